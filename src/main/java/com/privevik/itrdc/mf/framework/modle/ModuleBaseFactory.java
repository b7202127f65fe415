/*
 * Resolves an interface to an implementation object, preferring objects already held in mObjMap
 * and otherwise creating one from the class that IncubatorRegistry registers for it. Every lookup
 * and insertion happens under the factory's own monitor, so concurrent callers work on one
 * consistent map.
 */
package com.privevik.itrdc.mf.framework.modle;

import com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.ClassUtils;

import java.util.HashMap;

/**
 * 模块基础工厂，提供模块工厂的基础方法。
 */
public class ModuleBaseFactory implements IBaseModule {
    /**
     * Keys are either the concrete class of the constructor's object or an interface class cached
     * after creation, so an object can be reachable only by scanning the values.
     */
    protected HashMap<Class, Object> mObjMap = new HashMap<>();


    public ModuleBaseFactory(Object injectObj) {
        mObjMap.put(injectObj.getClass(), injectObj);
    }

    /**
     * 返回真正的实现类实例
     */
    protected <T> T getInstanceIfHasConfig(Class<? extends T> interfaceClass) {
        T target = null;
        synchronized (this) {
            Object o = mObjMap.get(interfaceClass);
            if (o != null) {
                target = (T) o;
            } else {
                // Example: a factory built with an object whose class implements the requested
                // interface has no key for that interface, so the scan below finds that object
                // instead of creating a new one.
                IncubatorRegistry.IncubatorEntry entry = IncubatorRegistry.getEntry(interfaceClass);
                if (entry != null && ClassUtils.hasSuperType(entry.getTargetClass(), interfaceClass)) {
                    // HashMap order is unspecified, so when several held objects match, any one of
                    // them may be returned.
                    for (Object mObj : mObjMap.values()) {
                        if (ClassUtils.hasSuperType(mObj.getClass(), interfaceClass)) {
                            target = (T) mObj;
                            break;
                        }
                    }
                    if (target == null) try {
                        target = (T) entry.getTargetClass().newInstance();
                        // Disabled entries are not cached, so each call creates a new instance.
                        if (entry.isEnabled()) mObjMap.put(interfaceClass, target);
                    } catch (InstantiationException e) {
                        LogFacade.exception(e, "InstantiationException:", e.getMessage());
                    } catch (IllegalAccessException e) {
                        LogFacade.exception(e, "IllegalAccessException:", e.getMessage());
                    }
                } else LogFacade.error("description is null or is not instanceof:", interfaceClass.getName());
            }
            // A missing entry and a failed creation both end here and return null rather than
            // throwing.
            if (target == null) {
                LogFacade.error("the getTypeInstance is null!");
            }
        }
        return target;
    }

}
