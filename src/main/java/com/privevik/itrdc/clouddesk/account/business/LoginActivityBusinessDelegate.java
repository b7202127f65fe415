/*
 * Drives the login screen's flows against the account, route, desk-list and update services.
 * Account login hashes the password, then either resolves the account's business address through
 * BusiAddressSubscriber or, with an address in hand, sets the ServerConfig override and submits.
 * Visitor login chains CtAuth one-key auth, LoginResultObserver, DeskVisitorLoginObserver and
 * RetryVisitorObserver, which call back into openVisitorDesk and selectRetryDesk and read
 * loginStartTime to bound retries. initSession runs a chain of flatMap steps, each given this
 * delegate.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Observable;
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
  /**
   * Key names for the login request map; submitLogin overwrites the accountKey entry with the
   * address's account.
   */
  private final String accountKey = "userAccount";
  private final String passwordKey = "password";
  private final String captchaKey = "captchaCode";

  /**
   * Cleared at the start of initSession, before the session chain steps that receive this delegate
   * run.
   */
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
      Subscriber<AccountLoginData> callback) {
    // The account sent comes from the chosen business address and replaces whatever is already
    // under accountKey, such as the typed login name.
    headers.put(accountKey, busiAddr.getAccount());
    IncubatorManager.getInstance(AccountServiceProvider.class).requestLogin(headers).subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
        .observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
  }

  /**
   * loginStartTime is set by startAuthLogin and read by RetryVisitorObserver to stop retrying one
   * minute after the visitor login started.
   */
  int retryCount;
  long loginStartTime;

  @Override
  public void initSession(BaseActivity activity) {
    selectedDesk = null;
    // Each step is a flatMap fed the previous result, starting from a single null item; the whole
    // chain runs on the shared executor and LoginFinishSubscriber receives the outcome on the main
    // thread.
    Observable.just((Object) null).flatMap(new LoginStartFunc(this)).flatMap(new LoginWithDeskListFunc(this)).flatMap(new DeskListToDetailFunc(this))
        .flatMap(new SelectDeskDetailFunc(this)).subscribeOn(Schedulers.from(ThreadUtils.getExecutor())).observeOn(AndroidSchedulers.mainThread()).subscribe(new
            LoginFinishSubscriber(this, activity));
  }

  final void closeRemoteCanvas() {
    // Finishes the remote canvas screen only when it is the current context; otherwise nothing
    // happens.
    if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
      Activity activity = (Activity) ContextHolder.getInstance().getContext();
      activity.finish();
    }

  }


  @Override
  public void openCtAuth(LoginActivity activity, String autoLogin, Subscriber<AccountLoginData> callback) {
    CtAuth.getInstance().openAuthActivity(ContextHolder.getInstance().getContext(),
        new OneKeyAuthListener(this, activity, autoLogin, callback));
  }

  HashMap<String, String> buildLoginParams(String account, String password, String vcCode) {
    HashMap<String, String> params = new HashMap<>();
    params.put(accountKey, account);
    // The password's bytes (platform default charset) are hashed and upper-cased, so the raw
    // password is not put in the map; device info is merged last and replaces any entry with the
    // same key.
    params.put(passwordKey, HashUtils.hash(password.getBytes()).toUpperCase());
    params.put(captchaKey, vcCode);
    params.putAll(RequestHeaders.buildDeviceInfo());
    return params;
  }

  @Override
  public void loginWithAccount(String account, String password, String vcCode,
      BusiAddressData busiAddr, Subscriber<AccountLoginData> callback,
      Subscriber<List<BusiAddressData>> addrsCallback) {
    HashMap<String, String> params = buildLoginParams(account, password, vcCode);

    // Without an address, the account's routes are fetched with the login params on the io
    // scheduler, and BusiAddressSubscriber handles the result.
    if (busiAddr == null) {
      IncubatorManager.getInstance(RouteServiceProvider.class).fetchRoutes(account, params).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).subscribe(new BusiAddressSubscriber(this, addrsCallback, params, callback));
    } else {
      loginWithAddress(busiAddr, params, callback);
    }
  }

  void loginWithAddress(BusiAddressData busiAddr, HashMap<String, String> params,
      Subscriber<AccountLoginData> callback) {
    // Sets the ServerConfig override from the address's platform before submitLogin issues the
    // request.
    ServerConfig.setOverrideUrl(busiAddr.getPlatformAddresses());
    submitLogin(busiAddr, params, callback);
  }

  @Override
  public void checkUpdate(int isManual, Subscriber<CheckUpdateData> observer) {
    IncubatorManager.getInstance(UpdateBusinessProvider.class).checkUpdateWithPrompt(isManual).subscribe(observer);
  }

  @Override
  public void downloadAvatar(String showUrl, Subscriber<String> avatarPathCallback) {
    // The temp directory string is joined directly to the file name, with no separator added here.
    File avatar =
        new File(FileUtils.getTempDir(IncubatorManager.getApplication()) + "showPhoto.jpg");
    FileDownloadCallback callback = new FileDownloadCallback(this, avatar, avatarPathCallback, avatar);
    // Both the download and its callback run on the io scheduler; nothing here is delivered on the
    // main thread.
    DownloadApi.createService(callback).downloadFile(showUrl).subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io()).subscribe(callback);
  }

  @Override
  public void startAuthLogin(LoginActivity activity, String at) {
    // Recorded before auth opens; RetryVisitorObserver compares against it to give up after one
    // minute.
    loginStartTime = System.currentTimeMillis();
    // The auth listener gets the value "1" for autoLogin and a LoginResultObserver that carries
    // the desk code.
    openCtAuth(activity, "1", new LoginResultObserver(this, activity, at));

  }

  void openVisitorDesk(LoginActivity activity, DeskVisitorData deskVisitorData) {
    activity.unblock();
    // A remaining trial time of exactly zero shows the trial-unavailable dialog instead of opening
    // the desk; any other value, negative included, opens it.
    if (deskVisitorData.getDesktopInfo().getRestTryoutTime() == 0L) {
      NoticeDialog.Builder builder = new NoticeDialog.Builder(ContextHolder.getInstance().getContext());
      builder.setContentRes(R.string.trial_unavailble_notice);
      builder.setTitleRes(R.string.trial_unavailble_notice_info);
      builder.create().show();
    } else {
      // A new DeskTopData is filled from the visitor desktop info through the desk-list business.
      DeskTopData data = new DeskTopData();
      IncubatorManager.getInstance(CloudDeskListActivityBusiness.class).updateSelectDeskDetail(data, deskVisitorData.getDesktopInfo());
    }
  }

  void selectRetryDesk(String deskCode, LoginActivity activity) {
    // Each retry builds a new RetryVisitorObserver, so the loop continues until desk info arrives
    // or the one-minute limit is reached.
    IncubatorManager.getInstance(CloudDeskListActivityBusiness.class).selectRetryVisitorDesk(deskCode, new
        RetryVisitorObserver(this, activity, deskCode));
  }
}
