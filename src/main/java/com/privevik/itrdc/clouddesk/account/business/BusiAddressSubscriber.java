/*
 * Handles the portal addresses fetched for a login. With exactly one address, it starts the login
 * at once through the delegate, passing on the original params and the callback subscriber.
 * Otherwise it warns the user and hands the list to the other subscriber. Errors reach that
 * subscriber after the base class has handled them.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.Subscriber;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.HashMap;
import java.util.List;

class BusiAddressSubscriber extends BaseSubscriber<List<BusiAddressData>> {

    private final LoginActivityBusinessDelegate delegate;
    private final Subscriber subscriber;
    private final HashMap params;
    private final Subscriber callback;

    BusiAddressSubscriber(LoginActivityBusinessDelegate delegate, Subscriber subscriber, HashMap params, Subscriber callback) {
        this.delegate = delegate;
        this.subscriber = subscriber;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onNext(List<BusiAddressData> list) {
        // An empty list also takes the else branch, so zero addresses and several addresses get
        // the same toast and forwarding.
        if (list.size() == 1) {
            BusiAddressData data = list.get(0);
            // 直接使用门户地址开始登录
            delegate.loginWithAddress(data, params, callback);
        } else {
            ToastUtils.show(R.string.tip_busi_login_error);
            subscriber.onNext(list);
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        subscriber.onError(e);
    }
}
