/*
 * Title-bar callback that closes ResetPwdActivity for menu id 1, the same id LogTitleBarListener
 * treats as close. Other ids do nothing.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import com.privevik.itrdc.mf.widget.TitleBar;

class ResetPwdTitleBarListener implements TitleBar.OnTitleMenuItemClickListener {
    final ResetPwdActivity activity;

    ResetPwdTitleBarListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleMenuItemClick(int menuId, View view) {
        if (menuId == 1) {
            activity.finish();
        }
    }
}
