/*
 * InterfaceProvider for the database converter. OldDbConverController.initIncubator builds it with
 * itself as the controller, and it maps three interface class names to the getters of a
 * ConverterComponent.
 */
package com.privevik.itrdc.mf.framework.db.dbcoverer;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.db.dbcoverer.activity.OldDataBaseLoaddingBusiness;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class ConverterInterfaceProvider implements InterfaceProvider {

    private ConverterProvider provider;

    public ConverterInterfaceProvider(OldDbConverController controller) {
        this.provider = new ConverterComponent(controller);
    }

    /**
     * Compares class names with independent checks. An unmatched type, or a getter that returns
     * null, logs at info level and returns null.
     */
    @Override
    public synchronized IBaseModule getInterface(Class baseModleCls) {
        IBaseModule baseModule = null;
        if (baseModleCls.getName().equals(OldDataBaseLoaddingBusiness.class.getName())) {
            baseModule = provider.getLoadingBusiness();
        }
        if (baseModleCls.getName().equals(OldDbConverController.class.getName())) {
            baseModule = provider.getController();
        }
        if (baseModleCls.getName().equals(OldDbConverBusinessProvider.class.getName())) {
            baseModule = provider.getBusinessProvider();
        }
        if (baseModule == null) {
            LogFacade.info("intance is null!");
        }
        return baseModule;
    }
}
