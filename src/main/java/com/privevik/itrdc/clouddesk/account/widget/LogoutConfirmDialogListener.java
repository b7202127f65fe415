/*
 * Positive-button handler that closes the dialog, records agreement acceptance through the account
 * service, and then opens the order page on the login view.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.content.DialogInterface;

import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

class LogoutConfirmDialogListener implements DialogInterface.OnClickListener {
    final LoginView view;

    LogoutConfirmDialogListener(LoginView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        IncubatorManager.getInstance(AccountServiceProvider.class).acceptAgreement();
        view.openOrderPage();
    }
}
