/*
 * Title-bar callback that closes LogActivity when menu id 1 is tapped. Every other menu id is
 * ignored.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import com.privevik.itrdc.mf.widget.TitleBar;

class LogTitleBarListener implements TitleBar.OnTitleMenuItemClickListener {
    final LogActivity activity;

    LogTitleBarListener(LogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleMenuItemClick(int menuId, View view) {
        if (menuId == 1) {
            activity.finish();
        }
    }
}
