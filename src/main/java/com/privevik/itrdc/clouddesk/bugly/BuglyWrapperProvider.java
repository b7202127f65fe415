/*
 * Single-method contract that BuglyInterfaceProvider uses to obtain the BuglyWrapper instance.
 */
package com.privevik.itrdc.clouddesk.bugly;

interface BuglyWrapperProvider {
	public BuglyWrapper getBuglyWrapper();
}
