/*
 * Supplies the remote-desktop module with what it needs from the host app. initIncubator registers
 * this object as the module's DeskActions and a LoginSession as its Session; the canvas then calls
 * back here for user identity, visitor state, watermark, notices, help and desk power actions, and
 * many of these fetch a provider from IncubatorManager on each call. startRemoteDesk launches
 * RemoteCanvasActivity with user, device and connection data in its intent, and buildCertValues
 * chooses the address and port and writes the three PEM files that those connection values point
 * to. Unread-notice results travel from onConnected through NoticeResultSubscriber to
 * setHasNotice, which broadcasts them with Messages.
 */
package com.privevik.itrdc.clouddesk.spice;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;

import com.privevik.itrdc.clouddesk.account.AccountBusinessProvider;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.account.ui.LogActivity;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.desktop.DeskBusinessProvider;
import com.privevik.itrdc.clouddesk.desktop.DeskServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.data.DeskDetailData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskTopData;
import com.privevik.itrdc.clouddesk.desktop.ui.CloudDeskListActivity;
import com.privevik.itrdc.clouddesk.help.HelpActivity;
import com.privevik.itrdc.clouddesk.help.HelpDialog;
import com.privevik.itrdc.clouddesk.notice.NoticeBusinessProvider;
import com.privevik.itrdc.clouddesk.notice.view.NoticeDialog;
import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.device.DeviceInfo;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.framework.modle.AbsIncubator;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.drasano.aSPICE.SpiceBindingsRegistrar;
import com.drasano.spice.SpiceBusinessProvider;
import com.drasano.spice.data.MsgBodyData;
import com.drasano.spice.settings.SettingsStore;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 远程桌面的依赖
 */
