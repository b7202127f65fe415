/*
 * Declares the two lookups the component offers: the ContextHolder and a ModuleIncubator.
 */
package com.privevik.itrdc.mf.framework.dagger;

import com.privevik.itrdc.mf.framework.messaging.ContextHolder;

public interface AppComponent {
    ContextHolder getController();

    ModuleIncubator getIncubator();
}
