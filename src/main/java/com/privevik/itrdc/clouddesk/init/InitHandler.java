/*
 * Base of a chain of responsibility for module start-up. initAll walks ModuleInitRegistry's list
 * in order and offers each module to this handler, then to the next one, until some handler's
 * canInit accepts it and its incubator is fetched from IncubatorManager. The chain must be linked
 * with setNextHandler before initAll runs. Subclasses decide acceptance and may do one-time work
 * in setup.
 */
package com.privevik.itrdc.clouddesk.init;

import android.app.Application;

import com.privevik.itrdc.clouddesk.init.ModuleInitRegistry.ModuleInitConfig;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.logger.LogFacade;

import java.util.List;

/**
 * Module初始化的处理类
 */
public abstract class InitHandler {
    /**
     * 下一个handler
     */
    private InitHandler nextHandler = null;

    /**
     * 当前上下文
     */
    protected Application application;

    /**
     * 构造一个handler
     *
     * @param application 上下文
     */
    protected InitHandler(Application application) {
        this.application = application;
        // setup runs from this constructor, before any subclass constructor body, so an override
        // can rely on application but not on subclass fields.
        setup();
    }

    /**
     * 遍历所有Module,执行初始化
     */
    public final void initAll() {
        List<ModuleInitConfig> modules = ModuleInitRegistry.getModules();
        for (ModuleInitConfig module : modules) {
            this.initModule(module);
        }
    }

    /**
     * 初始化一个目标Module
     *
     * @param module 一个需要初始化的目标Module
     */
    protected void initModule(ModuleInitConfig module) {
        if (canInit(module)) {
            LogFacade.warn(this.getClass().getSimpleName(), " init:", module);
            IncubatorManager.getIncubator(module.incubatorClass);
        } else {
            if (this.nextHandler != null) {
                this.nextHandler.initModule(module);
            } else {
                // A module refused by every handler in the chain is only logged, not initialized.
                LogFacade.error("there is no init handler to init:", module);
            }
        }
    }

    /**
     * 设置下一个Handler
     *
     * @param nextHandler 下一个Handler
     */
    public void setNextHandler(InitHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    /**
     * 当前Handler是否接受要初始化的Module
     *
     * @param module 准备初始化的Module
     * @return true-接受这个Module初始化, false-不接受这个Module初始化
     */
    protected abstract boolean canInit(ModuleInitConfig module);

    /**
     * 初始化设置
     */
    protected void setup() {

    }
}
