/*
 * Binds the special-service layout to its view model and events handler. Depending on busy it
 * shows either the scrolling content or a second container, it fills a description text, and
 * depending on the participated flag it shows either the participate button or a text view.
 * Setters and model notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only the affected views. A tap on the
 * button calls onParticipateClicked on the current events handler, if one is set.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSpecialServiceBindingImpl extends FragmentSpecialServiceBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id and no layout is included, so both tables are null and all
        // six views are found through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView2;
    @NonNull
    private final com.torvilia.baazar2.view.BaseButton mboundView3;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // click listeners
    private final android.view.View.OnClickListener mCallback22;

    // State variable
    private long mDirtyFlags = -1;

    public FragmentSpecialServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, one per bound view; slot 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed object, the view model in slot 0. The base class takes no
        // views, so this class holds every view itself.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torvilia.baazar2.view.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torvilia.baazar2.view.BaseButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.torvilia.baazar2.view.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // Runs the first full pass. Until it does, the initial -1 keeps hasPendingBindings true.
        invalidateAll();
    }

    /**
     * Bit 0x20 is in every mask in executeBindings, so it alone makes the next pass read every
     * model value and set the button listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Id 46 goes to setEvents and id 113 goes to setViewModel. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.SpecialServiceFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.SpecialServiceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 appears in no mask in executeBindings, so this rebind touches no view. The click
     * handler reads mEvents at tap time instead.
     */
    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.SpecialServiceFragmentInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Moves the slot-0 observer to the new model before storing it, then sets 0x1. Every model
     * mask includes 0x1, so busy, desc and participated are all re-read.
     */
    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.SpecialServiceFragmentViewModel ViewModel) {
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
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.SpecialServiceFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 sets 0x1, 14 sets 0x4 (busy, mask 0x25), 43 sets 0x8 (desc, mask 0x29) and 71
     * sets 0x10 (participated, mask 0x31). Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.SpecialServiceFragmentViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: the model reports id 71, so the flags become 0x10. Only 0x10 & 0x31 is nonzero, so
     * participated alone is re-read and only the button and mboundView4 change visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step so that bits set during this pass survive
        // until the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilia.baazar2.interfaces.SpecialServiceFragmentInterface events = mEvents;
        com.torvilia.baazar2.viewModel.fragments.SpecialServiceFragmentViewModel viewModel = mViewModel;
        boolean viewModelParticipatedInverse = false;
        java.lang.Boolean viewModelParticipated = null;
        boolean booleanViewModelBusy = false;
        boolean viewModelParticipated1 = false;
        java.lang.String viewModelDesc = null;
        boolean viewModelBusy = false;

        if ((dirtyFlags & 0x3dL) != 0) {


            // safeUnbox turns a null participated value, or a null model, into false, which gives
            // the button true and mboundView4 false. A TRUE value gives the reverse.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.participated
                        viewModelParticipated = viewModel.getParticipated();
                    }


                // read safeUnbox(viewModel.participated), null counts as false
                viewModelParticipated1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelParticipated);


                    // read !safeUnbox(viewModel.participated)
                    viewModelParticipatedInverse = !viewModelParticipated1;
            }

            // viewModelBusy holds !isBusy and goes to the scroll view mboundView1, while
            // mboundView5 gets busy itself.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        booleanViewModelBusy = viewModel.isBusy();
                    }


                    // read !viewModel.busy
                    viewModelBusy = !booleanViewModelBusy;
            }

            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView1, viewModelBusy);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView5, booleanViewModelBusy);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDesc);
        }
        // The listener is set only on the full pass; it forwards every tap to
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback22);
        }
        // The button and mboundView4 always receive opposite values.
        if ((dirtyFlags & 0x31L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView3, viewModelParticipatedInverse);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView4, viewModelParticipated1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        com.torvilia.baazar2.interfaces.SpecialServiceFragmentInterface events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, id 1, exists. mEvents is read once
        // into a local so the null test and the call see the same reference. With no handler set,
        // the tap is dropped.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {



            events.onParticipateClicked();
        }
    }
}
