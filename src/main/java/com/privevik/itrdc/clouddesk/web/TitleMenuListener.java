/*
 * Treats title bar menu item 1 as a back action: while the error widget shows, the activity
 * finishes; otherwise the wrapper gets the back press first, and the activity finishes only if it
 * returns false.
 */
package com.privevik.itrdc.clouddesk.web;

import android.view.View;

import com.privevik.itrdc.mf.widget.TitleBar;

class TitleMenuListener implements TitleBar.OnTitleMenuItemClickListener {
    final WebActivity activity;
    TitleMenuListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleMenuItemClick(int menuId, View v) {
        switch (menuId) {
            case 1:
                if (activity.errorWidget.getVisibility() == View.VISIBLE) {
                    activity.finish();
                } else if (!activity.webClientWarper.handleBackPressed()) {
                    activity.finish();
                }
                break;
        }
    }
}
