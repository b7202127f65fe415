/*
 * Stores the per-device introduction flag in the "Splash" preferences file. The key is the fixed
 * prefix plus the device identifier, and a missing value reads as true.
 */
package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceMonitor;
import com.privevik.itrdc.mf.framework.modle.IBaseDataProvider;
import com.privevik.itrdc.mf.utils.PreferenceHelper;

public class SplashModel implements IBaseDataProvider {

    PreferenceHelper storage;
    private String key = "show_introduction_view";

    public SplashModel() {
        storage = new PreferenceHelper(IncubatorManager.getApplication(), "Splash");
        key += IncubatorManager.getInstance(DeviceMonitor.class).getDeviceInfo().identifier;
    }

    public boolean isIntroductionShown() {
        return storage.getBoolean(key, true);
    }

    public void setIntroductionShown(boolean show) {
        storage.putBoolean(key, show);
    }

}
