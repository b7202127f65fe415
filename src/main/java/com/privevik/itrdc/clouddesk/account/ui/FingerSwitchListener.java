/*
 * Starts the fingerprint flow when the user flips the switch: the finger-auth object is fetched on
 * an IO thread and delivered, with the new state, to FingerAuthSubscriber on the main thread,
 * where the UI can be changed.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import rx.schedulers.Schedulers;
import android.widget.CompoundButton;

import com.privevik.itrdc.mf.finger.FingerBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 指纹登录开关监听
 */
class FingerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    AccountSecurityActivity activity;

    FingerSwitchListener(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, final boolean checked) {
        // 如果不是用户操作，直接返回
        if (!activity.mFingerSwitch.isPressed()) {
            // Skips the programmatic setChecked reverts made by the other finger classes, which
            // would otherwise restart authentication.
            return;
        }

        IncubatorManager.getInstance(FingerBusinessProvider.class).observeFingerAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FingerAuthSubscriber(this, checked));
    }
}
