package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;

/**
 * Busy state shared by the fragment view models. Stored with Gson by BaseFragment, so it keeps a
 * public no-arg constructor.
 */
public class BaseFragmentViewModel extends BaseObservable {

    @Bindable
    private boolean busy;

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
        notifyPropertyChanged(BR.busy);
    }
}
