/*
 * Supplies the converter's three interfaces by passing each requested type to the inherited
 * getInstanceIfHasConfig. The constructor hands the controller to ModuleBaseFactory.
 */
package com.privevik.itrdc.mf.framework.db.dbcoverer;

import com.privevik.itrdc.mf.framework.db.dbcoverer.activity.OldDataBaseLoaddingBusiness;
import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class ConverterComponent extends ModuleBaseFactory implements ConverterProvider {

    ConverterComponent(Object controller) {
        super(controller);
    }



    @Override
    public OldDbConverController getController() {
        return getInstanceIfHasConfig(OldDbConverController.class);
    }

    @Override
    public OldDbConverBusinessProvider getBusinessProvider() {
        return getInstanceIfHasConfig(OldDbConverBusinessProvider.class);
    }

    @Override
    public OldDataBaseLoaddingBusiness getLoadingBusiness() {
        return getInstanceIfHasConfig(OldDataBaseLoaddingBusiness.class);
    }
}
