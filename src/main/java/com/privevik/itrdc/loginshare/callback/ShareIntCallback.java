/*
 * Share callback that also receives a numeric result code alongside the text detail.
 */
package com.privevik.itrdc.loginshare.callback;

public interface ShareIntCallback extends ShareCallback {
    void onResultCode(int resultCode); //分享结果code
}
