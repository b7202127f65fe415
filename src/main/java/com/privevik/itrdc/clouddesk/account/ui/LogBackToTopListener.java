/*
 * On click, takes the date picker's data, dismisses the picker and scrolls the log list to its
 * first row, reaching the activity through the callback that created this listener.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

class LogBackToTopListener implements View.OnClickListener {
    final LogCustomViewCallback parent;

    LogBackToTopListener(LogCustomViewCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.datePicker.returnData();
        parent.activity.datePicker.dismiss();
        parent.activity.mLvLog.setSelection(0);
    }
}
