/*
 * Registers the fingerprint module with IncubatorRegistry. FingerController is recorded under its
 * own class name and as an entry flagged true. It is also named, and set as the default, for
 * FingerBusinessProvider. After these bindings, register hands off to FingerMonitorRegistrar, so
 * one call also registers the monitoring side.
 */
package com.privevik.itrdc.mf.finger;

import com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry;

public class FingerRegistrar {
    public static void register() {
        // 注册控制器
        IncubatorRegistry.registerName(FingerController.class, FingerController.class);
        IncubatorRegistry.registerEntry(
                FingerController.class, true, FingerController.class);
        IncubatorRegistry.registerName(FingerBusinessProvider.class, FingerController.class);
        IncubatorRegistry.registerDefault(FingerBusinessProvider.class, FingerController.class);
        IncubatorRegistry.registerName(FingerController.class, FingerController.class);
        IncubatorRegistry.registerEntry(
                FingerController.class, true, FingerController.class);
        IncubatorRegistry.registerName(FingerBusinessProvider.class, FingerController.class);
        IncubatorRegistry.registerDefault(FingerBusinessProvider.class, FingerController.class);
        IncubatorRegistry.registerName(FingerController.class, FingerController.class);
        IncubatorRegistry.registerEntry(
                FingerController.class, true, FingerController.class);
        IncubatorRegistry.registerName(FingerBusinessProvider.class, FingerController.class);
        IncubatorRegistry.registerDefault(FingerBusinessProvider.class, FingerController.class);
        // Runs last, after every controller binding above has been made, so monitor registration
        // sees them in place.
        FingerMonitorRegistrar.register();
    }
}
