/*
 * Handles picking a remembered user from the dropdown. The name fills the user field, and the
 * saved password for that user fills the password field. The remember-password toggle shows
 * whether a password was found.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.data.AccountUserData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

class UserListItemClickListener implements AdapterView.OnItemClickListener {
    final LoginView view;

    UserListItemClickListener(LoginView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's data list directly.
        AccountUserData userData = this.view.accountAdapter.getData().get(position);
        this.view.mEtUserName.setText(userData.getUser());
        // The cursor moves to the end of the text just set, using the length read back through the
        // view.
        this.view.mEtUserName.setSelection(this.view.getUserName().length());
        String pwd = IncubatorManager.getInstance(AccountServiceProvider.class).getSavedPassword(userData.getUser());
        // An empty or missing saved password clears the field and deselects the toggle. Otherwise
        // the password is filled in and the toggle is selected.
        if (TextUtils.isEmpty(pwd)){
            this.view.mEtPwd.setText("");
            this.view.mIvRemberPwd.setSelected(false);
        } else {
            this.view.mEtPwd.setText(pwd);
            this.view.mIvRemberPwd.setSelected(true);
        }
        this.view.mEtPwd.setSelection(this.view.getPassword().length());

        this.view.accountPopup.dismiss();
    }
}
