/*
 * Click handler for a FingerIdentifyDialog confirm button: it calls the builder's sureListener if
 * present, then always dismisses the dialog.
 */
package com.privevik.itrdc.mf.finger.dialog;

import android.view.View;

/**
 * 确定的时候
 */
class DialogSureListener implements View.OnClickListener {
    final FingerIdentifyDialog.FingerIdentifyBuilder builder;
    final FingerIdentifyDialog dialog;

    DialogSureListener(FingerIdentifyDialog.FingerIdentifyBuilder builder,
                       FingerIdentifyDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (builder.sureListener != null) {
            builder.sureListener.onClick(v);
        }
        // Dismissing here fires any OnDismissListener after the user's click handler has run.
        dialog.dismiss();
    }
}
