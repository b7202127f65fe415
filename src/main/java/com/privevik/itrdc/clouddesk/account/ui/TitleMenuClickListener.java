/*
 * Handles title bar menu taps on the set-new-password screen: item 1 finishes the activity and
 * every other item is ignored. initView creates one instance for the title bar.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import com.privevik.itrdc.mf.widget.TitleBar;

class TitleMenuClickListener implements TitleBar.OnTitleMenuItemClickListener {

    final SetNewPwdActivity activity;

    TitleMenuClickListener(SetNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleMenuItemClick(int menuItem, View view) {
        switch (menuItem) {
            case 1:
                activity.finish();
                break;
        }

    }
}
