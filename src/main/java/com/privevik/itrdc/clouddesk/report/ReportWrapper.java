/*
 * Answers the deskreport module's environment questions with the host app's own services.
 * initIncubator registers a ReportInterfaceProvider for this object, registers the report bindings
 * and then installs this object as the ReportBusinessProvider environment. After that, each getter
 * looks up its provider through IncubatorManager on every call instead of caching it, so it always
 * reads the current account, route, header and HTTP client state.
 */
package com.privevik.itrdc.clouddesk.report;

import android.text.TextUtils;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.RouteServiceProvider;
import com.privevik.itrdc.clouddesk.network.RequestHeaders;
import com.privevik.itrdc.clouddesk.network.YimuHttpGetter;
import com.privevik.itrdc.deskreport.ReportDependencies;
import com.privevik.itrdc.deskreport.provider.ReportBusinessProvider;
import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.modle.AbsIncubator;
import com.privevik.itrdc.mf.network.http.ApiService;
import com.privevik.itrdc.mf.utils.AppUtils;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * 上报模块的依赖
 */
@Incubator
public class ReportWrapper extends AbsIncubator implements
  ReportBusinessProvider.ReportEnvironment {

  @Override
  public void initIncubator() {
    // The provider is set first so that the framework can resolve ReportWrapper before the report
    // module starts asking the environment for values.
    interfaceProvider = new ReportInterfaceProvider(this);
    ReportDependencies.registerBindings();
    // setEnvironment comes last, after the bindings are registered, so the ReportBusinessProvider
    // instance fetched here can be resolved.
    IncubatorManager.getInstance
      (ReportBusinessProvider.class).setEnvironment(this);
  }

  @Override
  public String getBaseUrl() {
    return ServerConfig.getServerUrl();
  }

  @Override
  public void setPlatformAddresses(String platformAddresses) {
    // TextUtils.isEmpty is true for both null and "", so neither clears an override that is
    // already set; only a non-empty value replaces it.
    if (!TextUtils.isEmpty(platformAddresses)) {
      ServerConfig.setOverrideUrl(platformAddresses);
    }
  }

  @Override
  public int getVersionCode() {
    // Reads the installed app's version code from the Application context held by
    // IncubatorManager.
    return AppUtils.getVersionCode(IncubatorManager.getApplication());
  }

  @Override
  public String getUserAccount() {
    return IncubatorManager.getInstance(AccountServiceProvider.class)
      .getLastLoginUsername();
  }

  @Override
  public HashMap<String, String> getHeaders(boolean b) {
    // The flag is handed to RequestHeaders.buildHeaders unchanged.
    return RequestHeaders.buildHeaders(b);
  }

  @Override
  public Observable<List<BusiAddressData>> getBusiAddress
    (final String keyword) {
    // The keyword goes to the route service unchanged, and its Observable is returned without a
    // scheduler, so the caller picks the threads.
    return IncubatorManager.getInstance(RouteServiceProvider.class)
      .searchRoutes(keyword);
  }

  @Override
  public String getToken() {
    return IncubatorManager.getInstance(AccountServiceProvider.class)
      .getToken();
  }

  @Override
  public String getUserInfoJson() {
    return IncubatorManager.getInstance(AccountServiceProvider.class)
      .getUserInfoJson();
  }

  @Override
  public ApiService getHttpClient() {
    return IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient();
  }
}
