/*
 * Click handler for a FingerDialog confirm button: it calls the builder's sureListener when set,
 * then always dismisses the dialog.
 */
package com.privevik.itrdc.mf.finger.dialog;

import android.view.View;

/**
 * 确定的时候
 */
class SimpleConfirmListener implements View.OnClickListener {
    final FingerDialog.FingerDialogBuilder builder;
    final FingerDialog dialog;

    SimpleConfirmListener(FingerDialog.FingerDialogBuilder builder,
                         FingerDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (builder.sureListener != null) {
            builder.sureListener.onClick(v);
        }
        dialog.dismiss();
    }
}
