/*
 * Relative layout that also forwards each disallow-intercept request from its children directly to
 * its own parent.
 */
package com.privevik.itrdc.mf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {

    public MyRelativeLayout(final Context context) {
        super(context);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
        // The extra call below reaches the parent even when super returns early because this
        // layout's flag already matches; it needs the view to have a parent.
        super.requestDisallowInterceptTouchEvent(disallowIntercept);

        //把请求继续传给父容器
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public MyRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
