/*
 * Binds a `SettlementReportViewHolderViewModel` to the settlement-report row. It fills nine text
 * views from the model's amount, bank number, description, close and created dates, and status
 * string. `setViewModel` and observable change callbacks set bits in `mDirtyFlags` and request a
 * rebind. `executeBindings` later reads and clears those bits, and only updates the group of views
 * whose inputs changed. Bit 0x8 is set by `invalidateAll`, so a full invalidation refreshes every
 * view.
 */
package com.torvilia.baazar2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;

public class ViewHolderSettlementReportBindingImpl extends ViewHolderSettlementReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two id'd but unbound views to binding slots 10 and 11, after the ten tagged slots 0
     * to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gram_layout, 10);
        sViewsWithIds.put(R.id.img_status, 11);
    }
    // views
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView1;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView2;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView3;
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

    public ViewHolderSettlementReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover indices 0 to 11: the card root, nine tagged text views and the two
        // id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewHolderSettlementReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single registration slot 0 that `setViewModel`
        // uses for the view model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the tag that `mapBindings` read to find each view, so the view tags no longer
        // hold binding markers.
        this.cardView.setTag(null);
        this.mboundView1 = (com.torvilia.baazar2.view.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torvilia.baazar2.view.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torvilia.baazar2.view.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Records this binding on the root view so a later `bind` on that view returns it.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with exactly
        // 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other bits; 0x8 alone still matches both the
                // 0xb and 0xd masks in `executeBindings`.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is handled; any other id leaves the binding untouched and returns
        // false so the caller knows it was ignored.
        if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.viewholders.SettlementReportViewHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.viewholders.SettlementReportViewHolderViewModel ViewModel) {
        // Moves the change listener at local slot 0 to the new object. Later property changes on
        // it then come through `onFieldChange`, and null simply drops the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside both masks, so a new view model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; changes from any other slot report false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.viewholders.SettlementReportViewHolderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.viewholders.SettlementReportViewHolderViewModel ViewModel, int fieldId) {
        // Field id 0 sets the whole-view-model bit, so both view groups refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock. Any change arriving while bindings run
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusStringViewModelStatusStrin = null;
        int modelAmount = 0;
        long modelCloseDate = 0;
        com.torvilia.baazar2.viewModel.viewholders.SettlementReportViewHolderViewModel ViewModel = mViewModel;
        java.lang.String modelBankShabaNumber = null;
        java.lang.String modelDescription = null;
        long modelCreatedDate = 0;
        com.valbeno.common.network.response.ShopSettlementModel model = null;
        java.lang.String modelAmountInString = null;
        boolean booleanViewModelStatusString = false;
        boolean booleanModelDescription = false;
        boolean getModelCloseDateLong0ModelCloseDate0L = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb is view model, model or full invalidation. For example, dirty 0x4 gives 0x4
            // & 0xb = 0, so this block is skipped.
            if ((dirtyFlags & 0xbL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.model
                    model = ViewModel.getModel();
                }
                // With a null view model or model, the locals keep their defaults. The amount then
                // shows "0", the description and close-date views are hidden because the
                // description is null and closeDate 0 is not greater than 0, and the created time
                // is formatted from 0.
                if (model != null) {
                    // read ViewModel.model.bankShabaNumber
                    modelBankShabaNumber = model.getBankShabaNumber();
                    // read ViewModel.model.amount
                    modelAmount = model.getAmount();
                    // read ViewModel.model.createdDate
                    modelCreatedDate = model.getCreatedDate();
                    // read ViewModel.model.description
                    modelDescription = model.getDescription();
                    // read ViewModel.model.closeDate
                    modelCloseDate = model.getCloseDate();
                }
                // read String.valueOf(model.amount)
                modelAmountInString = java.lang.String.valueOf(modelAmount);
                // read model.description != null
                booleanModelDescription = (modelDescription) != (null);
                // read model.closeDate > 0
                getModelCloseDateLong0ModelCloseDate0L = (modelCloseDate) > (0L);
            }
            // Mask 0xd is view model, status string or full invalidation. Dirty 0x2 gives 0x2 &
            // 0xd = 0, so a model-only change leaves the status views alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.statusString
                    statusStringViewModelStatusStrin = ViewModel.getStatusString();
                }
                // read ViewModel.statusString != null
                booleanViewModelStatusString = (statusStringViewModelStatusStrin) != (null);
            }
        }

        // Uses the same mask as the read block above, so these views are written only when their
        // values were just recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.stringWithSeperator(this.mboundView1, modelAmountInString);
            this.mboundView2.setText(modelBankShabaNumber);
            // `mboundView4` and `mboundView7` share one visibility flag, so the description text
            // and its companion view appear and disappear together.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView4, booleanModelDescription);
            this.mboundView4.setText(modelDescription);
            com.torvilia.baazar2.viewModel.BindingAdapters.longToPersianDate(this.mboundView5, modelCloseDate);
            // A close date of 0 or less hides both `mboundView5` and `mboundView8`, while
            // `longToPersianDate` is still called with that value.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView5, getModelCloseDateLong0ModelCloseDate0L);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView7, booleanModelDescription);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView8, getModelCloseDateLong0ModelCloseDate0L);
            // The created date is rendered through `longToPersianTime` and has no visibility
            // condition.
            com.torvilia.baazar2.viewModel.BindingAdapters.longToPersianTime(this.mboundView9, modelCreatedDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // `mboundView3` and `mboundView6` are shown only when the status string is non-null.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView3, booleanViewModelStatusString);
            this.mboundView3.setText(statusStringViewModelStatusStrin);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView6, booleanViewModelStatusString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.model
        flag 2 (0x4L): viewModel.statusString
        flag 3 (0x8L): null
    flag mapping end*/
}
