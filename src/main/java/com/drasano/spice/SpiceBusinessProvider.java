package com.drasano.spice;

import android.view.ViewGroup;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.drasano.spice.data.MsgBodyData;

import h.h_2;

/**
 * Settings and session access for the SPICE desk. The host supplies the desk actions through
 * setDeskActions, and other code reads the user id and watermark settings back through them.
 */
public interface SpiceBusinessProvider extends IBaseBusinessProvider {
  void setDeskActions(DeskActions deskActions);

  void setTimeOffset(long time);

  void setAccessToken(String userId, String token);

  long getCurrentTime();

  void setTestHost(String host);

  void setTestPort(String port);

  long getTimeOffset();

  String getAccessToken();

  long getCorrectedTime();

  DeskActions getDeskActions();

  String getUsbFilter();

  void setUsbFilter(String filter);

  String getLvsHostPort();

  void setLvsHostPort(String hostPort);

  /**
   * Callbacks registered by the host. getAccessToken needs getUserId, and the watermark drawing
   * needs getWatermarkText and isWatermarkEnabled.
   */
  interface DeskActions {
    void reconnect();

    void disconnect();

    void connect();

    h_2<BaseResponse> recoverySystem();

    void openMyAccount();

    void openAbout();

    void showNotice();

    String getUserId();

    void restartDesk();

    void powerDown();

    long getSessionTimeout();

    void logout();

    boolean isLoggedIn();

    void showInView(final ViewGroup viewGroup, final int seq);

    String getWatermarkText();

    boolean isWatermarkEnabled();

    void handleMessage(MsgBodyData data);

    void clearSession();

    void setVisible(boolean visible);
  }
}
