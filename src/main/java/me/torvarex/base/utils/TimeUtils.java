/*
 * Turns a date string into a relative label, in minutes, hours, days or weeks before now, and
 * returns null for empty or unparseable input.
 */
package me.torvarex.base.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    private static Date strToDate(String src, String format) {
        Date date = null;
        try {
            // A new SimpleDateFormat per call avoids sharing a formatter that is not thread-safe.
            // parse reads from the start of the string and can ignore trailing text.
            SimpleDateFormat sdf1 = new SimpleDateFormat(format);
            date = sdf1.parse(src);
        } catch (ParseException e) {
            return null;
        }
        return date;
    }

    public static String timeLogic(@NonNull String sourceTime, String format) {
        if (TextUtils.isEmpty(sourceTime)) return null;
        // Keeps only the text before the first dot, which drops a fractional-seconds suffix.
        String[] arr = sourceTime.split("\\.");
        String source = arr != null ? arr[0] : sourceTime;
        Date date = strToDate(source, format);
        if (date == null) return null;
        long interval;//秒
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(System.currentTimeMillis());
        current.get(Calendar.YEAR);
        long now = current.getTimeInMillis();
        current.setTime(date);
        current.get(Calendar.YEAR);
        // Interval in whole seconds, truncated toward zero.
        interval = (now - current.getTimeInMillis()) / 1000;
        StringBuilder str = new StringBuilder();
        // Example: 5400 s is not under 3600, so it reaches the hours branch and gives 5400/3600 =
        // 1 小时前; anything under 60 s gives 0 分钟前.
        if (interval >= 0 && interval < 60 * 60) {//1小时内
            str.append(interval / 60 + " 分钟前");
        } else if (interval >= 60 * 60 && interval < 60 * 60 * 24) {
            str.append(interval / (60 * 60) + " 小时前");
        } else if (interval >= 60 * 60 * 24 && interval < 60 * 60 * 24 * 7) {
            str.append(interval / (60 * 60 * 24) + " 天前");
        } else {
            str.append(interval / (60 * 60 * 24 * 7) + " 周前");
        }
        return str.toString();
    }
}
