/*
 * Implements FingerAuthActivityBusiness by forwarding each call to the injected
 * FingerBusinessProvider: authentication, fail-count reset and release.
 */
package com.privevik.itrdc.clouddesk.finger.business;

import rx.schedulers.Schedulers;
import rx.Observable;
import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;
import com.privevik.itrdc.mf.finger.FingerBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import rx.android.schedulers.AndroidSchedulers;

public class FingerAuthActivityDelegate implements FingerAuthActivityBusiness {

    /**
     * Results arrive on the Android main thread so a subscriber such as AuthResultSubscriber may
     * update dialogs directly; failCount goes to authenticate unchanged.
     */
    @Override
    public Observable<Boolean> requestAuth(int failCount) {
        // 要在子线程执行，主线程监听;
        return IncubatorManager.getInstance(FingerBusinessProvider.class)
                .authenticate(failCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void reset() {
        IncubatorManager.getInstance(FingerBusinessProvider.class).resetFailCount();
    }

    /**
     * Invoked from the activity's onPause and from its dismiss listeners.
     */
    @Override
    public void stopAuth() {
        IncubatorManager.getInstance(FingerBusinessProvider.class).release();
    }
}
