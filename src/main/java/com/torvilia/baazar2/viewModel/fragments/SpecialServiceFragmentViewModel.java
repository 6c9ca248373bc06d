/*
 * Holds the title, summery, desc and participated state of one special service for data binding;
 * each void setter stores its value and signals the matching BR id.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;

public class SpecialServiceFragmentViewModel extends BaseFragmentViewModel {

    @Bindable
    private String title;

    @Bindable
    private String summery;

    @Bindable
    private String desc;

    /**
     * A boxed Boolean, so it is null until set, giving a third state besides true and false that
     * bindings reading it must allow for.
     */
    @Bindable
    private Boolean participated;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public String getSummery() {
        return summery;
    }

    public void setSummery(String summery) {
        this.summery = summery;
        notifyPropertyChanged(BR.summery);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    public Boolean getParticipated() {
        return participated;
    }

    public void setParticipated(Boolean participated) {
        this.participated = participated;
        notifyPropertyChanged(BR.participated);
    }
}
