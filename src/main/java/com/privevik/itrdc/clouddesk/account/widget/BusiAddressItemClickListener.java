/*
 * Handles taps in the business address popup. The tapped adapter item becomes the login view's
 * selected address, its platform name is shown, and the popup closes.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;
import android.widget.AdapterView;

import com.privevik.itrdc.uimiddle.data.BusiAddressData;

/**
 * 地址被点击时的监听
 */
class BusiAddressItemClickListener implements AdapterView.OnItemClickListener {

    final LoginView view;

    BusiAddressItemClickListener(LoginView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Here this.view is the login view, while the parameter named view is the tapped row.
        this.view.selectedAddress = this.view.addressAdapter.getItem(position);
        this.view.mTvBusiAddress.setText(this.view.selectedAddress.getPlatformName());
        this.view.addressPopup.dismiss();
    }
}
