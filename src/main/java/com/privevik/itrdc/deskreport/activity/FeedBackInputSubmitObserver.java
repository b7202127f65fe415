/*
 * Handles the reply to posting a report; on success it opens the success screen and finishes the
 * input activity, and on every path the activity is unblocked, with errors also toasted.
 */
package com.privevik.itrdc.deskreport.activity;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

class FeedBackInputSubmitObserver extends BaseSubscriber<BaseResponse<Object>> {
  final FeedBackInputActivity activity;

  FeedBackInputSubmitObserver(FeedBackInputActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(BaseResponse<Object> reportPostResponse) {
    if (reportPostResponse.isSuccess()) {
      FeedBackSuccessActivity.startActivity(activity);
      activity.finish();
    }
    // Also runs for a non-success reply, which returns control to the user without any message
    // from this observer.
    activity.unblock();
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    activity.unblock();
    ToastUtils.showMessage(HttpErrors.toApiException(e).getMessage());
  }
}
