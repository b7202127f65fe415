/*
 * Callback that receives the outcome of a share as a text detail.
 */
package com.privevik.itrdc.loginshare.callback;

public interface ShareCallback {
    void onResult(String detail); //分享结果
}
