package com.privevik.itrdc.uimiddle.widget.android;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Common base of the app's web views.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
