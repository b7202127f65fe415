/*
 * Host callbacks from the warper for title changes, load errors, page finish, URL loads, cache
 * clearing and closing; resolveUrl supplies query text that LoadUrlTask appends.
 */
package com.privevik.itrdc.mf.js;

public interface WebViewListener {
    void onTitleChanged(String newTitle);

    void onLoadError(int errorCode, String description, String failingUrl);

    void onPageFinished(String url);

    void onUrlLoading(String url);

    void onClearCache();

    String resolveUrl(String url);

    void onClose();
}
