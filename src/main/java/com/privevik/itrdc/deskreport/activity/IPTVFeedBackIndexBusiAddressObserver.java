/*
 * Receives the business-address list fetched before an IPTV feedback sheet is submitted. With
 * exactly one entry, its platform addresses are stored in the environment of
 * ReportBusinessProvider and submitSheet runs with the address key captured at construction. Any
 * other count shows the account popup and address row so the user can choose. Errors unblock the
 * activity and toast the API message.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.deskreport.provider.ReportBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

class IPTVFeedBackIndexBusiAddressObserver extends BaseSubscriber<List<BusiAddressData>> {
  final IPTVFeedBackIndexActivity activity;

  final String addressKey;

  IPTVFeedBackIndexBusiAddressObserver(IPTVFeedBackIndexActivity activity,
      String addressKey) {
    this.activity = activity;
    this.addressKey = addressKey;
  }

  @Override
  public void onNext(List<BusiAddressData> busiAddressData) {
    if (busiAddressData.size() == 1) {
      // The addresses are written to the shared environment before submitSheet is called.
      IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment()
          .setPlatformAddresses(busiAddressData.get(0).getPlatformAddresses());
      activity.submitSheet(addressKey);
    } else {
      // Any other count goes here. Input is unblocked so the user can choose in the account popup,
      // and the first entry, if any, is preselected.
      activity.unblock();
      ToastUtils.show(R.string.error_busi_address_more);
      activity.showAccountPopup(busiAddressData);
      activity.mLlBusiAddress.setVisibility(View.VISIBLE);
      activity.mDividerBusiAddress.setVisibility(View.VISIBLE);
      // With zero entries the toast, popup and row still appear, but busiAddress and its label
      // keep their earlier values; with two entries the first is preselected.
      if (!busiAddressData.isEmpty()) {
        activity.mTvBusiAddress.setText(busiAddressData.get(0).getPlatformName());
        activity.busiAddress = busiAddressData.get(0);
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    // The base subscriber's handling runs first, then input is unblocked and HttpErrors converts
    // the throwable so its message can be toasted.
    super.onError(e);
    activity.unblock();
    ToastUtils.showMessage(HttpErrors.toApiException(e).getMessage());
  }
}
