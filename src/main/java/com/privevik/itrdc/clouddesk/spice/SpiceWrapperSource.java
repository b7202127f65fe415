/*
 * The one lookup that SpiceInterfaceProvider uses to get its SpiceWrapper.
 */
package com.privevik.itrdc.clouddesk.spice;

interface SpiceWrapperSource {

  SpiceWrapper getSpiceWrapper();

}
