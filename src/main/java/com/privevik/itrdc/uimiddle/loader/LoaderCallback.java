package com.privevik.itrdc.uimiddle.loader;

import b.d.b.ga;

/**
 * Adds no members beyond what ga.b_2 declares, typed to DataTransferProto.MessageType.
 */
final class LoaderCallback implements ga.b_2<DataTransferProto.MessageType> {
}
