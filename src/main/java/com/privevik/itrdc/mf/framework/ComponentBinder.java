/*
 * Registers with IncubatorRegistry how several types resolve to one of two classes, then calls
 * FrameworkInitializer.init as the last step. Each mapping is a registerName call followed by
 * either registerEntry with true or registerDefault for the same pair. The device group maps four
 * types to DeviceMonitor. The old-database group maps three types to OldDbConverController. The
 * device group appears five times and the old-database group four times, so changing a binding
 * means editing every copy of that pair.
 */
package com.privevik.itrdc.mf.framework;

import com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry;
import com.privevik.itrdc.mf.framework.db.dbcoverer.OldDbConverBusinessProvider;
import com.privevik.itrdc.mf.framework.db.dbcoverer.OldDbConverController;
import com.privevik.itrdc.mf.framework.db.dbcoverer.activity.OldDataBaseLoaddingBusiness;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.device.DeviceMonitor;
import com.privevik.itrdc.mf.framework.device.NetworkLinsener;
import com.privevik.itrdc.mf.framework.device.ScreenListener;

public class ComponentBinder
{
    /**
     * Static and stateless here; each call replays the whole registration sequence, repeated calls
     * included.
     */
    public static void registerComponents()
    {
        // create bindings
        IncubatorRegistry.registerName(ScreenListener.class, DeviceMonitor.class);
        // ScreenListener, DeviceMonitor itself and NetworkLinsener all resolve to DeviceMonitor;
        // each registerName is followed by registerEntry with true for the same pair.
        IncubatorRegistry.registerEntry(ScreenListener.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(DeviceMonitor.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(DeviceMonitor.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(NetworkLinsener.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(NetworkLinsener.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(DeviceBusinessProvider.class, DeviceMonitor.class);
        // The business interface uses registerDefault instead of registerEntry, still resolving to
        // DeviceMonitor.
        IncubatorRegistry.registerDefault(DeviceBusinessProvider.class, DeviceMonitor.class);
        // Second copy of the device group, with the same four types, target and calls as the
        // first.
        IncubatorRegistry.registerName(ScreenListener.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(ScreenListener.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(DeviceMonitor.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(DeviceMonitor.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(NetworkLinsener.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(NetworkLinsener.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(DeviceBusinessProvider.class, DeviceMonitor.class);
        IncubatorRegistry.registerDefault(DeviceBusinessProvider.class, DeviceMonitor.class);
        // The old-database types all resolve to OldDbConverController; both business interfaces
        // use registerDefault, the controller itself uses registerEntry with true.
        IncubatorRegistry.registerName(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.registerDefault(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.registerName(OldDbConverController.class, OldDbConverController.class);
        IncubatorRegistry.registerEntry(OldDbConverController.class, true, OldDbConverController.class);
        IncubatorRegistry.registerName(OldDbConverBusinessProvider.class, OldDbConverController.class);
        IncubatorRegistry.registerDefault(OldDbConverBusinessProvider.class, OldDbConverController.class);
        // Second copy of the old-database group, identical pairs and methods.
        IncubatorRegistry.registerName(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.registerDefault(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.registerName(OldDbConverController.class, OldDbConverController.class);
        IncubatorRegistry.registerEntry(OldDbConverController.class, true, OldDbConverController.class);
        IncubatorRegistry.registerName(OldDbConverBusinessProvider.class, OldDbConverController.class);
        IncubatorRegistry.registerDefault(OldDbConverBusinessProvider.class, OldDbConverController.class);
        // Third device copy.
        IncubatorRegistry.registerName(ScreenListener.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(ScreenListener.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(DeviceMonitor.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(DeviceMonitor.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(NetworkLinsener.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(NetworkLinsener.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(DeviceBusinessProvider.class, DeviceMonitor.class);
        IncubatorRegistry.registerDefault(DeviceBusinessProvider.class, DeviceMonitor.class);
        // Third old-database copy.
        IncubatorRegistry.registerName(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.registerDefault(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.registerName(OldDbConverController.class, OldDbConverController.class);
        IncubatorRegistry.registerEntry(OldDbConverController.class, true, OldDbConverController.class);
        IncubatorRegistry.registerName(OldDbConverBusinessProvider.class, OldDbConverController.class);
        IncubatorRegistry.registerDefault(OldDbConverBusinessProvider.class, OldDbConverController.class);
        // Fourth device copy.
        IncubatorRegistry.registerName(ScreenListener.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(ScreenListener.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(DeviceMonitor.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(DeviceMonitor.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(NetworkLinsener.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(NetworkLinsener.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(DeviceBusinessProvider.class, DeviceMonitor.class);
        IncubatorRegistry.registerDefault(DeviceBusinessProvider.class, DeviceMonitor.class);
        // Fifth device copy, immediately after the fourth.
        IncubatorRegistry.registerName(ScreenListener.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(ScreenListener.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(DeviceMonitor.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(DeviceMonitor.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(NetworkLinsener.class, DeviceMonitor.class);
        IncubatorRegistry.registerEntry(NetworkLinsener.class, true, DeviceMonitor.class);
        IncubatorRegistry.registerName(DeviceBusinessProvider.class, DeviceMonitor.class);
        IncubatorRegistry.registerDefault(DeviceBusinessProvider.class, DeviceMonitor.class);
        // Fourth old-database copy, the last registrations before init.
        IncubatorRegistry.registerName(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.registerDefault(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.registerName(OldDbConverController.class, OldDbConverController.class);
        IncubatorRegistry.registerEntry(OldDbConverController.class, true, OldDbConverController.class);
        IncubatorRegistry.registerName(OldDbConverBusinessProvider.class, OldDbConverController.class);
        IncubatorRegistry.registerDefault(OldDbConverBusinessProvider.class, OldDbConverController.class);
        // Runs only after every registerName, registerEntry and registerDefault call above.
        FrameworkInitializer.init();
    }
}
