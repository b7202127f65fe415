/*
 * Handles a tap in the address drop-down of ForgetPwdActivity. The tapped row becomes the selected
 * address for the activity's current account type, its platform name is written into that type's
 * text view, and that type's popup is closed.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;
import android.widget.AdapterView;

import com.privevik.itrdc.uimiddle.adapter.BusiAddressAdapter;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

/**
 * 业务地区列表点击监听
 */
class ForgetPwdBusiAddressItemClickListener implements AdapterView.OnItemClickListener {
    ForgetPwdActivity activity;
    BusiAddressAdapter adapter;

    ForgetPwdBusiAddressItemClickListener(ForgetPwdActivity activity, BusiAddressAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only accountType "1" uses the phone fields. Any other value, not just "2", falls to the
        // email fields, so the popup dismissed is always the one matching that branch.
        if ("1".equals(activity.accountType)) {
            activity.selectedPhoneAddress = adapter.getItem(i);
            activity.mTvBusiAddressByPhone.setText(activity.selectedPhoneAddress.getPlatformName());
            activity.phoneAddressPopup.dismiss();
        } else {
            activity.selectedEmailAddress = adapter.getItem(i);
            activity.mTvBusiAddressByEmail.setText(activity.selectedEmailAddress.getPlatformName());
            activity.emailAddressPopup.dismiss();
        }
    }
}
