/*
 * First handler in the chain: it accepts modules of type 100001 only when running in the main
 * process, and it initializes toasts during setup.
 */
package com.privevik.itrdc.clouddesk.init;

import android.app.Application;

import com.privevik.itrdc.clouddesk.init.ModuleInitRegistry.ModuleInitConfig;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.AppUtils;
import com.privevik.itrdc.mf.widget.ToastUtils;

/**
 * 主进程初始化的处理类
 */
public class MainProcessInitHandler extends InitHandler {

    /**
     * 是否是主进程
     */
    private final boolean mainProcess;

    /**
     * 构造一个handler
     *
     * @param application 上下文
     */
    protected MainProcessInitHandler(Application application) {
        super(application);
        // 判断当前是否是主进程
        this.mainProcess = AppUtils.isMainProcess(this.application);
        LogFacade.warn("mIsMainPrograss:", mainProcess);
    }

    /**
     * In any other process these modules are passed on, and because DefaultInitHandler takes only
     * 100000 they end up logged as unhandled.
     */
    @Override
    protected boolean canInit(ModuleInitConfig module) {
        // 100001: 仅主进程初始化
        return module.initType == 100001 && mainProcess;
    }

    @Override
    protected void setup() {
        ToastUtils.init(this.application);
    }
}
