/*
 * Closes NoticeDetailActivity when the title bar reports a menu item of type 1, and ignores every
 * other type.
 */
package com.privevik.itrdc.clouddesk.notice.ui;

import android.view.View;

import com.privevik.itrdc.mf.widget.TitleBar;

class NoticeDetailMenuListener implements TitleBar.OnTitleMenuItemClickListener {
    final NoticeDetailActivity activity;

    NoticeDetailMenuListener(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleMenuItemClick(int type, View v) {
        if (type == 1) {
            activity.finish();
        }
    }
};
