/*
 * Implements SpiceBusinessProvider by keeping its settings in a preference store named SPICE and
 * holding the registered DeskActions and Session in fields. initIncubator installs a
 * SpiceInterfaceProvider around this object, and module lookups reach it through that provider.
 * The stored server time offset drives two clocks that fall back differently. Reading an access
 * token requires DeskActions to be registered first.
 */
package com.drasano.spice;

import android.text.TextUtils;

import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.modle.AbsIncubator;
import com.privevik.itrdc.mf.utils.PreferenceHelper;

import java.util.concurrent.TimeUnit;

@Incubator
public class SpiceDeskController extends AbsIncubator implements SpiceBusinessProvider {
  private PreferenceHelper preferences;
  /**
   * Key for the offset in milliseconds that both clock methods add to System.currentTimeMillis.
   */
  private final String timeKey = "DATA_TIME_INTERNAL";
  private final String usbFilterKey = "DATA_USB_FILTER";
  private final String testHostKey = "DATA_TEST_HOST";
  private final String testPortKey = "DATA_TEST_PORT";
  private final String lvsHostPortKey = "DATA_LVS_HOST_PORT";
  private final String accessTokenKey = "DATA_ACCESS_TOKEN";
  private DeskActions deskActions;
  private Session session;

  public SpiceDeskController() {
    preferences = new PreferenceHelper(IncubatorManager.getApplication(), "SPICE");
  }

  @Override
  public void initIncubator() {
    // The interface provider serves lookups of both SpiceBusinessProvider and SpiceDeskController.
    interfaceProvider = new SpiceInterfaceProvider(this);
  }

  @Override
  public void setTimeOffset(long time) {
    preferences.putLong(timeKey, time);
  }

  @Override
  public void setAccessToken(String userId, String value) {
    // The key is the token key followed by the user id, so each user keeps a separate token; a
    // null userId becomes the text null in the key.
    preferences.putString(accessTokenKey + userId, value);
  }

  @Override
  public void setTestHost(String host) {
    preferences.putString(testHostKey, host);
  }

  public String getTestHost() {
    return preferences.getStringOrEmpty(testHostKey);
  }

  @Override
  public void setTestPort(String port) {
    preferences.putString(testPortKey, port);
  }

  public String getTestPort() {
    return preferences.getStringOrEmpty(testPortKey);
  }


  @Override
  public String getUsbFilter() {
    return preferences.getStringOrEmpty(usbFilterKey);
  }

  @Override
  public void setUsbFilter(String filter) {
    // Null or empty clears the filter; any other value is stored with a fixed two-rule suffix
    // appended, and getUsbFilter returns it including that suffix.
    if (TextUtils.isEmpty(filter)) {
      preferences.putString(usbFilterKey, "");
    } else {
      preferences.putString(usbFilterKey, filter +"|0x03,-1,-1,-1,0|-1,-1,-1,-1,1");
    }
  }

  @Override
  public String getLvsHostPort() {
    return preferences.getStringOrEmpty(lvsHostPortKey);
  }

  @Override
  public void setLvsHostPort(String hostPort) {
    preferences.putString(lvsHostPortKey, hostPort);
  }

  @Override
  public long getCurrentTime() {
    long serverOffset = preferences.getLong(timeKey, 0L);
    // 0 when no offset has been stored
    if (serverOffset != 0) {
      // With a stored offset of -5000 the result is five seconds behind the device clock.
      return System.currentTimeMillis() + serverOffset;
    }
    return 0;
  }

  @Override
  public long getTimeOffset() {
    return preferences.getLong(timeKey, 0L);
  }

  @Override
  public String getAccessToken() {
    // Takes the user id from the DeskActions of the instance that IncubatorManager returns, so
    // this throws if none has been registered.
    String userId = IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().getUserId();
    return preferences.getStringOrEmpty(accessTokenKey + userId);
  }

  @Override
  public long getCorrectedTime() {
    long serverOffset = preferences.getLong(timeKey, 0L);
    // Offsets smaller than one day are ignored
    if (Math.abs(serverOffset) < TimeUnit.DAYS.toMillis(1)) {
      return System.currentTimeMillis();
    }
    // For example an offset of two days (172800000 ms) is applied, while 23 hours, or minus 23
    // hours, leaves the device clock unchanged.
    return System.currentTimeMillis() + serverOffset;
  }

  @Override
  public Session getSession() {
    return session;
  }

  @Override
  public void setSession(Session session) {
    this.session = session;
  }

  @Override
  public DeskActions getDeskActions() {
    return deskActions;
  }

  @Override
  public void setDeskActions(DeskActions deskActions) {
    this.deskActions = deskActions;
  }
}
