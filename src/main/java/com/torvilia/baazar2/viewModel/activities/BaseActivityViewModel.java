/*
 * Observable busy flag for activity screens; setBusy stores the value and raises BR.busy so bound
 * views redraw.
 */
package com.torvilia.baazar2.viewModel.activities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;

/**
 * Busy state shared by the activity view models.
 */
public class BaseActivityViewModel extends BaseObservable {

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
