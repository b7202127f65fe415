/*
 * Holds millisecond durations and formats a Date with a pattern, returning an empty string instead
 * of throwing.
 */
package com.privevik.itrdc.mf.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * 60,000 ms. hourMillis is 3,600,000 and dayMillis is 86,400,000, each derived from the one
     * before.
     */
    public static long minuteMillis = 1000 * 60;// 每分钟多少毫秒
    public static long hourMillis = minuteMillis * 60;
    public static long dayMillis = hourMillis * 24;

    /**
     * 格式化日期
     *
     * @param date
     * @param format 格式
     * @return
     */
    public static String format2(Date date, String format) {
        return formatDate(date, format);
    }

    /**
     * 格式化日期
     *
     * @param date
     * @param pattern 格式
     * @return
     */
    public static String formatDate(Date date, String pattern) {
        // A null date skips formatting and returns "".
        if (date != null) {
            try {
                // A new formatter is made per call. An invalid pattern throws
                // IllegalArgumentException, which the catch turns into "".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
