/*
 * Binds the reset password layout to its view model and events handler through a bit set of
 * pending changes. View-model notifications and setters OR bits into mDirtyFlags, and
 * executeBindings takes and clears them, reads only the affected values and then updates the
 * views. Two inverse listeners copy edits from the password fields into the view model, and three
 * click callbacks forward to the events handler. Bits: 0x1 view model, 0x2 events, 0x4
 * showNewPassword, 0x8 newPassword, 0x10 showRePassword, 0x20 rePassword, 0x40 busy, 0x80 full
 * invalidation.
 */
package com.torvilia.baazar2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.generated.callback.OnClickListener;
import com.torvilia.baazar2.interfaces.ResetPasswordFragmentInterface;
import com.torvilia.baazar2.viewModel.fragments.ResetPasswordFragmentViewModel;

/**
 * Implements OnClickListener.Listener so that clicks on the three clickable views come back into
 * _internalCallbackOnClick, told apart by source id.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lbl_password_rule is found by resource id and lands at slot 7 of the bindings array; it
        // is the only view here with no bound value or listener.
        sViewsWithIds.put(R.id.lbl_password_rule, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.NewPassword
            //         is viewModel.setNewPassword((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtNewPassword);
            // viewModel
            ResetPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // When no view model is attached, the new-password text is discarded rather than
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPassword(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener txtRePasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.RePassword
            //         is viewModel.setRePassword((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtRePassword);
            // viewModel
            ResetPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Mirrors the new-password listener for the repeat field; edits are dropped while no
            // view model is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRePassword(((String) callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public FragmentResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, indices 0 to 7, from the root's view tree; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only the view model, in slot 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[7]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[1]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[3]
            );
        // Tags on the bound views are cleared after mapping, and setRootTag records this binding
        // on the root view.
        this.btnLogin.setTag(null);
        this.imgShowNewPassword.setTag(null);
        this.imgShowRepassword.setTag(null);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView6 = (android.widget.LinearLayout) bindings[6];
        this.boundView6.setTag(null);
        this.txtNewPassword.setTag(null);
        this.txtRePassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the initial -1 with 0x80, so the first pass both installs listeners and loads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone enables every mask in executeBindings, because each of 0xfd, 0xc1,
                // 0x91, 0x85, 0x89 and 0xa1 contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some view still waits for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 routes to setEvents and 113 to setViewModel. Unknown ids return false, and a value
        // of the wrong type fails its cast.
        if (46 == variableId) {
            setEvents((ResetPasswordFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((ResetPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable ResetPasswordFragmentInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x2 is outside mask 0xfd, so changing the handler alone updates no view; clicks
            // read mEvents when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ResetPasswordFragmentViewModel ViewModel) {
        // updateRegistration moves the slot 0 observer onto the new view model, so its
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0x1 is in every value mask, so a new view model rereads busy, both toggles and both
        // password texts.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind; any other local field id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ResetPasswordFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ResetPasswordFragmentViewModel ViewModel, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 88: showNewPassword
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 68: newPassword
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 90: showRePassword
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 75: rePassword
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 14: busy
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a notification arriving during the pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPassword = null;
        java.lang.String viewModelRePassword = null;
        com.torvilia.baazar2.interfaces.ResetPasswordFragmentInterface events = mEvents;
        boolean viewModelShowRePassword = false;
        com.torvilia.baazar2.viewModel.fragments.ResetPasswordFragmentViewModel viewModel = mViewModel;
        int viewModelShowRePasswordInputType = 0;
        boolean viewModelShowNewPassword = false;
        int viewModelShowNewPasswordInputType = 0;
        boolean viewModelBusy = false;
        Drawable imgShowRepasswordDrawable = null;
        Drawable imgShowNewPasswordDrawable = null;

        // 0xfd is every bit except 0x2, the events bit, which no view depends on.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 is 0x80|0x40|0x1: busy is reread on full invalidation, a busy notification or a
            // new view model, and is false when no view model is set.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null ? viewModel.isBusy() : false
                    viewModelBusy = (((viewModel) != (null) ? viewModel.isBusy() : false));
            }
            // 0x91 is 0x80|0x10|0x1. The repeat field's input type and its eye icon are both
            // derived from the one showRePassword value, so they always change together.
            if ((dirtyFlags & 0x91L) != 0) {
                    // read viewModel != null ? viewModel.isShowRePassword() : false
                    viewModelShowRePassword = (((viewModel) != (null) ? viewModel.isShowRePassword() : false));
                if ((dirtyFlags & 0x91L) != 0) {
                    dirtyFlags |= ((viewModelShowRePassword) ? (0x8000L) : (0x4000L));
                }

                // shown: plain text, hidden: text password
                viewModelShowRePasswordInputType = ((viewModelShowRePassword) ? (android.text.InputType.TYPE_CLASS_TEXT) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
                if ((dirtyFlags & 0x91L) != 0) {
                    dirtyFlags |= ((!viewModelShowRePassword) ? (0x800L) : (0x400L));
                }
                // read !showRePassword ? @drawable/ic_eye : @drawable/ic_eye_disable
                imgShowRepasswordDrawable = ((!viewModelShowRePassword) ? (getDrawableFromResource(imgShowRepassword, R.drawable.ic_eye)) : (getDrawableFromResource(imgShowRepassword, R.drawable.ic_eye_disable)));
            }
            // Example: the view model reports id 88, which sets 0x4. Because 0x4 & 0x85 is
            // non-zero, isShowNewPassword is reread; if it is true, the field gets plain text and
            // the ic_eye_disable icon. 0x4 & 0x89 and 0x4 & 0xa1 are zero, so neither password
            // text is reset.
            if ((dirtyFlags & 0x85L) != 0) {
                    // read viewModel != null ? viewModel.isShowNewPassword() : false
                    viewModelShowNewPassword = (((viewModel) != (null) ? viewModel.isShowNewPassword() : false));
                if ((dirtyFlags & 0x85L) != 0) {
                    dirtyFlags |= ((viewModelShowNewPassword) ? (0x2000L) : (0x1000L));
                }

                // shown: plain text, hidden: text password
                viewModelShowNewPasswordInputType = ((viewModelShowNewPassword) ? (android.text.InputType.TYPE_CLASS_TEXT) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
                if ((dirtyFlags & 0x85L) != 0) {
                    dirtyFlags |= ((!viewModelShowNewPassword) ? (0x200L) : (0x100L));
                }
                // read !showNewPassword ? @drawable/ic_eye : @drawable/ic_eye_disable
                imgShowNewPasswordDrawable = ((!viewModelShowNewPassword) ? (getDrawableFromResource(imgShowNewPassword, R.drawable.ic_eye)) : (getDrawableFromResource(imgShowNewPassword, R.drawable.ic_eye_disable)));
            }
            // 0x89 adds the newPassword bit 0x8 to the view-model and invalidation bits; with no
            // view model the value is null.
            if ((dirtyFlags & 0x89L) != 0) {

                    // read viewModel != null ? viewModel.getNewPassword() : null
                    viewModelNewPassword = (((viewModel) != (null) ? viewModel.getNewPassword() : null));
            }
            // 0xa1 adds the rePassword bit 0x20 in the same way for the repeat field.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read viewModel != null ? viewModel.getRePassword() : null
                    viewModelRePassword = (((viewModel) != (null) ? viewModel.getRePassword() : null));
            }
        }
        // Click and text listeners are installed only on a full invalidation, normally once from
        // the constructor.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLogin.setOnClickListener(mCallback3);
            this.imgShowNewPassword.setOnClickListener(mCallback1);
            this.imgShowRepassword.setOnClickListener(mCallback2);
            // The watchers call the inverse listeners after each edit, feeding the typed text back
            // into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtRePasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShowNewPassword, imgShowNewPasswordDrawable);
            // setInputType is applied only when the build SDK level is at least 3.
            if(getBuildSdkInt() >= 3) {
                // Input types in numbers: shown uses TYPE_CLASS_TEXT (1); hidden uses
                // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 | 0x80 = 0x81), which masks
                // the characters.
                this.txtNewPassword.setInputType(viewModelShowNewPasswordInputType);
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The icon and input type for the repeat field change under the same mask, so the eye
            // always matches the field's masking.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShowRepassword, imgShowRepasswordDrawable);
            if(getBuildSdkInt() >= 3) {
                this.txtRePassword.setInputType(viewModelShowRePasswordInputType);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The busy overlay's visibility follows viewModelBusy through
            // BindingAdapters.setVisibilityByBoolean.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.boundView6, viewModelBusy);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The standard setText skips unchanged text, so the inverse listener's write-back does
            // not loop; the same value is then also handed to BindingAdapters.bindEditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNewPassword, viewModelNewPassword);
            com.torvilia.baazar2.viewModel.BindingAdapters.bindEditText(this.txtNewPassword, viewModelNewPassword);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRePassword, viewModelRePassword);
            com.torvilia.baazar2.viewModel.BindingAdapters.bindEditText(this.txtRePassword, viewModelRePassword);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids without a case, if any arrive, fall through the switch and do nothing.
        switch(sourceId) {
            case 1: {
                // events
                com.torvilia.baazar2.interfaces.ResetPasswordFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // mEvents is read when the click happens, so a handler set after binding still
                // receives it; with no handler, the click is a no-op.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onShowNewPasswordButtonClicked();
                }
                break;
            }
            case 2: {
                // events
                com.torvilia.baazar2.interfaces.ResetPasswordFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same null guard as case 1, so a repeat-eye tap is ignored while no handler is
                // set.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onShowRePasswordButtonClicked();
                }
                break;
            }
            case 3: {
                // events
                com.torvilia.baazar2.interfaces.ResetPasswordFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // The confirm button reaches onOkButtonClicked only when a handler is present.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onOkButtonClicked();
                }
                break;
            }
        }
    }
}
