/*
 * Builds ReportModel records from device and system figures and hands them, or the stored log
 * file, to the ReportServiceProvider found through IncubatorManager. reportNetworkDelay fills a
 * model from buildReportModel, adds the network figures and user account, and sendReport stamps
 * the code and message and uploads it. uploadLogs reads the whole log file as one JSON string and
 * uploads it as a sheet.
 */
package com.privevik.itrdc.deskreport;

import android.content.Context;
import android.text.TextUtils;

import com.privevik.itrdc.deskreport.bean.ReportModel;
import com.privevik.itrdc.deskreport.provider.ReportBusinessProvider;
import com.privevik.itrdc.deskreport.provider.ReportServiceProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.device.DeviceInfo;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

import java.text.SimpleDateFormat;

public class ReportCollector {

    /**
     * Read once, when the single instance is created; if it is null, buildReportModel returns a
     * model with no device or system figures at all.
     */
    DeviceInfo deviceInfo = IncubatorManager.getInstance(DeviceBusinessProvider.class).getDeviceInfo();

    public static volatile ReportCollector instance;

    private ReportCollector() {
    }

    public static ReportCollector getInstance() {
        // Double-checked locking: volatile lets the unlocked check see a fully built instance, and
        // the second check inside the lock keeps two threads from each creating one.
        if (instance == null) {
            synchronized (ReportCollector.class) {
                if (instance == null) {
                    instance = new ReportCollector();
                }
            }
        }
        return instance;
    }

    /***
     * 上传日志文件
     */
    public void uploadLogs() {

        if (IncubatorManager.getApplication() == null) {
            return;
        }
        String content = ReportLogFile.readLog(IncubatorManager.getApplication());
        // A missing file gives an empty string from readLog, so nothing is uploaded.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        IncubatorManager.getInstance(ReportServiceProvider.class).uploadReportSheet(content);
    }

    /**
     * 网络延迟，时延信息
     */
    public void reportNetworkDelay(String netDelay, String netDownShake, String netUpShake, String netRate) {
        ReportModel reportModel = buildReportModel(IncubatorManager.getApplication());
        reportModel.setNetDelay(netDelay);
        reportModel.setNetDownShake(netDownShake);
        reportModel.setNetUpShake(netUpShake);
        reportModel.setNetRate(netRate);
        reportModel.setUserAccount(IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment().getUserAccount());
        // The code is the device type string from DeviceUtils with the suffix 140001 appended to
        // it.
        sendReport(reportModel, DeviceUtils.getDeviceType() + "140001", "网络延迟100mS以上");
    }

    /***
     * 上报
     */
    private void sendReport(ReportModel reportModel, String code, String desc) {
        if (IncubatorManager.getApplication() == null) {
            return;
        }
        reportModel.setErrorCode(code);
        reportModel.setMsg(desc);
        IncubatorManager.getInstance(ReportServiceProvider.class).uploadReport(reportModel);
    }


    /***
     * 上报模型组装
     */
    private ReportModel buildReportModel(Context context) {

        ReportModel reportModel = new ReportModel();

        if (deviceInfo == null) {
            return reportModel;
        }
        reportModel.setDeviceCode(deviceInfo.deviceCode);
        reportModel.setSysVersion(deviceInfo.sysVersion);
        reportModel.setDeviceName(deviceInfo.deviceName);
        reportModel.setClientVersion(deviceInfo.clientVersion);
        // getCpuUsageRate sleeps between two samples, so building a model blocks the calling
        // thread for at least 360 ms.
        reportModel.setCpuRate(String.valueOf(SystemMonitor.getCpuUsageRate()));
        reportModel.setDeviceType(SystemMonitor.getDeviceType());
        reportModel.setMemRate(SystemMonitor.getMemoryUsageRate(context));
        reportModel.setDiskRate(String.valueOf(SystemMonitor.getDiskUsageRate()));
        // Gives a 17-digit timestamp with no separators, from the year down to milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        long currentTime = System.currentTimeMillis();
        String operTime = formatter.format(currentTime);
        reportModel.setOperTime(operTime);
        return reportModel;
    }

}
