/*
 * Binds the SMS validation screen's views to a ValidateSmsFragmentViewModel and a
 * ValidateSMSFragmentInterface events object. Setters and view-model property notifications set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the view-model values whose bits are set, and pushes them into the views. Text
 * typed into txtValidationCode flows back through an inverse listener to setValidationCode, and
 * the two buttons route clicks through _internalCallbackOnClick to the events object. The
 * constructor ends with invalidateAll so the first pass attaches the listeners and fills every
 * view.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvilia.baazar2.R;

public class FragmentValidateSmsBindingImpl extends FragmentValidateSmsBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id; the values are their
        // slots in the bindings array, 8 for layout_all and 9 for imgBaazar, which the private
        // constructor reads back.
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
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Runs when the edit text's content changes and copies the current text into the view model;
     * with no view model set, the text stays only in the view. Together with the setText step in
     * executeBindings, this makes validationCode a two-way binding.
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
            com.torvilia.baazar2.viewModel.fragments.ValidateSmsFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setValidationCode(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentValidateSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentValidateSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the view model, local field 0, is watched.
        // Each cast takes a fixed slot of the 10-slot array, so the slot numbers must match the
        // layout's view order.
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
        mCallback7 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every read and view update in executeBindings tests a
                // mask that includes 0x80 (0x85, 0x89, 0x91, 0xa1, 0xc1), so this one bit forces a
                // complete pass and is the only bit that attaches the listeners.
                mDirtyFlags = 0x80L;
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
        // Id 46 goes to setEvents and 113 to setViewModel; any other id returns false so the
        // caller knows this layout has no such variable, and a value of the wrong type fails at
        // the cast with ClassCastException.
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.ValidateSMSFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.ValidateSmsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.ValidateSMSFragmentInterface Events) {
        // Bit 0x2 is outside the 0xfd mask in executeBindings, so a new events object updates no
        // view; the click handler reads mEvents when each click happens instead.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.ValidateSmsFragmentViewModel ViewModel) {
        // Re-points the observer for local field 0 to the new view model before storing it, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask, so replacing the view model, even with null,
            // re-reads all five properties; with null each keeps its default of false, 0 or null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.ValidateSmsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    // Maps changed view model properties to dirty flag bits
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.ValidateSmsFragmentViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it reuses 0x1 to trigger every read.
        // Each numbered id sets one bit, which executeBindings ties to one property: 73 to 0x4
        // (phone number), 111 to 0x8 (validation code), 16 to 0x10 (resend flag), 78 to 0x20
        // (remaining time) and 14 to 0x40 (busy). Any other id returns false and schedules no
        // rebind.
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilia.baazar2.interfaces.ValidateSMSFragmentInterface events = mEvents;
        // localize variables for thread safety
        // viewModel
        com.torvilia.baazar2.viewModel.fragments.ValidateSmsFragmentViewModel viewModel = mViewModel;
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

        // 0xfd is every bit except 0x2, so a pass caused only by setEvents skips all reads. Each
        // inner mask pairs one property bit with 0x1 and 0x80: a lone 0x10 from a resend-flag
        // notification matches only 0x91, so only that value is re-read and only the three
        // visibility updates below run.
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
            this.btnNext.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback8);
            // Only the inverse listener is supplied and the three text callbacks are null, so each
            // edit simply fires txtValidationCodeandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtValidationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtValidationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.mboundView1, this.mboundView1.getResources().getString(R.string.enter_validation_code), viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // mboundView4 always receives the opposite flag to mboundView6, and the progress bar
            // follows the resend button.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView4, viewModelCanResendSmsBoolInverse);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView6, viewModelCanResendSms);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.progressRequestSms, viewModelCanResendSms);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // mboundView4's visibility comes from the 0x91 group and its content from the
            // remaining time here, so either can change without the other being redone.
            com.torvilia.baazar2.viewModel.BindingAdapters.timeFormatter(this.mboundView4, viewModelResendRemainingTime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView7, viewModelBusy);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value that came from typing is not written back over the user's edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValidationCode, viewModelValidationCode);
        }
    }
    /**
     * sourceId is the number each listener was built with: 1 for btnNext (mCallback7), 2 for
     * mboundView6 (mCallback8). With mEvents null at click time, the click does nothing.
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
