package com.privevik.itrdc.clouddesk.account.business;

import android.app.Activity;

import cn.com.chinatelecom.account.lib.auth.CtAuth;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.RouteServiceProvider;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.desktop.business.CloudDeskListActivityBusiness;
import com.privevik.itrdc.clouddesk.desktop.data.DeskTopData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskVisitorData;
import com.privevik.itrdc.clouddesk.network.RequestHeaders;
import com.privevik.itrdc.clouddesk.update.UpdateBusinessProvider;
import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.mf.framework.BaseActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.network.http.download.DownloadApi;
import com.privevik.itrdc.mf.utils.FileUtils;
import com.privevik.itrdc.mf.utils.HashUtils;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.dialog.NoticeDialog;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class LoginActivityBusinessDelegate implements LoginActivityBusiness {
  private final String accountKey = "userAccount";
  private final String passwordKey = "password";
  private final String captchaKey = "captchaCode";

  DeskTopData selectedDesk;

  @Override
  public void setRouteAddress(String addr) {
    IncubatorManager.getInstance(RouteServiceProvider.class).refreshRoutes(addr);
  }

  @Override
  public String getLoginAccount() {
    return IncubatorManager.getInstance(AccountServiceProvider.class).getLastLoginUsername();
  }

  @Override
  public void saveLoginData(AccountLoginData addrLoginData) {
    IncubatorManager.getInstance(AccountServiceProvider.class).saveLoginData(addrLoginData);
  }

  private void submitLogin(BusiAddressData busiAddr, HashMap<String, String> headers,
      h.n<AccountLoginData> callback) {
    headers.put(accountKey, busiAddr.getAccount());
    IncubatorManager.getInstance(AccountServiceProvider.class).requestLogin(headers).b(h.g.a_2.a(ThreadUtils.getExecutor()))
        .a(h.a.b.a_2.a()).a(callback);
  }

  int retryCount;
  long loginStartTime;

  @Override
  public void initSession(BaseActivity activity) {
    selectedDesk = null;
    h.h_2.a((Object) null).b(new LoginStartFunc(this)).b(new LoginWithDeskListFunc(this)).b(new DeskListToDetailFunc(this))
        .b(new SelectDeskDetailFunc(this)).b(h.g.a_2.a(ThreadUtils.getExecutor())).a(h.a.b.a_2.a()).a(new
            LoginFinishSubscriber(this, activity));
  }

  final void closeRemoteCanvas() {
    if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
      Activity activity = (Activity) ContextHolder.getInstance().getContext();
      activity.finish();
    }

  }


  @Override
  public void openCtAuth(LoginActivity activity, String autoLogin, h.n<AccountLoginData> callback) {
    CtAuth.getInstance().openAuthActivity(ContextHolder.getInstance().getContext(),
        new OneKeyAuthListener(this, activity, autoLogin, callback));
  }

  private HashMap<String, String> buildLoginParams(String account, String password, String vcCode) {
    HashMap<String, String> params = new HashMap<>();
    params.put(accountKey, account);
    params.put(passwordKey, HashUtils.hash(password.getBytes()).toUpperCase());
    params.put(captchaKey, vcCode);
    params.putAll(RequestHeaders.buildDeviceInfo());
    return params;
  }

  @Override
  public void loginWithAccount(String account, String password, String vcCode,
      BusiAddressData busiAddr, h.n<AccountLoginData> callback,
      h.n<List<BusiAddressData>> addrsCallback) {
    HashMap<String, String> params = buildLoginParams(account, password, vcCode);

    if (busiAddr == null) {
      IncubatorManager.getInstance(RouteServiceProvider.class).fetchRoutes(account, params).b(h.g.a_2.b())
          .a(h.a.b.a_2.a()).a(new BusiAddressSubscriber(this, addrsCallback, params, callback));
    } else {
      loginWithAddress(busiAddr, params, callback);
    }
  }

  private void loginWithAddress(BusiAddressData busiAddr, HashMap<String, String> params,
      h.n<AccountLoginData> callback) {
    ServerConfig.setOverrideUrl(busiAddr.getPlatformAddresses());
    submitLogin(busiAddr, params, callback);
  }

  @Override
  public void checkUpdate(int isManual, h.n<CheckUpdateData> observer) {
    IncubatorManager.getInstance(UpdateBusinessProvider.class).checkUpdateWithPrompt(isManual).a(observer);
  }

  @Override
  public void downloadAvatar(String showUrl, h.n<String> avatarPathCallback) {
    File avatar =
        new File(FileUtils.getTempDir(IncubatorManager.getApplication()) + "showPhoto.jpg");
    FileDownloadCallback callback = new FileDownloadCallback(this, avatar, avatarPathCallback, avatar);
    DownloadApi.createClient(callback).download(showUrl).b(h.g.a_2.b())
        .a(h.g.a_2.b()).a(callback);
  }

  @Override
  public void startAuthLogin(LoginActivity activity, String at) {
    loginStartTime = System.currentTimeMillis();
    openCtAuth(activity, "1", new LoginResultObserver(this, activity, at));

  }

  void openVisitorDesk(LoginActivity activity, DeskVisitorData deskVisitorData) {
    activity.unblock();
    if (deskVisitorData.getDesktopInfo().getRestTryoutTime() == 0L) {
      NoticeDialog.Builder builder = new NoticeDialog.Builder(ContextHolder.getInstance().getContext());
      builder.setContentRes(R.string.trial_unavailble_notice);
      builder.setContentRes2(R.string.trial_unavailble_notice_info);
      builder.create().show();
    } else {
      DeskTopData data = new DeskTopData();
      IncubatorManager.getInstance(CloudDeskListActivityBusiness.class).updateSelectDeskDetail(data, deskVisitorData.getDesktopInfo());
    }
  }

  void selectRetryDesk(String deskCode, LoginActivity activity) {
    IncubatorManager.getInstance(CloudDeskListActivityBusiness.class).selectRetryVisitorDesk(deskCode, new
        RetryVisitorObserver(this, activity, deskCode));
  }
}
