/*
 * Collects registration input: names, two password texts, a parent code and two flags. Only the
 * password texts and the two show toggles are bindable, and only the toggles notify. The remaining
 * fields are plain values that never refresh a view.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

public class RegisterFragmentViewModel extends BaseFragmentViewModel {

    /**
     * Text fields start as empty strings rather than null.
     */
    private String firstName = "";
    private String lastName = "";
    @Bindable
    private String password = "";
    @Bindable
    private String rePassword = "";
    private String parentCode = "";
    private boolean isColleage;
    private boolean isAgree;


    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    public String getRePassword() {
        return rePassword;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * Autoboxes the primitive flag. The matching setter unboxes its Boolean argument, so
     * setColleage(null) throws NullPointerException.
     */
    public Boolean getColleage() {
        return isColleage;
    }

    public void setColleage(Boolean colleage) {
        isColleage = colleage;
    }


    @Bindable
    private boolean showPassword;

    public boolean isShowPassword() {
        return showPassword;
    }

    /**
     * Shares its two ids with the login screen's password toggle.
     */
    public void setShowPassword(boolean showPassword) {
        this.showPassword = showPassword;
        notifyPropertyChanged(89);
        notifyPropertyChanged(72);
    }


    @Bindable
    private boolean showRePassword;

    public boolean isShowRePassword() {
        return showRePassword;
    }

    public void setShowRePassword(boolean showRePassword) {
        this.showRePassword = showRePassword;
        notifyPropertyChanged(90);
        notifyPropertyChanged(75);
    }


    public boolean getAgree() {
        return isAgree;
    }

    /**
     * Stores the agreement flag without notifying and returns this for chaining.
     */
    public RegisterFragmentViewModel setAgree(boolean agree) {
        isAgree = agree;
        return this;
    }

}
