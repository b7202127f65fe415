/*
 * Gson TypeToken that captures the generic type BaseResponse<Object> for the IPTV submit reply;
 * the activity reference is only stored.
 */
package com.privevik.itrdc.deskreport.activity;

import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.google.gson.reflect.TypeToken;

class IPTVFeedBackIndexSubmitTypeToken extends TypeToken<BaseResponse<Object>> {
  final IPTVFeedBackIndexActivity activity;

  IPTVFeedBackIndexSubmitTypeToken(IPTVFeedBackIndexActivity activity) {
    this.activity = activity;
  }
}
