/*
 * Backs a change-password form with three password texts and a show/hide flag for each. The text
 * setters store input without notifying, so assigning text from code does not refresh bound
 * fields. Each toggle notifies two property ids at once so that both of its dependent bindings
 * refresh together.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

public class ChangePasswordFragmentViewModel extends BaseFragmentViewModel {

    /**
     * Each password starts as an empty string, not null, until a setter replaces it.
     */
    @Bindable
    private String currentPassword = "";
    @Bindable
    private String newPassword = "";
    @Bindable
    private String rePassword = "";


    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }


    @Bindable
    private boolean showCurrentPassword;

    public boolean isShowCurrentPassword() {
        return showCurrentPassword;
    }

    /**
     * Notifies two ids in one call; the other two toggles repeat this pairing with their own ids.
     */
    public void setShowCurrentPassword(boolean showCurrentPassword) {
        this.showCurrentPassword = showCurrentPassword;
        notifyPropertyChanged(87);
        notifyPropertyChanged(39);
    }


    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }


    @Bindable
    private boolean showNewPassword;

    public boolean isShowNewPassword() {
        return showNewPassword;
    }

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

    public void setShowRePassword(boolean showRePassword) {
        this.showRePassword = showRePassword;
        notifyPropertyChanged(90);
        notifyPropertyChanged(75);
    }

}
