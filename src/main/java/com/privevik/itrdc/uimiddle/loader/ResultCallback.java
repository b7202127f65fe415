package com.privevik.itrdc.uimiddle.loader;

import b.d.b.T;
import b.d.b.Y;

/**
 * Stores the descriptor it is given in a static field of DataTransferProto and always returns
 * null.
 */
final class ResultCallback implements T.g_2.a_2 {
    @Override
    public Y a(T.g_2 fileDescriptor) {
        DataTransferProto.fileDescriptor = fileDescriptor;
        return null;
    }
}
