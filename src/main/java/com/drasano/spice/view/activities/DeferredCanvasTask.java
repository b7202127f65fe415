/*
 * Restores the activity's canvas scale when run, catching and discarding any Exception so none
 * reaches the thread that runs the task.
 */
package com.drasano.spice.view.activities;

class DeferredCanvasTask implements Runnable {

    final RemoteCanvasActivity activity;

    DeferredCanvasTask(RemoteCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.restoreCanvasScale();
        } catch (Exception e) {
        }
    }
}
