/*
 * Watches dispatched messages. When a message carries a non-empty desktop tryout type in its
 * extras, it blocks the screen with the logging-in text and starts an auth login for that type.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import com.privevik.itrdc.clouddesk.R;
import android.os.Bundle;
import android.text.TextUtils;

import com.privevik.itrdc.clouddesk.account.business.LoginActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

// 如果传了桌面试用类型过来，自动登录
class DesktopTryoutObserver extends BaseSubscriber<MsgDispatcher.MessageEnvelope> {
    final LoginView view;

    DesktopTryoutObserver(LoginView view) {
        this.view = view;
    }

    @Override
    public void onNext(MsgDispatcher.MessageEnvelope messageEnvelope) {
        // A null envelope, missing extras, or an empty or absent type is ignored, and the screen
        // is left unblocked.
        if (messageEnvelope == null) return;
        Bundle extras = messageEnvelope.getData();
        if (extras == null) {
            return;
        }
        String desktopType = extras.getString("MESSAGE_DESKTOP_TRYOUT_TYPE");
        if (TextUtils.isEmpty(desktopType)) {
            return;
        }

        // The screen is blocked before the auth login starts. Nothing in this observer unblocks it
        // again.
        view.activity.block(view.activity.getString(R.string.account_logining), false, false);
        IncubatorManager.getInstance(LoginActivityBusiness.class).
                startAuthLogin(view.activity, desktopType);
    }
}
