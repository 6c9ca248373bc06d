/*
 * Keeps the cards and shebas screen in step with its view model through a 7-bit dirty mask. The
 * view model, observed at local field 0, reports property changes. onChangeViewModel turns each
 * property id into a bit, and executeBindings reads only the properties whose own bit, the
 * view-model bit or the invalidate bit is set. It then passes each value to setVisibilityByBoolean
 * for one of four views. The add button is wired once to mCallback1, whose clicks reach
 * _internalCallbackOnClick and the events handler.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the cards and shebas screen: list, empty message, load-more row and busy overlay follow
 * the view model; the add button calls onAddCardShebaClicked.
 */
public class FragmentCardsAndShebasBindingImpl extends FragmentCardsAndShebasBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so no id table is needed and every slot comes from a tagged
        // view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The load-more row, driven by loadMoreProgressVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The button whose click reaches onAddCardShebaClicked.
     */
    @NonNull
    private final com.torvilia.baazar2.view.BaseButton mboundView4;
    /**
     * The busy overlay, driven by viewModel.isBusy().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCardsAndShebasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, one per tagged view: root 0, recycler 1, message 2, load-more row 3, button 4,
        // busy overlay 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCardsAndShebasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the view model is observed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears each view's binding tag now that mapBindings has found it.
        this.layoutMessage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.torvilia.baazar2.view.BaseButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerCardsAndShebas.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // Bit 0x40 makes the first pass read all four properties and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests (0x7d, 0x45, 0x49, 0x51,
                // 0x61 and 0x40), so this one bit refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Ids 46 and 113 match the notifyPropertyChanged calls in setEvents and setViewModel. A
        // false return tells the caller the variable is unknown.
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.CardsAndShebasFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.CardsAndShebasFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.CardsAndShebasFragmentInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            // No mask in executeBindings includes 0x2. The click handler reads mEvents at click
            // time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.CardsAndShebasFragmentViewModel ViewModel) {
        // Moves property observation to the new view model, or to none when it is null, under
        // local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all four property masks, so a new view model refreshes all four
            // visibilities but does not touch the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.CardsAndShebasFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.CardsAndShebasFragmentViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Field id 0 means all properties changed, which bit 0x1 already covers.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // busy
        else if (fieldId == 14) {
            // 14, 57, 76 and 63 map to bits 0x4, 0x8, 0x10 and 0x20. Any other id returns false
            // and causes no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // layoutMessageVisibility
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // recyclerVisibility
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // loadMoreProgressVisibility
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so a change that arrives mid-pass sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay false when the view model is null, so each of the four views then
        // receives false.
        boolean viewModelIsBusy = false;
        boolean viewModelLayoutMessageVisibility = false;
        boolean viewModelRecyclerVisibility = false;
        boolean viewModelLoadMoreProgressVisibility = false;
        com.torvilia.baazar2.viewModel.fragments.CardsAndShebasFragmentViewModel viewModel = mViewModel;

        // 0x7d is every bit except 0x2 (events): 0x1 + 0x4 + 0x8 + 0x10 + 0x20 + 0x40.
        if ((dirtyFlags & 0x7dL) != 0) {


                // Each property mask is its own bit plus 0x1 and 0x40. For example, 0x45 = 0x40 |
                // 0x4 | 0x1, so busy is re-read on its own change, on a new view model or on
                // invalidateAll.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.busy
                            viewModelIsBusy = viewModel.isBusy();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.layoutMessageVisibility
                            viewModelLayoutMessageVisibility = viewModel.getLayoutMessageVisibility();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.recyclerVisibility
                            viewModelRecyclerVisibility = viewModel.getRecyclerVisibility();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadMoreProgressVisibility
                            viewModelLoadMoreProgressVisibility = viewModel.isLoadMoreProgressVisibility();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {
            // Each view update uses the same mask as its read, so a view is touched only when its
            // value was just read.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.layoutMessage, viewModelLayoutMessageVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView3, viewModelLoadMoreProgressVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the invalidateAll bit attaches the listener, because mCallback1 never changes.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView5, viewModelIsBusy);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.recyclerCardsAndShebas, viewModelRecyclerVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // events
        com.torvilia.baazar2.interfaces.CardsAndShebasFragmentInterface events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // sourceId is ignored, because mCallback1 is the only callback. A null events handler
        // drops the click.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {
            events.onAddCardShebaClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): events
        flag 2 (0x4L): viewModel.busy
        flag 3 (0x8L): viewModel.layoutMessageVisibility
        flag 4 (0x10L): viewModel.recyclerVisibility
        flag 5 (0x20L): viewModel.loadMoreProgressVisibility
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
