/*
 * Applies a tapped entry of the address popup to the reset-password activity: the entry becomes
 * the selected address, its platform name is shown and the popup closes.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;
import android.widget.AdapterView;

import com.privevik.itrdc.uimiddle.data.BusiAddressData;

class BusiAddressItemClickListener implements AdapterView.OnItemClickListener {

    final ResetPwdActivity activity;

    BusiAddressItemClickListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes straight into the activity's address adapter, so tapping the third row
        // reads item 2.
        activity.selectedAddress = activity.addressAdapter.getItem(position);
        activity.mTvBusiAddress.setText(activity.selectedAddress.getPlatformName());
        activity.addressPopup.dismiss();
    }
}
