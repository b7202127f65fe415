/*
 * Handler for NoticeDialog's detail button. It reads the dialog's context and msgBody, so it
 * relies on showNotice having stored a message first.
 */
package com.privevik.itrdc.clouddesk.notice.view;

import android.view.View;

import com.privevik.itrdc.clouddesk.notice.ui.NoticeDetailActivity;

class DetailClickListener implements View.OnClickListener {

    final NoticeDialog dialog;

    DetailClickListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    // 查看知晓按钮点击处理， 跳入公告详情页面。
    @Override
    public void onClick(View view) {
        // msgBody is read at click time, so the id always comes from the latest notice passed to
        // showNotice.
        long id = Long.valueOf(dialog.msgBody.getMsgId());
        NoticeDetailActivity.launchById(dialog.context, id);
        dialog.dismiss();
    }
}
