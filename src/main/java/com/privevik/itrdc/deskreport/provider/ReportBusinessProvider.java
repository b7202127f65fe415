/*
 * Declares the provider contract through which the host hands the report module its runtime
 * environment: the HTTP client, base URL, headers, user account and token that ReportService reads
 * on each request.
 */
package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import com.privevik.itrdc.mf.network.http.ApiService;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface ReportBusinessProvider extends IBaseBusinessProvider {

    interface ReportEnvironment {

        ApiService getHttpClient();

        String getBaseUrl();

        String getUserAccount();

        /**
         * ReportService asks for headers with false for both of its upload calls.
         */
        HashMap<String,String> getHeaders(boolean postMust2Json);

        void setPlatformAddresses(String platformAddresses);

        String getToken();

        String getUserInfoJson();

        Observable<List<BusiAddressData>> getBusiAddress(String appVer);

        int getVersionCode();
    }

    void setEnvironment(ReportEnvironment environ);

    ReportEnvironment getEnvironment();



}
