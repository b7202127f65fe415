/*
 * Base service task that gives each subclass a Logger named after its runtime class, for example
 * the subclass's fully qualified name.
 */
package com.privevik.itrdc.mf.framework.modle;

import com.privevik.itrdc.mf.framework.messaging.BaseUiTask;
import com.privevik.itrdc.mf.utils.logging.Logger;

public class AbsService extends BaseUiTask implements IBaseModule {
    protected Logger logger = null;

    public AbsService() {
        initLogger();
    }

    private void initLogger() {
        if (logger == null) {
            logger = new Logger(getClass().getName());
        }
    }
}
