/*
 * Static data-binding adapters that layout XML reaches through custom attributes to turn raw
 * values into view state. They handle dates and times, format patterns filled with values, numbers
 * grouped by NumberThousandSeperatorUtil, account-status strings, visibility and drawables. Each
 * adapter writes straight into the view it is given and keeps no state between calls.
 * stringWithSeperator and bindEditText skip setText when the result already matches, so an
 * EditText is not rewritten, and its cursor is not moved, when nothing changed.
 */
package com.torvilia.baazar2.viewModel;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.utils.NumberThousandSeperatorUtil;
import com.valbeno.common.enums.BankAccountStatus;
import com.valbeno.common.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BindingAdapters {


    /**
     * @param tvDate is a text view which the user expire date is set
     * @param timeStamp is user expire time
     * @param expiredAt string for binding with Data binding
     */
    @BindingAdapter("expiredAt")
    public static void expireDate(TextView tvDate, long timeStamp,String expiredAt) {
        Date date = new Date(timeStamp);
        String pattern = "dd/MM/yy";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        tvDate.setText(expiredAt + " " + format.format(date));
    }
    @BindingAdapter("longPersianDate")
    public static void longToPersianDate(TextView tvNum, double value) {
        // Shows the double as Java prints it, e.g. 2 becomes "2.0" and 0.1 stays "0.1"; no date
        // formatting happens here.
        tvNum.setText(String.valueOf(value));
    }


    @BindingAdapter(value = {"longState"}, requireAll = false)
    public static void longToPersianDate(TextView tvState, BankAccountStatus status) {
        // Switching on a null status throws NullPointerException, and any constant other than the
        // three below leaves the current text untouched.
        switch (status) {
            case PENDING:
                tvState.setText(tvState.getContext().getString(R.string.pending_card));
                break;
            case CONFIRMED:
                tvState.setText(tvState.getContext().getString(R.string.confirmed_card));
                break;
            case REJECTED:
                tvState.setText(tvState.getContext().getString(R.string.rejected_card));
                break;
        }
    }
    @BindingAdapter(value = {"persianDate"}, requireAll = false)
    public static void longToPersianDate(TextView tvNum, long long1) {
        // The bound value is multiplied by 1000 before it reaches TimeUtil, e.g. 90 is passed as
        // 90000.
        tvNum.setText(TimeUtil.getFormattedDate(long1 * 1000));
    }

    @BindingAdapter(value = {"persianTime"}, requireAll = false)
    public static void longToPersianTime(TextView tvNum, long long1) {
        // Same ×1000 scaling as persianDate, here passed to getFormattedTime.
        tvNum.setText(TimeUtil.getFormattedTime(long1 * 1000));
    }

    @BindingAdapter(value = {"stFormat"}, requireAll = false)
    public static void stringInject(TextView tv, String pattern, Object value) {
        // String.valueOf turns a null value into "null"; the pattern needs one %s slot, e.g. "%s
        // items" with 3 gives "3 items".
        String valS = String.valueOf(value);
        tv.setText(String.format(pattern, valS));
    }

    @BindingAdapter(value = {"ldTime"}, requireAll = false)
    public static void stringInject(TextView tv, String pattern, long time) {

        // Unlike persianTime, the value goes to TimeUtil unscaled, and the formatted time fills
        // the pattern's single %s.
        tv.setText(String.format(pattern, TimeUtil.getFormattedTime(time)));
    }

    @BindingAdapter(value = {"dblFormat", "dblFormat2"}, requireAll = false)
    public static void stringInject(TextView tv, String pattern, Object value1, Object value2) {
        // Both values become strings (null as "null") and fill the first two %s slots in order.
        String dec1 = String.valueOf(value1);
        String dec2 = String.valueOf(value2);
        tv.setText(String.format(pattern, dec1, dec2));
    }

    @BindingAdapter("timerFormatter")
    public static void timeFormatter(TextView tvDate, long timeRemainMillis) {
        // The value is split by 60 into whole units and a remainder, e.g. 125 gives time 2 and sec
        // 5.
        long time = (timeRemainMillis / 60);
        long sec = timeRemainMillis - (time * 60);

        // Remainders below 10 get a leading zero, so 125 shows "2:05" and 600 shows "10:00".
        tvDate.setText(time + ":" + (sec > 9 ? "" : "0") + sec);
    }

    /**
     * requireAll defaults to true here, so this adapter runs only when both attributes are set on
     * the view.
     */
    @BindingAdapter(value = {"numToInject", "rialDstFormat"})
    public static void injectRial(TextView tvAmount, String pattern, Number num) {
        // num must be non-null because doubleValue is called on it; the grouped text then fills
        // the pattern's %s.
        String fNum = NumberThousandSeperatorUtil.getSeperatedInt(num.doubleValue());
        tvAmount.setText(String.format(pattern, fNum));
    }

    @BindingAdapter("numToRial")
    public static void rialSeperator(TextView tvAmount, Number num) {
        // Same grouping as injectRial but with no pattern; a null num throws NullPointerException.
        tvAmount.setText(NumberThousandSeperatorUtil.getSeperatedInt(num.doubleValue()));
    }

    @BindingAdapter(value = {"numInject"}, requireAll = false)
    public static void injectDouble(TextView tvnum, String pattern, double num) {

        // Fills the pattern with the double as Java prints it, e.g. 5 becomes "5.0".
        tvnum.setText(String.format(pattern, String.valueOf(num)));
    }
    @BindingAdapter(value = {"longValue"}, requireAll = false)
    public static void injectLong(TextView tvnum, String pattern, long num) {

        tvnum.setText(String.format(pattern, String.valueOf(num)));
    }

    @BindingAdapter({"stringInjection"})
    public static void text(TextView view, Object text) {
        // A null text shows as the string "null".
        view.setText(String.valueOf(text));
    }

    @BindingAdapter(value = "setVisibility")
    public static void setVisibilityByBoolean(View view, boolean isVisible) {
        // false uses GONE, so the view also gives up its layout space instead of only being
        // hidden.
        if (isVisible)
            view.setVisibility(View.VISIBLE);
        else

            view.setVisibility(View.GONE);
    }

    @BindingAdapter(value = "myStringWithSeperator")
    public static void stringWithSeperator(TextView tv, Object text) {

        String value = String.valueOf(text);
        double number = 0;
        try {
            // Separators are stripped before parsing, and the long cast then cuts off the integer
            // part, e.g. "1234.5" parses to 1234.5, integerPart 1234 and fractionPart 0.5.
            number = Double.parseDouble(NumberThousandSeperatorUtil.getUnseperated(value));
            long integerPart = (long) number;
            double fractionPart = number - integerPart;
            String fractionText = "";
            // Only a positive fraction is kept, and its digits come from the text of the double
            // after its point, so 0.5 yields ".5".
            if (fractionPart > 0) {
                fractionText = "." + String.valueOf(fractionPart).split("\\.")[1];
            }
            String last = NumberThousandSeperatorUtil.getSeperated(integerPart) + fractionText;
            // equals is true only when text is a String with the same characters, so setText and
            // the cursor move are skipped when the formatted text already matches the bound value.
            if (!last.equals(text)) {
                tv.setText(last);
                // The cursor goes to the end so typing continues after the regrouped digits.
                if (tv instanceof EditText && last.length() > 0) {
                    ((EditText) tv).setSelection(last.length());
                }
            }
        } catch (Exception e) {

            // not a number: show the raw value
            if (!tv.getText().toString().equals(text))
                tv.setText(String.valueOf(text));
        }


    }

    @BindingAdapter(value = "drawableImg")
    public static void setDrawableImageSource(ImageView imageView, int img) {
        // The view is made visible on every call, undoing any earlier GONE or INVISIBLE, before
        // the drawable is set.
        imageView.setVisibility(View.VISIBLE);
        Context context = imageView.getContext();
        // img must name an existing resource, or getDrawable throws Resources.NotFoundException.
        imageView.setImageDrawable(context.getResources().getDrawable(img));

    }

    /**
     * Takes over android:text for EditText so equal text is not set again; the cursor is still
     * moved to the end.
     */
    @BindingAdapter("android:text")
    public static void bindEditText(EditText editText, CharSequence text) {
        if (editText.getText() != null) {
            // A null binding value is treated as empty text.
            if (text == null)
                text = "";


            if (!editText.getText().toString().equals(text.toString()))
                editText.setText(text);

            // Runs even when the text was unchanged, so every rebind places the cursor at the end.
            editText.setSelection(editText.getText().length());

        }
    }


}
