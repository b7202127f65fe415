/*
 * Maps an authenticator's result callbacks onto the Rx subscriber of one authentication run, and
 * updates the shared FingerController reached through parent.parent. Success resets the auth
 * state, emits true and notifies the one-shot authListener. A failed attempt stores the remaining
 * count, shows it in a toast and emits false, so the stream continues. Cancel, lockout and error
 * end the stream with an error.
 */
package com.privevik.itrdc.mf.finger;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.widget.ToastUtils;

import rx.Subscriber;

class FingerAuthCallback implements AbstractFingerAuth.AuthListener {
    final FingerSubscribeAction parent;
    final Subscriber subscriber;

    FingerAuthCallback(FingerSubscribeAction ps, Subscriber sub) {
        this.parent = ps;
        this.subscriber = sub;
    }

    @Override
    public void onSuccess() {
        // State is reset before onNext, so code reacting to true already sees authenticated set
        // and failCount at zero.
        parent.parent.controller.resetAuthState();
        subscriber.onNext(Boolean.TRUE);
        if (parent.parent.controller.authListener != null) {
            parent.parent.controller.authListener.onSuccess();
            // Cleared so the listener fires at most once per showFingerAuth call.
            parent.parent.controller.authListener = null;
        }
    }

    @Override
    public void onCancelled() {
        subscriber.onError(new Exception(IncubatorManager.getApplication().getResources().getString(R.string.finger_auth_fail)));
        if (parent.parent.controller.authListener != null) {
            parent.parent.controller.authListener.onFailure();
            parent.parent.controller.authListener = null;
        }
    }

    @Override
    public void onLockedOut() {
        // The message embeds the attemptLimit that was passed to authenticate.
        subscriber.onError(new Exception("指纹验证失败超过" + parent.parent.attemptLimit + "次，请稍后重试"));
        // The listener is dropped without calling onFailure, unlike in onCancelled.
        parent.parent.controller.authListener = null;
    }

    @Override
    public void onError() {
        // Ends the stream with the screen-block message and leaves authListener as it is.
        subscriber.onError(new Exception(IncubatorManager.getApplication().getResources().getString(R.string.finger_screen_block)));

    }


    @Override
    public void onRetry(int failCount) {
        //剩余可用次数
        LogFacade.info("FingerController showFingerAuthActivity 可用次数：", failCount);
        // Stored so that the next run starts from the remaining count instead of the full limit,
        // as FingerSubscribeAction shows.
        parent.parent.controller.failCount = failCount;
        ToastUtils.showText(String.format(IncubatorManager.getApplication().getResources().getString(R.string.finger_auth_fail_available_time), String.valueOf(failCount)));
        subscriber.onNext(Boolean.FALSE);
    }
}
