/*
 * Receives the list of business addresses and switches the login form from the photo row to the
 * address row. It fills the address popup and preselects the first entry. On error it unblocks the
 * screen and shows the error message as a toast.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

/**
 * 运营地址观察者
 */
class BusiAddressObserver extends BaseSubscriber<List<BusiAddressData>> {

    final LoginView view;

    BusiAddressObserver(LoginView view) {
        this.view = view;
    }

    @Override
    public void onNext(List<BusiAddressData> data) {
        view.mRlPhoto.setVisibility(View.GONE);
        view.mDividerPhoto.setVisibility(View.GONE);
        // The screen is unblocked on both the success path and the error path.
        view.activity.unblock();
        view.initAddressPopup(data);
        view.mLlBusiAddress.setVisibility(View.VISIBLE);
        view.mDividerBusiAddress.setVisibility(View.VISIBLE);
        // An empty list still shows the address row, but the text and the selected address stay as
        // they were.
        if (!data.isEmpty()) {
            view.mTvBusiAddress.setText(data.get(0).getPlatformName());
            view.selectedAddress = data.get(0);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.activity.unblock();
        ToastUtils.show(HttpErrors.toApiException(e).getMessage());
    }
}
