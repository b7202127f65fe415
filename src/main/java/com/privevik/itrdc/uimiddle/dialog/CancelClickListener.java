/*
 * Cancel-button handler for CommonDialog: it runs the builder's ButtonClickListener, then its
 * DialogInterface listener with BUTTON_NEGATIVE, each only if set. It then always dismisses the
 * dialog. Both listeners are read from the builder at click time.
 */
package com.privevik.itrdc.uimiddle.dialog;

import android.content.DialogInterface;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final CommonDialog.Builder builder;
    final CommonDialog dialog;

    CancelClickListener(CommonDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (builder.negativeListener != null) {
            builder.negativeListener.onClick();
        }
        if (builder.negativeClick != null) {
            builder.negativeClick.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }
        dialog.dismiss();
    }
}
