/*
 * Keeps the buy-gold screen in step with its view model. Observable property changes and the
 * variable setters set bits in one dirty mask and request a rebind; executeBindings later reads
 * the mask and updates only the views whose bits are set. Edits in the three amount fields flow
 * back into the view model through inverse listeners. The confirm button forwards clicks to the
 * events object, and the radio group forwards checked changes through a reusable listener wrapper.
 * Bit 0x1000 forces a full pass, which also installs the click listener and the text watchers.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilia.baazar2.R;

/**
 * The Listener interface routes the confirm button's click into _internalCallbackOnClick on this
 * binding.
 */
public class FragmentBuyGoldBindingImpl extends FragmentBuyGoldBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are registered by id with their slot in
        // the bindings array, here 15 to 17, so mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_price, 15);
        sViewsWithIds.put(R.id.txt_mablaghe_ghabele_pardakht, 16);
        sViewsWithIds.put(R.id.txt_mowjoodie_hesabe_shoma, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * This radio group is the view that receives the pay-type listener built from the events
     * object.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private OnCheckedChangeListenerImpl payTypeListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the root's hierarchy into an array of 18 slots, one per indexed view, and passes it to
     * the private constructor, which casts each slot to the view type it expects.
     */
    public FragmentBuyGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBuyGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, slot 0, which setViewModel fills through
        // updateRegistration; the array indices chosen here must match the indices registered in
        // sViewsWithIds, as 15 to 17 do.
        super(bindingComponent, root, 1
            , (com.torvilia.baazar2.view.BaseButton) bindings[13]
            , (com.torvilia.baazar2.view.BaseRadioButton) bindings[4]
            , (com.torvilia.baazar2.view.BaseRadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[11]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[6]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[12]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[2]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[10]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[7]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[16]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[17]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[8]
            );
        // Clears the tag of each mapped view once its reference is held.
        this.btnConfirm.setTag(null);
        this.buyByCashRadio.setTag(null);
        this.buyByCreditRadio.setTag(null);
        this.lblByCreditWarning.setTag(null);
        this.lblMinSellPrice.setTag(null);
        this.lblUserCredit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.RadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.txtBaazarCurrentBuyPrice.setTag(null);
        this.txtDepositAmount.setTag(null);
        this.txtGeramAmount.setTag(null);
        this.txtRialAmount.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializers and after the click callback is created, so it
        // replaces the all-ones starting mask with 0x1000 alone and requests the first pass, which
        // installs the listeners and reads every view model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1000 is needed, because every mask tested in executeBindings includes
                // it; examples are 0x1021 for the minimum price label and 0x1002 for the radio
                // listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains, that is, between a change and the
            // next executeBindings, which resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and return false, so the caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        // 46: events, 113: viewModel
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.BuyGoldFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.BuyGoldFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The events object is not observed and only bit 0x2 is set, which drives the radio group
     * listener; clicks read mEvents when they happen, so they need no rebind.
     */
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.BuyGoldFragmentInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.BuyGoldFragmentViewModel ViewModel) {
        // Moves observation of slot 0 from the previous view model to this one, so its property
        // changes reach onFieldChange; a null argument just stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view model mask, so replacing the view model refreshes all
            // views that depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, exists; any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.BuyGoldFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.BuyGoldFragmentViewModel ViewModel, int fieldId) {
        // fieldId values are generated property ids of the view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // viewModel.busy
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // viewModel.currentGoldChangeRatioSeperated
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // viewModel.creditBuyVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // viewModel.minBuyGoldPrice
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // viewModel.geramAmount
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // viewModel.rialAmountSeperated
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // viewModel.buyingByCredit
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // viewModel.depositeAmountSeperated
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // viewModel.creditWarningText
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 107) {
            // viewModel.userCreditInString
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Changes to properties this layout does not display return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBuyingByCreditViewVISIBLEViewGONE = 0;
        boolean viewModelCreditBuyVisibility = false;
        boolean viewModelBusy = false;
        boolean viewModelBusyBool1 = false;
        // The two variables are read once into locals, so a pass works on one consistent pair even
        // if a setter runs meanwhile.
        com.torvilia.baazar2.interfaces.BuyGoldFragmentInterface events = mEvents;
        java.lang.String viewModelGeramAmount = null;
        java.lang.String viewModelRialAmountSeperated = null;
        com.torvilia.baazar2.viewModel.fragments.BuyGoldFragmentViewModel viewModel = mViewModel;
        OnCheckedChangeListenerImpl MboundView3AndroidCheckedButtonAttrChanged = null;
        java.lang.String viewModelCurrentGoldChangeRatioSeperated = null;
        java.lang.Boolean viewModelBuyingByCredit = null;
        java.lang.String viewModelCreditWarningText = null;
        java.lang.String viewModelDepositeAmountSeperated = null;
        java.lang.String viewModelUserCreditInString = null;
        java.lang.String viewModelMinBuyGoldPrice = null;

        // One listener wrapper is reused across passes; when events is null the local stays null,
        // and the radio group is given null below instead of a wrapper with no target.
        if ((dirtyFlags & 0x1002L) != 0) {
                if (events != null) {
                    // read events::onPayTypeChanged
                    MboundView3AndroidCheckedButtonAttrChanged = (this.payTypeListener == null) ? (this.payTypeListener = new OnCheckedChangeListenerImpl()) : this.payTypeListener;
                    MboundView3AndroidCheckedButtonAttrChanged = MboundView3AndroidCheckedButtonAttrChanged.setValue(events)       ;
                }
        }
        // 0x1ffd is every bit except 0x2, so a change to events alone skips all view model reads.
        // Each inner mask pairs 0x1 (new view model) and 0x1000 (full pass) with the bit of one
        // property.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            if ((dirtyFlags & 0x1021L) != 0) {
                // read viewModel.minBuyGoldPrice
                viewModelMinBuyGoldPrice = ((viewModel != null) ? (viewModel.getMinBuyGoldPrice()) : (null));
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                // read viewModel.busy
                viewModelBusy = ((viewModel != null) ? (viewModel.isBusy()) : (false));
                // read !viewModel.busy
                viewModelBusyBool1 = !viewModelBusy;
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                // read viewModel.currentGoldChangeRatioSeperated
                viewModelCurrentGoldChangeRatioSeperated = ((viewModel != null) ? (viewModel.getCurrentGoldChangeRatioSeperated()) : (null));
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                // read viewModel.buyingByCredit
                viewModelBuyingByCredit = ((viewModel != null) ? (viewModel.getBuyingByCredit()) : (null));
                // read viewModel.buyingByCredit ? View.VISIBLE : View.GONE
                viewModelBuyingByCreditViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBuyingByCredit) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                // read viewModel.userCreditInString
                viewModelUserCreditInString = ((viewModel != null) ? (viewModel.getUserCreditInString()) : (null));
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                // read viewModel.creditBuyVisibility
                viewModelCreditBuyVisibility = ((viewModel != null) ? (viewModel.getCreditBuyVisibility()) : (false));
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                // read viewModel.creditWarningText
                viewModelCreditWarningText = ((viewModel != null) ? (viewModel.getCreditWarningText()) : (null));
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                // read viewModel.rialAmountSeperated
                viewModelRialAmountSeperated = ((viewModel != null) ? (viewModel.getRialAmountSeperated()) : (null));
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                // read viewModel.geramAmount
                viewModelGeramAmount = ((viewModel != null) ? (viewModel.getGeramAmount()) : (null));
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                // read viewModel.depositeAmountSeperated
                viewModelDepositeAmountSeperated = ((viewModel != null) ? (viewModel.getDepositeAmountSeperated()) : (null));
            }
        }
        // These handlers depend on no variable, so they are installed only on a full pass; a
        // single property change such as 0x40 alone leaves them in place.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback1);
            // The inverse listeners passed here push each edit back into the view model; a setText
            // below that alters a field's text also fires its watcher, which writes the value
            // straight back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDepositAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(null), txtDepositAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGeramAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(null), txtGeramAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRialAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(null), txtRialAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // Both radio buttons take the same creditBuyVisibility value, so they show or hide
            // together.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.buyByCashRadio, viewModelCreditBuyVisibility);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.buyByCreditRadio, viewModelCreditBuyVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblByCreditWarning, viewModelCreditWarningText);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // The warning label and the panel at index 9 follow buyingByCredit together.
            this.lblByCreditWarning.setVisibility(viewModelBuyingByCreditViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelBuyingByCreditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // The format string is read from resources on every pass and handed with the view
            // model value to stringInject.
            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblMinSellPrice, lblMinSellPrice.getResources().getString(R.string.min_buy_gold_price), viewModelMinBuyGoldPrice);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblUserCredit, lblUserCredit.getResources().getString(R.string.your_credit_is), viewModelUserCreditInString);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // The scroll view and the panel at index 14 receive opposite values of busy.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView1, viewModelBusyBool1);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView14, viewModelBusy);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // No inverse listener is passed, so the checked button is not written back to the view
            // model; only the events callback sees the change.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView3, MboundView3AndroidCheckedButtonAttrChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.txtBaazarCurrentBuyPrice, txtBaazarCurrentBuyPrice.getResources().getString(R.string.txt_baazar_current_buy_price), viewModelCurrentGoldChangeRatioSeperated);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDepositAmount, viewModelDepositeAmountSeperated);
            // The deposit and rial fields get the same value through setText and then
            // stringWithSeperator, while the gram field gets only setText.
            com.torvilia.baazar2.viewModel.BindingAdapters.stringWithSeperator(this.txtDepositAmount, viewModelDepositeAmountSeperated);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGeramAmount, viewModelGeramAmount);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRialAmount, viewModelRialAmountSeperated);
            com.torvilia.baazar2.viewModel.BindingAdapters.stringWithSeperator(this.txtRialAmount, viewModelRialAmountSeperated);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.torvilia.baazar2.interfaces.BuyGoldFragmentInterface value;
        /**
         * Returns null for a null target, which lets the caller treat a missing events object as
         * having no listener.
         */
        public OnCheckedChangeListenerImpl setValue(com.torvilia.baazar2.interfaces.BuyGoldFragmentInterface value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // value is not null-checked here; the binding installs this wrapper only after
            // setValue has returned it, that is, with a non-null target.
            this.value.onPayTypeChanged(arg0, arg1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        com.torvilia.baazar2.interfaces.BuyGoldFragmentInterface events = mEvents;

        // The click is dropped when no events object is set; sourceId is not checked because this
        // binding registers only callback 1.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {
            events.onBuyButtonClicked();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtDepositAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.depositeAmountSeperated
            // is viewModel.setDepositeAmountSeperated((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDepositAmount);
            com.torvilia.baazar2.viewModel.fragments.BuyGoldFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDepositeAmountSeperated(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtGeramAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.geramAmount
            // is viewModel.setGeramAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtGeramAmount);
            com.torvilia.baazar2.viewModel.fragments.BuyGoldFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setGeramAmount(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtRialAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rialAmountSeperated
            // is viewModel.setRialAmountSeperated((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtRialAmount);
            com.torvilia.baazar2.viewModel.fragments.BuyGoldFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setRialAmountSeperated(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
