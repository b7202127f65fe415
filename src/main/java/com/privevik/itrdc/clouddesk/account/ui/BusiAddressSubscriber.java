/*
 * Handles the business-address list requested for the reset-password screen. On success it
 * releases the blocking indicator, opens the address popup, reveals the address row with its
 * divider and preselects the first entry. On failure it releases the indicator and shows the error
 * as a toast.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

class BusiAddressSubscriber extends BaseSubscriber<List<BusiAddressData>> {

    final ResetPwdActivity activity;

    BusiAddressSubscriber(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<BusiAddressData> addressDataList) {
        activity.unblock();
        // An empty list still opens the popup and reveals the row and divider; only the
        // preselection below is skipped.
        activity.showAddressPopup(addressDataList);
        activity.mLlBusiAddress.setVisibility(View.VISIBLE);
        activity.mDividerBusiAddress.setVisibility(View.VISIBLE);
        // The first entry, if any, is preselected.
        if (!addressDataList.isEmpty()) {
            activity.mTvBusiAddress.setText(addressDataList.get(0).getPlatformName());
            activity.selectedAddress = addressDataList.get(0);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base handler runs first, then the screen is released and the failure, converted to
        // an API exception, supplies the toast text.
        super.onError(e);
        activity.unblock();
        ToastUtils.showMessage(HttpErrors.toApiException(e).getMessage());
    }
}
