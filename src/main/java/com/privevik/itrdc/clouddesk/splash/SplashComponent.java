/*
 * Lists the splash module's three suppliable objects: model, business provider and controller.
 */
package com.privevik.itrdc.clouddesk.splash;

interface SplashComponent {

    SplashModel getSplashModel();

    SplashBusinessProvider getBusinessProvider();

    SplashController getController();

}
