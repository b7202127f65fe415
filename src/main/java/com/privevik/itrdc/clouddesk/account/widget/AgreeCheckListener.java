/*
 * Keeps the agreement dialog's confirm button enabled exactly while the agree checkbox is checked,
 * by writing the dialog's package-private confirmButton field.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.widget.CompoundButton;

class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {

   final AgreementDialog dialog;

    AgreeCheckListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // confirmButton is assigned in AgreementDialog.initViews, so this listener relies on
            // the dialog having been created first.
            dialog.confirmButton.setEnabled(true);
        } else {
            dialog.confirmButton.setEnabled(false);
        }
    }
}
