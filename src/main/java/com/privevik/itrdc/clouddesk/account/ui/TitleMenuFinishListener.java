/*
 * Title-bar menu listener that finishes the account screen when the clicked item's id is 1 and
 * ignores every other id.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import com.privevik.itrdc.mf.widget.TitleBar;

class TitleMenuFinishListener implements TitleBar.OnTitleMenuItemClickListener {
    final MyAccountActivity activity;

    TitleMenuFinishListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleMenuItemClick(int id, View view) {
        if (id == 1) {
            activity.finish();
        }
    }
}
