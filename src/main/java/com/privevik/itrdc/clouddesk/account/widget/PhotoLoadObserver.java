/*
 * Receives an image URL and loads it with Glide into the login view's photo. It shows a default
 * placeholder and a cross-fade and skips both memory and disk caching. On error it shows the API
 * error message as a toast.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import com.privevik.itrdc.clouddesk.R;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

class PhotoLoadObserver extends BaseSubscriber<String> {
    final LoginView view;

    PhotoLoadObserver(LoginView view) {
        this.view = view;
    }

    @Override
    public void onNext(String url) {
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.
                with(view.activity)
                .load(url)
                .placeholder(R.drawable.account_img_default)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        // The transition is set on the same builder before into, which starts the load into the
        // photo view.
        requestBuilder.into(view.mIvPhoto);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtils.show(HttpErrors.toApiException(e).getMessage());
    }
}
