/*
 * Lookup contract for the update module's controller and business provider, implemented by
 * UpdateComponentImpl.
 */
package com.privevik.itrdc.clouddesk.update;

interface UpdateComponent {

    UpdateController getUpdateController();

    UpdateBusinessProvider getUpdateProvider();
}
