// Stand-in for sundatepicker's DateItem (com.mitavo.sundatepicker): a Persian (Jalali) date, today
// unless set, with its conversion to and from the Gregorian calendar.
package com.mitavo.sundatepicker.components;

import com.mitavo.sundatepicker.interfaces.DateInterface;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateItem implements DateInterface {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    // 1 Farvardin 1400 fell on 21 March 2021.
    private static final int ANCHOR_YEAR = 1400;
    private static final long ANCHOR_EPOCH_DAY = epochDay(2021, 3, 21);

    private int year;
    private int month;
    private int day;

    public DateItem() {
        Calendar now = Calendar.getInstance();
        int[] jalali = toJalali(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        setDate(jalali[0], jalali[1], jalali[2]);
    }

    @Override
    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public void setMonth(int month) {
        this.month = month;
    }

    @Override
    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void setDay(int year, int month, int day) {
        setDate(year, month, day);
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public int getMonth() {
        return month;
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public int getCurrentYear() {
        return new DateItem().getYear();
    }

    @Override
    public String[] getWeekDays() {
        return new String[]{"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    }

    @Override
    public String[] getMonths() {
        return new String[]{"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
                "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    }

    /** This date in the Gregorian calendar, at the current time of day. */
    public Calendar getCalendar() {
        int[] gregorian = toGregorian(year, month, day);
        Calendar calendar = Calendar.getInstance();
        calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2]);
        return calendar;
    }

    /** The 33-year rule, exact for the Solar Hijri years 1178 to 1633. */
    public static boolean isLeapYear(int year) {
        return (25 * year + 11) % 33 < 8;
    }

    public static int daysInMonth(int year, int month) {
        if (month <= 6)
            return 31;
        if (month <= 11)
            return 30;
        return isLeapYear(year) ? 30 : 29;
    }

    /** Gregorian year, month (1-12) and day to Jalali {year, month (1-12), day}. */
    public static int[] toJalali(int year, int month, int day) {
        long days = epochDay(year, month, day) - ANCHOR_EPOCH_DAY;
        int jalaliYear = ANCHOR_YEAR;
        while (days < 0)
            days += yearLength(--jalaliYear);
        while (days >= yearLength(jalaliYear))
            days -= yearLength(jalaliYear++);
        int dayOfYear = (int) days;
        if (dayOfYear < 186)
            return new int[]{jalaliYear, dayOfYear / 31 + 1, dayOfYear % 31 + 1};
        return new int[]{jalaliYear, (dayOfYear - 186) / 30 + 7, (dayOfYear - 186) % 30 + 1};
    }

    /** Jalali year, month (1-12) and day to Gregorian {year, month (1-12), day}. */
    public static int[] toGregorian(int year, int month, int day) {
        long days = ANCHOR_EPOCH_DAY;
        for (int y = ANCHOR_YEAR; y < year; y++)
            days += yearLength(y);
        for (int y = year; y < ANCHOR_YEAR; y++)
            days -= yearLength(y);
        days += (month <= 6 ? (month - 1) * 31 : 186 + (month - 7) * 30) + day - 1;
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(days * DAY_MILLIS);
        return new int[]{utc.get(Calendar.YEAR), utc.get(Calendar.MONTH) + 1, utc.get(Calendar.DAY_OF_MONTH)};
    }

    private static int yearLength(int year) {
        return isLeapYear(year) ? 366 : 365;
    }

    private static long epochDay(int year, int month, int day) {
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month - 1, day);
        return utc.getTimeInMillis() / DAY_MILLIS;
    }
}
