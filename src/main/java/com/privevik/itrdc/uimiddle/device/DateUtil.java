/*
 * Formats millisecond timestamps for display, either with a given pattern or as a relative phrase
 * built from string resources of the running application. isToday and friendlyTime both compare
 * the current calendar fields with those of the timestamp in the default time zone.
 */
package com.privevik.itrdc.uimiddle.device;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.uimiddle.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期显示
 */

public class DateUtil {

    /**
     * 按指定格式格式化时间戳
     *
     * @param timeStamp 时间戳
     * @param format    日期格式
     * @return 格式化后的时间
     */
    public static String formatTimestamp(long timeStamp, String format) {
        // A new formatter is built on each call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date d = new Date(timeStamp);
        return sdf.format(d);
    }

    /**
     * 是否是今天
     */
    public static boolean isToday(long timeStamp) {
        boolean isToday = false;
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(timeStamp);
        // Year, month and day-of-month must all match; for example, the same day number one month
        // earlier differs in MONTH and gives false.
        if (now.get(Calendar.YEAR) == target.get(Calendar.YEAR) && now.get(Calendar.MONTH) ==
            target.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) - target.get(Calendar.DAY_OF_MONTH) == 0) {
            isToday = true;
        }
        return isToday;
    }


    /**
     * 转换成友好的时间格式
     *
     * @param timestamp 时间戳
     * @return 时间
     */
    public static String friendlyTime(long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(timestamp);


        // A different year or month falls back to formatTimestamp; only timestamps in the current
        // month reach the relative wording.
        if (now.get(Calendar.YEAR) != target.get(Calendar.YEAR)) {
            return formatTimestamp(timestamp, "");
        } else {

            if (now.get(Calendar.MONTH) != target.get(Calendar.MONTH)) {
                return formatTimestamp(timestamp, "");
            } else {

                // Fields are subtracted one by one, not as a time span: now 15:10 against target
                // 13:40 on the same day gives day 0 and hour 2, so the result is 2 followed by the
                // hour suffix; now 14:30 against 14:05 gives hour 0 and minute 25.
                int day = now.get(Calendar.DAY_OF_MONTH) - target.get(Calendar.DAY_OF_MONTH);
                int hour = now.get(Calendar.HOUR_OF_DAY) - target.get(Calendar.HOUR_OF_DAY);
                int minute = now.get(Calendar.MINUTE) - target.get(Calendar.MINUTE);

                // Exactly one day earlier uses the fixed day resource; any other nonzero
                // difference, including a later date in this month, is formatted instead.
                if (day != 0) {
                    if (day == 1) {
                        return IncubatorManager.getApplication().getString(R.string.base_time_date);
                    } else {
                        return formatTimestamp(timestamp, "");
                    }
                }

                if (hour > 0) {
                    return hour + IncubatorManager.getApplication().getString(R.string.base_time_hour);
                } else if (minute > 0) {
                    return minute + IncubatorManager.getApplication().getString(R.string.base_time_minute);
                } else {
                    return IncubatorManager.getApplication().getString(R.string.base_time_just);
                }

            }
        }
    }

}
