/*
 * Resolves interface requests for the splash module by comparing the requested class name with the
 * three supported types. The matching object is fetched from a SplashComponentFactory built on the
 * controller.
 */
package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class SplashInterfaceProvider implements InterfaceProvider {

    private SplashComponent component;

    public SplashInterfaceProvider(SplashController controller) {
        component = new SplashComponentFactory(controller);
    }

    @Override
    public synchronized IBaseModule getInterface(Class clazz) {
        IBaseModule instance = null;

        if (clazz.getName().equals(SplashBusinessProvider.class.getName())) {
            instance = component.getBusinessProvider();
        }

        if (clazz.getName().equals(SplashModel.class.getName())) {
            instance = component.getSplashModel();
        }

        if (clazz.getName().equals(SplashController.class.getName())) {
            instance = component.getController();
        }

        if (instance == null) {
            LogFacade.info("intance is null!");
        }
        return instance;
    }
}
