/*
 * Lets the canvas lay out as if fullscreen, under the status and navigation bars, without hiding
 * those bars, on API level 19 and above; any Exception is caught and dropped.
 */
package com.drasano.spice.view.activities;

import android.view.View;

import com.drasano.spice.config.SpiceConfig;

class LowProfileUiTask implements Runnable {

    final RemoteCanvasActivity activity;

    LowProfileUiTask(RemoteCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (SpiceConfig.sdkVersion >= 19) {
                this.activity.canvas.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } catch (Exception e) {
        }
    }
}
