/*
 * Login password form state: the password text, a show/hide toggle, a session-expired notice flag
 * and a remember-me choice. The toggle and flags notify bindings, while the text is stored
 * silently.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

public class EnterPasswordForLoginFragmentViewModel extends BaseFragmentViewModel {

    @Bindable
    private String password = "";

    public String getPassword() {
        return password;
    }

    /**
     * Does not notify, so setting the password from code leaves bound views unchanged.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    @Bindable
    private boolean showPassword;

    public boolean isShowPassword() {
        return showPassword;
    }

    /**
     * Uses the same two ids as RegisterFragmentViewModel's password toggle, so both layouts bind
     * the same property names.
     */
    public void setShowPassword(boolean showPassword) {
        this.showPassword = showPassword;
        notifyPropertyChanged(89);
        notifyPropertyChanged(72);
    }

    @Bindable
    private boolean sessionExpireTextViewVisibility;

    public boolean isSessionExpireTextViewVisibility() {
        return sessionExpireTextViewVisibility;
    }

    /**
     * Fluent, so the notice and remember-me can be set in one chain.
     */
    public EnterPasswordForLoginFragmentViewModel setSessionExpireTextViewVisibility(boolean sessionExpireTextViewVisibility) {
        this.sessionExpireTextViewVisibility = sessionExpireTextViewVisibility;
        notifyPropertyChanged(83);
        return this;
    }

    @Bindable
    private boolean rememberMe;

    public boolean getRememberMe() {
        return rememberMe;
    }

    public EnterPasswordForLoginFragmentViewModel setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
        notifyPropertyChanged(77);
        return this;
    }
}
