/*
 * Implements AbstractFingerAuth on the vendor fingerprint SDK. The constructor probes the module
 * and device for hardware and enrolled fingers, startAuth begins identification reporting to a
 * VendorAuthCallback, and cancelAuth stops it. Since shouldRetry is not overridden, each failed
 * match restarts identification through startAuth until the failure limit is reached.
 */
package com.privevik.itrdc.mf.finger.auth;

import android.content.Context;

import bio.vendor.finger.sdk.FingerSdkException;
import bio.vendor.finger.sdk.device.FingerDevice;
import bio.vendor.finger.sdk.device.FingerDeviceException;
import bio.vendor.finger.sdk.device.FingerModuleChecker;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;
import com.privevik.itrdc.mf.logger.LogFacade;

public class VendorAuthenticator extends AbstractFingerAuth {

    private FingerDevice vendorManager;
    /**
     * Written by VendorAuthCallback.onStatus and read in onCompleted; if it is still -1 there, the
     * default branch ends the session.
     */
    int errorCode = -1;

    /**
     * SDK setup errors propagate as FingerSdkException, so construction can fail and the caller
     * must handle it.
     */
    public VendorAuthenticator(Context context)throws FingerSdkException {
        super(context);
        FingerModuleChecker authModule = new FingerModuleChecker();
        authModule.init(context);
        vendorManager = new FingerDevice(context);
        // 判断是否有指纹硬件
        boolean hardwareFlag = authModule.isAvailable(0);
        setHardwareDetected(hardwareFlag);
        // 判断是否录入指纹
        boolean enrollFlag = vendorManager.hasEnrolledFingers();
        setEnrolled(enrollFlag);
    }

    /**
     * 取消指纹认证
     */
    @Override
    protected void cancelAuth() {
        if (vendorManager != null) {
            try {
                // 停止指纹比对
                vendorManager.stopIdentify();
            } catch (Exception e) {
                // Stop failures are only logged, so release still goes on to clear the listener.
                LogFacade.error(e.getMessage());
            }
        }
    }

    /**
     * 开启指纹比对
     */
    @Override
    protected void startAuth() {
        // Reset before each start so a code from an earlier attempt cannot decide this one.
        errorCode = -1;
        try {
            vendorManager.startIdentify(new VendorAuthCallback(this));
        } catch (Throwable throwable) {
            LogFacade.error(throwable.getMessage());
            // 错误
            if (throwable instanceof FingerDeviceException) {
                FingerDeviceException error = (FingerDeviceException) throwable;
                // Device error code 1 calls finish(true), reporting onError unless the limit was
                // reached; other device errors and any other throwable call finish(false).
                if (error.getErrorCode() == 1) {
                    finish(true);
                }
                else {
                    finish(false);
                }
            }
            else {
                finish(false);
            }
        }

    }
}
