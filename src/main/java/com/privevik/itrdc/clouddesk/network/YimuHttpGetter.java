/*
 * Business-provider interface through which other modules obtain the ApiService HTTP client.
 */
package com.privevik.itrdc.clouddesk.network;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import com.privevik.itrdc.mf.network.http.ApiService;

public interface YimuHttpGetter extends IBaseBusinessProvider {

    public ApiService getHttpClient();
}
