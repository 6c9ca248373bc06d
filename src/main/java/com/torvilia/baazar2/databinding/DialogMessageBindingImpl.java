/*
 * Keeps the views of the dialog_message layout in step with a MessageDialogViewModel through a
 * dirty-flag bitmask, like the fullscreen variant but without a message image. The constructor
 * maps eight views and calls invalidateAll, which sets the refresh bit 0x200 and schedules a pass.
 * setViewModel and the view model's notifications, translated by onChangeViewModel, OR bits into
 * mDirtyFlags under this object's lock. executeBindings takes and clears the mask, reads only the
 * properties whose bits are set, and writes them through binding adapters. The events variable is
 * stored but sets no flag and is not read here.
 */
package com.torvilia.baazar2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;

public class DialogMessageBindingImpl extends DialogMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_close is located by id into slot 7; it has no tag, so the constructor never clears
        // one for it.
        sViewsWithIds.put(R.id.img_close, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public DialogMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the bindings array length: slots 0 to 6 are the tagged views and slot 7 is
        // img_close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the view model; each array index must stay paired
        // with the type it is cast to, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.torvilia.baazar2.view.BaseButton) bindings[5]
            , (com.torvilia.baazar2.view.BaseButton) bindings[3]
            , (com.torvilia.baazar2.view.BaseButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[2]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[1]
            );
        // Clears the tag each mapped view carried from inflation, once mapBindings has used it to
        // find the view.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.btnSubmit.setTag(null);
        this.lblMessage.setTag(null);
        this.lblTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Lets the binding be looked up from its root view later.
        setRootTag(root);
        // Replaces the initializer's all-ones mask with 0x200 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 (bit 9) is included in every mask in executeBindings, so setting it alone
                // refreshes every bound view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the writers take, so a bit set on another thread is
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 46 goes to setEvents and 113 to setViewModel; any other id leaves the binding unchanged
     * and returns false.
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
        // Stores only; no dirty bit is set, so this alone starts no rebind.
        this.mEvents = Events;
    }
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel ViewModel) {
        // Re-points the slot 0 listener to the new view model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every property mask, so all seven properties are reread. With a null
            // view model, text becomes null, visibility false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots report false, meaning nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel) object, fieldId);
        }
        return false;
    }
    // Maps a changed view model property id to its dirty flag.
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel ViewModel, int fieldId) {
        // Id 0 signals that the whole object changed and sets bit 0 to refresh everything.
        // Example: id 22 (content) sets only 0x8, which later matches 0x209 alone. Unlisted ids
        // return false.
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
        // content
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // btnOkTitle
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // okButtonVisibility
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // layoutSubmitCancelVisibility
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // btnCancelTitle
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // btnSubmitTitle
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing under one lock means a bit set during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtnSubmitTitle = null;
        java.lang.String viewModelBtnCancelTitle = null;
        boolean viewModelLayoutSubmitCancelVisibility = false;
        java.lang.String viewModelContent = null;
        boolean viewModelOkButtonVisibility = false;
        com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelBtnOkTitle = null;

        // 0x3fd is bits 0 to 9 minus bit 1 (0x2, events), so an events-only mask skips every read.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x301 is 0x200 (full refresh) | 0x100 (btnSubmitTitle) | 0x1 (view model replaced);
            // each read below follows this pattern with its own property bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnSubmitTitle
                        viewModelBtnSubmitTitle = viewModel.getBtnSubmitTitle();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnCancelTitle
                        viewModelBtnCancelTitle = viewModel.getBtnCancelTitle();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutSubmitCancelVisibility
                        viewModelLayoutSubmitCancelVisibility = viewModel.isLayoutSubmitCancelVisibility();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.okButtonVisibility
                        viewModelOkButtonVisibility = viewModel.isOkButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnOkTitle
                        viewModelBtnOkTitle = viewModel.getBtnOkTitle();
                    }
            }
        }
        // Uses the same mask as the matching read, so a view is written only in a pass where its
        // value was just fetched.
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, viewModelBtnCancelTitle);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOk, viewModelBtnOkTitle);
        }
        // btnOk's visibility rides on bit 0x20 and its text on 0x10, so each updates
        // independently.
        if ((dirtyFlags & 0x221L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.btnOk, viewModelOkButtonVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, viewModelBtnSubmitTitle);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMessage, viewModelContent);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The LinearLayout in slot 4 is shown or hidden from layoutSubmitCancelVisibility
            // through the app's boolean adapter.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView4, viewModelLayoutSubmitCancelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): events
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.btnOkTitle
        flag 5 (0x20L): viewModel.okButtonVisibility
        flag 6 (0x40L): viewModel.layoutSubmitCancelVisibility
        flag 7 (0x80L): viewModel.btnCancelTitle
        flag 8 (0x100L): viewModel.btnSubmitTitle
        flag 9 (0x200L): null
    flag mapping end*/
}
