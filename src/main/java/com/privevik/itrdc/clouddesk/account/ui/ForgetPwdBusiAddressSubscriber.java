/*
 * Receives the address list that ForgetPwdActivity asked for. It lifts the block, builds the popup
 * from the list and preselects the first entry for the current account type. On failure it lifts
 * the block and shows the server's message instead.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

/**
 * 获取业务地区订阅
 */
class ForgetPwdBusiAddressSubscriber extends BaseSubscriber<List<BusiAddressData>> {
    ForgetPwdActivity activity;

    ForgetPwdBusiAddressSubscriber(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<BusiAddressData> o) {
        activity.unblock();
        // The popup is built even for an empty list, so the empty check below skips only the
        // preselection.
        activity.showAddressPopup(o);
        // 显示选中的地区
        if (o.isEmpty()) {
            return;
        }
        if ("1".equals(activity.accountType)) {
            activity.mLlBusiAddressByPhone.setVisibility(View.VISIBLE);
            activity.mTvBusiAddressByPhone.setText(o.get(0).getPlatformName());
            activity.selectedPhoneAddress = o.get(0);
        } else if ("2".equals(activity.accountType)) {
            activity.mLlBusiAddressByEmail.setVisibility(View.VISIBLE);
            activity.mTvBusiAddressByEmail.setText(o.get(0).getPlatformName());
            activity.selectedEmailAddress = o.get(0);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.unblock();
        ToastUtils.show(HttpErrors.toApiException(e).getMessage());
    }
}
