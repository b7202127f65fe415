/*
 * Builds ShareParams for Wechat image and web shares. The type is 3 when shareToTimeline is true
 * and 2 otherwise. key_wx_type tells the two kinds apart: 1 for image, 4 for web.
 */
package com.privevik.itrdc.loginshare.share;

import android.os.Bundle;

/**
 * 微信分享参数
 */
public final class WechatShareParams extends ShareParams {

    protected WechatShareParams() {
        super(0);
    }

    /**
     * The drawable is stored as an int resource id, not as image data.
     */
    public static ShareParams buildWechatImage(boolean shareToTimeline, int drawableId) {
        ShareParams shareParams = new ShareParams(shareToTimeline ? 3 : 2);
        putInt(shareParams.getBundle(), "key_wx_type", 1);
        putInt(shareParams.getBundle(), "key_wx_img_res", drawableId);
        return shareParams;
    }

    public static ShareParams buildWechatWeb(boolean shareToTimeline, String url, int drawableId, String title, String desc) {
        ShareParams shareParams = new ShareParams(shareToTimeline ? 3 : 2);
        putInt(shareParams.getBundle(), "key_wx_type", 4);
        putString(shareParams.getBundle(), "key_wx_web_url", url);
        putWechatFields(shareParams.getBundle(), title, desc, drawableId);
        return shareParams;
    }

    /**
     * Title and summary are skipped when empty, but the image id is always stored, even when it is
     * zero.
     */
    private static void putWechatFields(Bundle bundle, String title, String desc, int bitmapId) {
        putString(bundle, "key_wx_title", title);
        putString(bundle, "key_wx_summary", desc);
        putInt(bundle, "key_wx_img_res", bitmapId);
    }

}
