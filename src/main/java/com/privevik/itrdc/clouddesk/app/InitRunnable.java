/*
 * Runnable that calls CloudDeskApplication.initNativeLibs on whatever thread executes it.
 */
package com.privevik.itrdc.clouddesk.app;

class InitRunnable implements Runnable {
    final CloudDeskApplication application;

    InitRunnable(CloudDeskApplication a) {
        application= a;
    }

    @Override
    public void run() {
        application.initNativeLibs();
    }
}
