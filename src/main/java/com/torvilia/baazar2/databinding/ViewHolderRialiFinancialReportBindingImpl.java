/*
 * Keeps the rial financial report row in step with a FinancialReportViewHolderViewModel through
 * dirty bits. setViewModel and observed property changes set bits under a lock and request a
 * rebind. executeBindings takes and clears them, then rereads and redraws only the affected views.
 * The input bits are view model 0x1, model 0x2, accountingSubjectTitle 0x4 and
 * totalCurrentGoldAmount 0x8, with 0x10 as full rebind. Everything derived from the model, namely
 * the status colors, the icon, the amounts and the date, is computed and written together under
 * mask 0x13.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;

public class ViewHolderRialiFinancialReportBindingImpl extends ViewHolderRialiFinancialReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // gram_layout has only an id, so it goes to slot 8, after the tagged views in slots 0 to
        // 7.
        sViewsWithIds.put(R.id.gram_layout, 8);
    }
    /**
     * Named by their slot in the bindings array; slot 4 holds imgStatus, so there is no
     * mboundView4.
     */
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView1;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView2;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView3;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView5;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView6;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView7;

    public ViewHolderRialiFinancialReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the 9 views of the layout into an array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHolderRialiFinancialReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        this.cardView.setTag(null);
        this.imgStatus.setTag(null);
        this.mboundView1 = (com.torvilia.baazar2.view.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torvilia.baazar2.view.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torvilia.baazar2.view.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.torvilia.baazar2.view.BaseTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.torvilia.baazar2.view.BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.torvilia.baazar2.view.BaseTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with only the full-rebind bit 0x10, which every mask in executeBindings
     * includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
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
     * Only id 113 is accepted and routed to setViewModel; any other id returns false, so the
     * caller knows it does not apply.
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
     * Moves observation to the new view model as local field 0, marks bit 0x1, which every mask
     * contains, notifies this binding's listeners of id 113 and schedules executeBindings. A null
     * view model is accepted and yields the defaults.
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
     * Only local field 0 exists, so any other id returns false and requests no rebind.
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
     * Maps a property id to its dirty bit: 0 marks the whole object, 66 the model, 3 the subject
     * title and 95 the gold amount. Unknown ids return false. For example, id 95 sets 0x8, which
     * only mask 0x19 contains, so just mboundView5 is rewritten.
     */
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.viewholders.FinancialReportViewHolderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 66: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 95: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes arriving during the pass set fresh
     * bits for a later pass.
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
        java.lang.String viewModelAccountingSubjectTitle = null;
        java.lang.String viewModelTotalCurrentGoldAmount = null;
        // String.valueOf(model.rialAmount)
        java.lang.String stringValueOfModelRialAmount = null;
        int modelRialAmount = 0;
        // model.accountingStatus == com.valbeno.common.enums.AccountingStatus.CREDITOR
        boolean modelAccountingStatusViewModelAccountingStatusCreditor = false;
        int modelCurrentRialAmount = 0;
        com.valbeno.common.enums.AccountingStatus modelAccountingStatus = null;
        int mboundView2TextColor = 0;
        int mboundView1TextColor = 0;
        long modelCreatedDate = 0;
        android.graphics.drawable.Drawable imgStatusDrawable = null;

        // 0x1f covers the four input bits plus full rebind.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10 | 0x2 | 0x1; the model feeds the icon, both colors, both amounts and
            // the date, so all of them are derived in this block.
            if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.model
                            model = viewModel.getModel();
                        }


                        // With a null model the date and amounts stay 0 and the status stays null,
                        // so the status test is false and the rial text becomes 0.
                        if (model != null) {
                            // read model.createdDate
                            modelCreatedDate = model.getCreatedDate();
                            // read model.accountingStatus
                            modelAccountingStatus = model.getAccountingStatus();
                            // read model.currentRialAmount
                            modelCurrentRialAmount = model.getCurrentRialAmount();
                            // read model.rialAmount
                            modelRialAmount = model.getRialAmount();
                        }


                        // read model.accountingStatus == com.valbeno.common.enums.AccountingStatus.CREDITOR
                        modelAccountingStatusViewModelAccountingStatusCreditor = ((modelAccountingStatus) == (com.valbeno.common.enums.AccountingStatus.CREDITOR));
                        // read String.valueOf(model.rialAmount)
                        stringValueOfModelRialAmount = java.lang.String.valueOf(modelRialAmount);

                        if ((dirtyFlags & 0x13L) != 0) {
                            if(modelAccountingStatusViewModelAccountingStatusCreditor) {
                                dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        // Colors resolve against each view's own context. A CREDITOR status gives
                        // md_green_500 to mboundView1 and mboundView2 and selects ic_buy; any
                        // other status, including null, gives md_red_500 and ic_sell.
                        mboundView2TextColor =
                                modelAccountingStatusViewModelAccountingStatusCreditor
                                    ? getColorFromResource(this.mboundView2, R.color.md_green_500)
                                    : getColorFromResource(this.mboundView2, R.color.md_red_500);
                        mboundView1TextColor =
                                modelAccountingStatusViewModelAccountingStatusCreditor
                                    ? getColorFromResource(this.mboundView1, R.color.md_green_500)
                                    : getColorFromResource(this.mboundView1, R.color.md_red_500);
                        // read model.accountingStatus == CREDITOR ? ic_buy : ic_sell
                        imgStatusDrawable = getDrawableFromResource(this.imgStatus,
                                modelAccountingStatusViewModelAccountingStatusCreditor ? R.drawable.ic_buy : R.drawable.ic_sell);
            }
            // 0x19 is the gold bit 0x8 with the view model and full-rebind bits; 0x15 below uses
            // the subject-title bit 0x4.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCurrentGoldAmount
                        viewModelTotalCurrentGoldAmount = viewModel.getTotalCurrentGoldAmount();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountingSubjectTitle
                        viewModelAccountingSubjectTitle = viewModel.getAccountingSubjectTitle();
                    }
            }
        }
        // mboundView1 receives only a text color from this binding, while mboundView2 gets both
        // the color and the rial amount text.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStatus, imgStatusDrawable);
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            com.torvilia.baazar2.viewModel.BindingAdapters.stringWithSeperator(this.mboundView2, stringValueOfModelRialAmount);
            // rialSeperator takes the int current rial amount, and longToPersianTime takes the
            // creation time.
            com.torvilia.baazar2.viewModel.BindingAdapters.rialSeperator(this.mboundView6, modelCurrentRialAmount);
            com.torvilia.baazar2.viewModel.BindingAdapters.longToPersianTime(this.mboundView7, modelCreatedDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setText(viewModelAccountingSubjectTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The gold amount string is set as given, without a separator adapter.
            this.mboundView5.setText(viewModelTotalCurrentGoldAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.model
        flag 2 (0x4L): viewModel.accountingSubjectTitle
        flag 3 (0x8L): viewModel.totalCurrentGoldAmount
        flag 4 (0x10L): full rebind
        flags 5-10 (0x20L-0x400L): model.accountingStatus == CREDITOR branches for the text colors and the status icon
    flag mapping end*/
}
