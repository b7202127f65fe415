/*
 * Runs the same negative callbacks as the cancel button when the dialog is cancelled instead of
 * clicked. It doesn't dismiss, since cancelling already closes the dialog.
 */
package com.privevik.itrdc.uimiddle.dialog;

import android.content.DialogInterface;

// Back键监听
class CancelListener implements DialogInterface.OnCancelListener {

    final CommonDialog.Builder builder;

    CancelListener(CommonDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (builder.negativeListener != null) {
            builder.negativeListener.onClick();
        }
        if (builder.negativeClick != null) {
            builder.negativeClick.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
    }
}
