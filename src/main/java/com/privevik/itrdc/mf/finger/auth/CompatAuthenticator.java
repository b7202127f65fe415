/*
 * Implements AbstractFingerAuth on the androidx FingerprintManagerCompat. The constructor copies
 * hardware and enrollment state into the base class, startAuth opens a request whose results go to
 * a CompatAuthCallback, and cancelAuth stops it through the stored CancellationSignal.
 */
package com.privevik.itrdc.mf.finger.auth;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;

public class CompatAuthenticator extends AbstractFingerAuth {

    private FingerprintManagerCompat compatManager;
    private CancellationSignal cancelSignal;

    /**
     * 构造函数
     */
    public CompatAuthenticator(Context context) {
        super(context);
        this.compatManager = FingerprintManagerCompat.from(context);
        // 判断是否有指纹硬件
        boolean hardwareFlag = compatManager.isHardwareDetected();
        setHardwareDetected(hardwareFlag);
        // 判断是否录入指纹
        boolean enrollFlag = compatManager.hasEnrolledFingerprints();
        setEnrolled(enrollFlag);
    }

    /**
     * 开始指纹认证
     */
    @Override
    protected void startAuth() {
        // A fresh signal per request, so cancelAuth targets the latest authenticate call; the
        // request uses a null crypto object, flags 0 and a null handler.
        cancelSignal = new CancellationSignal();
        compatManager.authenticate(
                null, 0, cancelSignal, new CompatAuthCallback(this), null);
    }

    /**
     * 取消指纹认证
     */
    @Override
    protected void cancelAuth() {
        if (cancelSignal != null){
            cancelSignal.cancel();
        }
    }

    /**
     * 失败后不重新开启识别
     */
    @Override
    protected boolean shouldRetry() {
        // With false, onAuthFailed in the base class still reports onRetry but does not call
        // startAuth again.
        return false;
    }

}
