/*
 * Answers module lookups by class: SpiceBusinessProvider and SpiceDeskController both resolve
 * through a ProviderFactory built around the controller, and any other class, or a lookup that
 * yields nothing, is logged and returns null.
 */
package com.drasano.spice;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class SpiceInterfaceProvider implements InterfaceProvider {
  private ProviderLocator providers;

  public SpiceInterfaceProvider(SpiceDeskController controller) {
    providers = new ProviderFactory(controller);
  }

  @Override
  public synchronized IBaseModule getInterface(Class cls) {
    SpiceBusinessProvider instance = null;
    // Classes are matched by name, and the method is synchronized, so lookups run one at a time.
    if (cls.getName().equals(SpiceBusinessProvider.class.getName())) {
      instance = providers.getBusinessProvider();
    }
    if (cls.getName().equals(SpiceDeskController.class.getName())) {
      instance = providers.getDeskController();
    }

    if (instance == null) {
      LogFacade.info("intance is null!");
    }
    return instance;
  }
}
