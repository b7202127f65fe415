/*
 * Holds the ordered list of modules to start, each pairing an incubator class with an init type
 * that the handler chain uses to decide which handler starts it. The static block registers all
 * five current modules as main-process only (100001), so in any other process none of them is
 * started. The list keeps registration order, which is the order initAll follows.
 */
package com.privevik.itrdc.clouddesk.init;

import com.privevik.itrdc.clouddesk.bugly.BuglyWrapper;
import com.privevik.itrdc.clouddesk.finger.FingerWrapper;
import com.privevik.itrdc.clouddesk.network.NetworkWrapper;
import com.privevik.itrdc.clouddesk.report.ReportWrapper;
import com.privevik.itrdc.clouddesk.spice.SpiceWrapper;
import com.privevik.itrdc.mf.framework.dagger.ModuleIncubator;

import java.util.LinkedList;
import java.util.List;

/**
 * 模块初始化注册类,记录需要初始化的模块,及其对应的环境信息
 */
public class ModuleInitRegistry {
    /**
     * 存储所有模块和模块运行的环境
     */
    private static LinkedList<ModuleInitConfig> modules = new LinkedList<>();

    //定义各个module以及其初始化时机（100001: 仅主进程, 100000: 任意进程）
    static {
        // 远程访问模块的组件
        modules.add(new ModuleInitConfig(SpiceWrapper.class, 100001));
        // Bugly的引用模块
        modules.add(new ModuleInitConfig(BuglyWrapper.class, 100001));
        // 日志模块注册
        modules.add(new ModuleInitConfig(ReportWrapper.class, 100001));
        // 网络模块注册
        modules.add(new ModuleInitConfig(NetworkWrapper.class, 100001));
        // 终端ID模块注册
        modules.add(new ModuleInitConfig(FingerWrapper.class, 100001));
    }

    /**
     * 返回所有的模块
     *
     * @return 模块列表
     */
    public static List<ModuleInitConfig> getModules() {
        // Returns the live list, so changes made by a caller affect later initAll runs.
        return modules;
    }

    /**
     * Module配置
     */
    public static class ModuleInitConfig {
        /**
         * 准备初始化的目标module
         */
        Class<? extends ModuleIncubator> incubatorClass;

        /**
         * 初始化的环境信息,此信息可以用于区分初始化的目标(例如是否只在主进程启动)
         */
        int initType;

        /**
         * 创建一个Module配置
         *
         * @param incubatorClass 目标Module
         * @param initType       目标环境
         */
        public ModuleInitConfig(Class<? extends ModuleIncubator> incubatorClass, int initType) {
            // initType must be 100001 or 100000 for MainProcessInitHandler or DefaultInitHandler
            // to accept the module; any other value reaches the end of the chain and is only
            // logged.
            this.incubatorClass = incubatorClass;
            this.initType = initType;
        }

        @Override
        public String toString() {
            return "ModuleInitConfig{" +
                    "moduleIncubator=" + incubatorClass +
                    ", initType=" + initType +
                    '}';
        }
    }
}
