/*
 * Click handler for a FingerIdentifyDialog cancel button: it runs the builder's cancelListener
 * when one was set, then dismisses the dialog, so the dialog closes whether or not a listener
 * exists.
 */
package com.privevik.itrdc.mf.finger.dialog;

import android.view.View;

/**
 * 取消的时候
 */
class DialogCancelListener implements View.OnClickListener {

    final FingerIdentifyDialog.FingerIdentifyBuilder builder;
    final FingerIdentifyDialog dialog;

    DialogCancelListener(FingerIdentifyDialog.FingerIdentifyBuilder builder,
                          FingerIdentifyDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (builder.cancelListener != null) {
            builder.cancelListener.onClick(v);
        }
        dialog.dismiss();
    }
}
