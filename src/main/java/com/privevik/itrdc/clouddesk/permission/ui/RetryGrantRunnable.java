/*
 * Task scheduled by GrantCheckFunc that reruns showDeniedDialog after deniedPermissions has been
 * cleared.
 */
package com.privevik.itrdc.clouddesk.permission.ui;

class RetryGrantRunnable implements Runnable {

    final GrantCheckFunc outer;

    RetryGrantRunnable(GrantCheckFunc outer) {
        this.outer = outer;
    }

    @Override
    public void run() {

        outer.activity.showDeniedDialog();
    }
}
