/*
 * Protobuf callback that stores the built file descriptor in DataTransferProto's static field;
 * returning null supplies no extension registry.
 */
package com.privevik.itrdc.uimiddle.loader;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
        DataTransferProto.fileDescriptor = fileDescriptor;
        return null;
    }
}
