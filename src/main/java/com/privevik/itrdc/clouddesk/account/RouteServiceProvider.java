/*
 * Declares the route service contract: fetching and searching business addresses as RxJava
 * Observables, caching a route list, checking whether a URL belongs to a route server, and a
 * refresh that returns at once.
 */
package com.privevik.itrdc.clouddesk.account;

import rx.Observable;
import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.HashMap;
import java.util.List;

public interface RouteServiceProvider extends IBaseBusinessProvider {
    Observable<List<BusiAddressData>> fetchRoutes(String ticket, HashMap<String, String> params);

    void cacheRoutes(List<BusiAddressData> list);

    boolean isServerUrl(String url);

    /**
     * 刷新地址
     */
    void refreshRoutes(String loginTicket);

    Observable<List<BusiAddressData>> searchRoutes(String ticket);
}
