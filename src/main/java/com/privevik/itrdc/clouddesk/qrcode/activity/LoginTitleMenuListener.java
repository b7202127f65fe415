/*
 * Title-bar menu handler for QrCodeLoginActivity.
 */
package com.privevik.itrdc.clouddesk.qrcode.activity;

import android.view.View;

import com.privevik.itrdc.mf.widget.TitleBar;

class LoginTitleMenuListener implements TitleBar.OnTitleMenuItemClickListener {

    final QrCodeLoginActivity activity;

    LoginTitleMenuListener(QrCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleMenuItemClick(int which, View menuView) {
        // Only menu index 1 closes the screen; any other index is ignored.
        if (which == 1) {
            activity.finish();
        }
    }
}
