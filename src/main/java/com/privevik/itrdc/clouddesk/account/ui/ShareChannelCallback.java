/*
 * Share result callback made by ShareChannelClickListener: onResultCode toasts the same string
 * resource whatever state it gets, and onResult toasts the error text it receives.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.loginshare.callback.ShareIntCallback;
import com.privevik.itrdc.mf.widget.ToastUtils;

class ShareChannelCallback implements ShareIntCallback {
    ShareChannelClickListener parent;

    ShareChannelCallback(ShareChannelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResultCode(int state) {
        ToastUtils.showRes(2131755369);
    }

    @Override
    public void onResult(String error) {
        ToastUtils.show(error);
    }
}
