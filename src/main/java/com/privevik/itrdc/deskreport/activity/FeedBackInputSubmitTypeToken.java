/*
 * Gson TypeToken that captures the generic type BaseResponse<Object> for the submit reply; the
 * activity reference is only stored.
 */
package com.privevik.itrdc.deskreport.activity;

import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.google.gson.reflect.TypeToken;

class FeedBackInputSubmitTypeToken extends TypeToken<BaseResponse<Object>> {
  final FeedBackInputActivity activity;

  FeedBackInputSubmitTypeToken(FeedBackInputActivity activity) {
    this.activity = activity;
  }
}
