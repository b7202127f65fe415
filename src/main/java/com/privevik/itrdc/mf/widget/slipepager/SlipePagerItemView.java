/*
 * ImageView for one carousel page that is its own click listener and forwards each click, with
 * itself, to the OnPagerItemClickListener set on it, which bindView sets to the bound
 * SlipePagerItem. It stores its page index and the page count, both set during bindView; getImage
 * returns the view itself so Glide can load into it.
 */
package com.privevik.itrdc.mf.widget.slipepager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SlipePagerItemView extends ImageView implements
        View.OnClickListener {

    private OnPagerItemClickListener listener;

    /**
     * Stays -1 until bindView sets the index.
     */
    private int index = -1;
    private int pagerSize = 1;

    public interface OnPagerItemClickListener {
        void onPagerItemClick(SlipePagerItemView view);
    }

    public ImageView getImage() {
        return this;
    }

    public SlipePagerItemView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(this);
    }

    /**
     * Argument order is size first, then index.
     */
    void setIndexAndSize(int pagerSize, int index) {
        this.index = index;
        this.pagerSize = pagerSize;
    }

    @Override
    public void onClick(View v) {
        if (null != listener) {
            listener.onPagerItemClick(SlipePagerItemView.this);
        }

    }

    public void setImage(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setListPagerSize(int size) {
        this.pagerSize = size;
    }

    public void setPargerItemListener(OnPagerItemClickListener listener) {
        this.listener = listener;
    }

    public SlipePagerItemView(Context context, AttributeSet attr) {
        super(context, attr);
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(this);
    }

}
