/*
 * Converts a Gregorian Calendar date to a lunar month and day once, in the constructor, and
 * formats text from the stored results. The constructor counts whole days from the start of lunar
 * year 1900, then walks years and months, subtracting their lengths until the remaining offset
 * fits. yearDays, leapMonth, leapDays and monthDays read those lengths from bits of LUNAR_INFO.
 * getMonthDate and getWeekDate use only the Gregorian fields, while toString uses the lunar ones.
 */
package com.solbevan.rainbowweather.module.main.model;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 农历：把公历日期换算成农历月日（1900年至2100年），并给出公历月日和星期的文字。
 */
public class Lunar {

    /**
     * 星期，下标0为星期日（Calendar.DAY_OF_WEEK - 1）
     */
    public static final String[] WEEK_DAY_NUMBER = {"日", "一", "二", "三", "四", "五", "六"};

    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * 1900年至2100年每个农历年的信息：低4位为闰月月份（0为无闰月），第4至15位从高到低为正月至腊月
     * 是否大月（30天），第16位为闰月是否大月。
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x0a2e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520};

    private final int month;
    private final int day;
    private final int weekDay;
    private int lunarMonth;
    private int lunarDay;
    private boolean leap;

    public Lunar(Calendar cal) {
        // Calendar.MONTH counts from 0, so +1 gives 1 to 12; weekDay keeps DAY_OF_WEEK's range of
        // 1 (Sunday) to 7.
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
        weekDay = cal.get(Calendar.DAY_OF_WEEK);

        // 距1900年1月31日（农历1900年正月初一）的天数
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() drops the time of day, so both timestamps fall on UTC midnight and their
        // difference divides by 86400000 ms into whole days; UTC also keeps daylight-saving hours
        // out of the division.
        utc.clear();
        utc.set(1900, 0, 31);
        long base = utc.getTimeInMillis();
        utc.set(cal.get(Calendar.YEAR), month - 1, day);
        int offset = (int) ((utc.getTimeInMillis() - base) / 86400000L);

        int year = 1900;
        // The year stops at 2100, so year - 1900 stays inside LUNAR_INFO, which has one entry per
        // year from 1900 to 2100.
        while (year < 2100 && offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }
        int leapMonth = leapMonth(year);
        int m = 1;
        while (true) {
            int days = monthDays(year, m);
            if (offset < days) {
                break;
            }
            offset -= days;
            // The leap month follows the regular month of the same number; if the offset falls
            // inside it, leap is set and m keeps that number.
            if (leapMonth == m && !leap) {
                // 闰月紧跟在同名月份之后
                days = leapDays(year);
                if (offset < days) {
                    leap = true;
                    break;
                }
                offset -= days;
            }
            m++;
        }
        lunarMonth = m;
        // offset is 0-based within the month, so +1; for example, one day after the base date
        // leaves offset 1 in month 1, which gives 正月初二.
        lunarDay = offset + 1;
    }

    private static int yearDays(int year) {
        // 348 is 12 months of 29 days; each set bit from 0x8000 down to 0x10 (12 bits, one per
        // month) adds a 30th day, and leap-month days are added last.
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[year - 1900] & bit) != 0) {
                sum++;
            }
        }
        return sum + leapDays(year);
    }

    private static int leapMonth(int year) {
        return LUNAR_INFO[year - 1900] & 0xf;
    }

    private static int leapDays(int year) {
        if (leapMonth(year) == 0) {
            return 0;
        }
        return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int year, int month) {
        // Month 1 tests 0x8000 and month 12 tests 0x10, the same bits that yearDays counts.
        return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    /**
     * 公历月日，如“5月20日”
     */
    public String getMonthDate() {
        return month + "月" + day + "日";
    }

    /**
     * 星期，如“周一”
     */
    public String getWeekDate() {
        return "周" + WEEK_DAY_NUMBER[weekDay - 1];
    }

    /**
     * 农历月日，如“四月十二”、“闰四月初一”
     */
    @Override
    public String toString() {
        String dayText;
        // Days 10, 20 and 30 are handled first because lunarDay % 10 - 1 would be -1 for them;
        // other days take a prefix from lunarDay / 10, so 15 gives 十 plus DAY_NUMBERS[4], which is
        // 十五, and 3 gives 初三.
        if (lunarDay == 10) {
            dayText = "初十";
        } else if (lunarDay == 20) {
            dayText = "二十";
        } else if (lunarDay == 30) {
            dayText = "三十";
        } else {
            dayText = new String[]{"初", "十", "廿"}[lunarDay / 10] + DAY_NUMBERS[lunarDay % 10 - 1];
        }
        return (leap ? "闰" : "") + MONTH_NAMES[lunarMonth - 1] + "月" + dayText;
    }
}
