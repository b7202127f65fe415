/*
 * Lookup of both provider types, implemented by ProviderFactory and held by
 * SpiceInterfaceProvider.
 */
package com.drasano.spice;

interface ProviderLocator {
  SpiceDeskController getDeskController();

  SpiceBusinessProvider getBusinessProvider();
}
