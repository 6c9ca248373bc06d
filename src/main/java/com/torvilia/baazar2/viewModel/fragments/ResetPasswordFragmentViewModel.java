/*
 * Holds a new password and its confirmation for a reset form, each with a show/hide toggle. Each
 * toggle notifies two binding ids, while the text setters store input without notifying.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

public class ResetPasswordFragmentViewModel extends BaseFragmentViewModel {

    @Bindable
    private String newPassword = "";
    @Bindable
    private String rePassword = "";

    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Stores the text only. Nothing here compares it with rePassword.
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }


    @Bindable
    private boolean showNewPassword;

    public boolean isShowNewPassword() {
        return showNewPassword;
    }

    /**
     * Uses the same id pair as the change-password screen's new-password toggle.
     */
    public void setShowNewPassword(boolean showNewPassword) {
        this.showNewPassword = showNewPassword;
        notifyPropertyChanged(88);
        notifyPropertyChanged(68);
    }



    public String getRePassword() {
        return rePassword;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }


    @Bindable
    private boolean showRePassword;

    public boolean isShowRePassword() {
        return showRePassword;
    }

    /**
     * Uses the same id pair as the other screens' repeat-password toggles.
     */
    public void setShowRePassword(boolean showRePassword) {
        this.showRePassword = showRePassword;
        notifyPropertyChanged(90);
        notifyPropertyChanged(75);
    }

}
