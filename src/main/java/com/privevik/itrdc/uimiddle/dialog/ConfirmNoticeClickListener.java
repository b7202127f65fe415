/*
 * Confirm-button handler for NoticeDialog: it invokes the builder's listener if one is set, then
 * dismisses the dialog either way.
 */
package com.privevik.itrdc.uimiddle.dialog;

import android.view.View;

class ConfirmNoticeClickListener implements View.OnClickListener {

    final NoticeDialog.Builder builder;

    final NoticeDialog dialog;

    ConfirmNoticeClickListener(NoticeDialog.Builder builder, NoticeDialog dialog) {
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
