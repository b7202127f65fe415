/*
 * Implements JsModuleProvider by asking the inherited ModuleBaseFactory lookup for an instance
 * keyed by each class; the owner goes to that base.
 */
package com.privevik.itrdc.clouddesk.web;

import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class JsModuleFactory extends ModuleBaseFactory implements JsModuleProvider {
    JsModuleFactory(Object owner) {
        super(owner);
    }

    @Override
    public JSBusinessInterface getJsBusinessInterface() {
        return getInstanceIfHasConfig(JSBusinessInterface.class);
    }

    @Override
    public JSController getJsController() {
        return getInstanceIfHasConfig(JSController.class);
    }
}
