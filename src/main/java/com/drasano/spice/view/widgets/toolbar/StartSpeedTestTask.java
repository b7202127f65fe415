/*
 * The manager's poll step as a Runnable. A single shared instance lets stopPolling remove pending
 * posts.
 */
package com.drasano.spice.view.widgets.toolbar;

class StartSpeedTestTask implements Runnable {
    final NetStatusManager manager;

    StartSpeedTestTask(NetStatusManager manager) {
        this.manager = manager;
    }

    public void run() {
        manager.runSpeedTest();
    }
}
