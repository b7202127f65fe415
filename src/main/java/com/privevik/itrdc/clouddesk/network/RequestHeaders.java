/*
 * Builds request metadata from the current device and account state: buildHeaders produces a
 * header map with the client version, a signed set of account fields when a user is logged in, and
 * optionally the auth token. buildDeviceInfo collects device fields into a map, and
 * buildQueryString turns that map into a URL-encoded query string. Each call reads the
 * IncubatorManager providers afresh.
 */
package com.privevik.itrdc.clouddesk.network;

import com.privevik.itrdc.clouddesk.account.AccountBusinessProvider;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.device.DeviceInfo;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.HashUtils;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.drasano.spice.SpiceBusinessProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

public class RequestHeaders {

    public static HashMap<String, String> buildHeaders(boolean needToken) {
        HashMap<String, String> headers = new HashMap<>();

        DeviceInfo deviceInfo = IncubatorManager.getInstance(DeviceBusinessProvider.class)
                .getDeviceInfo();
        headers.put("CTG-VERSION", deviceInfo.clientVersion);


        AccountLoginData accountLoginData = IncubatorManager
                .getInstance(AccountServiceProvider.class)
                .getLoginData();
        // Signing needs both stored login data and an active login; otherwise only CTG-VERSION,
        // plus the token if asked, is set.
        if (null != accountLoginData && IncubatorManager.getInstance(AccountServiceProvider.class).isLoggedIn()) {
            long timestamp = System.currentTimeMillis();
            // On an IPTV device the timestamp comes from SpiceBusinessProvider's clock instead of
            // the local one.
            if(DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
                timestamp = IncubatorManager.getInstance(SpiceBusinessProvider.class).getCurrentTime();
            }

            headers.put("CTG-DEVICETYPE", accountLoginData.getDeviceType());
            headers.put("CTG-USERID", accountLoginData.getUserId());
            headers.put("CTG-TENANTID", accountLoginData.getTenantId());
            headers.put("CTG-TIMESTAMP", String.valueOf(timestamp));

            // A second clock read, so the request id can differ from CTG-TIMESTAMP by a few
            // milliseconds, and on IPTV devices by the gap between the two clocks.
            String requestId = String.valueOf(System.currentTimeMillis());
            headers.put("CTG-REQUESTID", requestId);
            // Example: device type "A", request id "100", tenant "T", timestamp 100, user "U",
            // version "1.0", key "K" give "A100T100U1.0K", which is digested and upper-cased; any
            // reordering changes the result. The secret key is not put in any header.
            String origin = accountLoginData.getDeviceType() + requestId
                    + accountLoginData.getTenantId() + timestamp
                    + accountLoginData.getUserId() + deviceInfo.clientVersion
                    + accountLoginData.getSecretKey();
            headers.put("CTG-SIGNATURESTR", HashUtils.digest(origin.getBytes()).toUpperCase());
        }

        if (needToken) {
            // Added whenever requested, even when no one is logged in; the token is stored as
            // returned, null included.
            headers.put("X-AUTH-TOKEN", IncubatorManager.getInstance(AccountBusinessProvider.class).getToken());
        }
        return headers;
    }


    /**
     * 构造设备参数
     */
    public static HashMap<String, String> buildDeviceInfo() {
        // deviceType comes from DeviceUtils rather than DeviceInfo, and deviceId is the
        // DEVICE_ANDROID constant rather than an identifier of this device; null values stay in
        // the map and buildQueryString skips them.
        DeviceInfo deviceInfo = IncubatorManager.getInstance(
                DeviceBusinessProvider.class).getDeviceInfo();

        // 参数
        HashMap<String, String> deviceMap = new HashMap<String, String>();
        deviceMap.put("deviceCode", deviceInfo.deviceCode); // 设备编码
        deviceMap.put("deviceName", deviceInfo.deviceName); // 设备名称
        deviceMap.put("deviceType", DeviceUtils.getDeviceType()); // 设备类型
        deviceMap.put("sysVersion", deviceInfo.sysVersion); // 系统版本
        deviceMap.put("clientVersion", deviceInfo.clientVersion); // 客户端版本
        deviceMap.put("producer", deviceInfo.producer); // 生产商
        deviceMap.put("deviceId", DeviceConstants.DEVICE_ANDROID); // 设备类型
        // （android）
        return deviceMap;
    }

    /**
     * 构造查询get参数
     */
    public static String buildQueryString() {
        HashMap<String, String> params = buildDeviceInfo();
        String queryString = "";
        // Pairs come out in HashMap iteration order, not insertion order.
        Iterator iterator = params.keySet().iterator();
        // The first key is handled apart so it gets no leading "&"; an empty map returns "".
        if (iterator.hasNext()) {
            try {
                String key = (String) iterator.next();
                Object value = params.get(key);
                if (value != null) {
                    queryString = key + "="
                            + URLEncoder.encode(value.toString(), "utf-8");
                }
            } catch (UnsupportedEncodingException e) {
                LogFacade.exception(e, e.getMessage());
            }
        }
        while (iterator.hasNext()) {
            try {
                String key = (String) iterator.next();
                Object value = params.get(key);
                if (value == null) {
                    continue;
                }
                // Checking the built string rather than a first-pair flag matters when the first
                // value was null: with a=null then b="x y", the result is "b=x+y", not "&b=x+y".
                if (!queryString.isEmpty()) {
                    queryString = queryString + "&";
                }
                queryString = queryString
                        + key
                        + "="
                        + URLEncoder.encode(value.toString(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                // Reached only if the platform lacks UTF-8, which every Java platform must
                // provide; the pair is then dropped.
                LogFacade.exception(e, e.getMessage());
            }
        }
        return queryString;
    }
}
