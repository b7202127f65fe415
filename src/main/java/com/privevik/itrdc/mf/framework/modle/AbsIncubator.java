/*
 * Runs the subclass's initIncubator during construction, then hands out instances through the
 * InterfaceProvider that call is expected to set.
 */
package com.privevik.itrdc.mf.framework.modle;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.dagger.ModuleIncubator;
import com.privevik.itrdc.mf.framework.messaging.BaseUiTask;

/**
 * 对象孵化器，主要作用为初始化需要在{@link ModuleIncubator#initIncubator()}中
 * 需要注册的实例对象。
 */
public abstract class AbsIncubator extends BaseUiTask implements ModuleIncubator {
    protected InterfaceProvider interfaceProvider;

    public AbsIncubator() {
        // Runs before any subclass field initializer or constructor body, so initIncubator must
        // not rely on subclass fields, and a subclass field initializer would overwrite anything
        // it set.
        initIncubator();
    }


    //通过孵化器的接口提供者获取实例
    protected <T> T getInstanceByIncubator(Class<? extends T> impType) {
        if (interfaceProvider == null)
            throw new NullPointerException("interfaceProvider must init in initIncubator firstly!");
        // Raw cast, so a wrong impType surfaces as a ClassCastException at the caller.
        return (T) interfaceProvider.getInterface((Class) impType);
    }

    @Override
    public InterfaceProvider getInterfaceProvider() {
        return interfaceProvider;
    }

    @Override
    public abstract void initIncubator();
}
