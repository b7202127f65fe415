/*
 * Fetches, caches and recognises route server addresses. fetchRoutes and searchRoutes wrap
 * OnSubscribe classes that receive this service, cacheRoutes stores route lists as JSON in the
 * ROUTE preferences file, and refreshRoutes hands the work to a RouteSubscriber on the io thread
 * pool. isServerUrl checks a URL against the list from getServerUrls, which is filled once
 * according to the test flag.
 */
package com.privevik.itrdc.clouddesk.account;

import rx.schedulers.Schedulers;
import rx.Observable;
import android.text.TextUtils;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.JsonParser;
import com.privevik.itrdc.mf.utils.PreferenceHelper;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RouteService implements RouteServiceProvider {
    /**
     * 缓存路由的key
     */
    private String cacheKey = "DATA_REOUTE_CACHE";
    /**
     * cache
     */
    private PreferenceHelper cache;

    /**
     * 服务器链接
     */
    private List<String> serverUrls;

    public RouteService() {
        cache = new PreferenceHelper(IncubatorManager.getApplication(), "ROUTE");
    }

    @Override
    public Observable<List<BusiAddressData>> fetchRoutes(String ticket, HashMap<String, String> params) {
        // Nothing runs until subscription; the OnSubscribe then receives this service, the ticket
        // and the params.
        return Observable.create(new BusiAddressWithParamsOnSubscribe(this, ticket, params));
    }

    @Override
    public void cacheRoutes(List<BusiAddressData> list) {
        if (list == null || list.size() == 0) {
            // A null or empty list clears the cached JSON, and the store is written only when
            // something is currently cached.
            if (!TextUtils.isEmpty(cache.getStringOrEmpty(cacheKey))) {
                cache.putString(cacheKey, "");
            }
            return;
        }
        cache.putString(cacheKey, JsonParser.getInstance().toJson(list));
    }

    @Override
    public Observable<List<BusiAddressData>> searchRoutes(String ticket) {
        return Observable.create(new BusiAddressOnSubscribe(this, ticket));
    }

    @Override
    public boolean isServerUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String urlRemoteUrl : getServerUrls()) {
            // A URL matches a base when it starts with that base and either the base ends in a
            // slash, the URL equals the base, or the next character is a slash, question mark or
            // hash. So the base followed by /x matches, but the base followed by 1 does not.
            if (url.startsWith(urlRemoteUrl) && (urlRemoteUrl.endsWith("/") || url.length() == urlRemoteUrl.length()
                    || "/?#".indexOf(url.charAt(urlRemoteUrl.length())) >= 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void refreshRoutes(String loginTicket) {
        // Returns at once: the null item is delivered to RouteSubscriber on the io scheduler, so
        // the refresh never runs on the caller's thread.
        Observable.just((Object) null).observeOn(Schedulers.from(ThreadUtils.io())).subscribe(new RouteSubscriber(this, loginTicket));
    }

    public List<String> getServerUrls() {
        if (serverUrls == null) {
            serverUrls = new ArrayList<>();
        }
        if (ServerConfig.isTest()) {
            // Entries are added only while the list is empty, so the choice made on the first call
            // stays even if ServerConfig.isTest later changes.
            if (serverUrls.size() == 0) {
                serverUrls.add("https://10.142.90.83:8827/");
            }
        } else {
            if (serverUrls.size() == 0) {
                serverUrls.add("https://inner.route.example:8828");
                serverUrls.add("https://outer.route.example:1443");
            }
        }


        return serverUrls;
    }
}
