package com.privevik.itrdc.uimiddle.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Long text shown collapsed to its first lines, ending in an ellipsis; the full text is left to a
 * detail view that a click opens.
 */
public class ExpandableTextView extends TextView {
    static final int COLLAPSED_LINES = 3;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
