/*
 * List view that replaces its height spec in onMeasure, so it measures to the height of all its
 * rows instead of a bounded height.
 */
package com.privevik.itrdc.mf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class InnerListview extends ListView {

    public InnerListview(Context context) {
        super(context);
    }

    public InnerListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Integer.MAX_VALUE >> 2 fits the 30 size bits of a MeasureSpec; a larger value would
        // spill into the two mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);
    }


}
