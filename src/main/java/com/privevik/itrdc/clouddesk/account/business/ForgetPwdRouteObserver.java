/*
 * Handles the route search made when a reset code is requested without a known business address.
 * Exactly one route lets it continue straight to sendResetCode with that address. Any other count,
 * an empty list included, shows the multiple-belongs toast and passes the list to the caller's
 * address callback. Errors are forwarded to that same address callback after the base handling.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.Subscriber;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

class ForgetPwdRouteObserver extends BaseSubscriber<List<BusiAddressData>> {
    final ForgetPwdActivityBusinessDelegate delegate;
    final Subscriber addressListCallback;
    /**
     * Holds the account string that was searched, passed on as the account argument of
     * sendResetCode.
     */
    final String key;
    final Subscriber resultCallback;
    final String type;

    ForgetPwdRouteObserver(ForgetPwdActivityBusinessDelegate delegate, Subscriber addressListCallback, String type,
        String key, Subscriber resultCallback) {
        super();
        this.delegate = delegate;
        this.addressListCallback = addressListCallback;
        this.type = type;
        this.key = key;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onNext(List<BusiAddressData> data) {
        if (data.size() == 1) {
            delegate.sendResetCode(this.type, this.key, data.get(0), this.resultCallback);
        } else {
            ToastUtils.showToast(R.string.multiple_belongs);
            this.addressListCallback.onNext(data);
        }
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        this.addressListCallback.onError(error);
    }
}
