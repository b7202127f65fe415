/*
 * Hands out one shared compressor held only through a WeakReference. While it stays reachable,
 * each call returns it with the context it was first built with; once it is collected, the next
 * call builds a new one. A null context returns null.
 */
package com.privevik.itrdc.uimiddle.compress;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ImageCompressorProvider {

    private static WeakReference<ImageCompressorImpl> instance;

    public static ImageCompressor getInstance(Context context) {
        if (context == null) {
            return null;
        }
        ImageCompressorImpl compressor = instance == null ? null : instance.get();
        if (compressor == null) {
            compressor = new ImageCompressorImpl(context);
            instance = new WeakReference<ImageCompressorImpl>(compressor);
        }
        return compressor;
    }

}
