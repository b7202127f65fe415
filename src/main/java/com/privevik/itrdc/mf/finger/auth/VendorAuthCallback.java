/*
 * Feeds the vendor SDK identify callbacks into a VendorAuthenticator. Each status code is stored
 * on the authenticator, and on completion the last stored code picks success, a counted failure,
 * no action, or ending the session.
 */
package com.privevik.itrdc.mf.finger.auth;

import bio.vendor.finger.sdk.device.FingerDevice;

/**
 * 指纹识别监听回调
 */
class VendorAuthCallback implements FingerDevice.IdentifyCallback {
    /**
     * 指纹控制类
     */
    final VendorAuthenticator controller;

    /**
     * 构造函数
     */
    VendorAuthCallback(VendorAuthenticator controller) {
        this.controller = controller;
    }

    /**
     * 状态码
     */
    @Override
    public void onStatus(int code) {
        // Overwrites any earlier code, so only the last status before onCompleted decides the
        // outcome.
        controller.errorCode = code;
    }

    /**
     * 结束
     */
    @Override
    public void onCompleted() {
        switch (controller.errorCode) {
            case 0:
            case 100:
                //指纹对比成功
                controller.onAuthSucceeded();
                break;
            case 4:
            case 16:
            case 51:
            case 7:
            case 9:
            case 12:
            case 13:
                //指纹识别失败
                controller.onAuthFailed();
                break;
            case 8:
                //什么也不做
                break;
            // Codes not listed end the session with finish(false), which reports onCancelled or
            // onLockedOut.
            default:
                //指纹识别已经终止
                controller.finish(false);
                break;
        }
    }
}
