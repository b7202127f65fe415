/*
 * Handles the dialog's positive button by running the builder's positive listener, if one is set,
 * and then always dismissing the dialog.
 */
package com.privevik.itrdc.clouddesk.finger.dialog;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {

    final ActionDialog.Builder builder;
    final ActionDialog dialog;

    PositiveClickListener(ActionDialog.Builder builder, ActionDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (builder.positiveListener != null)
            builder.positiveListener.onClick(v);
        dialog.dismiss();
    }
}
