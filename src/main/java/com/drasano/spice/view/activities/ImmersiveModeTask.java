/*
 * Hides the status and navigation bars on the canvas in sticky immersive mode, unless the
 * "disableImmersive" setting is true.
 */
package com.drasano.spice.view.activities;

import android.view.View;

import com.drasano.spice.config.SpiceConfig;
import com.drasano.spice.settings.SettingsStore;

class ImmersiveModeTask implements Runnable {

    final RemoteCanvasActivity activity;

    ImmersiveModeTask(RemoteCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (SettingsStore.getBoolean(this.activity, "disableImmersive")) {
                return;
            }
            // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists from API level 19, so older devices keep
            // their system UI as it is. Any Exception, such as one from a null canvas, is
            // swallowed.
            if (SpiceConfig.sdkVersion >= 19) {
                this.activity.canvas.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } catch (Exception ex) {
        }
    }
}
