/*
 * Implements AbstractFingerAuth on the platform FingerprintManager service. The constructor
 * fetches the service and copies hardware and enrollment state into the base class. startAuth
 * starts a request whose results arrive at a FingerprintAuthCallback, and cancelAuth cancels it
 * through the last CancellationSignal.
 */
package com.privevik.itrdc.mf.finger.auth;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;

public class FingerprintAuthenticator extends AbstractFingerAuth {

    private FingerprintManager fingerprintManager;
    private CancellationSignal cancelSignal;

    /**
     * 构造函数
     */
    public FingerprintAuthenticator(Context context) {
        super(context);
        // 初始化指纹管理器
        fingerprintManager = (FingerprintManager) context.
                getSystemService(Context.FINGERPRINT_SERVICE);
        // Without the service the constructor returns early, leaving hardware and enrollment at
        // the base defaults of false.
        if (fingerprintManager == null) {
            return;
        }
        // 判断是否有指纹硬件
        boolean hardwareFlag = fingerprintManager.isHardwareDetected();
        setHardwareDetected(hardwareFlag);
        // 判断是否录入指纹
        boolean enrollFlag = fingerprintManager.hasEnrolledFingerprints();
        setEnrolled(enrollFlag);
    }

    /**
     * 开始指纹认证
     */
    @Override
    protected void startAuth() {
        // Replaced on every start, so cancelAuth cancels the current request rather than an older
        // one.
        cancelSignal = new CancellationSignal();
        // 传入对象和监听开始识别
        fingerprintManager.authenticate(null, cancelSignal,
                0, new FingerprintAuthCallback(this)
                , null);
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
        // False keeps onAuthFailed from restarting via startAuth; the listener still receives
        // onRetry with the attempts left.
        return false;
    }

}
