/*
 * Lists the four objects the permission module hands out: the grant-activity service, the
 * controller, the permission service and the business provider, each through its own getter.
 */
package com.privevik.itrdc.clouddesk.permission;

import com.privevik.itrdc.clouddesk.permission.delegate.PermissionGrantActivityService;
import com.privevik.itrdc.clouddesk.permission.service.PermissionService;

interface PermissionComponent {
    PermissionGrantActivityService getGrantActivityService();

    PermissionController getController();

    PermissionService getPermissionService();

    PermissionBusinessProvider getBusinessProvider();

}
