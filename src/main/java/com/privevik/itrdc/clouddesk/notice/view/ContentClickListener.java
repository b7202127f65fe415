/*
 * Handles a click on a row's content text by opening that row's notice detail through
 * NoticeItemView.openDetail.
 */
package com.privevik.itrdc.clouddesk.notice.view;

import android.view.View;

class ContentClickListener implements View.OnClickListener {
    final NoticeItemView itemView;

    ContentClickListener(NoticeItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View view) {
        itemView.openDetail();
    }
}
