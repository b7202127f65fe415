/*
 * Concrete subclass with no changes, so the provider can instantiate the abstract compressor.
 */
package com.privevik.itrdc.uimiddle.compress;

import android.content.Context;

public class ImageCompressorImpl extends ImageCompressor {
    ImageCompressorImpl(Context context) {
        super(context);
    }
}
