/*
 * Holds the bindable state of an SMS code check: the entered code, phone number, remaining resend
 * time and a resend flag. Each void setter stores its value and signals its BR id;
 * resendRemainingTime starts at 0 and nothing here derives canResendSms from it, so callers set
 * both.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;

public class ValidateSmsFragmentViewModel extends BaseFragmentViewModel {

    @Bindable
    private String validationCode;

    @Bindable
    private String phoneNumber;

    @Bindable
    private long resendRemainingTime;

    /**
     * Boxed Boolean, so it reads null until setCanResendSms runs, and bindings must handle that
     * state.
     */
    @Bindable
    private Boolean canResendSms;

    public String getValidationCode() {
        return validationCode;
    }

    public void setValidationCode(String value) {
        validationCode = value;
        notifyPropertyChanged(BR.validationCode);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String value) {
        phoneNumber = value;
        notifyPropertyChanged(BR.phoneNumber);
    }

    public long getResendRemainingTime() {
        return resendRemainingTime;
    }

    public void setResendRemainingTime(long value) {
        resendRemainingTime = value;
        notifyPropertyChanged(BR.resendRemainingTime);
    }

    public Boolean getCanResendSms() {
        return canResendSms;
    }

    public void setCanResendSms(Boolean value) {
        canResendSms = value;
        notifyPropertyChanged(BR.canResendSms);
    }
}