@Incubator
public class SpiceWrapper extends AbsIncubator implements
  SpiceBusinessProvider.DeskActions {

  /**
   * Only read here, never assigned in this class, so the tablet branch of prepareLogin runs only if it
   * is set elsewhere.
   */
  private HelpDialog helpDialog;

  /**
   * The canvas' session: that of the desk actions, except that its logout (another login took the
   * desk, or the login expired) logs the user out, as the account page's logout does.
   */
  private class LoginSession implements SpiceBusinessProvider.Session {
    @Override
    public void onConnected() {
      SpiceWrapper.this.onConnected();
    }

    @Override
    public boolean isVisitor() {
      return SpiceWrapper.this.isVisitor();
    }

    @Override
    public long getVisitorTime() {
      return SpiceWrapper.this.getVisitorTime();
    }

    @Override
    public void logout() {
      AccountServiceProvider account = IncubatorManager.getInstance(AccountServiceProvider.class);
      // The logged-in flag is cleared first, so a later onDeskClosed check sees the user as logged
      // out. The saved access token for the last user is then blanked before the login page opens.
      account.setLoggedIn(false);
      IncubatorManager.getInstance(SpiceBusinessProvider.class).setAccessToken(account.getLastLoginUsername(), "");
      SpiceWrapper.this.logout();
    }
  }

  /**
   * Registers this instance as the desk action handler used by the remote canvas, and its session.
   */
  @Override
  public void initIncubator() {
    interfaceProvider = new SpiceInterfaceProvider(this);
    SpiceBindingsRegistrar.registerBindings();
    IncubatorManager.getInstance
      (SpiceBusinessProvider.class).setDeskActions(this);
    // The session is a new inner object, but every call except logout goes straight to this
    // wrapper's own methods.
    IncubatorManager.getInstance(SpiceBusinessProvider.class).setSession(new LoginSession());
  }

  @Override
  public void showNotice() {
    IncubatorManager.getInstance(NoticeBusinessProvider.class)
      .openNoticeList(IncubatorManager.getApplication());
  }

  /**
   * Checks for unread notices off the main thread. NoticeResultSubscriber receives the answer on
   * the main thread and forwards it to setHasNotice.
   */
  @Override
  public void onConnected() {
    IncubatorManager.getInstance(NoticeBusinessProvider.class)
      .hasUnreadNotice()
      .subscribeOn(Schedulers.from(ThreadUtils.getExecutor())) // 在后台线程中执行上游代码
      .observeOn(AndroidSchedulers.mainThread()) // 在主线程中执行下游代码
      .subscribe(new NoticeResultSubscriber(this));
  }

  @Override
  public void openSettings() {
    LogActivity.startActivity(IncubatorManager.getApplication());
  }

  @Override
  public void prepareLogin() {
    if (DeviceUtils.isLargeScreen(IncubatorManager.getApplication())) {
      if (helpDialog != null) {
        helpDialog.loadHelpPage();
        throw new NullPointerException();
      }
    }
  }

  @Override
  public void logout() {
    LoginActivity.startActivity(IncubatorManager.getApplication());
  }

  @Override
  public String getUserId() {
    // Falls back to "" when there is no login data, so callers never receive null from this path.
    String userId = "";
    AccountLoginData loginData = IncubatorManager.getInstance
      (AccountServiceProvider.class).getLoginData();
    if (null != loginData) {
      userId = loginData.getMobilephone();
    }
    return userId;
  }

  @Override
  public long getVisitorTime() {
    // When there is no desk detail, 0 is returned as the remaining tryout time.
    long sessionTimeoutValue = 0;
    DeskDetailData detailData = IncubatorManager.getInstance
      (DeskServiceProvider.class).getDeskDetailData();
    if (null != detailData) {
      sessionTimeoutValue = detailData.getRestTryoutTime();
    }
    return sessionTimeoutValue;
  }

  @Override
  public boolean isVisitor() {
    boolean tryout = false;
    AccountLoginData loginData = IncubatorManager.getInstance
      (AccountServiceProvider.class).getLoginData();
    if (null != loginData) {
      // Only a user type of exactly "1" marks a visitor. Any other value, null, or missing login
      // data gives false.
      tryout = "1".equals(loginData.getLoginUserType());
    }

    return tryout;
  }

  /**
   * Restart and power off are hidden for visitor (tryout) desks.
   */
  @Override
  public boolean isPowerActionsHidden() {
    return isVisitor();
  }

  /**
   * The host has no page of its own for this; the toolbar opens its tools popup itself.
   */
  @Override
  public void openTools() {
  }

  @Override
  public String getWatermarkText() {
    AccountLoginData loginData = IncubatorManager.getInstance
      (AccountServiceProvider.class).getLoginData();
    String watermarkText = "";
    String tenantName = "";
    // Without login data the result is "". When the tenant name is empty, only the tenant part is
    // dropped. For example, tenant "T" and user "U" give "T  U", while an empty tenant gives "
    // U", keeping the two spaces.
    if (null != loginData && !TextUtils.isEmpty(loginData.getTenantName())) {
      tenantName = loginData.getTenantName();
    }
    if (null != loginData) {
      watermarkText = tenantName + "  " + loginData.getUserName();
    }
    return watermarkText;
  }

  public void startRemoteDesk(Context context, DeskTopData deskTopData,
                              DeskDetailData deskDetailData, boolean isIntranet) {
    // If any argument is null, the method returns without recording a desk or starting anything.
    if (context == null || deskTopData == null || deskDetailData == null) {
      return;
    }

    // The chosen desk id is recorded before launching, so desk actions taken later from the canvas
    // apply to this desk.
    IncubatorManager.getInstance(DeskBusinessProvider.class)
      .setSelectDeskId(deskDetailData.getDesktopId());
    DeviceUtils.releaseMemory(context);
    final Intent vncConnectIntent
      = new Intent(context, RemoteCanvasActivity.class);
    String userName = IncubatorManager.getInstance
      (AccountBusinessProvider.class).getLastLoginUsername();
    String token = IncubatorManager.getInstance
      (AccountBusinessProvider.class).getToken();
    DeviceInfo deviceInfo = IncubatorManager.getInstance
      (DeviceBusinessProvider.class).getDeviceInfo();
    // This value is the device's name, not the desk's, and it is "" when there is no DeviceInfo.
    // The desk's own name goes under "deskName".
    String deskName = deviceInfo == null ? "" : deviceInfo.deviceName;
    String deviceType = DeviceUtils.getDeviceType();

    vncConnectIntent.putExtra("deskName", deskTopData.getDesktopName());
    vncConnectIntent.putExtra("desktopId", deskDetailData
      .getDesktopId());
    vncConnectIntent.putExtra("deviceName", deskName);
    vncConnectIntent.putExtra("deviceType", deviceType);
    vncConnectIntent.putExtra("userName", userName);
    vncConnectIntent.putExtra("token", token);
    // The connection values are stored as a ContentValues extra under a key taken from
    // SettingsStore. Building them writes the certificate files before the activity starts.
    vncConnectIntent.putExtra(SettingsStore.getConnectionKey(context),
      buildCertValues(deskDetailData, isIntranet));
    // The launch is handed to ThreadUtils.run rather than started directly on this thread.
    ThreadUtils.run(2, () -> context
      .startActivity(vncConnectIntent));
  }

  @Override
  public boolean isWatermarkEnabled() {
    // The desk detail is read from DeskBusinessProvider here, while getVisitorTime reads it from
    // DeskServiceProvider.
    boolean watermark = false;
    DeskDetailData detailData = IncubatorManager.getInstance
      (DeskBusinessProvider.class).getDeskDetailData();

    if (null != detailData && !TextUtils.isEmpty(detailData.getWaterMark())) {
      // Only "1" turns the watermark on; any other non-empty value, an empty one, or missing
      // detail leaves it off.
      watermark = "1".equals(detailData.getWaterMark());
    }
    return watermark;
  }

  @Override
  public void onDeskClosed() {
    // The desk list reopens only while the user is still logged in. After LoginSession.logout the
    // flag is false, so the login page it opened is not covered by the list.
    if (IncubatorManager.getInstance(AccountServiceProvider.class).isLoggedIn()) {
      CloudDeskListActivity.startActivity(ContextHolder.getInstance()
        .getContext(), false);
    }
  }

  @Override
  public void powerDown() {
    IncubatorManager.getInstance(DeskBusinessProvider.class)
      .powerDown();
  }

  @Override
  public void restartDesk() {
    IncubatorManager.getInstance(DeskBusinessProvider.class)
      .restartDesk();
  }

  @Override
  public Observable<BaseResponse> recoverySystem() {
    return IncubatorManager.getInstance(DeskBusinessProvider.class)
      .recoverySystem();
  }

  @Override
  public void openAbout() {
    IncubatorManager.getInstance(DeskBusinessProvider.class)
      .openAbout();
  }

  @Override
  public void openMyAccount() {
    IncubatorManager.getInstance(DeskBusinessProvider.class)
      .openMyAccount();
  }

  @Override
  public void setHasNotice(boolean value) {
    Bundle bundle = new Bundle();
    // The same text serves as both the message name and the bundle key, so a receiver reads the
    // Boolean under the name it matched on.
    bundle.putBoolean("NOTICE_HAS_RESULT", value);
    Messages.post(Messages.newMessage("NOTICE_HAS_RESULT", bundle));
  }

  /**
   * This method builds the connection values for the canvas: address, port, the raw Base64
   * certificate data, and the paths of the decoded PEM files. Each file is written even if another
   * one fails. A FileNotFoundException is only printed, and its path is still put into the values.
   */
  public ContentValues buildCertValues(DeskDetailData data, boolean isInSide) {
    ContentValues values = new ContentValues();

    String address;
    String port;
    if (data.getSpiceLvsEnable() > 0) {
      String[] strings = null;
      if (isInSide) {
        strings = data.getSpiceLvsInHost().split(":");
      } else {
        strings = data.getSpiceLvsOutHost().split(":");
      }
      address = strings[0];
      port = strings[1];
    } else {

      // Without LVS, the inside flag chooses the internal IP and port over the public host and
      // port.
      if (isInSide) {
        address = data.getInternalIp();
        port = data.getInternalPort();
      } else {
        address = data.getHost();
        port = data.getPort();
      }
    }
    values.put("ADDRESS", address);
    values.put("PORT", port);
    // The three files use fixed names in the app's files directory, so each launch replaces the
    // files left by the previous one.
    String sCaPath = IncubatorManager.getApplication().getFilesDir() +
      "/ca-cert.pem";

    try {
      File f = new File(sCaPath);
      if (f.exists()) {
        f.delete();
      }
      // android.util.Base64 decodes the stored certificate, and the bytes become a String in the
      // platform's default charset. Input that is not valid Base64 throws
      // IllegalArgumentException, which the catch below does not handle.
      String caCert =
        new String(Base64.decode(data.getCaCert(), Base64.DEFAULT));
      PrintWriter pw = new PrintWriter(sCaPath);
      pw.println(caCert);
      pw.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }

    String sClientCertPath = IncubatorManager.getApplication()
      .getFilesDir() + "/client-cert.pem";

    try {
      File f = new File(sClientCertPath);
      if (f.exists()) {
        f.delete();
      }
      // Same decode-and-write steps as for the CA certificate, this time into client-cert.pem.
      String clientCert =
        new String(Base64.decode(data.getClientCert(), Base64.DEFAULT));
      PrintWriter pw = new PrintWriter(sClientCertPath);
      pw.println(clientCert);
      pw.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }

    String sClientKeyPath = IncubatorManager.getApplication()
      .getFilesDir() + "/clientkey-cert.pem";

    try {
      File f = new File(sClientKeyPath);
      if (f.exists()) {
        f.delete();
      }
      // Same steps again for the client key, into clientkey-cert.pem.
      String clientKey =
        new String(Base64.decode(data.getClientKey(), Base64.DEFAULT));
      PrintWriter pw = new PrintWriter(sClientKeyPath);
      pw.println(clientKey);
      pw.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }

    // The encoded values are stored next to their file paths, so the canvas receives both the raw
    // data and the decoded files.
    values.put("CACERT", data.getCaCert());
    values.put("CACERTPATH", sCaPath);
    values.put("CLIENTCERTPATH", sClientCertPath);
    values.put("CLIENTCERT", data.getClientCert());
    values.put("CLIENTKEYPATH", sClientKeyPath);
    values.put("CLIENTKEY", data.getClientKey());
    values.put("CERTSUBJECT", data.getSubject());

    return values;
  }

  @Override
  public void showHelp(ViewGroup target, int index) {
    // The target view is unused. The help page always opens as its own activity, with a fixed
    // address and title, at the given index.
    HelpActivity.start(IncubatorManager.getApplication(),
      "https://help.example:8503/doc/main/", "\u5e2e\u52a9\u624b\u518c", index);
  }

  @Override
  public void handleMessage(MsgBodyData data) {
    // Null messages are dropped. Any other message is shown in a notice dialog on the context held
    // by ContextHolder.
    if (data == null) {
      return;
    }
    NoticeDialog.create(ContextHolder.getInstance().getContext())
      .showNotice(data);
  }
}
