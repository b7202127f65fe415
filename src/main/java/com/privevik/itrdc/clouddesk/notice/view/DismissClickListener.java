/*
 * Closes its NoticeDialog on click; findViews attaches it to the dialog's cancel view.
 */
package com.privevik.itrdc.clouddesk.notice.view;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final NoticeDialog dialog;

    DismissClickListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
