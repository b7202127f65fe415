/*
 * Static entry point for the framework. init creates the shared provider, holder, component and
 * message dispatcher once, then registers components, loads the DeviceMonitor incubator and starts
 * logging. getIncubator steers the component by writing a class name into the shared StringHolder
 * just before asking it for an incubator. getInstance sends ContextHolder to the component and
 * resolves every other type through InterfaceLookup, which maps an interface to its incubator via
 * IncubatorRegistry and asks that incubator's InterfaceProvider. init must run first, because
 * getIncubator and getInstance use appComponent and stringHolder.
 */
package com.privevik.itrdc.mf.framework.dagger;

import android.app.Application;

import com.privevik.itrdc.mf.framework.ComponentBinder;
import com.privevik.itrdc.mf.framework.device.DeviceMonitor;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.ClassUtils;

// 获取实例和接口的terminal
public class IncubatorManager {

    /**
     * Set only by the first init call; later calls keep that first Application.
     */
    private static Application application;
    private static MsgDispatcher msgDispatcher;
    private static IncubatorProvider incubatorProvider;
    private static StringHolder stringHolder;
    private static AppComponent appComponent;
    private static AppModule appModule;

    /**
     * Each shared object is created only while still null, so repeated calls reuse them. The
     * registration, DeviceMonitor lookup and LogFacade.init below still run on every call, after
     * the component and holder they need exist.
     */
    public static void init(Application env) {
        if(application == null){
            application = env;
        }
        // 获取incubator和controller的实例
        if (incubatorProvider == null) {
            incubatorProvider = new IncubatorProvider();
        }

        // 传给builder，用于构造组件
        if (stringHolder == null) {
            stringHolder = new StringHolder();
        }

        if (appModule == null) {
            appModule = new AppModule();
        }

        if (appComponent == null) {
            // The builder receives the same incubatorProvider and stringHolder held in these
            // fields, so writes to stringHolder reach the component's StringFactory.
            DaggerIncubatorComponent.IncubatorComponentBuilder builder = DaggerIncubatorComponent.builder();
            builder.setIncubatorProvider(incubatorProvider);
            builder.setStringModule(stringHolder);
            appComponent = builder.build();
        }

        if (msgDispatcher == null) {
            msgDispatcher = new MsgDispatcher();
            Messages.setBus(msgDispatcher); // 设置事件总线
        }

        // 注册组件
        ComponentBinder.registerComponents();
        // 初始化device
        getIncubator(DeviceMonitor.class);
        // 初始化log
        LogFacade.init(env, "");
    }

    // 接口名称 和 ContextHolder 直接在这里初始化，剩下incubator在incubatorProvider中通过反射初始化
    public static synchronized <T> T getInstance(Class<? extends T> interfaceType) {
        // Matching is by exact class, so a subtype of ContextHolder goes to InterfaceLookup
        // instead.
        if (interfaceType.equals(ContextHolder.class)) {
            return (T) appComponent.getController();
        } else {
            return InterfaceLookup.lookupInterface(null, interfaceType);
        }
    }

    // 只需获取incubator的实例，接口incubator->InterfaceProvider
    public static synchronized ModuleIncubator getIncubator(Class<? extends ModuleIncubator> incubatorCls) {
        // The holder carries the name to StringFactory, which the component reads on the next
        // line. Both steps run under the class lock, so another getIncubator cannot change the
        // name in between. A null class throws NullPointerException at getName.
        stringHolder.setValue(incubatorCls.getName());
        // The name must match a class given to IncubatorRegistry.registerName, because
        // IncubatorProvider looks up the class under that key.
        ModuleIncubator incubator = appComponent.getIncubator();

        return incubator;
    }

    public static class InterfaceLookup {

        /**
         * With incubatorType null, the incubator name comes from the registry's interface map;
         * otherwise it comes from the given class. The result is null when no name is found, the
         * incubator has no InterfaceProvider, interfaceType does not extend IBaseModule, or the
         * provider returns null.
         */
        public static <T> T lookupInterface(Class<? extends ModuleIncubator> incubatorType,Class<? extends T> interfaceType) {
            String incubatorName = null;
            if(incubatorType == null){
                incubatorName = IncubatorRegistry.getIncubatorName(interfaceType);
            } else {
                incubatorName = incubatorType.getName();
            }
            T instance = null;
            if (incubatorName != null) {
                try {
                    // If the class cannot be loaded, the stack trace is printed and incubatorType
                    // keeps its earlier value, which is null when the name came from the registry.
                    incubatorType = (Class<? extends ModuleIncubator>) Class.forName(incubatorName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                ModuleIncubator incubator = getIncubator(incubatorType);
                if (incubator != null) {
                    InterfaceProvider interfaceProvider = incubator.getInterfaceProvider();
                    if (interfaceProvider != null) {
                        // Only IBaseModule subtypes can be passed to an InterfaceProvider; other
                        // types yield null without a log.
                        if (ClassUtils.hasSuperType(interfaceType, IBaseModule.class)) {
                            instance = (T) (interfaceProvider.getInterface((Class<? extends IBaseModule>) interfaceType));
                            if(instance == null) {
                                LogFacade.error("the interface %s is null!", interfaceType.getName());
                            }
                        }
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Null until init has run.
     */
    public static Application getApplication() {
        return application;
    }
}
