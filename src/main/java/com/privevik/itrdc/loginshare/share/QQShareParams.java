/*
 * Factory helpers that build ShareParams bundles for QQ shares. buildWebShare produces a
 * picture-and-text share with a title, target link, image link, summary and app name.
 * buildLocalImageShare produces a local image share with a file path and app name. Each result is
 * a plain ShareParams of type 0, and the integer req_type (1 or 5) selects the kind. putString
 * drops null or empty strings, so a missing summary leaves that key out of the bundle.
 */
package com.privevik.itrdc.loginshare.share;

public final class QQShareParams extends ShareParams {

    protected QQShareParams() {
        super(0);
    }

    public static ShareParams buildWebShare(String title, String targetUrl, String imageUrl, String summary,String appName) {
        // Returns a base ShareParams rather than a QQShareParams; callers only need its bundle and
        // type.
        ShareParams shareParams = new ShareParams(0);
        // 分享类型：图文
        ShareParams.putInt(shareParams.getBundle(), "req_type", 1);
        ShareParams.putString(shareParams.getBundle(), "title", title);
        ShareParams.putString(shareParams.getBundle(), "targetUrl", targetUrl);
        ShareParams.putString(shareParams.getBundle(), "imageUrl", imageUrl);
        ShareParams.putString(shareParams.getBundle(), "summary", summary);
        ShareParams.putString(shareParams.getBundle(), "appName", appName);
        return shareParams;
    }

    public static ShareParams buildLocalImageShare(String imageLocalUrl, String appName) {
        ShareParams shareParams = new ShareParams(0);
        // 分享类型：本地图片
        ShareParams.putInt(shareParams.getBundle(), "req_type", 5);
        ShareParams.putString(shareParams.getBundle(), "imageLocalUrl", imageLocalUrl);
        ShareParams.putString(shareParams.getBundle(), "appName", appName);
        return shareParams;
    }

}
