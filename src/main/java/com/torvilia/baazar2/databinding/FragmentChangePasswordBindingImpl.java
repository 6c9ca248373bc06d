/*
 * Keeps the change-password screen's three password fields, their three show/hide eye icons, a
 * busy overlay and the OK button in step with a ChangePasswordFragmentViewModel, and passes clicks
 * on to a ChangePasswordFragmentInterface. Setting the view model or the events object, or a view
 * model property change reported through onFieldChange, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Typing in a field runs one of the three inverse binding listeners, which writes the
 * text back into the view model. Clicks reach _internalCallbackOnClick through four numbered
 * listener objects and go to whichever events object is set at click time.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilia.baazar2.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout reuses no other layouts through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to fixed slots 9, 10 and 11 of the array that mapBindings fills. The
     * constructor reads those slots for layoutAll, imgBaazar and the password rule label.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_all, 9);
        sViewsWithIds.put(R.id.imgBaazar, 10);
        sViewsWithIds.put(R.id.lbl_password_rule, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The RelativeLayout in slot 8, whose visibility executeBindings sets from viewModel.busy.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree and places each bound view into an array of 12 slots,
     * indices 0 to 11. The private constructor then casts each slot to its view type.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the view model is observed, under local field id 0,
        // matching updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[11]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[1]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[3]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[5]
            );
        // Clears the tag that mapBindings used to find each bound view, so the views carry no
        // leftover binding tags.
        this.btnLogin.setTag(null);
        this.imgShowNewPassword.setTag(null);
        this.imgShowPassword.setTag(null);
        this.imgShowRepassword.setTag(null);
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtCurrentPassword.setTag(null);
        this.txtNewPassword.setTag(null);
        this.txtRePassword.setTag(null);
        // Stores this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // Each listener carries its own source id, which _internalCallbackOnClick switches on. Id
        // 1 is the current-password eye, 2 the new-password eye, 3 the repeat-password eye and 4
        // the OK button. They are attached to the views in executeBindings.
        mCallback16 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 4);
        // Called last, after the listeners exist, because the first executeBindings pass attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            setEvents((com.torvilia.baazar2.interfaces.ChangePasswordFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.ChangePasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.ChangePasswordFragmentInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.ChangePasswordFragmentViewModel ViewModel) {
        // Stops observing any previous view model and starts observing the new one under local
        // field 0. Its later property changes arrive in onFieldChange. Bit 0x1 is part of every
        // view model mask, so every view fed by the view model refreshes.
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
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.ChangePasswordFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.ChangePasswordFragmentViewModel ViewModel, int fieldId) {
        // Turns a view model property id into the dirty bit that executeBindings tests. Id 0 means
        // the whole object changed and sets 0x1. The others follow from the masks: 87 sets 0x4
        // (showCurrentPassword), 39 sets 0x8 (currentPassword), 88 sets 0x10 (showNewPassword), 68
        // sets 0x20 (newPassword), 90 sets 0x40 (showRePassword), 75 sets 0x80 (rePassword) and 14
        // sets 0x100 (busy). An unknown id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentPassword = null;
        com.torvilia.baazar2.interfaces.ChangePasswordFragmentInterface events = mEvents;
        java.lang.String viewModelNewPassword = null;
        android.graphics.drawable.Drawable viewModelIsShowRePasswordImgShowRepasswordAndroidDrawableIcEyeImgShowRepasswordAndroidDrawableIcEyeDisable = null;
        android.graphics.drawable.Drawable viewModelShowNewPasswordImgShowNewPasswordAndroidDrawableIcEyeImgShowNewPasswordAndroidDrawableIcEyeDisable = null;
        com.torvilia.baazar2.viewModel.fragments.ChangePasswordFragmentViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsShowCurrentPasswordImgShowPasswordAndroidDrawableIcEyeImgShowPasswordAndroidDrawableIcEyeDisable = null;
        java.lang.String viewModelRePassword = null;
        boolean viewModelBusyInt0 = false;
        boolean viewModelIsShowCurrentPassword = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPasswordInt1Int0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPassword = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRePasswordInt129Int1 = 0;
        boolean viewModelIsShowRePassword = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRePasswordViewModelIsShowRePasswordInverse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCurrentPasswordViewModelIsShowCurrentPasswordInverse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPasswordViewModelShowNewPasswordInverse = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCurrentPasswordInt129Int1 = 0;

        // 0x3fd covers every bit from 0x1 to 0x200 except 0x2, the events bit, so only view model
        // or full invalidation changes need reading.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // With no view model the locals keep their defaults. busy stays false, the texts stay
            // null and the show flags stay false, so all three fields show masked input.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusyInt0 = viewModel.isBusy();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentPassword
                    viewModelCurrentPassword = viewModel.getCurrentPassword();
                }
            }
            // Example with showRePassword true: the input type becomes 1 (TYPE_CLASS_TEXT,
            // readable text) and the inverse flag is false, so the icon is ic_eye_disable. With
            // false, the type becomes 129 (TYPE_CLASS_TEXT 1 OR TYPE_TEXT_VARIATION_PASSWORD 128,
            // masked) and the icon is ic_eye.
            if ((dirtyFlags & 0x241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showRePassword
                        viewModelIsShowRePassword = viewModel.isShowRePassword();
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(viewModelIsShowRePassword) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.showRePassword ? 1 : 129
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRePasswordInt129Int1 = ((dirtyFlags & 0x241L) != 0) ? (viewModelIsShowRePassword ? 1 : 129) : 0;
                    // read !viewModel.showRePassword
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRePasswordViewModelIsShowRePasswordInverse = !viewModelIsShowRePassword;
                if((dirtyFlags & 0x241L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRePasswordViewModelIsShowRePasswordInverse) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read !viewModel.showRePassword ? @drawable/ic_eye : @drawable/ic_eye_disable
                viewModelIsShowRePasswordImgShowRepasswordAndroidDrawableIcEyeImgShowRepasswordAndroidDrawableIcEyeDisable = ((dirtyFlags & 0x241L) != 0) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRePasswordViewModelIsShowRePasswordInverse ? getDrawableFromResource(imgShowRepassword, R.drawable.ic_eye) : getDrawableFromResource(imgShowRepassword, R.drawable.ic_eye_disable)) : null;
            }
            // Reached when fieldId 87 set bit 0x4, or on a new view model (0x1) or a full
            // invalidation (0x200). The same 1/129 and eye icon choice as above applies to the
            // current-password field.
            if ((dirtyFlags & 0x205L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showCurrentPassword
                        viewModelIsShowCurrentPassword = viewModel.isShowCurrentPassword();
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(viewModelIsShowCurrentPassword) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.showCurrentPassword ? 1 : 129
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCurrentPasswordInt129Int1 = ((dirtyFlags & 0x205L) != 0) ? (viewModelIsShowCurrentPassword ? 1 : 129) : 0;
                    // read !viewModel.showCurrentPassword
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCurrentPasswordViewModelIsShowCurrentPasswordInverse = !viewModelIsShowCurrentPassword;
                if((dirtyFlags & 0x205L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCurrentPasswordViewModelIsShowCurrentPasswordInverse) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read !viewModel.showCurrentPassword ? @drawable/ic_eye : @drawable/ic_eye_disable
                viewModelIsShowCurrentPasswordImgShowPasswordAndroidDrawableIcEyeImgShowPasswordAndroidDrawableIcEyeDisable = ((dirtyFlags & 0x205L) != 0) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCurrentPasswordViewModelIsShowCurrentPasswordInverse ? getDrawableFromResource(imgShowPassword, R.drawable.ic_eye) : getDrawableFromResource(imgShowPassword, R.drawable.ic_eye_disable)) : null;
            }
            // Same choice for the new-password field, driven by bit 0x10 (fieldId 88).
            if ((dirtyFlags & 0x211L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showNewPassword
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPassword = viewModel.isShowNewPassword();
                    }
                if((dirtyFlags & 0x211L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPassword) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.showNewPassword ? 1 : 129
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPasswordInt1Int0 = ((dirtyFlags & 0x211L) != 0) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPassword ? 1 : 129) : 0;
                    // read !viewModel.showNewPassword
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPasswordViewModelShowNewPasswordInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPassword;
                if((dirtyFlags & 0x211L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPasswordViewModelShowNewPasswordInverse) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read !viewModel.showNewPassword ? @drawable/ic_eye : @drawable/ic_eye_disable
                viewModelShowNewPasswordImgShowNewPasswordAndroidDrawableIcEyeImgShowNewPasswordAndroidDrawableIcEyeDisable = ((dirtyFlags & 0x211L) != 0) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPasswordViewModelShowNewPasswordInverse ? getDrawableFromResource(imgShowNewPassword, R.drawable.ic_eye) : getDrawableFromResource(imgShowNewPassword, R.drawable.ic_eye_disable)) : null;
            }
            // Bit 0x20 (fieldId 68) or a new view model reloads the new-password text.
            if ((dirtyFlags & 0x221L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
            }
            // Bit 0x80 (fieldId 75) or a new view model reloads the repeat-password text.
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rePassword
                    viewModelRePassword = viewModel.getRePassword();
                }
            }
        }
        // Only invalidateAll sets 0x200, so the listeners and text watchers are attached on a full
        // refresh and not on each property change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnLogin.setOnClickListener(mCallback18);
            this.imgShowNewPassword.setOnClickListener(mCallback16);
            this.imgShowPassword.setOnClickListener(mCallback15);
            this.imgShowRepassword.setOnClickListener(mCallback17);
            // Registers only the after-change inverse listener. Every edit of the field calls the
            // matching view model setter through txtCurrentPasswordandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtRePasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShowNewPassword, viewModelShowNewPasswordImgShowNewPasswordAndroidDrawableIcEyeImgShowNewPasswordAndroidDrawableIcEyeDisable);
            // setInputType is applied only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.txtNewPassword.setInputType(androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewPasswordInt1Int0);
            }
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShowPassword, viewModelIsShowCurrentPasswordImgShowPasswordAndroidDrawableIcEyeImgShowPasswordAndroidDrawableIcEyeDisable);
            if (getBuildSdkInt() >= 3) {
                this.txtCurrentPassword.setInputType(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCurrentPasswordInt129Int1);
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShowRepassword, viewModelIsShowRePasswordImgShowRepasswordAndroidDrawableIcEyeImgShowRepasswordAndroidDrawableIcEyeDisable);
            if (getBuildSdkInt() >= 3) {
                this.txtRePassword.setInputType(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRePasswordInt129Int1);
            }
        }
        // Bit 0x100 (fieldId 14) or a new view model shows or hides the busy overlay in slot 8
        // through the project's visibility adapter.
        if ((dirtyFlags & 0x301L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView8, viewModelBusyInt0);
        }
        // TextViewBindingAdapter.setText leaves the field untouched when its text already equals
        // the value. Text echoed back after the inverse listener stored it therefore does not
        // reset the cursor.
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrentPassword, viewModelCurrentPassword);
            com.torvilia.baazar2.viewModel.BindingAdapters.bindEditText(this.txtCurrentPassword, viewModelCurrentPassword);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNewPassword, viewModelNewPassword);
            com.torvilia.baazar2.viewModel.BindingAdapters.bindEditText(this.txtNewPassword, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRePassword, viewModelRePassword);
            com.torvilia.baazar2.viewModel.BindingAdapters.bindEditText(this.txtRePassword, viewModelRePassword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events != null
        boolean eventsJavaLangObjectNull1 = false;
        // events != null
        boolean eventsJavaLangObjectNull2 = false;
        // events != null
        boolean eventsJavaLangObjectNull3 = false;
        // events
        com.torvilia.baazar2.interfaces.ChangePasswordFragmentInterface events = mEvents;



        // events was read once into a local above, so the null check and the call use the same
        // object even if setEvents runs in between. With no events object set, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onShowCurrentPasswordButtonClicked();
                }
                break;
            }
            case 2: {
                // events != null
                eventsJavaLangObjectNull1 = (events) != (null);
                if (eventsJavaLangObjectNull1) {




                    events.onShowNewPasswordButtonClicked();
                }
                break;
            }
            case 3: {
                // events != null
                eventsJavaLangObjectNull2 = (events) != (null);
                if (eventsJavaLangObjectNull2) {




                    events.onShowRePasswordButtonClicked();
                }
                break;
            }
            case 4: {
                // events != null
                eventsJavaLangObjectNull3 = (events) != (null);
                if (eventsJavaLangObjectNull3) {




                    events.onOkButtonClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it with setCurrentPassword. When no view model
        // is set the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword
            //         is viewModel.setCurrentPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtCurrentPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvilia.baazar2.viewModel.fragments.ChangePasswordFragmentViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCurrentPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back for the new-password field, calling setNewPassword on each edit if a view
     * model is set.
     */
    private androidx.databinding.InverseBindingListener txtNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtNewPassword);
            // localize variables for thread safety
            // viewModel
            com.torvilia.baazar2.viewModel.fragments.ChangePasswordFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back for the repeat-password field, calling setRePassword on each edit if a view
     * model is set.
     */
    private androidx.databinding.InverseBindingListener txtRePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rePassword
            //         is viewModel.setRePassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtRePassword);
            // localize variables for thread safety
            // viewModel
            com.torvilia.baazar2.viewModel.fragments.ChangePasswordFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRePassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
