// Stand-in for sundatepicker's DatePicker (com.mitavo.sundatepicker): a Persian (Jalali) date dialog
// of three number wheels, built in code, that hands the picked date to a DateSetListener.
package com.mitavo.sundatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.mitavo.sundatepicker.components.DateItem;
import com.mitavo.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;

public class DatePicker extends DialogFragment {

    private Builder builder;
    private DateSetListener listener;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DateItem today = new DateItem();
        yearPicker = new NumberPicker(requireContext());
        monthPicker = new NumberPicker(requireContext());
        dayPicker = new NumberPicker(requireContext());
        yearPicker.setMinValue(builder.minYear);
        yearPicker.setMaxValue(builder.future ? today.getYear() + 50 : today.getYear());
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(today.getMonths());
        dayPicker.setMinValue(1);
        yearPicker.setValue(builder.date.getYear());
        updateRanges(today);
        monthPicker.setValue(builder.date.getMonth());
        updateRanges(today);
        dayPicker.setValue(builder.date.getDay());
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> updateRanges(today);
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);

        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker[] order = builder.showYearFirst
                ? new NumberPicker[]{yearPicker, monthPicker, dayPicker}
                : new NumberPicker[]{dayPicker, monthPicker, yearPicker};
        for (NumberPicker picker : order)
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        return new AlertDialog.Builder(requireContext())
                .setView(wheels)
                .setPositiveButton("تایید", (dialog, which) -> {
                    DateItem picked = new DateItem();
                    picked.setDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
                    listener.onDateSet(builder.id, picked.getCalendar(), picked.getYear(), picked.getMonth(), picked.getDay());
                })
                .setNegativeButton("انصراف", null)
                .create();
    }

    /** Keeps month and day within the chosen month and, without future(true), not after today. */
    private void updateRanges(DateItem today) {
        boolean thisYear = !builder.future && yearPicker.getValue() == today.getYear();
        monthPicker.setMaxValue(thisYear ? today.getMonth() : 12);
        boolean thisMonth = thisYear && monthPicker.getValue() == today.getMonth();
        dayPicker.setMaxValue(thisMonth ? today.getDay() : DateItem.daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
    }

    public static class Builder {

        private int id;
        private int minYear = 1300;
        private boolean future = true;
        private boolean showYearFirst;
        private final DateItem date = new DateItem();

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder future(boolean future) {
            this.future = future;
            return this;
        }

        public Builder showYearFirst(boolean showYearFirst) {
            this.showYearFirst = showYearFirst;
            return this;
        }

        /** The wheels have no year list to close, so this has no effect. */
        public Builder closeYearAutomatically(boolean close) {
            return this;
        }

        /** The initial date, Jalali. */
        public Builder date(int day, int month, int year) {
            date.setDate(year, month, day);
            return this;
        }

        /** The initial date, from a Gregorian calendar. */
        public Builder date(Calendar calendar) {
            int[] jalali = DateItem.toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
            date.setDate(jalali[0], jalali[1], jalali[2]);
            return this;
        }

        public DatePicker build(DateSetListener listener) {
            DatePicker picker = new DatePicker();
            picker.builder = this;
            picker.listener = listener;
            return picker;
        }
    }
}
