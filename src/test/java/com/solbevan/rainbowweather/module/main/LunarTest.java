/*
 * Checks the lunar calendar class: turning Gregorian dates into lunar month-and-day texts across
 * year ends and a leap month, and its Gregorian month-date and weekday texts.
 */
package com.solbevan.rainbowweather.module.main;

import com.solbevan.rainbowweather.module.main.model.Lunar;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class LunarTest {

    /**
     * Takes a 1-based month and converts it to Calendar's 0-based one; clear() zeroes the time
     * fields so only the date counts.
     */
    private static Lunar on(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day);
        return new Lunar(cal);
    }

    @Test
    public void yearEndsOnTheLastDayOfASmallOrBigTwelfthMonth() {
        // The last lunar year day falls on the thirtieth in one year and on the twenty-ninth in
        // the next, and the day after is the first day of the first month.
        assertEquals("腊月三十", on(2024, 2, 9).toString());
        assertEquals("腊月廿九", on(2025, 1, 28).toString());
        assertEquals("正月初一", on(2025, 1, 29).toString());
    }

    @Test
    public void leapMonthFollowsItsNamesake() {
        assertEquals("四月三十", on(2020, 5, 22).toString());
        // The leap fourth month begins the day after the ordinary fourth month ends.
        assertEquals("闰四月初一", on(2020, 5, 23).toString());
        assertEquals("闰四月廿九", on(2020, 6, 20).toString());
        assertEquals("五月初一", on(2020, 6, 21).toString());
    }

    @Test
    public void dayNamesAndGregorianTexts() {
        assertEquals("正月初十", on(2018, 2, 25).toString());
        assertEquals("正月二十", on(2018, 3, 7).toString());
        assertEquals("正月廿一", on(2018, 3, 8).toString());
        Lunar lunar = on(2018, 3, 11);
        assertEquals("3月11日", lunar.getMonthDate());
        assertEquals("周日", lunar.getWeekDate());
        // WEEK_DAY_NUMBER is indexed by Calendar's day constant minus one, so SATURDAY, which is
        // 7, reads index 6.
        assertEquals("周六", "周" + Lunar.WEEK_DAY_NUMBER[Calendar.SATURDAY - 1]);
    }
}
