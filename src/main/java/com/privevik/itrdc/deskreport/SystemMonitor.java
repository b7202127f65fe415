/*
 * Samples device state for ReportCollector: memory from /proc/meminfo and ActivityManager, CPU
 * load from /proc/stat, external storage use from StatFs, and a device-type label. The
 * ActivityManager is cached in a static field after the first call. The CPU counters live in the
 * shared static cpuTimes, which readCpuTotal overwrites, so getCpuUsageRate reads idleTime
 * straight after each readCpuTotal call to pair it with that total.
 */
package com.privevik.itrdc.deskreport;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 设备类型，内存、CPU、磁盘使用参数获取
 *
 */

public class SystemMonitor {
    private static ActivityManager activityManager;
    static CpuTimes cpuTimes = new CpuTimes();

    /**
     * Synchronized so the first lookup is stored only once; after that the cached manager is
     * returned and the context argument is not used.
     */
    public static synchronized ActivityManager getActivityManager(Context context) {
        if (activityManager == null) {
            activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
        }
        return activityManager;
    }

    public static long getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        getActivityManager(context).getMemoryInfo(mi);
        return mi.availMem;
    }

    /***
     *     (totalKb-availableKb)*1.0/totalKb
     */
    public static String getMemoryUsageRate(Context context) {
        // totalKb is in kB from /proc/meminfo and availMem is in bytes, so dividing by 1024 puts
        // both in kB. Example: totalKb = 4,000,000 and availMem = 1,024,000,000 give availableKb =
        // 1,000,000 and rate 75. The cast truncates the fraction.
        long totalKb = readTotalMemory();
        long availableKb = getAvailableMemory(context) / 1024;
        int rate = (int) ((float) (totalKb - availableKb) / totalKb * 100);
        return  "" + rate;
    }

    /**
     *
     * 获取CPU总数
     */
    public static long readCpuTotal() {

        // On Android O (API 26) and later, this returns 0 without reading the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return 0;
        }
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream("/proc/stat")), 1000);

            String load = reader.readLine();
            reader.close();
            // The aggregate line starts with "cpu" and two spaces, so splitting on one space
            // leaves an empty token at index 1 and the counters begin at index 2.
            String[] cpuInfos = load.split(" ");

            cpuTimes.userTime = Long.parseLong(cpuInfos[2]);
            cpuTimes.niceTime = Long.parseLong(cpuInfos[3]);
            cpuTimes.systemTime = Long.parseLong(cpuInfos[4]);
            cpuTimes.idleTime = Long.parseLong(cpuInfos[5]);
            cpuTimes.iowaitTime = Long.parseLong(cpuInfos[6]);
            cpuTimes.irqTime = Long.parseLong(cpuInfos[7]);
            cpuTimes.softirqTime = Long.parseLong(cpuInfos[8]);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cpuTimes.getTotalTime();
    }

    /**
     * kb
     */
    public static long readTotalMemory() {
        long totalMemorySize = 0;
        try {
            FileReader r = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(r, 2048);
            String memLine = br.readLine();
            // Only the first line is read, and its digits, with every non-digit run removed,
            // become the kB figure. If that line lacks MemTotal:, indexOf gives -1 and substring
            // throws, which the IOException handler does not catch.
            memLine = memLine.substring(memLine.indexOf("MemTotal:"));
            br.close();
            totalMemorySize = Integer.parseInt(memLine.replaceAll("\\D+", ""));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return totalMemorySize;//kb
    }

    /**
     * 获取设备类型
     */
    public static String getDeviceType() {

        // IPTV is checked before large screen, so a device that matches both is reported as IPTV.
        String type = DeviceConstants.DEVICE_ANDROID;
        if (DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
            type = DeviceConstants.DEVICE_IPTV;
        } else if (DeviceUtils.isLargeScreen(IncubatorManager.getApplication())) {
            type = DeviceConstants.DEVICE_ANDROID_PAD;
        }
        return type;
    }

    /***
     * 获取磁盘使用情况
     */
    public static double getDiskUsageRate() {
        double rateDouble = 0;
        double   totalCount;
        double unUsedSpace;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            // A zero block count becomes -1 so the division is never by zero. With no available
            // blocks, this gives (−1−0)/−1×100 = 100. Normally, 1000 blocks with 250 available
            // give 75.0, and unmounted storage gives 0.
            totalCount = (stat.getBlockCount() == 0) ? -1 : stat.getBlockCount();
             unUsedSpace = stat.getAvailableBlocks();
            rateDouble = (totalCount - unUsedSpace) / totalCount * 100;
        }
        return rateDouble;
    }

    /***
     * 获取CPU当前使用情况
     */
    public static float getCpuUsageRate() {
        float rate;
        float beforeTotal = readCpuTotal();
        float beforeLoadTotla = beforeTotal - cpuTimes.idleTime;
        try {
            // The rate is busy ticks over all ticks gained during the pause. Example: totals 1000
            // then 1200 with idle 800 then 950 give (250−200)×100/200 = 25.
            Thread.sleep(360);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        float currentTotal = readCpuTotal();
        float currentLoadTotal = currentTotal - cpuTimes.idleTime;
        //计算负载率
        if ((currentTotal - beforeTotal) > 0) {
            rate = (currentLoadTotal - beforeLoadTotla) * 100 / (currentTotal - beforeTotal);
        } else {
            rate = 100;
        }
        if (rate < 0) {
            rate = 50;
        }
        return rate;
    }


    /**
     * Holds the first seven counters of the aggregate cpu line of /proc/stat, in column order;
     * getTotalTime sums only these seven.
     */
    static class CpuTimes {

        public long userTime;
        public long niceTime;
        public long systemTime;
        public long idleTime;
        public long iowaitTime;
        public long irqTime;
        public long softirqTime;

        public long getTotalTime() {
            return userTime + niceTime + systemTime + idleTime + iowaitTime + irqTime + softirqTime;
        }
    }

}
