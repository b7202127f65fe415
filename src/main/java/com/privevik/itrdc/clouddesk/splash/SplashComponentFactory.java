/*
 * Implements SplashComponent by passing each getter's class to the base factory's
 * getInstanceIfHasConfig, with the controller handed to the base constructor.
 * SplashInterfaceProvider treats a null result as a missing instance.
 */
package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class SplashComponentFactory extends ModuleBaseFactory implements SplashComponent {

    SplashComponentFactory(Object controller) {
        super(controller);
    }

    @Override
    public SplashModel getSplashModel() {
        return getInstanceIfHasConfig(SplashModel.class);
    }

    @Override
    public SplashBusinessProvider getBusinessProvider() {
        return getInstanceIfHasConfig(SplashBusinessProvider.class);
    }

    @Override
    public SplashController getController() {
        return getInstanceIfHasConfig(SplashController.class);
    }
}
