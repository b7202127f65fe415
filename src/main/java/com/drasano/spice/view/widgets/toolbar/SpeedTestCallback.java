/*
 * Handles one poll's ping outcome for NetStatusManager: a failure raises the error count, and a
 * finished ping adds its average time as a sample. Either way, listeners are notified and the next
 * poll is queued 5000 ms later, which keeps the polling loop alive.
 */
package com.drasano.spice.view.widgets.toolbar;

import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

class SpeedTestCallback implements Ping.PingListener {
    final NetStatusManager manager;

    SpeedTestCallback(NetStatusManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(Exception error) {
        manager.stats.recordError();
        manager.notifyListeners();
        manager.handler.postDelayed(manager.pollTask, 5000);
    }

    @Override
    public void onResult(PingResult result) {
    }

    @Override
    public void onFinished(PingStats report) {
        manager.stats.addSample(report.getAverageTimeTaken());
        manager.notifyListeners();
        manager.handler.postDelayed(manager.pollTask, 5000);
    }
}
