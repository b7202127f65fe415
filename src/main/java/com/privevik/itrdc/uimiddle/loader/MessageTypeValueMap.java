/*
 * Maps a wire number to its MessageType by scanning the enum's constants, which is the lookup
 * protobuf's enum handling calls.
 */
package com.privevik.itrdc.uimiddle.loader;

import com.google.protobuf.Internal;

/**
 * Adds no members beyond what Internal.EnumLiteMap declares, typed to DataTransferProto.MessageType.
 */
final class MessageTypeValueMap implements Internal.EnumLiteMap<DataTransferProto.MessageType> {
    @Override
    public DataTransferProto.MessageType findValueByNumber(int number) {
        // The scan runs in declaration order and skips UNRECOGNIZED, and a number that matches no
        // constant gives null.
        for (DataTransferProto.MessageType type : DataTransferProto.MessageType.values()) {
            if (type != DataTransferProto.MessageType.UNRECOGNIZED && type.getNumber() == number) {
                return type;
            }
        }
        return null;
    }
}
