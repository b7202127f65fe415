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
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Merges with any earlier list for the same key; a new cookie replaces one with the same name, domain and path.
        List<Cookie> merged = new ArrayList<Cookie>();
        Object prior = this.owner.cookieStore.get(url.host());
        if (prior != null) {
            for (Object o : (List) prior) {
                Cookie old = (Cookie) o;
                if (!isReplaced(old, cookies)) {
                    merged.add(old);
                }
            }
        }
        long now = System.currentTimeMillis();
        for (Cookie c : cookies) {
            if (c.expiresAt() > now) {
                merged.add(c);
            }
        }
        this.owner.cookieStore.put(url.host(), merged);
    }

    private static boolean isReplaced(Cookie old, List<Cookie> cookies) {
        for (Cookie c : cookies) {
            if (c.name().equals(old.name()) && c.domain().equals(old.domain()) && c.path().equals(old.path())) {
                return true;
            }
        }
        return false;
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
