package com.privevik.itrdc.uimiddle.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.privevik.itrdc.mf.widget.TitleBar;

/**
 * The title bar of base_ui (BaseUIActivity.mTitleBar): the framework's TitleBar as the screens use
 * it, with the back item (menu id 1) at the left.
 */
public class BaseTitleBar extends TitleBar {

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
