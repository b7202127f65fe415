/*
 * Click listener that opens the fault-type selection dialog through showFaultTypeDialog on every
 * click.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

class FeedBackInputSubmitListener implements View.OnClickListener {
  final FeedBackInputActivity activity;

  FeedBackInputSubmitListener(FeedBackInputActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.showFaultTypeDialog();
  }
}
