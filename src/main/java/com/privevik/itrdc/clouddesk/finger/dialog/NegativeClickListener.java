/*
 * Handles the dialog's negative button by running the builder's negative listener, if one is set,
 * and then always dismissing the dialog.
 */
package com.privevik.itrdc.clouddesk.finger.dialog;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {

    final ActionDialog.Builder builder;
    final ActionDialog dialog;

    NegativeClickListener(ActionDialog.Builder builder, ActionDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        if (builder.negativeListener != null)
            builder.negativeListener.onClick(v);
        dialog.dismiss();
    }
}
