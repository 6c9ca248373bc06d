/*
 * Keeps the views of the financial report row in step with a FinancialReportViewHolderViewModel
 * through a bit set of dirty flags. setViewModel and property changes observed on the view model,
 * routed through onFieldChange to onChangeViewModel, OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears the flags, reads only the view model
 * values whose bits are set, derives the status icon and the visibility booleans, and writes the
 * matching views. Bit 0x100 forces a full refresh, and the view model bit 0x1 is part of every
 * mask, so setting a new view model redraws every view.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;

public class ViewHolderFinancialReportBindingImpl extends ViewHolderFinancialReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * gram_layout has only an id, so it is placed in slot 12 of the bindings array, after the
     * tagged views in slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gram_layout, 12);
    }
    /**
     * Named by their slot in the bindings array; slot 3 holds imgStatus, so there is no
     * mboundView3.
     */
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView1;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView10;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView11;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView2;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView4;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView5;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView6;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView7;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView8;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView9;

    /**
     * Collects the 13 views of the layout into an array and hands it to the private constructor,
     * which assigns each slot to a field.
     */
    public ViewHolderFinancialReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewHolderFinancialReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags only served to locate each view; the references now live in fields, so the tags
        // are cleared.
        this.cardView.setTag(null);
        this.imgStatus.setTag(null);
        this.mboundView1 = (com.torvilia.baazar2.view.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.torvilia.baazar2.view.BaseTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.torvilia.baazar2.view.BaseTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.torvilia.baazar2.view.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.torvilia.baazar2.view.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.torvilia.baazar2.view.BaseTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.torvilia.baazar2.view.BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.torvilia.baazar2.view.BaseTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.torvilia.baazar2.view.BaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.torvilia.baazar2.view.BaseTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, leaving only the full-rebind bit 0x100; every
     * mask in executeBindings contains it, so all views refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, while executeBindings has not yet consumed a
     * change.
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

    /**
     * Generic entry for callers that set variables by id: id 113 is routed to setViewModel and
     * true is returned; any other id is ignored and false is returned, so the caller knows it does
     * not apply here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.viewholders.FinancialReportViewHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration stops observing any previous view model and observes the new one as local
     * field 0, so its property changes reach onFieldChange. Bit 0x1 then marks every view dirty,
     * notifyPropertyChanged(113) informs this binding's own listeners, and requestRebind schedules
     * executeBindings. A null view model leaves every value at its default on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.viewholders.FinancialReportViewHolderViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is registered, so any other id returns false and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.viewholders.FinancialReportViewHolderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into the dirty bit whose mask rereads that property. It
     * returns true so that a rebind is requested; unknown ids return false and cause no work. For
     * example, id 82 sets 0x4, which only mask 0x105 contains, so only rialValue is reread and
     * only mboundView2 is redrawn.
     */
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.viewholders.FinancialReportViewHolderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Id 0 marks the whole object changed and sets 0x1, the bit present in every mask.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 82: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Id 66 sets 0x8, which lies in both 0x119 and 0x109, so the status icon and the
            // model-backed texts are all refreshed.
            case 66: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Id 55 sets 0x10, covered only by 0x119, so just the icon choice and its by-credit
            // subchoice are recomputed.
            case 55: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 95: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits for a later pass. Every local starts at a default, and a null view model or model
     * therefore yields those defaults in the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilia.baazar2.viewModel.viewholders.FinancialReportViewHolderViewModel viewModel = mViewModel;
        com.valbeno.common.network.response.ShopFinancialModel model = null;
        java.lang.Object viewModelBaazarAmount = null;
        java.lang.String viewModelDestName = null;
        java.lang.Double modelBaazarBaseAmount = null;
        java.lang.String modelDestBaazarCode = null;
        java.lang.String viewModelAccountingStatusTitle = null;
        java.lang.String viewModelTotalCurrentGoldAmount = null;
        boolean modelAccountingStatusViewModelAccountingStatusCreditor = false;
        boolean viewModelDestNameNotNull = false;
        com.valbeno.common.enums.AccountingStatus modelAccountingStatus = null;
        long modelCreatedDate = 0;
        int modelCurrentRialAmount = 0;
        java.lang.String stringValueOfViewModelBaazarAmount = null;
        java.lang.String stringValueOfViewModelRialValue = null;
        int viewModelRialValue = 0;
        java.lang.Boolean viewModelIsByCredit = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelByCredit = false;
        boolean modelDestBaazarCodeNotNull = false;
        android.graphics.drawable.Drawable drawablePairImgStatusImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcBuyImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcCreditBuy = null;
        android.graphics.drawable.Drawable drawablePairImgStatusImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcSellImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcBuy = null;

        // 0x1ff covers bits 0 to 8, the bits set from outside; the higher branch bits are only
        // added inside this method.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 is 0x100 | 0x2 | 0x1: full rebind, the view model itself, or baazarAmount.
            // String.valueOf on a null Object yields the text null, and that text reaches
            // mboundView1 when there is no view model.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baazarAmount
                        viewModelBaazarAmount = viewModel.getBaazarAmount();
                    }


                    // read String.valueOf(viewModel.baazarAmount)
                    stringValueOfViewModelBaazarAmount = java.lang.String.valueOf(viewModelBaazarAmount);
            }
            // 0x105 adds the rialValue bit 0x4; without a view model the int stays 0, so the
            // string passed on is 0.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rialValue
                        viewModelRialValue = viewModel.getRialValue();
                    }


                    // read String.valueOf(viewModel.rialValue)
                    stringValueOfViewModelRialValue = java.lang.String.valueOf(viewModelRialValue);
            }
            // 0x119 joins the model bit 0x8 and the isByCredit bit 0x10 with 0x1 and 0x100; these
            // are the inputs of the status icon, so the model is fetched here for both the icon
            // and the 0x109 texts.
            if ((dirtyFlags & 0x119L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.model
                        model = viewModel.getModel();
                    }


                    // The model texts need only 0x109, so a change to isByCredit alone skips these
                    // getters. With a null model the amounts and the date stay 0 and
                    // destBaazarCode stays null, so false goes to setVisibilityByBoolean for
                    // mboundView5 and mboundView7.
                    if ((dirtyFlags & 0x109L) != 0) {

                            if (model != null) {
                                // read model.baazarBaseAmount
                                modelBaazarBaseAmount = model.getBaazarBaseAmount();
                                // read model.createdDate
                                modelCreatedDate = model.getCreatedDate();
                                // read model.currentRialAmount
                                modelCurrentRialAmount = model.getCurrentRialAmount();
                                // read model.destBaazarCode
                                modelDestBaazarCode = model.getDestBaazarCode();
                            }


                            // read model.destBaazarCode != null
                            modelDestBaazarCodeNotNull = (modelDestBaazarCode) != (null);
                    }


                    // Read outside the 0x109 block because the icon also needs it when only
                    // isByCredit changed; a null model or a null status never equals CREDITOR.
                    if (model != null) {
                        // read model.accountingStatus
                        modelAccountingStatus = model.getAccountingStatus();
                    }


                    modelAccountingStatusViewModelAccountingStatusCreditor =
                            ((modelAccountingStatus)==(com.valbeno.common.enums.AccountingStatus.CREDITOR))
                            ? true
                            : false;

                    // Records the icon branch: 0x400 for CREDITOR, which enables the by-credit
                    // lookup below, otherwise 0x200.
                    if ((dirtyFlags & 0x119L) != 0) {
                            if(modelAccountingStatusViewModelAccountingStatusCreditor) {
                                dirtyFlags |= 0x400L;
                            }
                            else {
                                dirtyFlags |= 0x200L;
                            }
                    }
            }
            // 0x121 is the destName bit 0x20 with the view model and full-rebind bits.
            if ((dirtyFlags & 0x121L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.destName
                        viewModelDestName = viewModel.getDestName();
                    }


            }
            // 0x141 uses the accountingStatusTitle bit 0x40, and 0x181 below uses the
            // totalCurrentGoldAmount bit 0x80.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountingStatusTitle
                        viewModelAccountingStatusTitle = viewModel.getAccountingStatusTitle();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCurrentGoldAmount
                        viewModelTotalCurrentGoldAmount = viewModel.getTotalCurrentGoldAmount();
                    }
            }
            // A null destName passes false to setVisibilityByBoolean for both mboundView4 and
            // mboundView6.
            if ((dirtyFlags & 0x121L) != 0) {


                    // read viewModel.destName != null
                    viewModelDestNameNotNull = (viewModelDestName) != (null);
            }
        }
        // Runs only on the CREDITOR branch. safeUnbox turns a null isByCredit into false, so a
        // missing value selects ic_buy rather than ic_credit_buy.
        if ((dirtyFlags & 0x400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isByCredit
                    viewModelIsByCredit = viewModel.getIsByCredit();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isByCredit)
                androidXDatabindingViewDataBindingSafeUnboxViewModelByCredit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsByCredit);

                if ((dirtyFlags & 0x400L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelByCredit) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if (androidXDatabindingViewDataBindingSafeUnboxViewModelByCredit) {
                        // read R.drawable.ic_credit_buy
                        drawablePairImgStatusImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcBuyImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcCreditBuy = getDrawableFromResource(this.imgStatus, R.drawable.ic_credit_buy);
                }
                else {
                        // read R.drawable.ic_buy
                        drawablePairImgStatusImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcBuyImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcCreditBuy = getDrawableFromResource(this.imgStatus, R.drawable.ic_buy);
                }
        }
        // Final icon: CREDITOR takes the by-credit pick, and any other status takes ic_sell. For
        // example, CREDITOR with isByCredit true gives ic_credit_buy, CREDITOR with isByCredit
        // null gives ic_buy, and a null status gives ic_sell.
        if ((dirtyFlags & 0x119L) != 0) {
                if(modelAccountingStatusViewModelAccountingStatusCreditor) {
                        // read viewModel.isByCredit ? ic_credit_buy : ic_buy
                        drawablePairImgStatusImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcSellImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcBuy = drawablePairImgStatusImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcBuyImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcCreditBuy;
                }
                else {
                        // read R.drawable.ic_sell
                        drawablePairImgStatusImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcSellImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcBuy = getDrawableFromResource(this.imgStatus, R.drawable.ic_sell);
                }
        }
        if ((dirtyFlags & 0x119L) != 0) {

            // Also runs on changes to isByCredit alone, since 0x10 is in 0x119.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStatus, drawablePairImgStatusImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcSellImgStatusAndroidViewViewGetContextGetDrawableRDrawableIcBuy);
        }
        // Each write block reuses the mask of its read block, so a view is touched only when one
        // of its inputs changed.
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView1.setText(stringValueOfViewModelBaazarAmount);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // rialSeperator gets the boxed Double baazarBaseAmount for mboundView10 and the int
            // currentRialAmount for mboundView9, and longToPersianTime gets the creation time for
            // mboundView11.
            com.torvilia.baazar2.viewModel.BindingAdapters.rialSeperator(this.mboundView10, modelBaazarBaseAmount);
            com.torvilia.baazar2.viewModel.BindingAdapters.longToPersianTime(this.mboundView11, modelCreatedDate);
            // mboundView5 shows destBaazarCode and shares its visibility rule with mboundView7.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView5, modelDestBaazarCodeNotNull);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView7, modelDestBaazarCodeNotNull);
            this.mboundView5.setText(modelDestBaazarCode);
            com.torvilia.baazar2.viewModel.BindingAdapters.rialSeperator(this.mboundView9, modelCurrentRialAmount);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.stringWithSeperator(this.mboundView2, stringValueOfViewModelRialValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // mboundView6 takes its visibility from destName here but its text from
            // accountingStatusTitle under 0x141, so the two parts update independently.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView4, viewModelDestNameNotNull);
            this.mboundView4.setText(viewModelDestName);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView6, viewModelDestNameNotNull);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView6.setText(viewModelAccountingStatusTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The gold amount string is set as given, without a separator adapter.
            this.mboundView8.setText(viewModelTotalCurrentGoldAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.baazarAmount
        flag 2 (0x4L): viewModel.rialValue
        flag 3 (0x8L): viewModel.model
        flag 4 (0x10L): viewModel.isByCredit
        flag 5 (0x20L): viewModel.destName
        flag 6 (0x40L): viewModel.accountingStatusTitle
        flag 7 (0x80L): viewModel.totalCurrentGoldAmount
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): model.accountingStatus != CREDITOR
        flag 10 (0x400L): model.accountingStatus == CREDITOR
        flag 11 (0x800L): !viewModel.isByCredit
        flag 12 (0x1000L): viewModel.isByCredit
    flag mapping end*/
}
