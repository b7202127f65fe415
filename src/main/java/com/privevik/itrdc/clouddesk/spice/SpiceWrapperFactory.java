/*
 * Holds the SpiceWrapper given to it and hands it back through getSpiceWrapper, using
 * ModuleBaseFactory's config-based lookup.
 */
package com.privevik.itrdc.clouddesk.spice;

import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class SpiceWrapperFactory
  extends ModuleBaseFactory implements SpiceWrapperSource {

  SpiceWrapperFactory(Object config) {
    // The wrapper given here becomes the ModuleBaseFactory config that getInstanceIfHasConfig
    // reads.
    super(config);
  }

  @Override
  public SpiceWrapper getSpiceWrapper() {
    return this.getInstanceIfHasConfig(SpiceWrapper.class);
  }
}
