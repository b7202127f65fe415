/*
 * Opens the row's notice detail through NoticeItemView.openDetail when the whole row is clicked.
 */
package com.privevik.itrdc.clouddesk.notice.view;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final NoticeItemView itemView;

    ItemClickListener(NoticeItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View view) {
        itemView.openDetail();
    }
}
