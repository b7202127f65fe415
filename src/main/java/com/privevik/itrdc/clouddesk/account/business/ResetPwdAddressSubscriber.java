/*
 * Handles the portal addresses fetched for a password reset. With exactly one address, it submits
 * the phone, new password and code through the reset delegate to the callback subscriber.
 * Otherwise it shows the error toast and passes the list to the other subscriber, which also
 * receives errors after the base class has handled them.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.Subscriber;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

class ResetPwdAddressSubscriber extends BaseSubscriber<List<BusiAddressData>> {

    private final ResetPwdActivityBusinessDelegate delegate;
    private final Subscriber subscriber;
    private final String phone;
    private final String password;
    private final String code;
    private final Subscriber callback;

    ResetPwdAddressSubscriber(ResetPwdActivityBusinessDelegate delegate, Subscriber subscriber, String phone, String password, String code, Subscriber callback) {
        this.delegate = delegate;
        this.subscriber = subscriber;
        this.phone = phone;
        this.password = password;
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void onNext(List<BusiAddressData> list) {
        // Zero addresses fall into the else branch, just as several do.
        if (list.size() == 1) {
            BusiAddressData data = list.get(0);
            // 直接使用门户地址开始重置密码
            delegate.submitNewPassword(phone, password, code, data, callback);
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
