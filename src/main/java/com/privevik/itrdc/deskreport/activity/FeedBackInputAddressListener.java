/*
 * Plain click listener with no debouncing; every click calls submit on the feedback input
 * activity.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

class FeedBackInputAddressListener implements View.OnClickListener {
  final FeedBackInputActivity activity;

  FeedBackInputAddressListener(FeedBackInputActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.submit();
  }
}
