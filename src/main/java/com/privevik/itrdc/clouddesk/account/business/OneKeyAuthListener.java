/*
 * Receives the carrier one-key auth result. On success it exchanges the returned access token for
 * a secret-free login and binds the token through AccountTokenBindFunc. The request runs on the
 * I/O scheduler and the result is delivered to the given subscriber on the main thread. On failure
 * it shows a toast unless the result code is -7002; custom results are ignored.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.Subscriber;
import cn.com.chinatelecom.account.lib.app.helper.listener.AuthResultListener;
import cn.com.chinatelecom.account.lib.base.entities.AuthResultModel;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.widget.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class OneKeyAuthListener implements AuthResultListener {

    private final LoginActivityBusinessDelegate delegate;
    private final LoginActivity activity;
    private final String mobile;
    private final Subscriber subscriber;

    OneKeyAuthListener(LoginActivityBusinessDelegate delegate, LoginActivity activity, String mobile, Subscriber subscriber) {
        this.delegate = delegate;
        this.activity = activity;
        this.mobile = mobile;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(AuthResultModel authResultModel) {
        // The flag is set before the request starts, so the activity is already marked if it
        // resumes while the login is still running.
        activity.setShowErrorOnResume(true);
        // The mobile number given at construction is sent with the token here.
        IncubatorManager.getInstance(AccountServiceProvider.class).requestSecretFreeLogin(authResultModel.accessToken, mobile)
                .flatMap(new AccountTokenBindFunc(this, authResultModel))
                .subscribeOn(Schedulers.from(ThreadUtils.getIoScheduler()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void onFail(AuthResultModel authResultModel) {
        if (-7002 != authResultModel.result) {
            ToastUtils.show(R.string.tip_one_key_login_error);
        }
    }

    @Override
    public void onCustomDeal(int code, String message) {
    }
}
