/*
 * Holds one custom mouse pointer icon in static state, so every caller shares the same bitmap,
 * hotspot and PointerIcon; getPointerIcon returns null until setCustomIcon runs, and again after
 * reset.
 */
package com.privevik.itrdc.uimiddle.device;

import android.graphics.Bitmap;
import android.view.PointerIcon;
import android.view.View;

public class PointerIconHolder {

    private static Bitmap icon;
    private static int hotspotX;
    private static int hotspotY;
    private static PointerIcon pointerIcon;

    public static void setCustomIcon(View view, Bitmap icon, int x, int y) {
        // The previous bitmap is recycled only after the view has been given the new icon.
        Bitmap oldIcon = PointerIconHolder.icon;
        PointerIconHolder.icon = icon;
        hotspotX = x;
        hotspotY = y;
        PointerIconHolder.pointerIcon = PointerIcon.create(PointerIconHolder.icon, hotspotX, hotspotY);
        view.setPointerIcon(pointerIcon);
        if (oldIcon != null) {
            oldIcon.recycle();
        }
    }

    public static void clearIcon(View view) {
    }

    public static PointerIcon getPointerIcon() {
        return pointerIcon;
    }

    public static void reset() {
        if (icon != null) {
            if (!icon.isRecycled()) {
                icon.recycle();
            }
        }
        pointerIcon = null;
    }
}
