/*
 * Bindable visibility flags for a list screen: a message layout, the list itself and a load-more
 * progress indicator. Each setter notifies its own property id.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

public class CardsAndShebasFragmentViewModel extends BaseFragmentViewModel {

    @Bindable
    private boolean layoutMessageVisibility;

    @Bindable
    private boolean recyclerVisibility;

    /**
     * Both flags start hidden, so the screen shows neither the message nor the list until a setter
     * runs.
     */
    public CardsAndShebasFragmentViewModel() {
        this.layoutMessageVisibility = false;
        this.recyclerVisibility = false;
    }

    public boolean getLayoutMessageVisibility() {
        return layoutMessageVisibility;
    }

    public void setLayoutMessageVisibility(boolean layoutMessageVisibility) {
        this.layoutMessageVisibility = layoutMessageVisibility;
        notifyPropertyChanged(57);
    }

    public boolean getRecyclerVisibility() {
        return recyclerVisibility;
    }

    public void setRecyclerVisibility(boolean recyclerVisibility) {
        this.recyclerVisibility = recyclerVisibility;
        notifyPropertyChanged(76);
    }


    /**
     * Also starts false, since the constructor leaves it at its default.
     */
    @Bindable
    private boolean loadMoreProgressVisibility;

    public boolean isLoadMoreProgressVisibility() {
        return loadMoreProgressVisibility;
    }

    /**
     * Returns this so the call can be chained.
     */
    public CardsAndShebasFragmentViewModel setLoadMoreProgressVisibility(boolean visibility) {
        this.loadMoreProgressVisibility = visibility;
        notifyPropertyChanged(63);
        return this;
    }

}
