/*
 * Image view that switches to the matrix scale type in every constructor, so its drawable is
 * placed by the image matrix instead of being fitted to the view bounds.
 */
package com.drasano.spice.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.privevik.itrdc.uimiddle.widget.android.BaseImageView;

public class CursorImageView
        extends BaseImageView
{


    public CursorImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public CursorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CursorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
