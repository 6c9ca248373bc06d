/*
 * Holds an app version string and a flag for whether it is shown; each setter signals its BR id
 * and returns this so calls can be chained.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;

public class SettingsFragmentViewModel extends BaseFragmentViewModel {

    @Bindable
    private String appVersion;

    /**
     * Starts true, so the version is shown unless a caller turns it off; appVersion stays null
     * until setAppVersion runs.
     */
    @Bindable
    private boolean appVersionVisibility = true;

    public String getAppVersion() {
        return appVersion;
    }

    public SettingsFragmentViewModel setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        notifyPropertyChanged(BR.appVersion);
        return this;
    }

    public boolean isAppVersionVisibility() {
        return appVersionVisibility;
    }

    public SettingsFragmentViewModel setAppVersionVisibility(boolean appVersionVisibility) {
        this.appVersionVisibility = appVersionVisibility;
        notifyPropertyChanged(BR.appVersionVisibility);
        return this;
    }
}
