/*
 * Resolves the two provider types for SpiceInterfaceProvider by passing each requested class to
 * the inherited getInstanceIfHasConfig, with the base factory built around the object given to the
 * constructor.
 */
package com.drasano.spice;

import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class ProviderFactory extends ModuleBaseFactory implements ProviderLocator {

  ProviderFactory(Object object) {
    super(object);
  }

  @Override
  public SpiceDeskController getDeskController() {
    return getInstanceIfHasConfig(SpiceDeskController.class);
  }

  @Override
  public SpiceBusinessProvider getBusinessProvider() {
    return getInstanceIfHasConfig(SpiceBusinessProvider.class);
  }
}
