/*
 * Routes a share by ShareParams.getType(). QQ goes straight through the Tencent SDK with a
 * QQListener that maps the SDK's three outcomes. WeChat builds a WXMediaMessage from the params
 * bundle and answers only later: the static wechatCallback waits until WXHelperActivity's onResp
 * hands the result to onWechatResult. Every failure reaches onResult as a message, and a disabled
 * config or an unknown type fails before any SDK call.
 */
package com.privevik.itrdc.loginshare;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.privevik.itrdc.loginshare.callback.ShareIntCallback;
import com.privevik.itrdc.loginshare.share.ShareParams;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * Shares ShareParams to QQ (type 0), a WeChat chat (type 2) or the WeChat timeline (type 3).
 * Success reaches the callback as onResultCode(0), failure as onResult(message).
 */
public class ShareHelper {
    /**
     * WeChat answers later through WXHelperActivity, so the callback of the last WeChat share
     * waits here.
     */
    static ShareIntCallback wechatCallback;
    /**
     * Set by LoginShareConfig.Builder and passed to both SDKs.
     */
    String appId;
    boolean enabled;

    public void share(Activity activity, ShareParams params, ShareIntCallback callback) {
        // When disabled, the callback gets a failure message at once and no SDK is touched.
        if (!enabled) {
            callback.onResult("分享未开启");
            return;
        }
        // Types 2 and 3 share one path, and the scene tells them apart; type 1 and any other value
        // fall to default.
        switch (params.getType()) {
            case 0:
                Tencent.createInstance(appId, activity).shareToQQ(activity, params.getBundle(), new QQListener(callback));
                break;
            case 2:
            case 3:
                shareToWechat(activity, params, callback);
                break;
            default:
                callback.onResult("不支持的分享方式");
        }
    }

    /**
     * Same as share; no dialog is shown here.
     */
    public void shareDialogInfo(Activity activity, ShareParams params, ShareIntCallback callback) {
        share(activity, params, callback);
    }

    private void shareToWechat(Activity activity, ShareParams params, ShareIntCallback callback) {
        // The third argument asks the SDK to check the app signature, and registerApp is repeated
        // on every share.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            callback.onResult("未安装微信");
            return;
        }
        Bundle bundle = params.getBundle();
        // Decoded for both kinds of message, as the thumbnail of a web page or as the content of
        // an image share; a null result only skips the thumbnail below.
        Bitmap image = BitmapFactory.decodeResource(activity.getResources(), bundle.getInt("key_wx_img_res"));
        WXMediaMessage message;
        // A key_wx_type of 4 sends a web page with title and summary; any other value sends the
        // decoded image.
        if (bundle.getInt("key_wx_type") == 4) {
            message = new WXMediaMessage(new WXWebpageObject(bundle.getString("key_wx_web_url")));
            message.title = bundle.getString("key_wx_title");
            message.description = bundle.getString("key_wx_summary");
        } else {
            message = new WXMediaMessage(new WXImageObject(image));
        }
        if (image != null) {
            // The thumbnail is squeezed to 150x150 without keeping proportions, so a 300x600 image
            // comes out half as tall relative to its width.
            message.setThumbImage(Bitmap.createScaledBitmap(image, 150, 150, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current milliseconds serve as the transaction id; the SDK echoes it back in the
        // response, but onWechatResult does not read it.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = params.getType() == 3 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Stored before sendReq so the later answer can find it. A newer share overwrites it, so
        // only the latest share receives an answer.
        wechatCallback = callback;
        // If sendReq returns false, the request never reached WeChat, so no answer will come and
        // the waiting callback is cleared here.
        if (!api.sendReq(req)) {
            wechatCallback = null;
            callback.onResult("分享失败");
        }
    }

    /**
     * Hands WeChat's answer to the callback of the share that asked for it, once.
     */
    static void onWechatResult(BaseResp resp) {
        // The callback is taken and cleared before use, so a repeated or late response cannot call
        // it a second time.
        ShareIntCallback callback = wechatCallback;
        wechatCallback = null;
        // A response with no share waiting is dropped.
        if (callback == null) {
            return;
        }
        // Only ERR_OK counts as success; a user cancel gets its own message, and any other code
        // gets the generic failure.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            callback.onResultCode(0);
        } else {
            callback.onResult(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消分享" : "分享失败");
        }
    }

    /**
     * Adapts the QQ SDK's listener to ShareIntCallback, one callback call for each outcome.
     */
    static class QQListener implements IUiListener {
        final ShareIntCallback callback;

        QQListener(ShareIntCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onComplete(Object response) {
            // Any completion counts as success, and the response object is ignored.
            callback.onResultCode(0);
        }

        @Override
        public void onError(UiError error) {
            callback.onResult(error.errorMessage);
        }

        @Override
        public void onCancel() {
            callback.onResult("取消分享");
        }
    }
}
