/*
 * Runnable that finishes a successful check: it fills the progress bar, tears the check down
 * through stopCheck, then opens the result dialog with the collected speeds.
 */
package com.drasano.spice.view.widgets.toolbar;

class ShowNetResultTask implements Runnable {
    final NetCheckDialog dialog;

    ShowNetResultTask(NetCheckDialog netCheckDialog) {
        this.dialog = netCheckDialog;
    }

    @Override
    public void run() {
        dialog.progressBar.setProgress(100);
        dialog.stopCheck();
        NetCheckResultDialog.createResultDialog(dialog.context, dialog.speedResult).show();
    }
}
