/*
 * Describes one toolbar item: a display type, an icon resource id, a float value and a click
 * listener that callers attach and read back.
 */
package com.drasano.spice.data;

import android.view.View;

public class ToolBarMouseData {

    public final static int TYPE_NORMAL = 0;
    public final static int TYPE_TEXT = 1;

    /**
     * Starts as TYPE_NORMAL (0); setType accepts any int, not only the two constants.
     */
    private int mType = TYPE_NORMAL;

    private int mIconResoure;

    private float mAveTimeToken;

    private View.OnClickListener mClickListener;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getIconResoure() {
        return mIconResoure;
    }

    public void setIconResoure(int iconResoure) {
        mIconResoure = iconResoure;
    }

    public float getAveTimeToken() {
        return mAveTimeToken;
    }

    public void setAveTimeToken(float aveTimeToken) {
        mAveTimeToken = aveTimeToken;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public void setClickListener(View.OnClickListener l) {
        mClickListener = l;
    }
}
