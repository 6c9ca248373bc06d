/*
 * Keeps the gold-to-physical-gold screen in step with its view model. A scroll area shows while
 * the view model is not busy, a second container shows while it is busy, and the description text
 * follows the view model's text. A new view model or a property change sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes the bits and refreshes only the views they
 * cover.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGoldToPhysicalGoldChangeBindingImpl extends FragmentGoldToPhysicalGoldChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings finds all four views, slots 0 to 3, by their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentGoldToPhysicalGoldChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGoldToPhysicalGoldChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at slot 0; slot 2 is the description text,
        // passed up to the superclass.
        super(bindingComponent, root, 1
            , (com.torvilia.baazar2.view.BaseTextView) bindings[2]

            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both refresh masks, 0x15 and 0x19, contain 0x10, so a full invalidation rereads
                // the busy state and the text.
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
            setEvents((com.torvilia.baazar2.interfaces.GoldToPhysicalGoldFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.GoldToPhysicalGoldFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler: no dirty bit, notification or rebind follows, so getEvents returns
     * it at once but no view changes.
     */
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.GoldToPhysicalGoldFragmentInterface Events) {
        this.mEvents = Events;
    }
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.GoldToPhysicalGoldFragmentViewModel ViewModel) {
        // Moves observation of local slot 0 to the new view model, so its property changes reach
        // onFieldChange.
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
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.GoldToPhysicalGoldFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.GoldToPhysicalGoldFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so it is handled as a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // Property 14 sets 0x4, which only mask 0x15 contains: the two visibility toggles.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // Property 52 sets 0x8, which only mask 0x19 contains: the description text.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so changes that arrive during the update get their
            // own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoldToPhysicalText = null;
        boolean viewModelBusy = false;
        boolean viewModelNotBusy = false;
        com.torvilia.baazar2.viewModel.fragments.GoldToPhysicalGoldFragmentViewModel ViewModel = mViewModel;

        // viewModelNotBusy comes from the same read, so the two containers always get opposite
        // values. With no view model, busy stays false, which gives true for the scroll area and
        // false for the busy container.
        if ((dirtyFlags & 0x15L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.isBusy()
                    viewModelBusy = ViewModel.isBusy();
                }


                // read !viewModel.isBusy()
                viewModelNotBusy = !viewModelBusy;
        }
        // For example, after property 52 alone, dirtyFlags is 0x8: 0x8 & 0x19 is nonzero but 0x8 &
        // 0x15 is zero, so the text is reread and the visibilities stay as they are.
        if ((dirtyFlags & 0x19L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.goldToPhysicalText
                    viewModelGoldToPhysicalText = ViewModel.getGoldToPhysicalText();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView1, viewModelNotBusy);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView3, viewModelBusy);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, viewModelGoldToPhysicalText);
        }
    }
}
