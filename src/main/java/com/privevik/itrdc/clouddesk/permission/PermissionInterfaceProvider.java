/*
 * Resolves a requested interface class to the matching module object built by
 * PermissionComponentFactory. getInterface compares fully qualified class names against four known
 * types and returns the component's instance. For any other class it returns null and logs that
 * nothing was found. The component is created once per provider from the controller and reused for
 * every lookup.
 */
package com.privevik.itrdc.clouddesk.permission;

import com.privevik.itrdc.clouddesk.permission.delegate.PermissionGrantActivityService;
import com.privevik.itrdc.clouddesk.permission.service.PermissionService;
import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class PermissionInterfaceProvider implements InterfaceProvider {
    private PermissionComponent component;

    public PermissionInterfaceProvider(PermissionController controller) {
        component = new PermissionComponentFactory(controller);
    }

    @Override
    public synchronized IBaseModule getInterface(Class intface) {
        IBaseModule instance = null;
        // Matching is by name string, so the checks are independent ifs; at most one can match
        // because the four names differ.
        if (intface.getName().equals(PermissionService.class.getName())) {
            instance = component.getPermissionService();
        }

        if (intface.getName().equals(PermissionController.class.getName())) {
            instance = component.getController();
        }

        if (intface.getName().equals(PermissionGrantActivityService.class.getName())) {
            instance = component.getGrantActivityService();
        }

        if (intface.getName().equals(PermissionBusinessProvider.class.getName())) {
            instance = component.getBusinessProvider();
        }

        // Reached both for unknown classes and when the factory returned null for a known one.
        if (instance == null) {
            LogFacade.info("intance is null!");
        }

        return instance;
    }
}
