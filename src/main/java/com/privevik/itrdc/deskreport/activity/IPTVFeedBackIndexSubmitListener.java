/*
 * Submit handler that hides the soft keyboard for the stored view and then calls submit on the
 * IPTV feedback activity, in that order on every click.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import com.privevik.itrdc.deskreport.utils.KeyboardUtils;

class IPTVFeedBackIndexSubmitListener implements View.OnClickListener {
  final IPTVFeedBackIndexActivity activity;

  final View view;

  IPTVFeedBackIndexSubmitListener(IPTVFeedBackIndexActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    KeyboardUtils.hideSoftInput(activity, view);
    activity.submit();
  }
}
