/*
 * Connects the enter-password login screen's views to its view model and its event handler. A new
 * view model, or a change to one of its observed properties, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose mask overlaps them. The password field and the remember-me checkbox write user edits
 * back into the view model through two inverse listeners. The three clickable views share one
 * callback method, which forwards to whatever event handler is set when the click happens.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilia.baazar2.R;

public class FragmentEnterPasswordForLoginBindingImpl extends FragmentEnterPasswordForLoginBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression, so mapBindings stores them at slots 8
        // and 9 of the bindings array, after the tagged views at slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_all, 8);
        sViewsWithIds.put(R.id.imgBaazar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView1;
    @NonNull
    private final com.torvilia.baazar2.view.BaseCheckBox mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRememberMe()
            //         is viewModel.setRememberMe((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvilia.baazar2.viewModel.fragments.EnterPasswordForLoginFragmentViewModel viewModel = mViewModel;



            // With no view model attached, the checkbox state is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Copies the checkbox state into the view model; executeBindings reads it back
                // through getRememberMe when its mask 0xa1 is dirty.
                viewModel.setRememberMe(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvilia.baazar2.viewModel.fragments.EnterPasswordForLoginFragmentViewModel viewModel = mViewModel;



            // Same null guard as the checkbox listener: text typed while no view model is attached
            // is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The text stored here is what executeBindings pushes back into the field when its
                // mask 0x91 is dirty.
                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 10-slot array, one slot per view this
     * binding knows; the private constructor then casts each slot.
     */
    public FragmentEnterPasswordForLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEnterPasswordForLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the view model registered in
        // setViewModel; the other arguments pass the views that the superclass exposes, by array
        // slot.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[5]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[2]
            );
        // Clears the marker tag that mapBindings used to locate this view.
        this.btnLogin.setTag(null);
        this.imgShowPassword.setTag(null);
        this.lblForgetPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torvilia.baazar2.view.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.torvilia.baazar2.view.BaseCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.txtPassword.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 2);
        // The integer given to each OnClickListener is the sourceId that _internalCallbackOnClick
        // switches on: 1 for the show-password icon, 2 for the forget-password label and 3 for the
        // login button.
        mCallback5 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x80, so the first executeBindings attaches every listener and reads every view
        // model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough, because every refresh mask contains it: 0xc1, 0x89,
                // 0x85, 0xa1 and 0x91. Plain assignment replaces any pending bits, which 0x80
                // covers anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits; the field starts at -1L, so a new
            // instance reports pending bindings even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 is the events variable and id 113 is the viewModel variable; any other id returns
        // false, so the caller learns that this layout has no such variable.
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.EnterPasswordForLoginFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.EnterPasswordForLoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.EnterPasswordForLoginFragmentInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            // No mask in executeBindings contains bit 0x2; the click callback reads mEvents at
            // click time, so a new handler takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.EnterPasswordForLoginFragmentViewModel ViewModel) {
        // Moves observation of local slot 0 to this view model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every refresh mask contains bit 0x1, so replacing the view model rereads every bound
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so any other localFieldId returns false.
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.EnterPasswordForLoginFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.EnterPasswordForLoginFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed, so it sets 0x1 and every value is reread,
        // as for a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // Property 83 sets 0x4, which only mask 0x85 contains, so only the visibility of the
            // session-expire text is reread.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // Property 89 sets 0x8, which mask 0x89 matches: the eye icon and the input type of
            // the password field.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // Property 72 sets 0x10, which mask 0x91 matches: the password text.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // Property 77 sets 0x20, which mask 0xa1 matches: the remember-me checkbox.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // Property 14 sets 0x40, which mask 0xc1 matches: the visibility of the busy container
            // mboundView7.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // update sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword = null;
        boolean viewModelIsSessionExpireTextViewVisibility = false;
        boolean viewModelRememberMe = false;
        com.torvilia.baazar2.interfaces.EnterPasswordForLoginFragmentInterface Events = mEvents;
        com.torvilia.baazar2.viewModel.fragments.EnterPasswordForLoginFragmentViewModel ViewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsShowPasswordDrawable = null;
        int viewModelIsShowPasswordInputType = 0;
        boolean viewModelIsShowPassword = false;
        boolean viewModelBusy = false;

        // Each block reads a value only when its mask overlaps the dirty bits, and with no view
        // model the locals keep false, null or 0. For example, after property 77 alone, dirtyFlags
        // is 0x20: 0x20 & 0xa1 is nonzero, while the masks 0xc1, 0x89, 0x85 and 0x91 give zero, so
        // only the checkbox refreshes.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.isBusy()
                    viewModelBusy = ViewModel.isBusy();
                }
        }
        // When the password is shown, the icon is the disabled-eye drawable and the input type is
        // plain text (1). When it is hidden, the icon is the eye drawable and the input type is
        // 129, text with the password variation.
        if ((dirtyFlags & 0x89L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.isShowPassword()
                    viewModelIsShowPassword = ViewModel.isShowPassword();
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelIsShowPassword) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(!viewModelIsShowPassword) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read !viewModel.isShowPassword() ? @drawable/ic_eye : @drawable/ic_eye_disable
                viewModelIsShowPasswordDrawable = (!viewModelIsShowPassword) ? getDrawableFromResource(this.imgShowPassword, R.drawable.ic_eye) : getDrawableFromResource(this.imgShowPassword, R.drawable.ic_eye_disable);
                // read viewModel.isShowPassword() ? (InputType.TYPE_CLASS_TEXT) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                viewModelIsShowPasswordInputType = ((viewModelIsShowPassword) ? (1 /* android.text.InputType.TYPE_CLASS_TEXT */) : (129 /* android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD */));
            }
        if ((dirtyFlags & 0x85L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.isSessionExpireTextViewVisibility()
                    viewModelIsSessionExpireTextViewVisibility = ViewModel.isSessionExpireTextViewVisibility();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.rememberMe
                    viewModelRememberMe = ViewModel.getRememberMe();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.password
                    viewModelPassword = ViewModel.getPassword();
                }
        }
        // Listeners are attached only on a full invalidation, not on each property change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLogin.setOnClickListener(mCallback5);
            this.imgShowPassword.setOnClickListener(mCallback3);
            this.lblForgetPassword.setOnClickListener(mCallback4);
            // Wires the checkbox's checked change to the inverse listener, with null for a plain
            // checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, mboundView4androidCheckedAttrChanged);
            // Only the last slot carries a listener, the inverse one, so each edit is copied into
            // the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShowPassword, viewModelIsShowPasswordDrawable);
            // setInputType runs only when the build SDK level is 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.txtPassword.setInputType(viewModelIsShowPasswordInputType);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The app's own adapter turns the boolean into a visibility.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView1, viewModelIsSessionExpireTextViewVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelRememberMe);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView7, viewModelBusy);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPassword, viewModelPassword);
            // The same value goes first through the standard text adapter and then through the
            // app's bindEditText.
            com.torvilia.baazar2.viewModel.BindingAdapters.bindEditText(this.txtPassword, viewModelPassword);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        com.torvilia.baazar2.interfaces.EnterPasswordForLoginFragmentInterface Events = mEvents;
        // events != null
        boolean viewModelJavaLangObjectNull = false;



        // With no event handler set, each of the three clicks is ignored.
        switch(sourceId) {
            case 1: {
                // events.onShowPasswordButtonClicked()
                viewModelJavaLangObjectNull = (Events) != (null);

                if (viewModelJavaLangObjectNull) {

                    Events.onShowPasswordButtonClicked();
                }
                break;
            }
            case 2: {
                // events.onForgetPasswordButtonClicked()
                viewModelJavaLangObjectNull = (Events) != (null);

                if (viewModelJavaLangObjectNull) {

                    Events.onForgetPasswordButtonClicked();
                }
                break;
            }
            case 3: {
                // events.onOkButtonClicked()
                viewModelJavaLangObjectNull = (Events) != (null);

                if (viewModelJavaLangObjectNull) {

                    Events.onOkButtonClicked();
                }
                break;
            }
        }
    }
}
