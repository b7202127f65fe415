/*
 * Supplies the permission module's objects by asking the framework base factory for an instance of
 * each requested type. Each getter passes one class to getInstanceIfHasConfig and returns whatever
 * comes back. Whether an object exists therefore depends on that factory's configuration, not on
 * code here.
 */
package com.privevik.itrdc.clouddesk.permission;

import com.privevik.itrdc.clouddesk.permission.delegate.PermissionGrantActivityService;
import com.privevik.itrdc.clouddesk.permission.service.PermissionService;
import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class PermissionComponentFactory extends ModuleBaseFactory implements PermissionComponent {

    /**
     * The object given here is the controller passed in by PermissionInterfaceProvider, and it
     * goes straight to ModuleBaseFactory.
     */
    PermissionComponentFactory(Object o) {
        super(o);
    }

    @Override
    public PermissionGrantActivityService getGrantActivityService() {
        return getInstanceIfHasConfig(PermissionGrantActivityService.class);
    }

    @Override
    public PermissionController getController() {
        return getInstanceIfHasConfig(PermissionController.class);
    }

    @Override
    public PermissionService getPermissionService() {
        return getInstanceIfHasConfig(PermissionService.class);
    }

    @Override
    public PermissionBusinessProvider getBusinessProvider() {
        return getInstanceIfHasConfig(PermissionBusinessProvider.class);
    }

}
