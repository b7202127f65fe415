/*
 * Chain handler that accepts only modules registered with init type 100000, whichever process is
 * running.
 */
package com.privevik.itrdc.clouddesk.init;

import android.app.Application;

import com.privevik.itrdc.clouddesk.init.ModuleInitRegistry.ModuleInitConfig;

/**
 * 任意进程初始化的处理类
 */
public class DefaultInitHandler extends InitHandler {
    /**
     * 构造一个handler
     *
     * @param application 上下文
     */
    protected DefaultInitHandler(Application application) {
        super(application);
    }

    @Override
    protected boolean canInit(ModuleInitConfig module) {
        // 100000: 任意进程初始化
        return module.initType == 100000;
    }
}
