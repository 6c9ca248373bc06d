package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;

/**
 * Holds the phone number typed on the SMS request screen.
 */
public class RequestSMSFragmentViewModel extends BaseFragmentViewModel {

    @Bindable
    private String phoneNumber = "";

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }
}
