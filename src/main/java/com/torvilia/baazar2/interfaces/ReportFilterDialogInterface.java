/*
 * Filter dialog callbacks for start and end date pickers, submit and cancel, plus two nested
 * single-method listeners.
 */
package com.torvilia.baazar2.interfaces;

public interface ReportFilterDialogInterface {

    void onStartDatePickerClicked();

    void onEndDatePickerClicked();

    void onSubmitClicked();

    void onCancelClicked();

    interface OnSubmitFilterClick
    {
        /**
         * Submit hands over an id array and a label array together.
         */
        void onClick(long[] idarray, String[] labelArray);
    }

    interface OnCancelClick
    {
        void onClick();
    }
}
