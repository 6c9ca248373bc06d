/*
 * Carries the login phone number. Gson's @Expose and @SerializedName let the object be serialized
 * with the key phoneNumber, and the fluent setter notifies the binding.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginFragmentViewModel extends BaseFragmentViewModel {

    @Bindable
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public LoginFragmentViewModel setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(73);
        return this;
    }
}
