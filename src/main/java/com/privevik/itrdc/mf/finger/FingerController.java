/*
 * Central state and entry point of the fingerprint module, implementing FingerBusinessProvider. It
 * stores per-account switches in the SP_FINGER preferences, keyed by a fixed prefix plus the
 * host's account name. It keeps the run state (backgroundTime, failCount, authenticated,
 * authListener, the current authenticator), which the helper Func classes and callbacks read and
 * write directly. Every flow starts from observeFingerAuth: authenticate chains
 * FingerHardwareCheck and FingerInitFunc, switchFingerEnabled chains FingerEnableFunc, and
 * showFingerAuth subscribes FingerAuthSubscriber. initIncubator must run before the preference
 * methods, and setHost before anything that reads the account.
 */
package com.privevik.itrdc.mf.finger;

import android.app.Activity;
import android.os.Build;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;
import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher;
import com.privevik.itrdc.mf.framework.modle.AbsController;
import com.privevik.itrdc.mf.utils.PreferenceHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Incubator
public class FingerController extends AbsController implements FingerBusinessProvider {

    private final String showHintKey = "FINGER_KEY_SHOW_HINT";
    FingerBusinessProvider.FingerHost host;
    /**
     * Authenticator of the current run; FingerInitFunc replaces and releases it, and release
     * clears it.
     */
    volatile AbstractFingerAuth fingerprintAuth;
    private PreferenceHelper prefs;

    private final String prefsName = "SP_FINGER";
    private final String switchKey = "FINGER_SWITCH";
    /**
     * Taken from the foreground message and compared against 300 * 1000 in FingerAuthSubscriber.
     */
    long backgroundTime;
    /**
     * Remaining attempts; 0 makes the next run start from the full attemptLimit.
     */
    int failCount;
    /**
     * Set by a success or by enabling the switch; while false, FingerAuthSubscriber always
     * prompts.
     */
    boolean authenticated;
    /**
     * One-shot listener set by showFingerAuth and cleared once it has been notified.
     */
    FingerAuthListener authListener = null;

    @Override
    public void initIncubator() {
        // prefs stays null until this runs, so every preference method depends on it.
        interfaceProvider = new FingerInterfaceProvider(this);
        prefs = new PreferenceHelper(IncubatorManager.getApplication(), prefsName);
    }

    /**
     * Invoked by name through ReceiverTable when the app returns to the foreground; it prompts
     * only when the environment context is an Activity.
     */
    private void appToForeGround(MsgDispatcher.MessageEnvelope messageEnvelope) {
        backgroundTime = messageEnvelope.getData().getLong("DATA_BACK_GROUND_TIME");
        // Skips the prompt on the LYA-AL00 model; host must already be set.
        if (!"LYA-AL00".equals(Build.MODEL) && host.isLoggedIn() && isFingerEnabled()) {
            if (mEnvBase.getContext() instanceof Activity) {
                showFingerAuth((Activity) mEnvBase.getContext(), null);
            }
        }
    }

    @Override
    public boolean isFingerEnabled() {
        // Reads the host through IncubatorManager rather than the field; the key is switchKey
        // followed by the account name, e.g. FINGER_SWITCHuser1.
        return prefs.getBoolean(switchKey + IncubatorManager.getInstance(FingerBusinessProvider.class).getHost().getAccountName(),
                false);
    }

    @Override
    public boolean shouldShowHint() {
        return prefs.getBoolean(showHintKey + host.getAccountName(), false);
    }

    @Override
    public FingerBusinessProvider.FingerHost getHost() {
        return host;
    }

    @Override
    public void setShowHint(boolean showHint) {
        prefs.putBoolean(showHintKey + host.getAccountName(), showHint);
    }

    @Override
    public Observable<AbstractFingerAuth> observeFingerAuth() {
        // A single null item starts the chain, so FingerAuthChecker runs again on each
        // subscription.
        return Observable.just((Object) null).flatMap(new FingerAuthChecker(this));
    }

    @Override
    public void resetFailCount() {
        this.failCount = 0;
    }

    @Override
    public void showFingerAuth(final Activity activity, FingerAuthListener listener) {
        authListener = listener;
        // The checks run on the io scheduler and the decision on the main thread, where
        // launchFingerAuth is called.
        observeFingerAuth().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FingerAuthSubscriber(this, activity));

    }

    @Override
    public void setHost(FingerBusinessProvider.FingerHost host) {
        this.host = host;
    }

    @Override
    public Observable<Boolean> authenticate(final int attemptLimit) {
        //此方法用来触发指纹验证
        authenticated = false;
        // authenticated is cleared first, so only a fresh success sets it again.
        return observeFingerAuth()
                .flatMap(new FingerHardwareCheck(this))
                .flatMap(new FingerInitFunc(this, attemptLimit));
    }


    @Override
    public void release() {
        if (fingerprintAuth != null) {
            fingerprintAuth.release();
            fingerprintAuth = null;
        }
    }

    @Override
    public Observable<Boolean> switchFingerEnabled(Activity activity, boolean enable) {
        return observeFingerAuth().flatMap(new FingerEnableFunc(this, enable));

    }

    /**
     * Called on success: marks the user authenticated and restarts both the background timer and
     * the attempt count.
     */
    public void resetAuthState() {
        this.authenticated = true;
        backgroundTime = 0;
        failCount = 0;
    }

    public void saveFingerEnabled(boolean enable) {
        prefs.putBoolean(switchKey + IncubatorManager.getInstance(FingerBusinessProvider.class).getHost().getAccountName(), enable);
    }
}
