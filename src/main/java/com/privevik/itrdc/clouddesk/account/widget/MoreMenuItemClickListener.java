/*
 * Routes taps on the overflow popup menu to the login view. The agreement link, share, help and
 * feedback items each call one view method and report the tap as handled.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import com.privevik.itrdc.clouddesk.R;
import android.view.MenuItem;
import android.widget.PopupMenu;

class MoreMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final LoginView view;

    MoreMenuItemClickListener(LoginView view) {
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_hyperlink:
                view.openAgreement();
                return true;
            case R.id.menu_item_share:
                view.openShare();
                return true;
            case R.id.menu_item_help:
                view.help();
                return true;
            case R.id.menu_item_feedback:
                view.report();
                return true;
            // Any other item id returns false, so the tap is reported as not consumed.
            default:
                return false;
        }
    }
}
