/*
 * A full-screen dialog for choosing a report's start and end date, returned as millisecond values
 * and formatted strings. The constructor inflates the data-bound layout and, for
 * SUBMIT_CANCEL_BUTTON, attaches a view model and routes layout events to this dialog's interface
 * methods. onStart fills any unset date with a default. Picker callbacks and outside callers all
 * go through setStartDate and setEndDate, which fix the time of day and push the formatted text to
 * the view model. Submit checks both dates before calling the submit callback, and the setters
 * return this so they can be chained before show().
 */
package com.torvilia.baazar2.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.mitavo.sundatepicker.DatePicker;
import com.mitavo.sundatepicker.interfaces.DateSetListener;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.databinding.DialogReportsFilterBinding;
import com.torvilia.baazar2.interfaces.ReportFilterDialogInterface;
import com.torvilia.baazar2.viewModel.dialog.ReportFilterDialogViewModel;
import com.valbeno.common.util.TimeUtil;

import java.util.Calendar;
import java.util.Date;

public class ReportFilterDialog extends Dialog implements ReportFilterDialogInterface {

    private DialogReportsFilterBinding dataBinding = null;

    private OnCancelClick onCancelClick;
    private OnSubmitFilterClick onSubmitFilterClick;
    /**
     * Used only to show the date picker fragments.
     */
    private FragmentManager fragmentTransaction;

    /**
     * -1 marks a date not yet chosen; onSubmitClicked tests for exactly -1, while onStart refills
     * any value of 0 or below.
     */
    private long startDate = -1, endDate = -1;
    /**
     * Formatted copies of the two dates, handed to the submit callback beside the raw values.
     */
    private String startDateString = "", endDateString = "";

