package com.torvilia.baazar2.viewModel.activities;

import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;

/**
 * Holds the title shown in the login screen's header.
 */
public class LoginActivityViewModel extends BaseActivityViewModel {

    @Bindable
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
