/*
 * Base controller. The AbsIncubator constructor runs initIncubator first, so mEnvBase, the shared
 * ContextHolder, is still null during that call.
 */
package com.privevik.itrdc.mf.framework.modle;

import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.framework.dagger.ModuleIncubator;

public abstract class AbsController extends AbsIncubator implements ModuleIncubator, IBaseInjectInterface {

    public final ContextHolder mEnvBase;

    public AbsController() {
        mEnvBase = ContextHolder.getInstance();
    }
}
