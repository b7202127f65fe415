/*
 * Title-bar menu listener for the feedback index screen; only a menu item with id 1 finishes the
 * activity, and every other id is ignored.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import com.privevik.itrdc.mf.widget.TitleBar;

class FeedBackIndexTitleListener implements TitleBar.OnTitleMenuItemClickListener {
  final FeedBackIndexActivity activity;

  FeedBackIndexTitleListener(FeedBackIndexActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTitleMenuItemClick(int id, View view) {
    if (id == 1) {
      activity.finish();
    }
  }
}
