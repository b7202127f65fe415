/*
 * Plain click listener with no debouncing or keyboard handling; every click finishes the IPTV
 * feedback index activity.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

class IPTVFeedBackIndexBackListener implements View.OnClickListener {
  final IPTVFeedBackIndexActivity activity;

  IPTVFeedBackIndexBackListener(IPTVFeedBackIndexActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
