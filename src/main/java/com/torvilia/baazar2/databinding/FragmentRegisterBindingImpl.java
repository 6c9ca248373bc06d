/*
 * Keeps the registration form's views and a RegisterFragmentViewModel in step in both directions,
 * and routes four clicks to a RegisterFragmentInterface. Setters and view-model change
 * notifications OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, reads only the getters whose bits are set, and writes the
 * results into the views. In the other direction, the checked and text listeners copy user edits
 * back through the view model's setters. Click callbacks read mEvents when the click happens, so
 * changing events needs no view update.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor with an id
 * from 1 to 4 reports back through _internalCallbackOnClick.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, placed in slots 13 to 16 of the
        // bindings array so the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_all, 13);
        sViewsWithIds.put(R.id.imgBaazar, 14);
        sViewsWithIds.put(R.id.lbl_error, 15);
        sViewsWithIds.put(R.id.lbl_password_rule, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These mboundView fields hold bound views that the superclass has no field for; each number
     * is the view's slot in the bindings array.
     */
    @NonNull
    private final com.torvilia.baazar2.view.BaseCheckBox mboundView10;
    @NonNull
    private final com.torvilia.baazar2.view.BaseButton mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final com.torvilia.baazar2.view.BaseCheckBox mboundView8;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Created once in the constructor; the id passed there, not the field suffix, picks the case
     * in _internalCallbackOnClick, e.g. mCallback30 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when mboundView10's checked state changes and pushes it into the view model
            // through setAgree.
            boolean callbackArg_0 = mboundView10.isChecked();
            // viewModel
            final com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no view model the edit is dropped and nothing keeps it for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setAgree(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies mboundView8's checked state into setColleage; executeBindings later reads it
            // back through getColleage.
            boolean callbackArg_0 = mboundView8.isChecked();
            // viewModel
            final com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setColleage((((boolean) (callbackArg_0))));
            }
        }
    };
    private InverseBindingListener txtFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString gives the field's current text as a String, which goes straight to
            // setFirstName.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtFirstName);
            // viewModel
            final com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener txtLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the first-name listener, feeding setLastName.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtLastName);
            // viewModel
            final com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener txtParentCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Feeds the parent-code field's text into setParentCode.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtParentCode);
            // viewModel
            final com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setParentCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener txtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Feeds the password text into setPassword; bits 0x8 and 0x1 are what cause the field
            // to be rewritten from the view model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPassword);
            // viewModel
            final com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener txtRePasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Feeds the re-password text into setRePassword; bits 0x20 and 0x1 cause the field to
            // be rewritten.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtRePassword);
            // viewModel
            final com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setRePassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit 0x1 means the view model was replaced or fully changed, 0x2 events, 0x4 show-password,
     * 0x8 password, 0x10 show-re-password, 0x20 re-password, 0x40 busy, and 0x80 everything. It
     * starts at -1L, with all bits set, until the constructor's invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array, indices 0 to 16, from the layout's view tags and
        // sViewsWithIds. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observed object, the view model in slot 0. The
        // casts must follow the superclass parameter order; for example bindings[14] is imgBaazar,
        // by sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[16]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[1]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[2]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[7]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[3]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.imgShowPassword.setTag(null);
        this.imgShowRepassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.torvilia.baazar2.view.BaseCheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.torvilia.baazar2.view.BaseButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (com.torvilia.baazar2.view.BaseCheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.torvilia.baazar2.view.BaseTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtFirstName.setTag(null);
        this.txtLastName.setTag(null);
        this.txtParentCode.setTag(null);
        this.txtPassword.setTag(null);
        this.txtRePassword.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback27 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // The ids 1 to 4 passed here are the sourceId values switched on in
        // _internalCallbackOnClick.
        mCallback30 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 3);
        // Queues the first full bind. That pass also attaches every listener, because listeners
        // are attached only under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings contains 0x80, so
                // the next pass redoes all the work and any earlier bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setEvents, even though no view
            // depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 and 113 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, so a caller can offer a variable this layout does not
        // declare.
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.RegisterFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.RegisterFragmentInterface Events) {
        // Only stored here. Bit 0x2 appears in no mask in executeBindings, so the rebind does no
        // view work for it, and clicks read mEvents directly.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel ViewModel) {
        // Registers the new view model in local field slot 0 so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every view-model mask, so a new view model, or null, refreshes every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object notification. It sets 0x1, which is the only way first
        // name, last name, parent code, agree and colleage get reloaded, since they have no bit of
        // their own.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // Show-password flag. For example, field 89 sets 0x4, and the 0x85 mask then
            // recomputes only the password eye icon and input type.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // Password text, which reaches txtPassword through the 0x89 mask.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 90) {
            // Show-re-password flag, which drives the re-password icon and input type through
            // 0x91.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // Re-password text, handled by the 0xa1 mask.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // Busy flag, which drives the mboundView12 overlay through 0xc1.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other field id returns false, so that property's view updates only after a field-0
        // notification or a new view model.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel is null: text becomes null, booleans false,
        // and the password fields masked.
        android.graphics.drawable.Drawable viewModelShowPasswordDrawableImgShowPasswordAndroidDrawableIcEyeAndroidDrawableIcEyeDisable = null;
        boolean viewModelShowPassword = false;
        boolean viewModelIsBusy = false;
        boolean viewModelAgree = false;
        com.torvilia.baazar2.interfaces.RegisterFragmentInterface events = mEvents;
        boolean viewModelShowRePassword = false;
        com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel viewModel = mViewModel;
        boolean viewModelShowRePassword1 = false;
        android.graphics.drawable.Drawable viewModelShowRePasswordDrawableImgShowRepasswordAndroidDrawableIcEyeAn = null;
        java.lang.String viewModelParentCode1 = null;
        int viewModelShowPasswordInputTypePasswordVisibleTextPassword = 0;
        java.lang.String viewModelFirstName1 = null;
        java.lang.String viewModelLastName1 = null;
        java.lang.String viewModelPassword1 = null;
        java.lang.String viewModelRePassword1 = null;
        boolean viewModelColleageJavaLangBooleanBoxViewModelColleage = false;
        java.lang.Boolean viewModelColleageJavaLangBooleanBox = null;
        int viewModelShowRePasswordInputTypePasswordVisibleT1 = 0;

        // 0xfd is every bit except 0x2, so an events-only change skips all view-model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // The busy flag is read when bit 0x40, 0x1 or 0x80 is set.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBusy()
                        viewModelIsBusy = viewModel.isBusy();
                    }
            }
            // Five values share this block because only a new view model, a field-0 change or a
            // full invalidation reloads them. getColleage returns a Boolean, and safeUnbox turns a
            // null there into false.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getColleage()
                        viewModelColleageJavaLangBooleanBox = viewModel.getColleage();
                        // read viewModel.getParentCode()
                        viewModelParentCode1 = viewModel.getParentCode();
                        // read viewModel.getLastName()
                        viewModelLastName1 = viewModel.getLastName();
                        // read viewModel.getFirstName()
                        viewModelFirstName1 = viewModel.getFirstName();
                        // read viewModel.getAgree()
                        viewModelAgree = viewModel.getAgree();
                    }


                    // read safeUnbox(viewModel.getColleage())
                    viewModelColleageJavaLangBooleanBoxViewModelColleage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColleageJavaLangBooleanBox);
            }
            // If showPassword is true, the input type is TYPE_CLASS_TEXT, so the text shows, and
            // the icon is ic_eye_disable. If false, the type is TYPE_CLASS_TEXT |
            // TYPE_TEXT_VARIATION_PASSWORD, so the text is masked, and the icon is ic_eye. A null
            // view model gives false.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowPassword()
                        viewModelShowPassword = viewModel.isShowPassword();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(viewModelShowPassword) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isShowPassword() ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                    viewModelShowPasswordInputTypePasswordVisibleTextPassword = viewModelShowPassword ? android.text.InputType.TYPE_CLASS_TEXT : android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
                if((dirtyFlags & 0x85L) != 0) {
                    if(!viewModelShowPassword) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read !viewModel.isShowPassword() ? ic_eye : ic_eye_disable
                    viewModelShowPasswordDrawableImgShowPasswordAndroidDrawableIcEyeAndroidDrawableIcEyeDisable = !viewModelShowPassword ? getDrawableFromResource(imgShowPassword, R.drawable.ic_eye) : getDrawableFromResource(imgShowPassword, R.drawable.ic_eye_disable);
            }
            // The password text is read when bit 0x8, 0x1 or 0x80 is set.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword1 = viewModel.getPassword();
                    }
            }
            // Mirrors the show-password block for the re-password field; viewModelShowRePassword1
            // holds the negated flag that picks ic_eye.
            if ((dirtyFlags & 0x91L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowRePassword()
                        viewModelShowRePassword = viewModel.isShowRePassword();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelShowRePassword) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.isShowRePassword() ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                    viewModelShowRePasswordInputTypePasswordVisibleT1 = viewModelShowRePassword ? android.text.InputType.TYPE_CLASS_TEXT : android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;

                    // read !viewModel.isShowRePassword()
                    viewModelShowRePassword1 = !viewModelShowRePassword;
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelShowRePassword1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read !viewModel.isShowRePassword() ? ic_eye : ic_eye_disable
                    viewModelShowRePasswordDrawableImgShowRepasswordAndroidDrawableIcEyeAn = viewModelShowRePassword1 ? getDrawableFromResource(imgShowRepassword, R.drawable.ic_eye) : getDrawableFromResource(imgShowRepassword, R.drawable.ic_eye_disable);
            }
            // The re-password text is read when bit 0x20, 0x1 or 0x80 is set.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRePassword()
                        viewModelRePassword1 = viewModel.getRePassword();
                    }
            }
        }
        // Listeners are attached only on full invalidation, so a view-model change never
        // re-attaches them. The other listener slots are passed as null.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imgShowPassword.setOnClickListener(mCallback27);
            this.imgShowRepassword.setOnClickListener(mCallback28);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
            this.mboundView11.setOnClickListener(mCallback30);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
            this.mboundView9.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtParentCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtParentCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtRePasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShowPassword, viewModelShowPasswordDrawableImgShowPasswordAndroidDrawableIcEyeAndroidDrawableIcEyeDisable);
            // The input type is applied only when the build SDK level is 3 or later.
            if(getBuildSdkInt() >= 3) {

                this.txtPassword.setInputType(viewModelShowPasswordInputTypePasswordVisibleTextPassword);
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShowRepassword, viewModelShowRePasswordDrawableImgShowRepasswordAndroidDrawableIcEyeAn);
            if(getBuildSdkInt() >= 3) {

                this.txtRePassword.setInputType(viewModelShowRePasswordInputTypePasswordVisibleT1);
            }
        }
        // Reached only through 0x1 or 0x80, because these five values have no individual bit.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelAgree);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelColleageJavaLangBooleanBoxViewModelColleage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFirstName, viewModelFirstName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastName, viewModelLastName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtParentCode, viewModelParentCode1);
        }
        // Shows or hides the mboundView12 overlay from isBusy; that value is false when no view
        // model is set.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView12, viewModelIsBusy);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // setText runs before bindEditText with the same value, for both password fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPassword, viewModelPassword1);
            com.torvilia.baazar2.viewModel.BindingAdapters.bindEditText(this.txtPassword, viewModelPassword1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRePassword, viewModelRePassword1);
            com.torvilia.baazar2.viewModel.BindingAdapters.bindEditText(this.txtRePassword, viewModelRePassword1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor. Each case reads
        // mEvents at click time and ignores the click if it is null.
        switch(sourceId) {
            case 1: {
                // events.onShowPasswordButtonClicked()

                com.torvilia.baazar2.interfaces.RegisterFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;

                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {

                    events.onShowPasswordButtonClicked();
                }
                break;
            }
            // Id 4 belongs to mCallback30 on mboundView11.
            case 4: {
                // events.onOKButtonClicked()

                com.torvilia.baazar2.interfaces.RegisterFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;

                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {

                    events.onOKButtonClicked();
                }
                break;
            }
            // Id 2 belongs to mCallback28 on imgShowRepassword.
            case 2: {
                // events.onShowRePasswordButtonClicked()

                com.torvilia.baazar2.interfaces.RegisterFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;

                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {

                    events.onShowRePasswordButtonClicked();
                }
                break;
            }
            // Id 3 belongs to mCallback29 on mboundView9.
            case 3: {
                // events.onViewUserAgreementClicked()

                com.torvilia.baazar2.interfaces.RegisterFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;

                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {

                    events.onViewUserAgreementClicked();
                }
                break;
            }
        }
    }
}
