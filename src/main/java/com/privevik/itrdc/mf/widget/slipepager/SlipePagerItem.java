/*
 * Model for one carousel page that binds itself onto a SlipePagerItemView and receives that view's
 * clicks. The adapter sets index, pagerSize and the click listener before calling bindView; a
 * click on the view reaches onPagerItemClick, which hands this item to the pager's
 * ItemClickListener when one is set.
 */
package com.privevik.itrdc.mf.widget.slipepager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.DensityUtils;

public class SlipePagerItem implements SlipePagerItemView.OnPagerItemClickListener {
    Context context;
    int pagerSize;
    int index;
    int imageResId;
    String imageUrl;


    /**
     * Reuses the recycled view when one is given, else builds a new one. A nonzero imageResId
     * takes precedence over imageUrl; a URL starting with "http" is loaded by Glide with the
     * placeholder shown meanwhile, and any other URL shows only the placeholder. Exceptions thrown
     * while starting the Glide request are logged instead of propagated.
     */
    SlipePagerItemView bindView(Drawable itemViewPlaceHolder, SlipePagerItemView recycledview) {
        SlipePagerItemView view = recycledview;
        if (view == null) {
            view = new SlipePagerItemView(context);
        }
        view.setPargerItemListener(this);
        view.setIndex(index);
        if (imageResId != 0) {
            Bitmap bitmap = DensityUtils.decodeResource(context, imageResId, Bitmap.Config.ARGB_8888, 2);
            view.setImage(new BitmapDrawable(bitmap));
        } else {
            if (imageUrl.startsWith("http")) {
                try {
                    Glide.with(context)
                            .load(imageUrl)
                            .placeholder(itemViewPlaceHolder)
                            .into(view.getImage());
                } catch (Throwable e) {
                    LogFacade.exception(e, "load pic error.");
                }
            } else {
                view.setImage(itemViewPlaceHolder);
            }
        }
        view.setListPagerSize(pagerSize);
        view.setIndexAndSize(pagerSize, index);
        return view;
    }


    @Override
    public void onPagerItemClick(SlipePagerItemView view) {
        if (null != clickListener) {
            clickListener.onItemClick(this);
        }

    }


    private SlipePager.ItemClickListener clickListener;

    public void setClickListener(SlipePager.ItemClickListener listener) {
        this.clickListener = listener;
    }

}
