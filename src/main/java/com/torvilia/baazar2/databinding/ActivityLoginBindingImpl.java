/*
 * Implements the login binding with dirty bits. Each setter or observed change sets a bit,
 * requestRebind schedules a pass, and executeBindings takes and clears the bits, then updates only
 * the views whose bits are set. The view model is observed at local field 0, so a title change
 * reaches onChangeViewModel and sets bit 0x4. Back-button clicks go through mCallback1 to
 * _internalCallbackOnClick, which reads the events handler at the moment of the click.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilia.baazar2.R;

/**
 * Binds the login header: the back button calls onBackBtnClick and the title follows
 * viewModel.title. Fragments go into the id-only container `content`.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content has no binding expression, so it is found by its id and stored in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 to 2 come from tagged views and slot 3 from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the view model is observed, and it is registered
        // under id 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // The first pass, with only bit 0x8 set, wires the click listener and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, and nothing is lost: 0x8 alone passes both tests in
                // executeBindings (masks 0xd and 0x8).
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
        // 46 and 113 are the variable ids for events and viewModel, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false, which tells the caller the
        // variable was not handled.
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.LoginActivirtInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.activities.LoginActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.LoginActivirtInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The click handler reads mEvents when it runs,
            // so a new handler takes effect without a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.activities.LoginActivityViewModel ViewModel) {
        // Moves property-change observation from the previous view model to this one, under local
        // field 0, before the field is replaced.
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
                return onChangeViewModel((com.torvilia.baazar2.viewModel.activities.LoginActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.activities.LoginActivityViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Field id 0 means every property changed, so it is treated like a new view model.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        // title
        else if (fieldId == 94) {
            // 94 is the title property id, and only the title view depends on it.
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
        // Takes and clears the bits under the lock, so a change made during the pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.torvilia.baazar2.viewModel.activities.LoginActivityViewModel viewModel = mViewModel;

        // 0xd is 0x1 (view model), 0x4 (title) and 0x8 (invalidateAll). When the view model is
        // null, viewModelTitle stays null and setText receives null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set only on the invalidateAll pass, because mCallback1 never
            // changes.
            this.btnBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // events
        com.torvilia.baazar2.interfaces.LoginActivirtInterface events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // sourceId is not checked, because mCallback1 is the only callback. When events is null,
        // the click does nothing.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {
            events.onBackBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): events
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
