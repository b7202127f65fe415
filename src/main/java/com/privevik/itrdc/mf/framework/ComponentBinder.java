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
     * Registers the device and old-database bindings, then calls FrameworkInitializer.init once
     * every binding is made.
     */
    public static void registerComponents()
    {
        // create bindings
        IncubatorRegistry.bind(ScreenListener.class, DeviceMonitor.class);
        // ScreenListener, DeviceMonitor itself and NetworkLinsener all resolve to DeviceMonitor;
        // each bind is followed by bindWithOption with true for the same pair.
        IncubatorRegistry.bindWithOption(ScreenListener.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(DeviceMonitor.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(DeviceMonitor.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(NetworkLinsener.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(NetworkLinsener.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(DeviceBusinessProvider.class, DeviceMonitor.class);
        // The business interface uses bindBusiness instead of bindWithOption, still resolving to
        // DeviceMonitor.
        IncubatorRegistry.bindBusiness(DeviceBusinessProvider.class, DeviceMonitor.class);
        // From here the device group repeats with identical pairs; changing a target means
        // changing it in every repeat, or the lists disagree.
        IncubatorRegistry.bind(ScreenListener.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(ScreenListener.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(DeviceMonitor.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(DeviceMonitor.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(NetworkLinsener.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(NetworkLinsener.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(DeviceBusinessProvider.class, DeviceMonitor.class);
        IncubatorRegistry.bindBusiness(DeviceBusinessProvider.class, DeviceMonitor.class);
        // The old-database types all resolve to OldDbConverController; both business interfaces
        // use bindBusiness, the controller itself uses bindWithOption with true.
        IncubatorRegistry.bind(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.bindBusiness(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.bind(OldDbConverController.class, OldDbConverController.class);
        IncubatorRegistry.bindWithOption(OldDbConverController.class, true, OldDbConverController.class);
        IncubatorRegistry.bind(OldDbConverBusinessProvider.class, OldDbConverController.class);
        IncubatorRegistry.bindBusiness(OldDbConverBusinessProvider.class, OldDbConverController.class);
        IncubatorRegistry.bind(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.bindBusiness(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.bind(OldDbConverController.class, OldDbConverController.class);
        IncubatorRegistry.bindWithOption(OldDbConverController.class, true, OldDbConverController.class);
        IncubatorRegistry.bind(OldDbConverBusinessProvider.class, OldDbConverController.class);
        IncubatorRegistry.bindBusiness(OldDbConverBusinessProvider.class, OldDbConverController.class);
        // The device and old-database groups keep repeating below in the same pairs and order, so
        // any edit to a binding has to be applied to every copy.
        IncubatorRegistry.bind(ScreenListener.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(ScreenListener.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(DeviceMonitor.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(DeviceMonitor.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(NetworkLinsener.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(NetworkLinsener.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(DeviceBusinessProvider.class, DeviceMonitor.class);
        IncubatorRegistry.bindBusiness(DeviceBusinessProvider.class, DeviceMonitor.class);
        IncubatorRegistry.bind(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.bindBusiness(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.bind(OldDbConverController.class, OldDbConverController.class);
        IncubatorRegistry.bindWithOption(OldDbConverController.class, true, OldDbConverController.class);
        IncubatorRegistry.bind(OldDbConverBusinessProvider.class, OldDbConverController.class);
        IncubatorRegistry.bindBusiness(OldDbConverBusinessProvider.class, OldDbConverController.class);
        IncubatorRegistry.bind(ScreenListener.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(ScreenListener.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(DeviceMonitor.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(DeviceMonitor.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(NetworkLinsener.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(NetworkLinsener.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(DeviceBusinessProvider.class, DeviceMonitor.class);
        IncubatorRegistry.bindBusiness(DeviceBusinessProvider.class, DeviceMonitor.class);
        IncubatorRegistry.bind(ScreenListener.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(ScreenListener.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(DeviceMonitor.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(DeviceMonitor.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(NetworkLinsener.class, DeviceMonitor.class);
        IncubatorRegistry.bindWithOption(NetworkLinsener.class, true, DeviceMonitor.class);
        IncubatorRegistry.bind(DeviceBusinessProvider.class, DeviceMonitor.class);
        IncubatorRegistry.bindBusiness(DeviceBusinessProvider.class, DeviceMonitor.class);
        IncubatorRegistry.bind(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.bindBusiness(OldDataBaseLoaddingBusiness.class, OldDbConverController.class);
        IncubatorRegistry.bind(OldDbConverController.class, OldDbConverController.class);
        IncubatorRegistry.bindWithOption(OldDbConverController.class, true, OldDbConverController.class);
        IncubatorRegistry.bind(OldDbConverBusinessProvider.class, OldDbConverController.class);
        IncubatorRegistry.bindBusiness(OldDbConverBusinessProvider.class, OldDbConverController.class);
        // Called only after every binding above has been registered.
        FrameworkInitializer.init();
    }
}
