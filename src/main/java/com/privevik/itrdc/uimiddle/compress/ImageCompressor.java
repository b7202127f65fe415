/*
 * Decodes an image file into a downsampled Bitmap: a bounds-only decode reads the size,
 * calculateInSampleSize picks a divisor against a 1080 by 1900 limit, and a second decode applies
 * it.
 */
package com.privevik.itrdc.uimiddle.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public abstract class ImageCompressor {

    protected Context context;

    File imageCacheDir;

    ImageCompressor(Context context) {
        this.context = context;
        imageCacheDir = new File(context.getCacheDir(), "image_compress");
    }


    public Bitmap compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = calculateInSampleSize(options, 1080, 1900);
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // Takes the smaller of the two rounded ratios. Example: 4000 wide by 3000 high gives
            // round(3000/1900)=2 and round(4000/1080)=4, so 2.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
