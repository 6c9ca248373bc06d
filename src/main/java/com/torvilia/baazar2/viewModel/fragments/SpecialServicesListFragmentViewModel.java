/*
 * Holds one bindable count, dataCount, which starts at 1 and signals its BR id whenever
 * setDataCount replaces it.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;

public class SpecialServicesListFragmentViewModel extends BaseFragmentViewModel {
    @Bindable
    private int dataCount = 1;

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
        notifyPropertyChanged(BR.dataCount);
    }
}
