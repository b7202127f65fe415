/*
 * Adapts platform FingerprintManager callbacks to a FingerprintAuthenticator, forwarding a match
 * to onAuthSucceeded, a logged rejection to onAuthFailed and any error to finish.
 */
package com.privevik.itrdc.mf.finger.auth;

import android.hardware.fingerprint.FingerprintManager;

import com.privevik.itrdc.mf.logger.LogFacade;

/**
 * 指纹识别监听回调
 */
class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * 指纹控制类
     */
    final FingerprintAuthenticator controller;

    /**
     * 构造函数
     */
    FingerprintAuthCallback(FingerprintAuthenticator controller) {
        this.controller = controller;
    }

    /**
     * 验证错误
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        // Lockout passes true, giving onError unless the fail count already reached the limit
        // (then onLockedOut); other errors pass false, giving onCancelled or onLockedOut.
        LogFacade.error("指纹错误：", errString);
        // 验证超过次数，其他错误
        controller.finish(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT);
    }

    /**
     * 验证失败
     */
    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        LogFacade.error("指纹不匹配");
        // 定义指纹识别失败
        controller.onAuthFailed();
    }

    /**
     * 指纹识别成功的回调
     */
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        // 指纹识别成功
        controller.onAuthSucceeded();
    }
}
