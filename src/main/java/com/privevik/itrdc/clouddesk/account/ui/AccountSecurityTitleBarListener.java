/*
 * Title-bar menu listener for the account security screen: a click on the menu item whose id is 1
 * finishes the activity, and any other menu id is ignored.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import com.privevik.itrdc.mf.widget.TitleBar;

class AccountSecurityTitleBarListener implements TitleBar.OnTitleMenuItemClickListener {
    AccountSecurityActivity activity;

    AccountSecurityTitleBarListener(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleMenuItemClick(int menuId, View view) {
        if (menuId == 1) {
            activity.finish();
        }
    }
}
