/*
 * Declares the two lookups NetworkInterfaceProvider uses to fetch this module's interfaces.
 */
package com.privevik.itrdc.clouddesk.network;

interface NetworkAccessor {
    NetworkWrapper getNetworkWrapper();

    YimuHttpGetter getHttpGetter();
}
