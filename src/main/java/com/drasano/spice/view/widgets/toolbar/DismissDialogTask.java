/*
 * Runnable that dismisses one NetCheckDialog, so stopCheck can hand the dismissal to
 * ThreadUtils.runOnThread instead of dismissing inline.
 */
package com.drasano.spice.view.widgets.toolbar;

class DismissDialogTask implements Runnable {
    final NetCheckDialog dialog;

    DismissDialogTask(NetCheckDialog netCheckDialog) {
        this.dialog = netCheckDialog;
    }

    public void run() {
        dialog.dismiss();
    }
}
