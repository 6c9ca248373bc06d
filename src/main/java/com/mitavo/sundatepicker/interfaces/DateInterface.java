/*
 * Declares setters and getters for a date's day, month and year, plus lookups for the current
 * year, weekday names and month names.
 */
package com.mitavo.sundatepicker.interfaces;

public interface DateInterface {

    void setDay(int day);

    void setMonth(int month);

    void setYear(int year);

    void setDate(int year, int month, int day);

    void setDay(int year, int month, int day);

    int getDay();

    int getMonth();

    int getYear();

    int getCurrentYear();

    String[] getWeekDays();

    String[] getMonths();
}
