package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import com.privevik.itrdc.mf.network.http.ApiService;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import h.h_2;

import java.util.HashMap;
import java.util.List;

public interface ReportBusinessProvider extends IBaseBusinessProvider {

    /**
     * Settings supplied by the host. ReportService reads the client, base URL, headers and user
     * account from here on every request.
     */
    interface ReportEnvironment {

        ApiService getHttpClient();

        String getBaseUrl();

        String getUserAccount();

        /**
         * Both report uploads pass false; the history query sends no headers from here.
         */
        HashMap<String,String> getHeaders(boolean postMust2Json);

        void setToken(String token);

        String getToken();

        h_2<List<BusiAddressData>> queryAddresses(String appVer);

        int getVersionCode();
    }

    void setEnvironment(ReportEnvironment environ);

    ReportEnvironment getEnvironment();



}
