package com.privevik.itrdc.mf.finger.auth;

import android.content.Context;

import androidx.core.b.a.b_2;
import androidx.core.e.a_2;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;

public class CompatAuthenticator extends AbstractFingerAuth {

    private b_2 compatManager;
    private a_2 cancelSignal;

    /**
     * 构造函数
     */
    public CompatAuthenticator(Context context) {
        super(context);
        this.compatManager = b_2.a(context);
        // 判断是否有指纹硬件
        boolean hardwareFlag = compatManager.b();
        setHardwareDetected(hardwareFlag);
        // 判断是否录入指纹
        boolean enrollFlag = compatManager.a();
        setEnrolled(enrollFlag);
    }

    /**
     * 开始指纹认证
     */
    @Override
    protected void startAuth() {
        // A new signal for each run, so cancelAuth() targets only the current run.
        cancelSignal = new a_2();
        compatManager.a(
                null, 0, cancelSignal, new CompatAuthCallback(this), null);
    }

    /**
     * 取消指纹认证
     */
    @Override
    protected void cancelAuth() {
        if (cancelSignal != null){
            cancelSignal.a();
        }
    }

    /**
     * 失败后不重新开启识别
     */
    @Override
    protected boolean shouldRetry() {
        // Failed matches do not restart recognition. Only the fail count and the listener are
        // updated.
        return false;
    }

}
