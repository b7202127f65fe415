/*
 * Runs when removal of a remembered login user is confirmed. It clears that user's saved password,
 * drops them from the stored list, and refreshes the dropdown.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.content.DialogInterface;

import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.account.data.AccountUserData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

class DeleteUserDialogListener implements DialogInterface.OnClickListener {
    final LoginView view;
    final AccountUserData user;

    DeleteUserDialogListener(LoginView view, AccountUserData user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AccountServiceProvider account = IncubatorManager.getInstance(AccountServiceProvider.class);
        account.savePassword(user.getUser(), "");
        account.removeLoginUser(user);
        // The form is cleared only when the typed user name matches the removed user exactly.
        if (user.getUser().equals(view.getUserName())) {
            view.mEtPwd.setText("");
            view.mEtUserName.setText("");
        }
        // If the removed user was the last one logged in, the last-login name moves to the first
        // stored user that remains. If none remain it becomes empty, and the stored login data is
        // cleared.
        if (user.getUser().equals(account.getLastLoginUsername())) {
            if (account.getLoginUsers() == null || account.getLoginUsers().size() == 0) {
                account.setLastLoginUsername("");
            } else {
                account.setLastLoginUsername(account.getLoginUsers().get(0).getUser());
            }
            account.saveLoginData((AccountLoginData) null);
        }
        // The list is reloaded from the store after the removal. When it ends up empty, the popup
        // closes.
        view.accountAdapter.changeList(account.getLoginUsers());
        if (view.accountAdapter.getData().size() == 0) {
            view.accountPopup.dismiss();
        }
    }
}
