/*
 * Holds one bindable message text, which stays null until the fluent setter stores it and notifies
 * its id.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

public class GoldToPhysicalGoldFragmentViewModel extends BaseFragmentViewModel {

    @Bindable
    private String goldToPhysicalText;

    public String getGoldToPhysicalText() {
        return goldToPhysicalText;
    }

    public GoldToPhysicalGoldFragmentViewModel setGoldToPhysicalText(String goldToPhysicalText) {
        this.goldToPhysicalText = goldToPhysicalText;
        notifyPropertyChanged(52);
        return this;
    }
}
