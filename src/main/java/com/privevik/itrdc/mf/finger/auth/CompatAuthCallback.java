package com.privevik.itrdc.mf.finger.auth;

import androidx.core.b.a.b_2;

import com.privevik.itrdc.mf.logger.LogFacade;

/**
 * 指纹识别监听回调
 */
class CompatAuthCallback extends b_2.a_2 {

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
    public void a(b_2.b_3 result) {
        // This is the overload that takes a result, and it counts as a successful match.
        super.a(result);
        // 指纹识别成功
        controller.onAuthSucceeded();
    }

    /**
     * 识别失败
     */
    @Override
    public void a() {
        // The overload with no arguments counts as one failed match.
        super.a();
        LogFacade.error("指纹不匹配");
        // 定义指纹识别失败
        controller.onAuthFailed();
    }

    /**
     * 识别错误
     */
    @Override
    public void a(int errMsgId, CharSequence errString) {
        super.a(errMsgId, errString);
        LogFacade.error("指纹错误：", errString);
        // 验证超过次数，其他错误
        controller.finish(errMsgId == 7);
    }
}
