/*
 * Click handler for a FingerDialog cancel button: it runs the builder's cancelListener when set,
 * then always dismisses the dialog.
 */
package com.privevik.itrdc.mf.finger.dialog;

import android.view.View;

/**
 * 取消的时候
 */
class SimpleCancelListener implements View.OnClickListener {
    final FingerDialog.FingerDialogBuilder builder;
    final FingerDialog dialog;

    SimpleCancelListener(FingerDialog.FingerDialogBuilder builder,
                         FingerDialog dialog) {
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