    public ReportFilterDialog(@NonNull Context context, DialogType dialogType, FragmentManager fragmentTransaction) {
        super(context, R.style.full_screen_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.fragmentTransaction = fragmentTransaction;
        // Inflated with no parent and then set as the whole content view, so the root's own layout
        // params carry no parent-derived values.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reports_filter, null, false);
        View v = dataBinding.getRoot();
        setContentView(v);
        setCloseImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Only SUBMIT_CANCEL_BUTTON is handled; with any other type no view model or event handler
        // is bound, and every method that reads getViewModel() depends on this branch having run.
        switch (dialogType) {
            case SUBMIT_CANCEL_BUTTON:
                dataBinding.setViewModel(new ReportFilterDialogViewModel());
                dataBinding.setEvents(this);
                dataBinding.getViewModel().setLayoutSubmitCancelVisibility(true);
                // Default cancel-button behaviour is to dismiss; calling the View.OnClickListener
                // overload of setCancelClickListener later replaces it.
                setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                break;
        }
        // Clears the window's default background so only the inflated layout is drawn.
        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public static ReportFilterDialog newInstance(Context context, DialogType dialogType, FragmentManager fragmentTransaction) {

        return new ReportFilterDialog(context, dialogType, fragmentTransaction);
    }

    @Override
    public void onStartDatePickerClicked() {
        pickStartDate();
    }

    @Override
    public void onEndDatePickerClicked() {
        pickEndDate();
    }

    @Override
    public void onSubmitClicked() {
        // Both dates must be chosen; unset ones still hold the -1 marker.
        if (startDate == -1 || endDate == -1)
            Toast.makeText(getContext(), getContext().getString(R.string.please_fill_all_date_elements), Toast.LENGTH_LONG).show();
        else {
            // Both values are already normalised, so a start and end on the same day pass: start
            // is 00:00:30 and end 23:59 of that day. On success the callback gets arrays ordered
            // start, then end.
            if (startDate > endDate)
                Toast.makeText(getContext(), getContext().getString(R.string.start_date_is_less_than_end_date), Toast.LENGTH_LONG).show();
            else
                onSubmitFilterClick.onClick(new long[]{startDate, endDate}, new String[]{startDateString, endDateString});
        }
    }

    @Override
    public void onCancelClicked() {
        onCancelClick.onClick();
    }

    @Override
    protected void onStart() {
        // onStart runs on every show, but a date is only replaced when unset, so a user's earlier
        // choice survives reopening. If today is day D, the defaults become D−30 at 00:00:30 and
        // D+1 at 23:59.
        super.onStart();
        // default start: 30 days before current date
        if (startDate <= 0) {
            Calendar startCalendar = Calendar.getInstance();
            // This local shadows the startDate field; setStartDate writes the field through this.
            Date startDate;
            startDate = new Date(System.currentTimeMillis());
            startCalendar.setTime(startDate);
            startCalendar.add(Calendar.DAY_OF_MONTH, -30);
            setStartDate(startCalendar.getTimeInMillis());
        }

        if (endDate <= 0) {
            // get the day after current date
            Calendar endCalendar = Calendar.getInstance();
            Date endDate;
            endDate = new Date(System.currentTimeMillis());
            endCalendar.setTime(endDate);
            endCalendar.add(Calendar.DAY_OF_MONTH, +1);
            setEndDate(endCalendar.getTimeInMillis());
        }
    }

    public ReportFilterDialog setTitle(String title) {
        if (dataBinding != null)
            dataBinding.getViewModel().setTitle(title);
        return this;
    }

    public ReportFilterDialog setMessage(String message) {
        if (dataBinding != null)
            dataBinding.getViewModel().setContent(message);
        return this;
    }

    public ReportFilterDialog setImageMessage(int drawable) {
        if (dataBinding != null)
            dataBinding.getViewModel().setImgMessageDrawable(drawable);
        return this;
    }


    /**
     * Giving the OK button a title also makes it visible.
     */
    public ReportFilterDialog setOkButtonTitle(String title) {
        if (dataBinding != null) {
            dataBinding.getViewModel().setBtnOkTitle(title);
            dataBinding.getViewModel().setOkButtonVisibility(true);
        }
        return this;
    }

    public ReportFilterDialog setCancelButtonTitle(String title) {
        dataBinding.getViewModel().setBtnCancelTitle(title);
        dataBinding.getViewModel().setLayoutSubmitCancelVisibility(true);
        return this;
    }

    public ReportFilterDialog setSubmitButtonTitle(String title) {
        dataBinding.getViewModel().setBtnSubmitTitle(title);
        dataBinding.getViewModel().setLayoutSubmitCancelVisibility(true);
        return this;
    }


    public ReportFilterDialog setSubmitClickListener(OnSubmitFilterClick onSubmitFilterClick) {
        this.onSubmitFilterClick = onSubmitFilterClick;
        return this;
    }

    public ReportFilterDialog setOkClickListener(View.OnClickListener clickListener) {
        if (dataBinding != null)
            dataBinding.btnOk.setOnClickListener(clickListener);
        return this;
    }

    public ReportFilterDialog setCancelClickListener(View.OnClickListener clickListener) {
        dataBinding.btnCancel.setOnClickListener(clickListener);
        return this;
    }

    /**
     * Overload by parameter type: this one stores the callback that onCancelClicked invokes,
     * whereas the View.OnClickListener overload attaches straight to the button.
     */
    public ReportFilterDialog setCancelClickListener(OnCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
        return this;
    }


    private void setCloseImageClickListener(View.OnClickListener clickListener) {
        if (dataBinding != null)
            dataBinding.imgClose.setOnClickListener(clickListener);
    }

    /**
     * The builder's id and the id checked in onDateSet are both 1, so only this picker's result is
     * accepted. The picker opens on the current date.
     */
    private void pickStartDate() {
        DatePicker datePicker = new DatePicker.Builder()
                .id(1)
                .minYear(1395)
                .future(false)
                .showYearFirst(true)
                .closeYearAutomatically(true)
                .date(Calendar.getInstance()).build(new DateSetListener() {
                    @Override
                    public void onDateSet(int id, Calendar calendar, int year, int day, int month) {
                        if (id == 1) {
                            setStartDate(calendar.getTimeInMillis());
                        }
                    }
                });
        datePicker.show(fragmentTransaction, "");
    }

    /**
     * Same picker setup as pickStartDate; only the setter called on the result differs.
     */
    private void pickEndDate() {
        DatePicker datePicker = new DatePicker.Builder()
                .id(1)
                .minYear(1395)
                .future(false)
                .showYearFirst(true)
                .closeYearAutomatically(true)
                .date(Calendar.getInstance()).build(new DateSetListener() {
                    @Override
                    public void onDateSet(int id, Calendar calendar, int year, int day, int month) {
                        if (id == 1) {
                            setEndDate(calendar.getTimeInMillis());
                        }
                    }
                });
        datePicker.show(fragmentTransaction, "");
    }

    /**
     * Normalises to 00:00:30 of the given day; the milliseconds field is left as it came in.
     * Stores the value, its formatted text and updates the view model.
     */
    public void setStartDate(long startDate) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startDate);

        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 30);

        this.startDate = startCal.getTimeInMillis();
        startDateString = TimeUtil.getFormattedDate(this.startDate);
        dataBinding.getViewModel().setStartDate(startDateString);
    }

    /**
     * Moves the time to 23:59 of the given day, keeping the input's seconds and milliseconds, then
     * stores it and its formatted text and updates the view model.
     */
    public void setEndDate(long endDate) {

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endDate);

        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);

        this.endDate = endCal.getTimeInMillis();
        endDateString = TimeUtil.getFormattedDate(this.endDate);
        dataBinding.getViewModel().setEndDate(endDateString);
    }
}
