/*
 * Binds the special-services list layout to its view model. Busy chooses between the list frame
 * and a second container, and the model's data count chooses between the RecyclerView and a text
 * view shown when the count is not positive. The model is observed in slot 0. Its property
 * notifications and setViewModel set bits in mDirtyFlags and request a rebind, and executeBindings
 * takes those bits and updates only the matching views. The events handler is only stored, because
 * no view here depends on it.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No view here has a click binding, so the class implements no click callback interface.
 */
public class FragmentSpecialServicesListBindingImpl extends FragmentSpecialServicesListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    // State variable
    private long mDirtyFlags = -1;

    public FragmentSpecialServicesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4. Slot 2 is resultRv, which is passed to the base class; the
        // rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialServicesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.torvilia.baazar2.view.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.resultRv.setTag(null);
        setRootTag(root);
        // Until this first full pass runs, the initial -1 keeps hasPendingBindings true.
        invalidateAll();
    }

    /**
     * The full-invalidate bit here is 0x10, since this binding otherwise uses only 0x1, 0x4 and
     * 0x8. Every mask in executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.SpecialServicesListFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.SpecialServicesListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler: no dirty bit, no change notification and no rebind, because
     * executeBindings never reads mEvents.
     */
    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.SpecialServicesListFragmentInterface Events) {
        this.mEvents = Events;
    }
    /**
     * Moves the slot-0 observer to the new model, then sets 0x1 so that both busy and dataCount
     * are re-read.
     */
    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.SpecialServicesListFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.SpecialServicesListFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 sets 0x1, 14 sets 0x4 (busy, mask 0x15) and 40 sets 0x8 (dataCount, mask
     * 0x19). Other ids return false and request no rebind.
     */
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.SpecialServicesListFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x1d is the union of the dataCount mask 0x19 and the busy mask 0x15. Example: the model
     * reports id 40, so the flags become 0x8. 0x8 & 0x19 is nonzero while 0x8 & 0x15 is zero, so
     * only the count is re-read and only mboundView3 and resultRv change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step so that bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilia.baazar2.viewModel.fragments.SpecialServicesListFragmentViewModel viewModel = mViewModel;
        int viewModelDataCount = 0;
        boolean viewModelBusy1 = false;
        boolean viewModelDataCountInt0 = false;
        boolean viewModelDataCountInt0Inverse = false;
        boolean viewModelBusy = false;

        if ((dirtyFlags & 0x1dL) != 0) {


            // With a null model the count stays 0. A count of 3 makes viewModelDataCountInt0 true,
            // so resultRv gets true and mboundView3 gets false; a count of 0 or below gives the
            // reverse.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataCount
                        viewModelDataCount = viewModel.getDataCount();
                    }


                    // read viewModel.dataCount > 0
                    viewModelDataCountInt0 = viewModelDataCount > 0;

                    // read !(viewModel.dataCount > 0)
                    viewModelDataCountInt0Inverse = !viewModelDataCountInt0;
            }
            // Here viewModelBusy is isBusy itself and viewModelBusy1 is its negation. mboundView1
            // gets !busy and mboundView4 gets busy.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.isBusy();
                    }


                    // read !viewModel.busy
                    viewModelBusy1 = !viewModelBusy;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView1, viewModelBusy1);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView4, viewModelBusy);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView3, viewModelDataCountInt0Inverse);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.resultRv, viewModelDataCountInt0);
        }
    }
}
