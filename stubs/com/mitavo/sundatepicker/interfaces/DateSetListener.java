// Stand-in for sundatepicker's DateSetListener (com.mitavo.sundatepicker): gets the picked Persian
// date as a Gregorian Calendar and as Jalali year, month (1-12) and day.
package com.mitavo.sundatepicker.interfaces;

import java.util.Calendar;

public interface DateSetListener {

    void onDateSet(int id, Calendar calendar, int year, int month, int day);
}
