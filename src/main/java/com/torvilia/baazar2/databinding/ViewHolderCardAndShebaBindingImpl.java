/*
 * Keeps a bank account row in step with its view model. Setting the view model or the events
 * records dirty bits, and property changes on the observed view model add more bits through
 * onFieldChange. executeBindings then reads viewModel.model once and writes its bank, value and
 * status to the three labels. The delete image gets its click listener in the first pass, and each
 * click reads the current view model and events to forward the model.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one bank account row: bank, formatted number and status from viewModel.model; the delete
 * button passes that model to events.onDeleteClicked.
 */
public class ViewHolderCardAndShebaBindingImpl extends ViewHolderCardAndShebaBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view this binding needs carries a binding tag and is found by that
        // tag instead of by an id.
        sViewsWithIds = null;
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewHolderCardAndShebaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root at 0, the three labels at 1 to 3 and the delete image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderCardAndShebaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, which the view model's registration uses.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[1]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[2]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.imgDelete.setTag(null);
        this.lblBank.setTag(null);
        this.lblCardOrShebaNumber.setTag(null);
        this.lblStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first rebind pass can attach the callback to
        // the delete image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag the listener step waits for, and it is also inside the 0xd mask,
                // so the first pass both attaches the click listener and fills the labels.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable id 46 to setEvents and id 113 to setViewModel; any other id returns
        // false, which tells the caller this layout has no such variable.
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.CardsAndShebasAdapterInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.viewholders.CardAndShebaViewHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.CardsAndShebasAdapterInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, so setting the events
            // alone redraws nothing; for example, 0x2 & 0xd is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.viewholders.CardAndShebaViewHolderViewModel ViewModel) {
        // Moves the change listener from any previous view model to this one, using local field 0,
        // before the new one is stored.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 & 0xd is non-zero, so the next pass rereads the model and rewrites all three
            // labels. 0x1 & 0x8 is 0, so the click listener is left as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.viewholders.CardAndShebaViewHolderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.viewholders.CardAndShebaViewHolderViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model
        else if (fieldId == 66) {
            // Marks only the model bit, which is enough because executeBindings treats 0x4 the
            // same as 0x1 through the 0xd mask.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valbeno.common.network.response.ShopUserBankAccountModel viewModelModel = null;
        java.lang.String viewModelModelBank = null;
        java.lang.String viewModelModelValue = null;
        com.valbeno.common.enums.BankAccountStatus viewModelModelStatus = null;
        com.torvilia.baazar2.viewModel.viewholders.CardAndShebaViewHolderViewModel viewModel = mViewModel;

        // 0xd covers the view model, its model and the first pass; any of them forces a fresh read
        // of all three fields.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null view model or model leaves all three values null, so the labels are
                // cleared instead of keeping the previous text.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                if (viewModelModel != null) {
                    // read viewModel.model.bank
                    viewModelModelBank = viewModelModel.getBank();
                    // read viewModel.model.value
                    viewModelModelValue = viewModelModel.getValue();
                    // read viewModel.model.status
                    viewModelModelStatus = viewModelModel.getStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached in the first pass only; later passes without 0x8 leave the same listener in
            // place.
            this.imgDelete.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblBank, viewModelModelBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblCardOrShebaNumber, viewModelModelValue);
            com.torvilia.baazar2.viewModel.BindingAdapters.longToPersianDate(this.lblStatus, viewModelModelStatus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvilia.baazar2.viewModel.viewholders.CardAndShebaViewHolderViewModel viewModel = mViewModel;
        // events
        com.torvilia.baazar2.interfaces.CardsAndShebasAdapterInterface events = mEvents;
        // viewModel.model
        com.valbeno.common.network.response.ShopUserBankAccountModel viewModelModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // A click does nothing unless both the events object and the view model are set.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.model
                viewModelModel = viewModel.getModel();
                // The model may still be null here and is passed on as it is. sourceId is not
                // checked, because this binding has a single callback.
                events.onDeleteClicked(viewModelModel);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): events
        flag 2 (0x4L): viewModel.model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
