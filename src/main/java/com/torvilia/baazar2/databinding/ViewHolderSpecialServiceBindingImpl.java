/*
 * Binds a `SpecialServiceModel` and a `SpecialServicesAdapter` to the special-service row.
 * `executeBindings` copies the model's title and summary into two text views. It attaches one
 * shared click listener to the inner container, and that listener hands the current model to the
 * adapter's `onItemClicked`. `setEvents` and `setViewModel` only store their value, set a dirty
 * bit and request a rebind. Neither registers for observable changes, so edits inside the model
 * show only after it is set again or the binding is invalidated.
 */
package com.torvilia.baazar2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvilia.baazar2.generated.callback.OnClickListener;

public class ViewHolderSpecialServiceBindingImpl extends ViewHolderSpecialServiceBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView2;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback6;

    public ViewHolderSpecialServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root container, the inner container and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderSpecialServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no variable is observed for property changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torvilia.baazar2.view.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torvilia.baazar2.view.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so `bind` on that view finds it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Called after the click callback is created, because the first `executeBindings` attaches
        // that callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit tested alone below, so the click listener is attached only
                // after a full invalidation.
                mDirtyFlags = 0x4L;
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
        // Id 46 maps to the events adapter and 113 to the model; any other id returns false and
        // changes nothing.
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.view.adapters.SpecialServicesAdapter) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.valbeno.common.network.response.SpecialServiceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.view.adapters.SpecialServicesAdapter Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Sets no bit that `executeBindings` checks. The listener is attached once, and the
            // new adapter is read only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valbeno.common.network.response.SpecialServiceModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so a new model refreshes the title and summary but does
            // not reattach the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for change callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits under the lock, so changes arriving during binding trigger
            // another pass.
            mDirtyFlags = 0;
        }
        com.torvilia.baazar2.view.adapters.SpecialServicesAdapter events = mEvents;
        java.lang.String viewModelSummary = null;
        java.lang.String viewModelTitle = null;
        com.valbeno.common.network.response.SpecialServiceModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves both strings null, and both text views are then set to null
                // text.
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Only the inner container `mboundView1` is clickable; the root `mboundView0` gets no
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSummary);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields when the click happens, so an adapter or model set after binding is
        // still the one used.
        com.torvilia.baazar2.view.adapters.SpecialServicesAdapter events = mEvents;
        com.valbeno.common.network.response.SpecialServiceModel viewModel = mViewModel;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        eventsJavaLangObjectNull = (events) != (null);
        // Without an adapter the click is dropped. The model may still be null and is passed on
        // unchanged.
        if (eventsJavaLangObjectNull) {
            events.onItemClicked(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
