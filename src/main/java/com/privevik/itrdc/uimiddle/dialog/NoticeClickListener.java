/*
 * Button handler for SimpleNoticeDialog: the optional builder listener runs first, then the dialog
 * is dismissed. A dialog with no listener still closes on click.
 */
package com.privevik.itrdc.uimiddle.dialog;

import android.view.View;

class NoticeClickListener implements View.OnClickListener {

    final SimpleNoticeDialog.Builder builder;

    final SimpleNoticeDialog dialog;

    NoticeClickListener(SimpleNoticeDialog.Builder builder, SimpleNoticeDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (builder.listener != null) {
            builder.listener.onClick();
        }
        dialog.dismiss();
    }
}
