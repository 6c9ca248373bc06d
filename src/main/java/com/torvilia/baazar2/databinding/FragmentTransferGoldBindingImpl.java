/*
 * Binds the gold-transfer screen's views to a TransferGoldFragmentViewModel and a
 * TransferGoldFragmentInterface. Property notices from the view model reach onChangeViewModel,
 * which sets one bit per property in mDirtyFlags and asks for a rebind. executeBindings then
 * snapshots and clears those bits, reads only the dirty properties, and writes them into the
 * views. Four text fields are two-way: their inverse listeners push typed text into view-model
 * setters, and the notices that follow come back through the same bit path. Five clickable views
 * share one dispatcher that forwards each click to the events interface; the constructor's closing
 * invalidateAll makes the first pass attach every listener.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilia.baazar2.R;

/**
 * Implementing the click Listener lets each of the five OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentTransferGoldBindingImpl extends FragmentTransferGoldBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the successful-transfer layout in slot 33, the last of the 34 slots; the
        // constructor hands slot 33 to the superclass as its third view.
        sViewsWithIds.put(R.id.layout_successfull_transfer, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout layoutConfirm;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView txtReceiverName;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView txtReceiverLastName;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView txtReceiverBaazarCode;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView txtTransferGoldAmount;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView txtWage;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView txtGoldEqualRial;
    @NonNull
    private final com.torvilia.baazar2.view.BaseEditText edtPassword;
    @NonNull
    private final com.torvilia.baazar2.view.BaseButton btnConfirm;
    @NonNull
    private final android.widget.LinearLayout layoutTransfer;
    @NonNull
    private final android.widget.LinearLayout layoutSuccessful;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView txtPriceOfMoment;
    @NonNull
    private final com.torvilia.baazar2.view.BaseButton btnShareText;
    @NonNull
    private final com.torvilia.baazar2.view.BaseButton btnShareImage;
    @NonNull
    private final android.widget.LinearLayout layoutLoading;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView txtTransferSentence;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView txtGoldCredit;
    /**
     * Each click listener is created once in the constructor with a fixed source id (share image
     * 5, confirm 3, share text 4, continue 1, show password 2). It is attached to its view only
     * during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mShareImageClickListener;
    @Nullable
    private final View.OnClickListener mConfirmClickListener;
    @Nullable
    private final View.OnClickListener mShareTextClickListener;
    @Nullable
    private final View.OnClickListener mContinueClickListener;
    @Nullable
    private final View.OnClickListener mShowPasswordClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that the full rebind attaches to edtPassword. The view model
        // is copied into a local once, so the null check and the setter call see the same object.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // viewModel
            com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text is dropped and stays only in the view.
            if (viewModelJavaLangObjectNull) {

                // If setPassword notifies the password property, bit 0x10000 is set and
                // executeBindings writes the same text back. TextViewBindingAdapter.setText leaves
                // the view alone when the text is unchanged, which keeps this round trip from
                // looping.
                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the destination code field: text from txtDestinationBaazarCode goes to
     * setAccountNumber, and a notice for that property comes back through bit 0x10 and the
     * 0x200011 block.
     */
    private androidx.databinding.InverseBindingListener accountNumberTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNumber
            //         is viewModel.setAccountNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDestinationBaazarCode);
            // localize variables for thread safety
            // viewModel
            com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setAccountNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Gram amount field: text from txtGeramAmount goes to setGeramAmount. A notice for that
     * property sets bit 0x20, and the 0x200021 block then rewrites both txtGeramAmount and
     * lblTransferGoldAmount.
     */
    private androidx.databinding.InverseBindingListener geramAmountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.geramAmount
            //         is viewModel.setGeramAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtGeramAmount);
            // localize variables for thread safety
            // viewModel
            com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setGeramAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Rial amount field: the text of txtRialAmount is stored through setRialAmountSeperated. Bit
     * 0x40 then rewrites the field and passes the same value to stringWithSeperator.
     */
    private androidx.databinding.InverseBindingListener rialAmountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rialAmountSeperated
            //         is viewModel.setRialAmountSeperated((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtRialAmount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // As in the other inverse listeners, edits made before a view model exists are not
            // stored.
            if (viewModelJavaLangObjectNull) {

                viewModel.setRialAmountSeperated(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 34-slot array, indices 0 to 33, with the
     * views marked for binding plus the id-mapped view in slot 33.
     */
    public FragmentTransferGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the 15 views declared in the parent binding to super, together with the count of
     * observed fields. That count of 1 is the slot setViewModel registers with
     * updateRegistration(0, ...), and onFieldChange receives it as case 0.
     */
    private FragmentTransferGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvilia.baazar2.view.BaseButton) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[24]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[22]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[23]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[21]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[26]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[25]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[27]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[28]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[6]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[3]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[4]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[5]
            );
        // Each view's tag held the marker mapBindings used to find it, so the marker is cleared
        // once the view is located. The same is done below for the views this class keeps.
        this.btnTransfer.setTag(null);
        this.imgShowPassword.setTag(null);
        this.lblAccountNumber.setTag(null);
        this.lblFirstName.setTag(null);
        this.lblLastName.setTag(null);
        this.lblSenderName.setTag(null);
        this.lblTrackingCode.setTag(null);
        this.lblTransferDate.setTag(null);
        this.lblTransferGoldAmount.setTag(null);
        this.lblTransferGoldEqualRial.setTag(null);
        this.lblWage.setTag(null);
        // Slot numbers must match the indices mapBindings filled. A wrong index binds the wrong
        // widget, or fails with ClassCastException when the types differ.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // scrollView and layoutLoading are the two views the busy flag switches between.
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.layoutConfirm = (android.widget.LinearLayout) bindings[10];
        this.layoutConfirm.setTag(null);
        this.txtReceiverName = (com.torvilia.baazar2.view.BaseTextView) bindings[11];
        this.txtReceiverName.setTag(null);
        this.txtReceiverLastName = (com.torvilia.baazar2.view.BaseTextView) bindings[12];
        this.txtReceiverLastName.setTag(null);
        this.txtReceiverBaazarCode = (com.torvilia.baazar2.view.BaseTextView) bindings[13];
        this.txtReceiverBaazarCode.setTag(null);
        this.txtTransferGoldAmount = (com.torvilia.baazar2.view.BaseTextView) bindings[14];
        this.txtTransferGoldAmount.setTag(null);
        this.txtWage = (com.torvilia.baazar2.view.BaseTextView) bindings[15];
        this.txtWage.setTag(null);
        this.txtGoldEqualRial = (com.torvilia.baazar2.view.BaseTextView) bindings[16];
        this.txtGoldEqualRial.setTag(null);
        this.edtPassword = (com.torvilia.baazar2.view.BaseEditText) bindings[17];
        this.edtPassword.setTag(null);
        this.btnConfirm = (com.torvilia.baazar2.view.BaseButton) bindings[19];
        this.btnConfirm.setTag(null);
        this.layoutTransfer = (android.widget.LinearLayout) bindings[2];
        this.layoutTransfer.setTag(null);
        this.layoutSuccessful = (android.widget.LinearLayout) bindings[20];
        this.layoutSuccessful.setTag(null);
        this.txtPriceOfMoment = (com.torvilia.baazar2.view.BaseTextView) bindings[29];
        this.txtPriceOfMoment.setTag(null);
        this.btnShareText = (com.torvilia.baazar2.view.BaseButton) bindings[30];
        this.btnShareText.setTag(null);
        this.btnShareImage = (com.torvilia.baazar2.view.BaseButton) bindings[31];
        this.btnShareImage.setTag(null);
        this.layoutLoading = (android.widget.LinearLayout) bindings[32];
        this.layoutLoading.setTag(null);
        this.txtTransferSentence = (com.torvilia.baazar2.view.BaseTextView) bindings[7];
        this.txtTransferSentence.setTag(null);
        this.txtGoldCredit = (com.torvilia.baazar2.view.BaseTextView) bindings[8];
        this.txtGoldCredit.setTag(null);
        // These three edit fields live in the parent class and were filled by the super call.
        this.txtDestinationBaazarCode.setTag(null);
        this.txtGeramAmount.setTag(null);
        this.txtRialAmount.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mShareImageClickListener = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 5);
        mConfirmClickListener = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 3);
        mShareTextClickListener = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 4);
        mContinueClickListener = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // The ids 1 to 5 given here are the sourceId values _internalCallbackOnClick switches on;
        // changing an id here means changing the matching case there.
        mShowPasswordClickListener = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mDirtyFlags with the full-rebind bit and schedules the
        // first executeBindings. Only a full pass attaches the listeners and text watchers.
        invalidateAll();
    }

    /**
     * Setting exactly 0x200000 forces a full rebind, because that bit is part of every group mask
     * in executeBindings: each property is read and written, and all listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since this one bit already selects every
                // block.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, which clears them all
     * at its start.
     */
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
        // Variable ids 46 and 113 select setEvents and setViewModel. Any other id returns false so
        // the caller learns this layout has no such variable. A wrongly typed object throws
        // ClassCastException at the cast.
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.TransferGoldFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and marks bit 0x2. No block in executeBindings tests that bit, because
     * its outer mask 0x3ffffd leaves 0x2 out, so this changes no view. The click dispatcher
     * instead reads mEvents afresh on each click.
     */
    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.TransferGoldFragmentInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torvilia.baazar2.BR.events);
        super.requestRebind();
    }
    /**
     * Moves the property observer from the previous view model to this one through local slot 0,
     * then marks bit 0x1 so every view-model group reruns. With null, the observer is dropped and
     * the next pass feeds the views null strings, false flags and 0.0 amounts.
     */
    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel ViewModel) {
        // Registration comes before mViewModel is assigned, so notices from the new object are
        // routed to onChangeViewModel from then on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torvilia.baazar2.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local slot 0, the view model, is observed; any other slot reports no change.
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property notice into one dirty bit and returns true so the base class schedules a
     * rebind. BR._all sets 0x1, which every group mask contains, so all properties are reread.
     * Unlisted ids return false and cause no rebind. userProfile has no entry, so the sender name
     * refreshes only on _all, a new view model or invalidateAll. Example: a notice with id 14 sets
     * 0x4, and the next pass reruns only the busy group, mask 0x200005.
     */
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == com.torvilia.baazar2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // busy
        if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // layoutTransferVisibility
        if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        // accountNumber
        if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        // geramAmount
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        // rialAmountSeperated
        if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        // wage
        if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        // goldValue
        if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        // rialValue
        if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        // transferMessageVisibility
        if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        // goldCreditInString
        if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        // layoutTransferConfirmVisibility
        if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        // transferDetailsModel
        if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        // transferGoldRialEqual
        if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        // showPassword
        if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        // password
        if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        // layoutTransferSuccessfullVisibility
        if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        // transferResultModel
        if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        // transferSuccessfulGoldRialEqual
        if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        // rialBaseAmount
        if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Phase one reads into locals only the properties whose groups are dirty. Phase two writes
     * each dirty group into its views. Every group mask is the property's own bit ORed with 0x1
     * (view model replaced or _all) and 0x200000 (full rebind).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A notice that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilia.baazar2.interfaces.TransferGoldFragmentInterface events = mEvents;
        com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel viewModel = mViewModel;
        // These defaults remain whenever the view model or a nested model is null, so the views
        // then receive null text, false flags, 0 and 0.0.
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelGoldValue = null;
        java.lang.String viewModelRialValue = null;
        java.lang.String viewModelRialAmountSeperated = null;
        java.lang.String viewModelTransferDetailsModelAccountNumber = null;
        double viewModelTransferDetailsModelAmount = 0.0;
        java.lang.String viewModelTransferDetailsModelFirstname = null;
        java.lang.String viewModelTransferDetailsModelLastname = null;
        java.lang.String viewModelGoldCreditInString = null;
        boolean viewModelLayoutTransferVisibility = false;
        long viewModelTransferResultModelTransferDate = 0;
        java.lang.String viewModelTransferResultModelTrackingCode = null;
        boolean viewModelIsTransferMessageVisibility = false;
        boolean viewModelIsBusy = false;
        boolean viewModelNotBusy = false;
        java.lang.String viewModelRialBaseAmount = null;
        android.graphics.drawable.Drawable showPasswordDrawable = null;
        int passwordInputType = 0;
        java.lang.String viewModelGeramAmount = null;
        java.lang.String viewModelPassword = null;
        boolean viewModelLayoutTransferConfirmVisibility = false;
        double viewModelWage = 0.0;
        java.lang.String viewModelTransferSuccessfulGoldRialEqual = null;
        java.lang.String viewModelLblSenderNameStringJavaLangString = null;
        boolean viewModelLayoutTransferSuccessfullVisibility = false;
        java.lang.String viewModelTransferGoldRialEqual = null;

        // 0x3ffffd covers every bit from 0x1 to 0x200000 except 0x2, the events bit. When only
        // setEvents was called, no property is read.
        if ((dirtyFlags & 0x3ffffdL) != 0) {

                // Example: a notice for accountNumber sets 0x10; 0x10 & 0x200011 is non-zero, so
                // only this read and the matching write block run.
                if ((dirtyFlags & 0x200011L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountNumber
                            viewModelAccountNumber = viewModel.getAccountNumber();
                        }
                }
                // goldValue (0x100) and rialValue (0x200) share one group because
                // txtTransferSentence shows both. A change to either rereads both, since 0x100 &
                // 0x200301 is non-zero.
                if ((dirtyFlags & 0x200301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goldValue
                            viewModelGoldValue = viewModel.getGoldValue();
                            // read viewModel.rialValue
                            viewModelRialValue = viewModel.getRialValue();
                        }
                }
                if ((dirtyFlags & 0x200041L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rialAmountSeperated
                            viewModelRialAmountSeperated = viewModel.getRialAmountSeperated();
                        }
                }
                // The receiver fields come from the nested TransferDetailsModel under bit 0x2000.
                // A new detail object must be announced as the transferDetailsModel property,
                // because this binding does not observe changes made inside the nested model.
                if ((dirtyFlags & 0x202001L) != 0) {
                        com.valbeno.common.network.response.TransferDetailsModel viewModelTransferDetailsModel = null;

                        if (viewModel != null) {
                            // read viewModel.transferDetailsModel
                            viewModelTransferDetailsModel = viewModel.getTransferDetailsModel();
                        }

                        if (viewModelTransferDetailsModel != null) {
                            viewModelTransferDetailsModelAccountNumber = viewModelTransferDetailsModel.getAccountNumber();
                            // The amount falls back to 0.0, not null, when there are no details,
                            // so injectDouble always gets a number.
                            viewModelTransferDetailsModelAmount = viewModelTransferDetailsModel.getAmount();
                            viewModelTransferDetailsModelLastname = viewModelTransferDetailsModel.getLastname();
                            viewModelTransferDetailsModelFirstname = viewModelTransferDetailsModel.getFirstname();
                        }
                }
                if ((dirtyFlags & 0x200801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goldCreditInString
                            viewModelGoldCreditInString = viewModel.getGoldCreditInString();
                        }
                }
                if ((dirtyFlags & 0x200009L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.layoutTransferVisibility
                            viewModelLayoutTransferVisibility = viewModel.isLayoutTransferVisibility();
                        }
                }
                if ((dirtyFlags & 0x240001L) != 0) {
                        com.valbeno.common.network.response.TransferResultModel viewModelTransferResultModel = null;

                        if (viewModel != null) {
                            // read viewModel.transferResultModel
                            viewModelTransferResultModel = viewModel.getTransferResultModel();
                        }

                        // With no TransferResultModel, the tracking code stays null and the long
                        // transferDate stays 0.
                        if (viewModelTransferResultModel != null) {
                            // read viewModel.transferResultModel.transferDate
                            viewModelTransferResultModelTransferDate = viewModelTransferResultModel.getTransferDate();
                            // read viewModel.transferResultModel.trackingCode
                            viewModelTransferResultModelTrackingCode = viewModelTransferResultModel.getTrackingCode();
                        }
                }
                if ((dirtyFlags & 0x200401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.transferMessageVisibility
                            viewModelIsTransferMessageVisibility = viewModel.isTransferMessageVisibility();
                        }
                }
                // busy drives two views in opposite ways: scrollView receives !busy and
                // layoutLoading receives busy, so exactly one of them gets true.
                if ((dirtyFlags & 0x200005L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.busy
                            viewModelIsBusy = viewModel.isBusy();
                        }

                        viewModelNotBusy = !viewModelIsBusy;
                }
                if ((dirtyFlags & 0x300001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rialBaseAmount
                            viewModelRialBaseAmount = viewModel.getRialBaseAmount();
                        }
                }
                // showPassword (0x8000) yields both the input type and the eye icon. Example:
                // isShowPassword() true gives input type 0x1, and viewModelNotShowPassword is
                // false, so ic_eye_disable is loaded; false gives 0x81 and ic_eye.
                if ((dirtyFlags & 0x208001L) != 0) {
                        boolean viewModelIsShowPassword = false;

                        if (viewModel != null) {
                            // read viewModel.isShowPassword
                            viewModelIsShowPassword = viewModel.isShowPassword();
                        }
                    if((dirtyFlags & 0x208001L) != 0) {
                        if(viewModelIsShowPassword) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        boolean viewModelNotShowPassword = !viewModelIsShowPassword;

                        // TYPE_CLASS_TEXT when shown, TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD when hidden
                        passwordInputType = ((viewModelIsShowPassword) ? ((int)0x00000001) : ((int)0x00000081));
                    if((dirtyFlags & 0x208001L) != 0) {
                        if(viewModelNotShowPassword) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        // The drawable is loaded through imgShowPassword's resources on each pass
                        // where this group is dirty.
                        showPasswordDrawable = getDrawableFromResource(imgShowPassword, viewModelNotShowPassword ? R.drawable.ic_eye : R.drawable.ic_eye_disable);
                }
                if ((dirtyFlags & 0x200021L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.geramAmount
                            viewModelGeramAmount = viewModel.getGeramAmount();
                        }
                }
                // password (0x10000) is read separately from showPassword, so typing does not
                // reload the icon or reset the input type.
                if ((dirtyFlags & 0x210001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                }
                if ((dirtyFlags & 0x201001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.layoutTransferConfirmVisibility
                            viewModelLayoutTransferConfirmVisibility = viewModel.isLayoutTransferConfirmVisibility();
                        }
                }
                if ((dirtyFlags & 0x200081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.wage
                            viewModelWage = viewModel.getWage();
                        }
                }
                // transferSuccessfulGoldRialEqual feeds the result label, while
                // transferGoldRialEqual (0x4000) feeds the confirmation view; each has its own
                // bit.
                if ((dirtyFlags & 0x280001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.transferSuccessfulGoldRialEqual
                            viewModelTransferSuccessfulGoldRialEqual = viewModel.getTransferSuccessfulGoldRialEqual();
                        }
                }
                // The sender name has no property bit of its own. It is rebuilt only when the view
                // model is replaced, _all is notified, or a full rebind runs.
                if ((dirtyFlags & 0x200001L) != 0) {
                        com.valbeno.common.network.response.ShopUserProfileModel viewModelUserProfile = null;
                        java.lang.String viewModelUserProfileFirstname = null;
                        java.lang.String viewModelUserProfileLastname = null;

                        if (viewModel != null) {
                            // read viewModel.userProfile
                            viewModelUserProfile = viewModel.getUserProfile();
                        }

                        if (viewModelUserProfile != null) {
                            // read viewModel.userProfile.lastname
                            viewModelUserProfileLastname = viewModelUserProfile.getLastname();
                            // read viewModel.userProfile.firstname
                            viewModelUserProfileFirstname = viewModelUserProfile.getFirstname();
                        }


                        // With a null profile both parts stay null, and Java string concatenation
                        // produces the text "null null".
                        viewModelLblSenderNameStringJavaLangString = (((viewModelUserProfileFirstname) + (" ")) + (viewModelUserProfileLastname));
                }
                if ((dirtyFlags & 0x220001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.layoutTransferSuccessfullVisibility
                            viewModelLayoutTransferSuccessfullVisibility = viewModel.isLayoutTransferSuccessfullVisibility();
                        }
                }
                if ((dirtyFlags & 0x204001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.transferGoldRialEqual
                            viewModelTransferGoldRialEqual = viewModel.getTransferGoldRialEqual();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {
                // api target 1

                this.btnTransfer.setOnClickListener(mContinueClickListener);
                this.imgShowPassword.setOnClickListener(mShowPasswordClickListener);
                // Attaches passwordTextAttrChanged as the after-change hook, with no before or
                // on-change hooks. The adapter tracks the watcher it installed, so a repeated full
                // rebind replaces it rather than stacking a second one.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, null, null, null, passwordTextAttrChanged);
                this.btnConfirm.setOnClickListener(mConfirmClickListener);
                this.btnShareText.setOnClickListener(mShareTextClickListener);
                this.btnShareImage.setOnClickListener(mShareImageClickListener);
                // The three remaining watchers make the destination code, gram amount and rial
                // amount fields two-way.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDestinationBaazarCode, null, null, null, accountNumberTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGeramAmount, null, null, null, geramAmountTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRialAmount, null, null, null, rialAmountTextAttrChanged);
        }
        if ((dirtyFlags & 0x208001L) != 0) {
                // api target 1

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShowPassword, showPasswordDrawable);
            // setInputType runs only when the build's SDK level is 3 or higher.
            if(getBuildSdkInt() >= 3) {
            this.edtPassword.setInputType(passwordInputType);
            }
        }
        // Details are written twice: once to the lbl* labels and once to the txtReceiver* views in
        // layoutConfirm, each filled through a string resource with the value injected.
        if ((dirtyFlags & 0x202001L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblAccountNumber, lblAccountNumber.getResources().getString(R.string.receiver_baazar_code), viewModelTransferDetailsModelAccountNumber);
                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblFirstName, lblFirstName.getResources().getString(R.string.receiver_name), viewModelTransferDetailsModelFirstname);
                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblLastName, lblLastName.getResources().getString(R.string.receiver_last_name), viewModelTransferDetailsModelLastname);
                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.txtReceiverName, txtReceiverName.getResources().getString(R.string.receiver_name), viewModelTransferDetailsModelFirstname);
                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.txtReceiverLastName, txtReceiverLastName.getResources().getString(R.string.receiver_last_name), viewModelTransferDetailsModelLastname);
                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.txtReceiverBaazarCode, txtReceiverBaazarCode.getResources().getString(R.string.receiver_baazar_code), viewModelTransferDetailsModelAccountNumber);
                // injectDouble receives the 0.0 default when no details are present.
                com.torvilia.baazar2.viewModel.BindingAdapters.injectDouble(this.txtTransferGoldAmount, txtTransferGoldAmount.getResources().getString(R.string.transfer_gold_amount), viewModelTransferDetailsModelAmount);
        }
        if ((dirtyFlags & 0x200001L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblSenderName, lblSenderName.getResources().getString(R.string.sender_name), viewModelLblSenderNameStringJavaLangString);
        }
        if ((dirtyFlags & 0x240001L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblTrackingCode, lblTrackingCode.getResources().getString(R.string.transfer_tracking_code), viewModelTransferResultModelTrackingCode);
                // Both values come from the TransferResultModel group, so either one changing
                // rewrites both labels.
                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblTransferDate, lblTransferDate.getResources().getString(R.string.transfer_time), viewModelTransferResultModelTransferDate);
        }
        // geramAmount feeds both the result label and the editable txtGeramAmount. Text typed into
        // the field reaches lblTransferGoldAmount once the view model notifies the property.
        if ((dirtyFlags & 0x200021L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblTransferGoldAmount, lblTransferGoldAmount.getResources().getString(R.string.transfer_gold_amount), viewModelGeramAmount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGeramAmount, viewModelGeramAmount);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.lblTransferGoldEqualRial, lblTransferGoldEqualRial.getResources().getString(R.string.transfer_gold_equal), viewModelTransferSuccessfulGoldRialEqual);
        }
        // One wage value fills two views with different format strings: wage_sentence on lblWage
        // and transfer_gold_wage on txtWage.
        if ((dirtyFlags & 0x200081L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.injectDouble(this.lblWage, lblWage.getResources().getString(R.string.wage_sentence), viewModelWage);
                com.torvilia.baazar2.viewModel.BindingAdapters.injectDouble(this.txtWage, txtWage.getResources().getString(R.string.transfer_gold_wage), viewModelWage);
        }
        if ((dirtyFlags & 0x200005L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.scrollView, viewModelNotBusy);
                com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.layoutLoading, viewModelIsBusy);
        }
        // layoutConfirm, layoutTransfer and layoutSuccessful each have their own visibility flag
        // and bit, so the view model controls which of them show.
        if ((dirtyFlags & 0x201001L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.layoutConfirm, viewModelLayoutTransferConfirmVisibility);
        }
        if ((dirtyFlags & 0x204001L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.txtGoldEqualRial, txtGoldEqualRial.getResources().getString(R.string.transfer_gold_equal), viewModelTransferGoldRialEqual);
        }
        // Password text is set first and then passed to bindEditText, in that order on each pass
        // where bit 0x10000, 0x1 or 0x200000 is set.
        if ((dirtyFlags & 0x210001L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPassword);
                com.torvilia.baazar2.viewModel.BindingAdapters.bindEditText(this.edtPassword, viewModelPassword);
        }
        if ((dirtyFlags & 0x200009L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.layoutTransfer, viewModelLayoutTransferVisibility);
        }
        if ((dirtyFlags & 0x220001L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.layoutSuccessful, viewModelLayoutTransferSuccessfullVisibility);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.txtPriceOfMoment, txtPriceOfMoment.getResources().getString(R.string.transfer_riali_price_of_that_moment), viewModelRialBaseAmount);
        }
        // txtTransferSentence gets its visibility here and its text in the 0x200301 block below.
        // The two are independent, so its text is refreshed even while the visibility flag is
        // false.
        if ((dirtyFlags & 0x200401L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.txtTransferSentence, viewModelIsTransferMessageVisibility);
        }
        if ((dirtyFlags & 0x200301L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.txtTransferSentence, txtTransferSentence.getResources().getString(R.string.transfer_sentence_equal), viewModelGoldValue, viewModelRialValue);
        }
        if ((dirtyFlags & 0x200801L) != 0) {
                // api target 1

                com.torvilia.baazar2.viewModel.BindingAdapters.stringInject(this.txtGoldCredit, txtGoldCredit.getResources().getString(R.string.your_gold_credit_is), viewModelGoldCreditInString);
        }
        // Writing accountNumber back into txtDestinationBaazarCode closes the two-way loop started
        // by accountNumberTextAttrChanged.
        if ((dirtyFlags & 0x200011L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDestinationBaazarCode, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x200041L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRialAmount, viewModelRialAmountSeperated);
                // txtRialAmount is set plainly first and then passed through stringWithSeperator
                // with the same value.
                com.torvilia.baazar2.viewModel.BindingAdapters.stringWithSeperator(this.txtRialAmount, viewModelRialAmountSeperated);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id each OnClickListener was built with: 1 btnTransfer, 2
        // imgShowPassword, 3 btnConfirm, 4 btnShareText, 5 btnShareImage. mEvents and mViewModel
        // are read at click time, so a click before setEvents does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel viewModel = mViewModel;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.torvilia.baazar2.interfaces.TransferGoldFragmentInterface events = mEvents;

                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {

                    // The view model passed may be null if setViewModel was never called; the
                    // handler must allow for that.
                    events.onContinueBtnClicked(viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events
                com.torvilia.baazar2.interfaces.TransferGoldFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;

                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {

                    // This is the only click that passes no view model. Any showPassword change
                    // the handler makes reaches the icon and input type through bit 0x8000.
                    events.onShowPasswordButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel viewModel = mViewModel;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.torvilia.baazar2.interfaces.TransferGoldFragmentInterface events = mEvents;

                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {

                    // Confirm follows the same rule as continue: no events handler means the click
                    // is ignored.
                    events.onConfirmBtnClicked(viewModel);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.torvilia.baazar2.interfaces.TransferGoldFragmentInterface events = mEvents;
                // viewModel
                com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel viewModel = mViewModel;

                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {

                    // Share text and share image, cases 4 and 5, both hand the current view model
                    // to their handlers.
                    events.onShareTextBtnClicked(viewModel);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel viewModel = mViewModel;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.torvilia.baazar2.interfaces.TransferGoldFragmentInterface events = mEvents;

                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {

                    events.onShareImageBtnClicked(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
