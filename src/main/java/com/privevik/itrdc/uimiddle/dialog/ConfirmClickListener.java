/*
 * Confirm-button handler for CommonDialog: it calls the builder's positive ButtonClickListener,
 * then its DialogInterface listener with BUTTON_POSITIVE, each only if set. It dismisses the
 * dialog even when neither is set.
 */
package com.privevik.itrdc.uimiddle.dialog;

import android.content.DialogInterface;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final CommonDialog.Builder builder;

    final CommonDialog dialog;

    ConfirmClickListener(CommonDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (builder.positiveListener != null) {
            builder.positiveListener.onClick();
        }
        if (builder.positiveClick != null) {
            builder.positiveClick.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
        dialog.dismiss();
    }
}
