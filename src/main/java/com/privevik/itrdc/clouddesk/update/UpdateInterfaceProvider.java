/*
 * Returns the update module's instance for a requested class by comparing class names.
 * UpdateController and UpdateBusinessProvider are resolved through UpdateComponentImpl; any other
 * class gives null after an info log. getInterface is synchronized, so concurrent lookups run one
 * at a time.
 */
package com.privevik.itrdc.clouddesk.update;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class UpdateInterfaceProvider implements InterfaceProvider {

    private UpdateComponent component;

    public UpdateInterfaceProvider(UpdateController controller) {
        component = new UpdateComponentImpl(controller);
    }

    @Override
    public synchronized IBaseModule getInterface(Class cls) {

        UpdateBusinessProvider instance = null;

        if (cls.getName().equals(UpdateController.class.getName())) {
            instance = component.getUpdateController();
        }

        if (cls.getName().equals(UpdateBusinessProvider.class.getName())) {
            instance = component.getUpdateProvider();
        }

        // Reached both for unknown classes and when the component resolves nothing, and null is
        // still returned to the caller.
        if (null == instance) {
            LogFacade.info("intance is null!");
        }

        return instance;
    }
}
