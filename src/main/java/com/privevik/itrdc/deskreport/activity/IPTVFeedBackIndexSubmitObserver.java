/*
 * Handles the reply to an IPTV feedback submit; on success the activity switches to its success
 * view and stays open, and on every path it is unblocked, with errors toasted.
 */
package com.privevik.itrdc.deskreport.activity;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

class IPTVFeedBackIndexSubmitObserver extends BaseSubscriber<BaseResponse<Object>> {
  final IPTVFeedBackIndexActivity activity;

  IPTVFeedBackIndexSubmitObserver(IPTVFeedBackIndexActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(BaseResponse<Object> reportPostResponse) {
    if (reportPostResponse.isSuccess()) {
      activity.showSuccessView();
    }
    // Runs for a non-success reply too, so the user gets control back with no message from this
    // observer.
    activity.unblock();
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    activity.unblock();
    ToastUtils.showMessage(HttpErrors.toApiException(e).getMessage());
  }
}
