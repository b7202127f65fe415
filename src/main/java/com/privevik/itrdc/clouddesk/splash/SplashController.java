/*
 * Acts as the splash module's business provider. openSplash launches SplashActivity from the
 * environment context, and initIncubator installs a SplashInterfaceProvider built around this
 * controller.
 */
package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.modle.AbsController;

@Incubator
public class SplashController extends AbsController implements SplashBusinessProvider {

    @Override
    public void openSplash(boolean needGoNext) {
        SplashActivity.startActivity(mEnvBase.getContext(), needGoNext);
    }

    @Override
    public void initIncubator() {
        interfaceProvider = new SplashInterfaceProvider(this);
    }
}
