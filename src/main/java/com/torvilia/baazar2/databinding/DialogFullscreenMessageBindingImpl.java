/*
 * Keeps the views of the fullscreen message dialog in step with a MessageDialogViewModel, using a
 * bitmask of dirty flags. The constructor maps the inflated views, and invalidateAll then sets the
 * full-refresh bit and schedules a first pass. setViewModel, and the view model's property
 * notifications routed through onFieldChange and onChangeViewModel, OR bits into mDirtyFlags under
 * this object's lock. executeBindings takes and clears the mask, calls only the getters whose bits
 * are set, and writes the values through binding adapters. The events variable is stored, but it
 * sets no flag and executeBindings never reads it.
 */
package com.torvilia.baazar2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;

public class DialogFullscreenMessageBindingImpl extends DialogFullscreenMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have an id but are not among the tagged views; img_close goes to slot
        // 8 of the bindings array, which is why slot 8 is cast to an ImageView and its tag is
        // never cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * Nine is the length of the bindings array that mapBindings fills: slots 0 to 7 hold the
     * tagged views and slot 8 holds img_close from sViewsWithIds.
     */
    public DialogFullscreenMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFullscreenMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent to keep one observable slot, slot 0, which holds the view model;
        // each array index must stay paired with the type it is cast to, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 1
            , (com.torvilia.baazar2.view.BaseButton) bindings[6]
            , (com.torvilia.baazar2.view.BaseButton) bindings[4]
            , (com.torvilia.baazar2.view.BaseButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[3]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[1]
            );
        // Clears the tag each mapped view carried from inflation; imgClose is left alone because
        // it was found by id, not by tag.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.btnSubmit.setTag(null);
        this.imgMessage.setTag(null);
        this.lblMessage.setTag(null);
        this.lblTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer set every bit; this call replaces them with 0x400 alone and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 10 (0x400) appears in every mask in executeBindings, so on
        // its own it forces every getter to be read and every view to be written.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id, using the ids labelled events (46) and viewModel (113); any other
     * id changes nothing and returns false. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // events
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.MessageDialogInterface) variable);
        }
        // viewModel
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.MessageDialogInterface Events) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mEvents = Events;
    }
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel ViewModel) {
        // Moves the property-change listener in slot 0 from the previous view model to this one,
        // so the new object's notifications arrive at onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 (0x1) is part of every inner mask in executeBindings, so a new view model
            // rereads all eight properties. With null, each local keeps its default: null text,
            // false visibility and drawable 0.
            mDirtyFlags |= 0x1L;
        }
        // 113 is the same id setVariable routes to this setter; it tells listeners on this binding
        // that its viewModel variable changed.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot returns false and nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel) object, fieldId);
        }
        return false;
    }
    // Maps a changed view model property id to its dirty flag.
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel ViewModel, int fieldId) {
        // Id 0 means the whole object changed, so it sets bit 0, which rereads every property.
        // Each matched branch returns true so that a rebind follows, and an unlisted id returns
        // false. Example: a title change arrives as id 94 and sets only 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // imgMessageDrawable
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // content
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // btnOkTitle
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // okButtonVisibility
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // layoutSubmitCancelVisibility
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // btnCancelTitle
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // btnSubmitTitle
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the mask under the lock, so a flag set while bindings run lands in
            // the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtnSubmitTitle = null;
        java.lang.String viewModelBtnCancelTitle = null;
        boolean viewModelLayoutSubmitCancelVisibility = false;
        java.lang.String viewModelContent = null;
        boolean viewModelOkButtonVisibility = false;
        com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel viewModel = mViewModel;
        int viewModelImgMessageDrawable = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelBtnOkTitle = null;

        // 0x7fd covers bits 0 and 2 to 10 but not bit 1 (0x2, events), so no property is read when
        // only the events bit is set.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each test combines the property's own bit with bit 0 (view model replaced) and bit
            // 10 (full refresh). Here 0x601 is 0x400 | 0x200 | 0x1, where 0x200 is btnSubmitTitle.
            // Example: a mask of 0x4 matches only 0x405, so just getTitle runs and just lblTitle
            // is written.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnSubmitTitle
                        viewModelBtnSubmitTitle = viewModel.getBtnSubmitTitle();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnCancelTitle
                        viewModelBtnCancelTitle = viewModel.getBtnCancelTitle();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutSubmitCancelVisibility
                        viewModelLayoutSubmitCancelVisibility = viewModel.isLayoutSubmitCancelVisibility();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.okButtonVisibility
                        viewModelOkButtonVisibility = viewModel.isOkButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imgMessageDrawable
                        viewModelImgMessageDrawable = viewModel.getImgMessageDrawable();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnOkTitle
                        viewModelBtnOkTitle = viewModel.getBtnOkTitle();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        // Views are written under the same masks the reads used, so no view receives a default
        // left over from a skipped read. The exception is a null view model, which writes the
        // defaults.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, viewModelBtnCancelTitle);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOk, viewModelBtnOkTitle);
        }
        // btnOk has two independent bindings, text on 0x20 and visibility on 0x40, so either can
        // change without redoing the other.
        if ((dirtyFlags & 0x441L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.btnOk, viewModelOkButtonVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, viewModelBtnSubmitTitle);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // imgMessage receives an int drawable value through the app's adapter; a null view
            // model passes 0.
            com.torvilia.baazar2.viewModel.BindingAdapters.setDrawableImageSource(this.imgMessage, viewModelImgMessageDrawable);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMessage, viewModelContent);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The LinearLayout in slot 5 is shown or hidden from layoutSubmitCancelVisibility
            // through the app's boolean adapter.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView5, viewModelLayoutSubmitCancelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): events
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.imgMessageDrawable
        flag 4 (0x10L): viewModel.content
        flag 5 (0x20L): viewModel.btnOkTitle
        flag 6 (0x40L): viewModel.okButtonVisibility
        flag 7 (0x80L): viewModel.layoutSubmitCancelVisibility
        flag 8 (0x100L): viewModel.btnCancelTitle
        flag 9 (0x200L): viewModel.btnSubmitTitle
        flag 10 (0x400L): null
    flag mapping end*/
}
