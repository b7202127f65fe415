package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.HashMap;
import java.util.List;

public interface RouteServiceProvider extends IBaseBusinessProvider {
    h.h_2<List<BusiAddressData>> fetchRoutes(String ticket, HashMap<String, String> params);

    void cacheRoutes(List<BusiAddressData> list);

    boolean isServerUrl(String url);

    /**
     * 刷新地址
     */
    void refreshRoutes(String loginTicket);

    h.h_2<List<BusiAddressData>> searchRoutes(String ticket);
}
