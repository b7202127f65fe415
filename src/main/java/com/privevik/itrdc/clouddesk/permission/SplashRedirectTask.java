/*
 * Reopens the splash screen for the controller. It passes true to openSplash only when the
 * controller's environment context is an UpdateActivity, and false for any other context.
 */
package com.privevik.itrdc.clouddesk.permission;

import com.privevik.itrdc.clouddesk.splash.SplashBusinessProvider;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

class SplashRedirectTask implements Runnable {

    final PermissionController controller;

    SplashRedirectTask(PermissionController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.mEnvBase.getContext() instanceof UpdateActivity) {
            IncubatorManager.getInstance(SplashBusinessProvider.class).openSplash(true);
        } else {
            IncubatorManager.getInstance(SplashBusinessProvider.class).openSplash(false);
        }
    }
}
