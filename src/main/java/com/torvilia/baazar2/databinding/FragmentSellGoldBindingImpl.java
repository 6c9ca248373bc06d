/*
 * Connects the sell-gold view model to the screen's views in both directions. Setters and property
 * notifications only record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and refreshes only the views
 * whose inputs changed. Text typed into the two edit fields flows back into the view model through
 * the inverse listeners. A click on the confirm button calls the events handler with the view
 * model's geram amount. The view model is observed as local field 0, so its property notifications
 * arrive in onFieldChange.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.viewModel.fragments.SellGoldFragmentViewModel;

public class FragmentSellGoldBindingImpl extends FragmentSellGoldBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so the static block leaves this null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 15 of the array mapBindings fills; these are the views
     * executeBindings never writes to. The constructor pulls slots 0 to 8 from the same array and
     * clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tala_amount_lbl, 9);
        sViewsWithIds.put(R.id.tala_amount_lbl2, 10);
        sViewsWithIds.put(R.id.price_lbl, 11);
        sViewsWithIds.put(R.id.price_lbl2, 12);
        sViewsWithIds.put(R.id.layout_price, 13);
        sViewsWithIds.put(R.id.txt_mablaghe_ghabele_pardakht, 14);
        sViewsWithIds.put(R.id.txt_mowjoodie_hesabe_shoma, 15);
    }

    /**
     * Root FrameLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the inverse of busy in executeBindings, opposite to mboundView8.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Receives busy itself, the reverse of mboundView1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Created once in the constructor with source id 1 and attached to btnConfirm on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtGeramAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of txtGeramAmount changes and copies it into the view model. If no
        // view model is set yet, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getGeramAmount()
            //         is viewModel.setGeramAmount((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtGeramAmount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SellGoldFragmentViewModel viewModel = mViewModel;
            // mViewModel is read once into a local, so the null check and the setter call use the
            // same object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setGeramAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the geram listener, but reads txtRialAmount and writes through
     * setRialAmountSeperated.
     */
    private androidx.databinding.InverseBindingListener txtRialAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRialAmountSeperated()
            //         is viewModel.setRialAmountSeperated((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtRialAmount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SellGoldFragmentViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setRialAmountSeperated(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x100. Bit
     * layout: 0x1 marks the view model replaced or notified with field id 0, 0x2 marks events
     * replaced, 0x4 to 0x80 mark single view model properties, and 0x100 asks for a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns 16 slots, indices 0 to 15, which the private
     * constructor casts into the typed fields.
     */
    public FragmentSellGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentSellGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single view model registered as
        // local field 0 in setViewModel.
        super(bindingComponent, root, 1
                , (com.torvilia.baazar2.view.BaseButton) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[3]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[6]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[11]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[12]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[9]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[10]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[2]
                , (com.torvilia.baazar2.view.BaseEditText) bindings[4]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[14]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[15]
                , (com.torvilia.baazar2.view.BaseEditText) bindings[5]
        );
        // Clears the layout tags that were used to locate these views; setRootTag then marks the
        // root with this binding.
        this.btnConfirm.setTag(null);
        this.lblMinSellPrice.setTag(null);
        this.lblUserCredit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtBaazarCurrentSellPrice.setTag(null);
        this.txtGeramAmount.setTag(null);
        this.txtRialAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to write every view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because every mask executeBindings tests
            // includes 0x100. Those masks are 0x105, 0x109, 0x111, 0x181, 0x141, 0x121 and 0x100,
            // so every other bit is redundant until the next pass.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or notification until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the generic variable setter to the typed setters. 46 and 113 are the same ids
        // those setters pass to notifyPropertyChanged. Any other id returns false, so the caller
        // can tell the layout has no such variable.
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.SellGoldFragmentInterface) variable);
        } else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.SellGoldFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which no block in executeBindings tests, so replacing the handler redraws
     * nothing. The click callback reads mEvents at click time instead.
     */
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.SellGoldFragmentInterface Events) {
        this.mEvents = Events;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.SellGoldFragmentViewModel ViewModel) {
        // Moves the observer from the previous view model to the new one as local field 0 before
        // storing it, so only the current object's property changes reach onFieldChange. Bit 0x1
        // is in every property mask, so the next pass re-reads all view model values.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.SellGoldFragmentViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId is the generated binding property id
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.SellGoldFragmentViewModel ViewModel, int fieldId) {
        // Gives each property id its own dirty bit; returning true makes the base class schedule a
        // rebind, and ids this layout does not show return false. Example: id 49 sets 0x20, which
        // only mask 0x121 contains, so the next pass rewrites only txtGeramAmount.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Changes that arrive while views are being
        // written set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null or false, so with no view model the texts get null and busy
        // stays false, which gives mboundView1 true and mboundView8 false.
        java.lang.String viewModelMinSellGoldPriceJavaLangObjectNullStringMinSellGoldPrice = null;
        boolean viewModelBusy = false;
        java.lang.String viewModelCurrentGoldChangeRatioSeperatedJavaLangObjectNullViewModelCurrentGoldChangeRatioSeperated = null;
        com.torvilia.baazar2.interfaces.SellGoldFragmentInterface events = mEvents;
        java.lang.String viewModelRialAmountSeperated = null;
        java.lang.String viewModelGeramAmount = null;
        java.lang.String viewModelUserGoldCreditInStringJavaLangObjectNullStringViewModelUserGoldCreditInString = null;
        boolean viewModelBusyNot = false;
        com.torvilia.baazar2.viewModel.fragments.SellGoldFragmentViewModel viewModel = mViewModel;

        // Each mask combines the view model bit 0x1, the full-rebind bit 0x100 and one property
        // bit. A value is therefore re-read when its property changed, the view model was
        // replaced, or everything is refreshed. Example: 0x105 is 0x100, 0x4 and 0x1 together, and
        // 0x4 is the bit that field id 14 sets.
        if ((dirtyFlags & 0x105L) != 0) {

            if (viewModel != null) {
                // read viewModel.busy
                viewModelBusy = viewModel.isBusy();
            }

            // read !viewModel.busy
            viewModelBusyNot = !viewModelBusy;
        }
        if ((dirtyFlags & 0x109L) != 0) {

            if (viewModel != null) {
                // read viewModel.currentGoldChangeRatioSeperated
                viewModelCurrentGoldChangeRatioSeperatedJavaLangObjectNullViewModelCurrentGoldChangeRatioSeperated = viewModel.getCurrentGoldChangeRatioSeperated();
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {

            if (viewModel != null) {
                // read viewModel.minSellGoldPrice
                viewModelMinSellGoldPriceJavaLangObjectNullStringMinSellGoldPrice = viewModel.getMinSellGoldPrice();
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            if (viewModel != null) {
                // read viewModel.userGoldCreditInString
                viewModelUserGoldCreditInStringJavaLangObjectNullStringViewModelUserGoldCreditInString = viewModel.getUserGoldCreditInString();
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            if (viewModel != null) {
                // read viewModel.rialAmountSeperated
                viewModelRialAmountSeperated = viewModel.getRialAmountSeperated();
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {

            if (viewModel != null) {
                // read viewModel.geramAmount
                viewModelGeramAmount = viewModel.getGeramAmount();
            }
        }
        // Listeners depend on no variable, so they are attached only on a full rebind. The inverse
        // listeners look up mViewModel each time they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback34);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGeramAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtGeramAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRialAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtRialAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The format text is fetched from the label's own resources on each pass and handed to
            // stringInject together with the view model value.
            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblMinSellPrice, this.lblMinSellPrice.getResources().getString(R.string.min_sell_gold_price), viewModelMinSellGoldPriceJavaLangObjectNullStringMinSellGoldPrice);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblUserCredit, this.lblUserCredit.getResources().getString(R.string.your_gold_credit_is), viewModelUserGoldCreditInStringJavaLangObjectNullStringViewModelUserGoldCreditInString);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The two containers always receive opposite booleans derived from the same busy
            // value.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView1, viewModelBusyNot);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView8, viewModelBusy);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.txtBaazarCurrentSellPrice, this.txtBaazarCurrentSellPrice.getResources().getString(R.string.txt_baazar_current_sell_price), viewModelCurrentGoldChangeRatioSeperatedJavaLangObjectNullViewModelCurrentGoldChangeRatioSeperated);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGeramAmount, viewModelGeramAmount);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // txtRialAmount receives the same string twice: first as plain text, then through
            // stringWithSeperator. Its inverse listener writes edits back into
            // rialAmountSeperated, and the view model's notification for that property comes back
            // here through bit 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRialAmount, viewModelRialAmountSeperated);
            com.torvilia.baazar2.viewModel.BindingAdapters.stringWithSeperator(this.txtRialAmount, viewModelRialAmountSeperated);
        }
    }

    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        com.torvilia.baazar2.interfaces.SellGoldFragmentInterface events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // viewModel
        com.torvilia.baazar2.viewModel.fragments.SellGoldFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both references are read into locals first. The handler runs only when both an events
        // handler and a view model are set; otherwise the click does nothing. sourceId is not
        // checked, since mCallback34 is the only callback.
        eventsJavaLangObjectNull = (events) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (eventsJavaLangObjectNull && viewModelJavaLangObjectNull) {

            // Passes the geram amount string held by the view model, which the geram inverse
            // listener updates on each edit of txtGeramAmount.
            events.onBuyButtonClicked(viewModel.getGeramAmount());
        }
    }
}
