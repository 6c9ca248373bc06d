/*
 * Connects the reset-password SMS validation views to a
 * ValidateSmsForResetPasswordFragmentViewModel and a ValidateSMSFragmentInterface events object.
 * Setting a variable or receiving a view-model property notification marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then reads only the properties whose bits are set and updates
 * the matching views. Edits in txtValidationCode are copied back to the view model, and clicks on
 * btnNext and mboundView6 are dispatched by source id to the events object. invalidateAll at the
 * end of construction schedules the first full pass that wires listeners and fills the views.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvilia.baazar2.R;

public class FragmentValidateSmsForResetPasswordBindingImpl extends FragmentValidateSmsForResetPasswordBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot numbers in the bindings array for views located by id only:
        // layout_all in slot 8 and imgBaazar in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_all, 8);
        sViewsWithIds.put(R.id.imgBaazar, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView1;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView4;
    @NonNull
    private final com.torvilia.baazar2.view.BaseButton mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Copies the edit text's current content into the view model whenever it changes; if no view
     * model is set, the typed text is not stored anywhere else.
     */
    private InverseBindingListener txtValidationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.validationCode
            //         is viewModel.setValidationCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtValidationCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvilia.baazar2.viewModel.fragments.ValidateSmsForResetPasswordFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setValidationCode(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentValidateSmsForResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentValidateSmsForResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view model is the one observed field (local field 0), hence the 1. The fixed slot
        // indexes must line up with where each view sits in the 10-slot array from mapBindings.
        super(bindingComponent, root, 1
            , (com.torvilia.baazar2.view.BaseButton) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[2]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torvilia.baazar2.view.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.torvilia.baazar2.view.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.torvilia.baazar2.view.BaseButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.progressRequestSms.setTag(null);
        this.txtValidationCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80, so this single bit makes the
                // next pass re-read every property, update every view and attach the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass clears the flags, and again after
            // any setter or notification.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 selects setEvents and 113 selects setViewModel; an unknown id returns false, and an
        // object of the wrong type for either id throws ClassCastException at the cast.
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.ValidateSMSFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.ValidateSmsForResetPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.ValidateSMSFragmentInterface Events) {
        // The 0x2 bit set here is excluded by the 0xfd mask, so no view is refreshed for it;
        // clicks pick up mEvents when they happen.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.ValidateSmsForResetPasswordFragmentViewModel ViewModel) {
        // Moves the observer for local field 0 to the new view model before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask includes 0x1, so a new view model, or null, makes all five
            // values be read again; a null view model leaves them at false, 0 or null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.ValidateSmsForResetPasswordFragmentViewModel) object, fieldId);
        }
        return false;
    }
    // Maps changed view model properties to dirty flag bits
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.ValidateSmsForResetPasswordFragmentViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1 so that all properties are re-read. Each other id sets one bit that
        // executeBindings pairs with a single property: 73 with 0x4 (phone number), 111 with 0x8
        // (validation code), 16 with 0x10 (resend flag), 78 with 0x20 (remaining time), 14 with
        // 0x40 (busy). An unmatched id returns false and causes no rebind.
        if (fieldId == com.torvilia.baazar2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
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
        synchronized(this) {
            // Copying and resetting the flags in one locked step lets bits set during this pass
            // schedule a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilia.baazar2.interfaces.ValidateSMSFragmentInterface events = mEvents;
        // localize variables for thread safety
        // viewModel
        com.torvilia.baazar2.viewModel.fragments.ValidateSmsForResetPasswordFragmentViewModel viewModel = mViewModel;
        // viewModel.busy
        boolean viewModelBusy = false;
        // viewModel.resendRemainingTime
        long viewModelResendRemainingTime = 0;
        // viewModel.phoneNumber
        java.lang.String viewModelPhoneNumber = null;
        // viewModel.canResendSms
        boolean viewModelCanResendSms = false;
        // !viewModel.canResendSms
        boolean viewModelCanResendSmsBoolInverse = false;
        // viewModel.validationCode
        java.lang.String viewModelValidationCode = null;

        // Skipped entirely when only 0x2 is set. Each inner test combines one property bit with
        // 0x1 and 0x80; for example, a lone 0x20 from a remaining-time change matches only 0xa1,
        // so only the remaining time is read and only timeFormatter runs.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resendRemainingTime
                    viewModelResendRemainingTime = viewModel.getResendRemainingTime();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // read viewModel != null ? viewModel.canResendSms : null
                viewModelCanResendSms = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getCanResendSms() : null);
                // read !viewModel.canResendSms
                viewModelCanResendSmsBoolInverse = !viewModelCanResendSms;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validationCode
                    viewModelValidationCode = viewModel.getValidationCode();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.isBusy();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnNext.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
            // The three text callbacks are null and only the inverse listener is passed, so every
            // edit fires txtValidationCodeandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtValidationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtValidationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Fills the enter_validation_code resource string with the phone number for
            // mboundView1; null is passed when no view model is set.
            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.mboundView1, this.mboundView1.getResources().getString(R.string.enter_validation_code), viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // mboundView4 is given the inverse of the flag that mboundView6 and the progress bar
            // receive.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView4, viewModelCanResendSmsBoolInverse);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView6, viewModelCanResendSms);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.progressRequestSms, viewModelCanResendSms);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Content for mboundView4 comes from the remaining time, and its visibility comes from
            // the 0x91 group above, so each updates independently.
            com.torvilia.baazar2.viewModel.BindingAdapters.timeFormatter(this.mboundView4, viewModelResendRemainingTime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView7, viewModelBusy);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows,
            // which keeps typed input from being overwritten by its own echo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValidationCode, viewModelValidationCode);
        }
    }
    /**
     * Id 1 (btnNext) calls onOkButtonClicked and id 2 (mboundView6) calls onResendButtonClicked;
     * if mEvents is null when the click arrives, nothing is called.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events
                com.torvilia.baazar2.interfaces.ValidateSMSFragmentInterface events = mEvents;



                // events != null
                boolean eventsJavaLangObjectNull = false;


                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onOkButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events
                com.torvilia.baazar2.interfaces.ValidateSMSFragmentInterface events = mEvents;



                // events != null
                boolean eventsJavaLangObjectNull = false;


                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onResendButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
