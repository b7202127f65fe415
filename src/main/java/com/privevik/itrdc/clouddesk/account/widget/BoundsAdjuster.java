package com.privevik.itrdc.clouddesk.account.widget;

import android.graphics.Rect;

/**
 * Used to adjust the bounds of the object.
 */
public interface BoundsAdjuster {
    Rect adjust(Rect current, int left, int top, int right, int bottom);
}
