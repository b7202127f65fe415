/*
 * Provides the no-op warmUp hook that ReportDependencies.registerBindings calls last.
 */
package com.privevik.itrdc.deskreport;

public class ReportWarmup {
    public static void warmUp() {
    }
}
