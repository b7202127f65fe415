/*
 * Supplies BuglyWrapper to the interface provider by asking the ModuleBaseFactory base, built with
 * the wrapper object, for that class.
 */
package com.privevik.itrdc.clouddesk.bugly;

import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class BuglyWrapperFactory extends ModuleBaseFactory implements BuglyWrapperProvider {
    BuglyWrapperFactory(Object o) {
        super(o);
    }

    @Override
	public BuglyWrapper getBuglyWrapper() {
		
		return getInstanceIfHasConfig(BuglyWrapper.class);
	}
}
