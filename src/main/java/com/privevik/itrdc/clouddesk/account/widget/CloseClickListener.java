/*
 * Dismisses AgreementDialog on click. As a plain OnClickListener it has no debouncing, unlike the
 * LoginView listeners.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final AgreementDialog dialog;

    CloseClickListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
