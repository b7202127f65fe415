/*
 * Resolves framework interface lookups for the JS module by comparing the requested class name
 * with JSBusinessInterface and JSController, then delegating to a JsModuleFactory bound to the
 * owning controller.
 */
package com.privevik.itrdc.clouddesk.web;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class JsInterfaceProvider implements InterfaceProvider {
    private JsModuleProvider factory;
    public JsInterfaceProvider(JSController owner) {
        factory = new JsModuleFactory(owner);
    }
    @Override
    public synchronized IBaseModule getInterface(Class clazz) {
        JSBusinessInterface instance = null;
        if (clazz.getName().equals(JSBusinessInterface.class.getName())) {
            instance = factory.getJsBusinessInterface();
        }
        if (clazz.getName().equals(JSController.class.getName())) {
            instance = factory.getJsController();
        }
        // Any other class yields null, logged at info level, rather than an exception.
        if (instance == null) LogFacade.info("intance is null!");
        return instance;
    }


}
