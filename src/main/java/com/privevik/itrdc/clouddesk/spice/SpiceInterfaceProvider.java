/*
 * Exposes the SPICE wrapper to the module framework by name. getInterface compares the requested
 * class's name with SpiceWrapper's and, on a match, asks a SpiceWrapperFactory built around the
 * wrapper given at construction; any other name yields null and an info log.
 */
package com.privevik.itrdc.clouddesk.spice;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class SpiceInterfaceProvider implements InterfaceProvider {

  /**
   * Built once in the constructor and read only by getInterface.
   */
  private SpiceWrapperSource factory;

  public SpiceInterfaceProvider(SpiceWrapper spiceImple) {
    factory = new SpiceWrapperFactory(spiceImple);
  }

  @Override
  public synchronized IBaseModule getInterface(Class interfaceName) {
    IBaseModule intance = null;

    if (interfaceName.getName().equals(SpiceWrapper.class.getName())) {
      intance = factory.getSpiceWrapper();
    }

    if (intance == null) {
      LogFacade.info("intance is null!");
    }

    return intance;
  }
}
