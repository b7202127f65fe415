/*
 * Selection listener that copies the selected string from the given items array into the
 * activity's faultSubType; clearing the selection leaves the last value in place.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;
import android.widget.AdapterView;

class IPTVFeedBackIndexTypeListener implements AdapterView.OnItemSelectedListener {
  final IPTVFeedBackIndexActivity activity;

  final String[] items;

  IPTVFeedBackIndexTypeListener(IPTVFeedBackIndexActivity activity, String[] items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    // The position indexes the array passed in, so the array must match the adapter's order and
    // length; for example, position 2 picks items[2].
    activity.faultSubType = items[position];
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
  }
}
