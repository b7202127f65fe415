/*
 * Rx step that decides whether fingerprint authentication can run and which authenticator to use.
 * It errors below API 23, or when the host reports no fingerprint permission. When the ROM name
 * matches the vendor string, it tries VendorAuthenticator and falls back to CompatAuthenticator if
 * construction throws. Otherwise it tries CompatAuthenticator, then FingerprintAuthenticator, by
 * hardware detection, and finally requires enrolled fingerprints. Every error carries a localized
 * message from resources.
 */
package com.privevik.itrdc.mf.finger;

import android.os.Build;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;
import com.privevik.itrdc.mf.finger.auth.CompatAuthenticator;
import com.privevik.itrdc.mf.finger.auth.FingerprintAuthenticator;
import com.privevik.itrdc.mf.finger.auth.VendorAuthenticator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.permission.PermissionOpenerFactory;
import com.samsung.android.sdk.SsdkUnsupportedException;

import rx.Observable;
import rx.functions.Func1;

class FingerAuthChecker implements Func1<Object, Observable<AbstractFingerAuth>> {
    final FingerController controller;

    FingerAuthChecker(FingerController c) {
        this.controller = c;
    }

    @Override
    public Observable<AbstractFingerAuth> call(Object o) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Observable.error(new Exception(IncubatorManager.getApplication().getResources().getString(R.string.finger_permission_less)));
        }
        if (!controller.getHost().hasFingerPermission()) {
            LogFacade.error("FingerController showFingerAuthActivity 没有指纹权限");
            return Observable.error(new Exception(IncubatorManager.getApplication().getResources().getString(R.string.has_no_permission)));
        }
        AbstractFingerAuth authenticator;
        // The ROM name is compared case-insensitively.
        if ("samsung".equalsIgnoreCase(PermissionOpenerFactory.getRomName())) {
            try {
                authenticator = new VendorAuthenticator(IncubatorManager.getApplication());
            } catch (SsdkUnsupportedException e) {
                LogFacade.error("FingerController showFingerAuthActivity SAMSUNG init SsdkUnsupportedException");
                authenticator = new CompatAuthenticator(IncubatorManager.getApplication());
            } catch (Exception e) {
                LogFacade.error("FingerController showFingerAuthActivity SAMSUNG init Exception");
                authenticator = new CompatAuthenticator(IncubatorManager.getApplication());
            }

            // This vendor path returns without the hardware and enrollment checks below, so later
            // steps such as FingerHardwareCheck must check enrollment themselves.
            return Observable.just(authenticator);
        }
        authenticator = new CompatAuthenticator(IncubatorManager.getApplication());
        // If Compat detects no hardware, FingerprintAuthenticator gets a second try; only when
        // both detect none is the host told and the error emitted.
        if (!authenticator.isHardwareDetected()) {
            authenticator = new FingerprintAuthenticator(IncubatorManager.getApplication());
            if (!authenticator.isHardwareDetected()) {
                controller.getHost().reportError("FingerController showFingerAuthActivity 6.0系统，初始化指纹成功，但是确不显示不支持硬件");
                return Observable.error(new Exception(IncubatorManager.getApplication().getResources().getString(R.string.finger_hardware_not_support)));
            }
        }

        if (!authenticator.isEnrolled()) {
            //没有录入指纹
            return Observable.error(new Exception(IncubatorManager.getApplication().getResources().getString(R.string.finger_not_include)));
        }
        return Observable.just(authenticator);
    }

}
