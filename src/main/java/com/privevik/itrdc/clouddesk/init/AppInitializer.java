/*
 * Single shared initializer for the application. initialize stores the Application, installs
 * MultiDex, initializes IncubatorManager and registers service bindings. initModules then walks
 * the registered modules through a chain of a main-process handler followed by an any-process
 * handler. initModules uses the stored application, so initialize must be called first.
 */
package com.privevik.itrdc.clouddesk.init;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.privevik.itrdc.clouddesk.ServiceBindingRegistry;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

/**
 * 负责App初始化的类
 */
public class AppInitializer {

    /**
     * 当前应用上下文
     */
    private Application application = null;

    /**
     * 单例控制
     */
    private AppInitializer() {
    }

    /**
     * 初始化项目基础核心模块
     */
    private void initCoreModules() {
        ServiceBindingRegistry.registerBindings();
    }

    /**
     * 统一初始化项目的各个模块
     *
     * @param context 应用上下文
     */
    public void initModules(Context context) {
        /**************** 使用责任链模式,可以通过层级来进一步切分初始化的流程 ****************/
        InitHandler mainProcess = new MainProcessInitHandler(this.application);
        InitHandler anyProcess = new DefaultInitHandler(this.application);
        // Order matters: the main-process handler sees each module first, and anything it rejects
        // falls through to the any-process handler.
        mainProcess.setNextHandler(anyProcess);
        mainProcess.initAll();
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static AppInitializer instance = new AppInitializer();

    /**
     * 初始化项目的所有基础依赖
     *
     * @param context     上下文
     * @param application 应用
     */
    public void initialize(Context context, Application application) {
        this.application = application;
        // 初始化分包工具
        MultiDex.install(this.application);
        IncubatorManager.init(this.application);
        this.initCoreModules();
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static AppInitializer getInstance() {
        return instance;
    }
}
