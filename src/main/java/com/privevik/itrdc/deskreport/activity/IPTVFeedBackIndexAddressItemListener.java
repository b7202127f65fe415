/*
 * Handles a tap in the IPTV screen's business-address popup list by taking the adapter item at the
 * tapped position as busiAddress, showing its platform name, and dismissing the popup.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;
import android.widget.AdapterView;

import com.privevik.itrdc.uimiddle.data.BusiAddressData;

class IPTVFeedBackIndexAddressItemListener implements AdapterView.OnItemClickListener {
  final IPTVFeedBackIndexActivity activity;

  IPTVFeedBackIndexAddressItemListener(IPTVFeedBackIndexActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // The position indexes accountAdapter, so that adapter must be the one backing the popup list
    // that was tapped.
    activity.busiAddress = activity.accountAdapter.getItem(position);
    activity.mTvBusiAddress.setText(activity.busiAddress.getPlatformName());
    activity.accountPopup.dismiss();
  }
}
