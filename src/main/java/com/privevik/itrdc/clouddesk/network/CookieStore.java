package com.privevik.itrdc.clouddesk.network;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in the owner's map, keyed by url.host(). An unknown key loads as a new empty list.
 */
class CookieStore implements CookieJar {
    final NetworkWrapper owner;

    CookieStore(NetworkWrapper wrapper) {
        this.owner = wrapper;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Replaces any earlier list for the same key rather than merging.
        this.owner.cookieStore.put(url.host(), cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List mCookies = this.owner.cookieStore.get(url.host()) != null ? (List) this.owner.cookieStore.get(url.host()) : new ArrayList();
        if (this.owner.isTrustedHost(url.host())) {
            ;
        }

        return mCookies;
    }
}
