/*
 * Adapts androidx FingerprintManagerCompat callbacks to a CompatAuthenticator: a match goes to
 * onAuthSucceeded, a rejected finger is logged and counted through onAuthFailed, and an error ends
 * the session through finish.
 */
package com.privevik.itrdc.mf.finger.auth;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.privevik.itrdc.mf.logger.LogFacade;

/**
 * 指纹识别监听回调
 */
class CompatAuthCallback extends FingerprintManagerCompat.AuthenticationCallback {

    /**
     * 指纹控制类
     */
    final CompatAuthenticator controller;

    /**
     * 构造函数
     */
    CompatAuthCallback(CompatAuthenticator controller) {
        this.controller = controller;
    }

    /**
     * 识别成功
     */
    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // The authenticator ignores this if its session has already finished.
        super.onAuthenticationSucceeded(result);
        // 指纹识别成功
        controller.onAuthSucceeded();
    }

    /**
     * 识别失败
     */
    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        LogFacade.error("指纹不匹配");
        // 定义指纹识别失败
        controller.onAuthFailed();
    }

    /**
     * 识别错误
     */
    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        super.onAuthenticationError(errMsgId, errString);
        // An error code of 7 makes finish receive true, which reports onError unless the failure
        // limit was already reached; other codes pass false.
        LogFacade.error("指纹错误：", errString);
        // 验证超过次数，其他错误
        controller.finish(errMsgId == 7);
    }
}
