package com.privevik.itrdc.uimiddle.widget.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Common base of the app's list views.
 */
public class BaseListView extends ListView {

    public BaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
