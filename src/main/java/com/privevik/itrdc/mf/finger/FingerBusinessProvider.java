/*
 * Public contract of the fingerprint module: host hookup, hint flag, enable switch, and
 * authentication flows as Rx observables. The app supplies FingerHost so the module can read the
 * account, check login and permission, report errors and open the auth screen. setHost must be
 * called before methods that read the account name.
 */
package com.privevik.itrdc.mf.finger;

import android.app.Activity;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;
import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;

import rx.Observable;

public interface FingerBusinessProvider extends IBaseBusinessProvider {

    /**
     * 清除指纹变量
     */
    void release();

    /**
     * 设置是否显示引导视图
     */
    void setShowHint(boolean showHint);

    /**
     * 是否需要显示引导视图
     *
     * @return
     */
    boolean shouldShowHint();

    /**
     * 创建一个指纹验证的observable
     *
     * @return
     */
    Observable<AbstractFingerAuth> observeFingerAuth();


    FingerHost getHost();

    void setHost(FingerHost host);


    /**
     * 指纹操作的回调
     */
    interface FingerHost {
        String getAccountName();

        void reportError(String message);

        boolean isLoggedIn();

        void launchFingerAuth(Activity activity);

        void setAuthEnabled(boolean enabled);

        boolean hasFingerPermission();
    }

    /**
     * 判断指纹是否已经开启
     *
     * @return
     */
    boolean isFingerEnabled();

    /**
     * 重置指纹解锁失败次数
     */
    void resetFailCount();

    /**
     * 显示指纹验证
     */
    void showFingerAuth(Activity activity, FingerAuthListener listener);

    /**
     * In FingerController, this emits false for each failed attempt and true on success, and
     * errors on cancel, lockout or screen error.
     */
    Observable<Boolean> authenticate(int attemptLimit);

    /**
     * @param enable 是否开启
     */
    Observable<Boolean> switchFingerEnabled(Activity activity, boolean enable);
}
