/*
 * Resolves the update controller and business provider through
 * ModuleBaseFactory.getInstanceIfHasConfig, handing the constructor's object to the factory base.
 */
package com.privevik.itrdc.clouddesk.update;

import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class UpdateComponentImpl extends ModuleBaseFactory implements UpdateComponent {
    UpdateComponentImpl(Object updateController) {
        super(updateController);
    }

    @Override
    public UpdateController getUpdateController() {
        return getInstanceIfHasConfig(UpdateController.class);
    }

    @Override
    public UpdateBusinessProvider getUpdateProvider() {
        return getInstanceIfHasConfig(UpdateBusinessProvider.class);
    }
}
