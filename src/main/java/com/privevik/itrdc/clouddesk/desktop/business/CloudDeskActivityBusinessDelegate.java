/*
 * Drives the desktop list screen's cloud desktop flow: it fetches the desktop list and requests
 * one desktop's connection details, either regular or visitor. Once details are in hand, it picks
 * an internal or external route and starts the remote session through SpiceWrapper. Each request
 * is an Rx observable from DeskServiceProvider that runs on the ThreadUtils executor and is
 * observed on the Android main thread, so the caller's Subscriber receives results on the UI
 * thread. requestTime is the one piece of shared state: getSelectDeskParams stamps it and
 * chooseNet subtracts it from the server timestamp, so that call must come before
 * updateSelectDeskDetail for the clock offset to mean anything.
 */
package com.privevik.itrdc.clouddesk.desktop.business;

import com.privevik.itrdc.clouddesk.account.AccountBusinessProvider;
import com.privevik.itrdc.clouddesk.desktop.DeskServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.data.DeskDetailData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskListData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskTopData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskVisitorData;
import com.privevik.itrdc.clouddesk.network.RequestHeaders;
import com.privevik.itrdc.clouddesk.spice.SpiceWrapper;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.encrypt.EncryptUtils;
import com.drasano.spice.SpiceBusinessProvider;
import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.util.HashMap;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CloudDeskActivityBusinessDelegate implements CloudDeskListActivityBusiness {

    /**
     * Limits how long the probe of the desktop's internal IP waits, in milliseconds, on IPTV
     * devices.
     */
    private static final int PING_TIME_OUT = 500;

    /**
     * 记录选择云桌面的时间，用于计算与服务器的时间差
     */
    private long requestTime;

    /**
     * Applies one desktop's details and starts the session. It stores the clock offset, token, USB
     * filter, selected desktop, details, speed-test host and LVS address in the providers, and
     * calls startRemoteDesk only after all of them are stored. isInternal chooses which address
     * pair becomes the LVS address.
     */
    private void chooseNet( DeskTopData selectDeskTopData,  DeskDetailData data, boolean isInternal) {
        long serverTime = data.getTimestamp();
        if (serverTime > 0) {
            // Example: a server timestamp of 10500 and a requestTime of 10000 give an offset of
            // 500. A timestamp of 0 or less skips the update and leaves any earlier offset in
            // place. Only getSelectDeskParams sets requestTime.
            long timeOffset = serverTime - requestTime;
            IncubatorManager.getInstance(SpiceBusinessProvider.class).setTimeOffset(timeOffset);
        }
        // The list entry's status is replaced by the freshly fetched status before the entry is
        // stored as the selected desktop.
        selectDeskTopData.setStatus(data.getStatus());
        //刷新token
        IncubatorManager.getInstance(AccountBusinessProvider.class).setToken(data.getToken());
        //过滤器
        IncubatorManager.getInstance(SpiceBusinessProvider.class).setUsbFilter(data.getFilterString());
        IncubatorManager.getInstance(DeskServiceProvider.class).setSelectDeskTopData(selectDeskTopData);
        IncubatorManager.getInstance(DeskServiceProvider.class).setDeskDetailData(data);
        updateTextUrl(data);
        updateLvsHost(data, isInternal);
        IncubatorManager.getInstance(SpiceWrapper.class).startRemoteDesk(ContextHolder.getInstance().getContext(),selectDeskTopData, data, isInternal);
    }

    private void updateLvsHost(DeskDetailData data, boolean isInternal) {
        if (data.getSpiceLvsEnable() > 0) {
            //开启lvs
            String lvsHostPort = isInternal ? data.getInternalIp() + ":" + data.getInternalPort() :
                    data.getHost() + ":" + data.getPort();
            IncubatorManager.getInstance(SpiceBusinessProvider.class).setLvsHostPort(lvsHostPort);
        } else {
            IncubatorManager.getInstance(SpiceBusinessProvider.class).setLvsHostPort("");
        }
    }

    private void updateTextUrl( DeskDetailData data){

        String networkSpeedTestUrl = data.getExternalNetworkSpeedTestUrl();
        String[] strs =  networkSpeedTestUrl.split(":");
        if (strs.length == 2){
            IncubatorManager.getInstance(SpiceBusinessProvider.class).setTestHost(strs[0]);
            IncubatorManager.getInstance(SpiceBusinessProvider.class).setTestPort(strs[1]);
        }
    }

    @Override
    public void getDeskList( Subscriber<DeskListData> s) {
        // No query parameters are sent; only the built headers go with the list request.
        HashMap<String, String> queryParams = new HashMap<>();
        HashMap<String, String> headerMap = RequestHeaders.buildHeaders(
                false);

        IncubatorManager.getInstance(DeskServiceProvider.class).getDeskList(queryParams, headerMap)
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s);

    }

    /**
     * Stamps requestTime just before the desk request goes out, so that chooseNet can later
     * compute the server clock offset. Any other call to this method also resets that stamp.
     */
    @Override
    public HashMap<String, String> getSelectDeskParams( DeskTopData selectDeskTopData) {
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("desktopId", selectDeskTopData.getDesktopId());
        queryParams.put("osType", DeviceConstants.DEVICE_ANDROID);
        HashMap<String, String> deviceHeaderMap = RequestHeaders.buildDeviceInfo();
        // putAll runs after desktopId and osType are set, so a device-info entry with the same key
        // replaces either of them.
        queryParams.putAll(deviceHeaderMap);

        requestTime = System.currentTimeMillis();
        return queryParams;
    }

    @Override
    public void selectDesk( final DeskTopData selectDeskTopData, Subscriber<DeskDetailData> s) {
        // Building the map through getSelectDeskParams records the request time for this specific
        // request.
        HashMap<String, String> queryParams = getSelectDeskParams(selectDeskTopData);

        IncubatorManager.getInstance(DeskServiceProvider.class).getDesk(queryParams)
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s);
    }

    /**
     * Retries a visitor desktop by its existing desktopId rather than a tryoutType. This call does
     * not stamp requestTime.
     */
    @Override
    public void selectRetryVisitorDesk( String desktopId, Subscriber<DeskVisitorData> s) {

        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("osType", DeviceConstants.DEVICE_ANDROID);
        queryParams.put("desktopId", desktopId);
        HashMap<String, String> deviceHeaderMap = RequestHeaders.buildDeviceInfo();
        queryParams.putAll(deviceHeaderMap);

        IncubatorManager.getInstance(DeskServiceProvider.class).getVisitorDesk(queryParams)
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s);
    }

    /**
     * Requests a new visitor desktop of the given tryout type. Both visitor calls use
     * getVisitorDesk and differ only in their parameters: this one sends tryoutType and cityCode
     * instead of desktopId.
     */
    @Override
    public void selectVisitorDesk( String tryoutType, Subscriber<DeskVisitorData> s) {
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("osType", DeviceConstants.DEVICE_ANDROID);
        queryParams.put("tryoutType", tryoutType);
        queryParams.put("cityCode", EncryptUtils.getBaseValue(""));
        HashMap<String, String> deviceHeaderMap = RequestHeaders.buildDeviceInfo();
        queryParams.putAll(deviceHeaderMap);
        IncubatorManager.getInstance(DeskServiceProvider.class).getVisitorDesk(queryParams)
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s);
    }

    /**
     * Chooses the route before chooseNet runs. Only IPTV devices probe the internal IP; every
     * other device goes straight to the external route. On IPTV the choice, and with it the
     * session start, happens inside the ping callback.
     */
    @Override
    public void updateSelectDeskDetail( final DeskTopData deskTopData,final DeskDetailData deskDetailData) {
        //IPTV才做网络判断。
        if (DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
            Ping ping = Ping.onAddress(deskDetailData.getInternalIp());
            ping.setTimeOutMillis(PING_TIME_OUT);
            Ping.PingListener pingCallBack = new Ping.PingListener() {
                @Override
                public void onResult( PingResult pingResult) {
                    // An error (internal IP not reachable) selects the external route, none the internal one.
                    if (pingResult.hasError()) {
                        chooseNet(deskTopData,deskDetailData, false);
                    } else {
                        // 内网地址可达，走内网
                        chooseNet(deskTopData,deskDetailData, true);
                    }
                }

                @Override
                public void onError( Exception e) {
                    chooseNet(deskTopData,deskDetailData, false);
                }

                @Override
                public void onFinished( PingStats finishInfo) {

                }
            };
            ping.doPing(pingCallBack);
        } else {
            chooseNet(deskTopData,deskDetailData, false);
        }
    }

}
