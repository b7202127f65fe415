/*
 * Forwards a confirm-button press to the dialog's clickListener as button -1, which is
 * DialogInterface.BUTTON_POSITIVE, and does nothing when no listener is set.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;

class CancelClickListener implements View.OnClickListener{

    final AgreementDialog dialog;

    CancelClickListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.clickListener != null) {
            dialog.clickListener.onClick(dialog, -1);
        }
    }
}
