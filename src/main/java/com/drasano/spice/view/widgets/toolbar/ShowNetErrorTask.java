/*
 * Runnable that opens the result dialog with a null result, which renders the failure state, using
 * the check dialog's context.
 */
package com.drasano.spice.view.widgets.toolbar;

class ShowNetErrorTask implements Runnable {
    final NetCheckDialog dialog;

    ShowNetErrorTask(NetCheckDialog netCheckDialog) {
        this.dialog = netCheckDialog;
    }

    public void run() {
        NetCheckResultDialog.createResultDialog(dialog.context, null).show();
    }
}
