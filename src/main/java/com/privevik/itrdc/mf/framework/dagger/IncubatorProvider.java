/*
 * Creates ModuleIncubator instances by registered class name and caches one per name, so repeated
 * requests for a name get the same instance for the life of this provider. ContextHolder is taken
 * from its own static accessor and is not cached here.
 */
package com.privevik.itrdc.mf.framework.dagger;

import android.text.TextUtils;

import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.ClassUtils;

import java.util.HashMap;

public class IncubatorProvider {

    /**
     * Keyed by the class name passed to getIncubator.
     */
    private HashMap<String, Object> incubatorCache = new HashMap<String, Object>(); // 缓存已创建的Incubator实例

    public IncubatorProvider() {
    }

    // 这是关键接口方法，通过className获取对应的incubator实例
    public synchronized ModuleIncubator getIncubator(String className) {
        // Stays null for an empty or null name, an unregistered name, a class that does not extend
        // ModuleIncubator, or a failed newInstance. Nothing is cached in those cases, so a later
        // call tries again.
        ModuleIncubator incubator = null;
        Object cachedIncubator = this.incubatorCache.get(className);

        if (cachedIncubator != null && cachedIncubator instanceof ModuleIncubator) {
            incubator = (ModuleIncubator) cachedIncubator;
        } else if (!TextUtils.isEmpty(className)) {

            // 根据className 从注册表获取对应incubator的class
            Class incubatorClass = IncubatorRegistry.getIncubatorClass(className);

            // 验证其是ModuleIncubator的子类
            if (incubatorClass != null && ClassUtils.hasSuperType(incubatorClass,ModuleIncubator.class)) {

                // 生成incubator
                try {
                    // Needs an accessible no-argument constructor. Missing or inaccessible
                    // constructors are logged and leave incubator null, but exceptions thrown
                    // inside the constructor propagate.
                    incubator = (ModuleIncubator) incubatorClass.newInstance();
                } catch (InstantiationException e) {
                    LogFacade.exception(e,"");
                } catch (IllegalAccessException e) {
                    LogFacade.exception(e,"");
                }

                if (incubator != null) {
                    // Stored before initIncubator runs, and a later cache hit returns the instance
                    // without checking its InterfaceProvider again.
                    this.incubatorCache.put(className, incubator);
                    // 尚未初始化时初始化incubator
                    if (incubator.getInterfaceProvider() == null) {
                        // Runs only when construction did not already supply an InterfaceProvider,
                        // so an incubator is initialised at most once through this path.
                        incubator.initIncubator();
                    }
                }
            }
        }

        return incubator;
    }

    // 获取controller，不做缓存
    public ContextHolder getController() {
        // Delegates to ContextHolder.getInstance on every call.
        return ContextHolder.getInstance();
    }
}
