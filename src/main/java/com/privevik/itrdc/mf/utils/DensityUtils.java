/*
 * Converts dp values and dimension resources to pixels. Rescales drawables by drawing them into
 * new ARGB_8888 bitmaps, and decodes resources with a chosen config and sample size.
 */
package com.privevik.itrdc.mf.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * dp/dimension conversions and drawable sizing.
 */
public class DensityUtils {

    public static int dpToPx(int dp, Context context) {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(int dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int dimenToPx(int dimenResId, Context context) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }

    public static Drawable scaleDrawable(Drawable drawable, float scale) {
        // Example: a 48x48 drawable at scale 1.5 becomes 72x72. A drawable with no intrinsic size
        // reports -1, which gives a size of 0 or less, so it comes back unchanged.
        return resizeDrawable(drawable, Math.round(drawable.getIntrinsicWidth() * scale),
                Math.round(drawable.getIntrinsicHeight() * scale));
    }

    /**
     * Draws the drawable into a bitmap of the given size; a drawable without a size is returned as
     * it is.
     */
    public static Drawable resizeDrawable(Drawable drawable, int width, int height) {
        if (width <= 0 || height <= 0) {
            return drawable;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // This changes the bounds of the drawable that was passed in, and they stay changed after
        // the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return new BitmapDrawable(null, bitmap);
    }

    public static Bitmap decodeResource(Context context, int resId, Bitmap.Config config, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        // inSampleSize N decodes one pixel per N in each dimension, so 4 gives a quarter of the
        // width and height. The decoder returns null when decoding fails.
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
