/*
 * Offers the crash dialog when the canvas is connected but the agent has gone quiet, then
 * schedules activity.canvasTask again three minutes later, connected or not.
 */
package com.drasano.spice.view.activities;

import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.drasano.spice.settings.SettingsStore;

class VdagentCheckTask implements Runnable {

    final RemoteCanvasActivity activity;

    VdagentCheckTask(RemoteCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long date = 0;
        date = SettingsStore.getLong(this.activity, "LAST_VDAGENT_MSG_TIME", -1L);

        // Offer recovery when no agent message has arrived for three minutes
        if (null != activity.getCanvas() && activity.getCanvas().isConnected()) {
            // A stored time of -1, the default when none is saved, also triggers the dialog.
            // Otherwise 1000 * 60 * 3 is 180,000 ms, so a message 200,000 ms old triggers it and
            // one 100,000 ms old does not.
            if (date< 0 || System.currentTimeMillis() - date > 1000 * 60 * 3) {
                ThreadUtils.post(2, new SystemCrashDialogTask(this));
            }
        }
        ThreadUtils.postDelayed(0, activity.canvasTask, 1000 * 60 * 3);
    }
}
