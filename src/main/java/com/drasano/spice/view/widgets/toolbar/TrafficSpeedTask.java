/*
 * One sampling step of TrafficMonitor: it reads the upload speed and then the download speed,
 * passes both to each registered listener, and schedules the monitor's task again after 2000 ms.
 */
package com.drasano.spice.view.widgets.toolbar;

class TrafficSpeedTask implements Runnable {
    final TrafficMonitor monitor;

    TrafficSpeedTask(TrafficMonitor monitor) {
        this.monitor = monitor;
    }
    @Override
    public void run() {
        String txSpeed = monitor.getTxSpeed();
        String rxSpeed = monitor.getRxSpeed();
        for (TrafficMonitor.SpeedListener listener : monitor.listeners) {
            listener.onUpSpeed(txSpeed);
            listener.onDownSpeed(rxSpeed);
        }
        monitor.handler.postDelayed(monitor.updateTask, 2000);
    }
}
