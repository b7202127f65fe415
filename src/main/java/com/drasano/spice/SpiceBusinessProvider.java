/*
 * Declares the module's business contract: the server time offset, per-user access tokens, test
 * host and port, USB filter and host-port settings, plus the DeskActions and Session callbacks
 * that a host registers. SpiceDeskController implements it, and callers such as CursorRenderer
 * reach it through IncubatorManager.getInstance(SpiceBusinessProvider.class).
 */
package com.drasano.spice;

import android.view.ViewGroup;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.drasano.spice.data.MsgBodyData;

import rx.Observable;

public interface SpiceBusinessProvider extends IBaseBusinessProvider {
  void setDeskActions(DeskActions deskActions);

  void setTimeOffset(long time);

  /**
   * getAccessToken reads the token back for the user id of the registered DeskActions, so both
   * must name the same user.
   */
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
   * The session seen by the canvas, registered by the host.
   */
  Session getSession();

  void setSession(Session session);

  /**
   * Session callbacks: the connect notice, the visitor (tryout) state and its remaining time, and
   * the logout after a kick-out.
   */
  interface Session {
    void onConnected();

    boolean isVisitor();

    long getVisitorTime();

    void logout();
  }

  /**
   * Extends Session, yet getSession returns only what setSession stored, not the registered
   * DeskActions.
   */
  interface DeskActions extends Session {
    void openTools();

    void openSettings();

    Observable<BaseResponse> recoverySystem();

    void openMyAccount();

    void openAbout();

    void showNotice();

    String getUserId();

    void restartDesk();

    void powerDown();

    boolean isPowerActionsHidden();

    void prepareLogin();

    void showHelp(final ViewGroup viewGroup, final int seq);

    String getWatermarkText();

    boolean isWatermarkEnabled();

    void handleMessage(MsgBodyData data);

    void onDeskClosed();

    void setHasNotice(boolean visible);
  }
}
