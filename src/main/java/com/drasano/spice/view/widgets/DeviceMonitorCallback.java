/*
 * Dialog button listener that, on click, has the DeviceMonitor obtained from IncubatorManager
 * finish RemoteCanvasActivity.
 */
package com.drasano.spice.view.widgets;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceMonitor;
import com.privevik.itrdc.uimiddle.dialog.CommonDialog;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

class DeviceMonitorCallback implements CommonDialog.ButtonClickListener {
    final RemoteCanvas canvas;

    DeviceMonitorCallback(RemoteCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick() {
        IncubatorManager.getInstance(DeviceMonitor.class).finishActivity(RemoteCanvasActivity.class);
    }
}
