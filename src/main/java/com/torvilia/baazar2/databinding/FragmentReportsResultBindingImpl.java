/*
 * Binds the report results layout to a ReportResultsFragmentViewModel and a
 * ReportsResultFragmentInterface. The model drives the visibility of a message area, the list
 * container, a progress view, a date-range clear button, the summary block and its gold and rial
 * totals, the average value, and a busy view. It also supplies the texts for the date range and
 * those sums. Each observed model property owns one dirty bit, set in onChangeViewModel.
 * executeBindings takes and clears the bits under the lock and re-reads a property only when its
 * own bit, the view-model bit 0x1 or the full-refresh bit 0x4000 is set. It then writes only the
 * matching views. Two click listeners route through _internalCallbackOnClick to the events object
 * read at tap time.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.generated.callback.OnClickListener;

public class FragmentReportsResultBindingImpl extends FragmentReportsResultBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // result_rv and filter_layout carry ids but no binding tags, so mapBindings finds them by
        // id and stores them at slots 15 and 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_rv, 15);
        sViewsWithIds.put(R.id.filter_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView10;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView11;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView7;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView8;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentReportsResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: tags 0 to 14 plus the two id-only views at 15 and 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReportsResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 16 becomes filterLayout, 14 layoutMessage, 15 resultRv and 6 summeryLayout; the
        // other slots become the private fields below.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Only tagged views have their tag cleared, which is why filterLayout and resultRv, found
        // by id, are skipped.
        this.layoutMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.torvilia.baazar2.view.BaseTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.torvilia.baazar2.view.BaseTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.torvilia.baazar2.view.BaseTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.torvilia.baazar2.view.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.torvilia.baazar2.view.BaseTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.torvilia.baazar2.view.BaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.torvilia.baazar2.view.BaseTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.summeryLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The first pass needs 0x4000, since only that bit attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4000, so this one bit re-reads all
                // twelve properties, rebinds every view and reattaches both listeners.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46: events
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.ReportsResultFragmentInterface) variable);
        }
        // 113: viewModel
        else if (113 == variableId) {
            // A value of the wrong type throws ClassCastException rather than returning false.
            setViewModel((com.torvilia.baazar2.viewModel.fragments.ReportResultsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.ReportsResultFragmentInterface Events) {
        // Bit 0x2 is outside 0x7ffd and every later mask, so no view is rebound; taps see the new
        // object because the click handler reads mEvents directly.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.ReportResultsFragmentViewModel ViewModel) {
        // Observation in slot 0 moves to the new model, so its property notifications reach
        // onFieldChange with localFieldId 0.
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
        // Slot 0 is the only registered slot; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.ReportResultsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.ReportResultsFragmentViewModel ViewModel, int fieldId) {
        // 0: whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.recyclerVisibility
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.loadMoreProgressVisibility
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.filterDateRange
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.layoutSummeryVisibility
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.totalGoldVisibility
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // viewModel.totalGoldSum
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // viewModel.averageGoldValVisibility
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewModel.averageGoldVal
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // viewModel.totalRialVisibility
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // viewModel.totalRialSum
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // viewModel.busy
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // viewModel.layoutMessageVisibility
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Unrecognised property ids return false, so the change triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock; bits marked while this pass runs
        // stay set and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model is null, so the views are bound with null
        // text, zero sums and false flags.
        java.lang.String viewModelFilterDateRange = null;
        com.torvilia.baazar2.interfaces.ReportsResultFragmentInterface events = mEvents;
        java.lang.Double viewModelTotalGoldSum = null;
        long viewModelAverageGoldVal = 0;
        boolean viewModelTotalGoldVisibility = false;
        boolean viewModelFilterDateRangeNotEmpty = false;
        com.torvilia.baazar2.viewModel.fragments.ReportResultsFragmentViewModel viewModel = mViewModel;
        long viewModelTotalRialSum = 0;
        boolean viewModelLayoutMessageVisibility = false;
        boolean viewModelRecyclerVisibility = false;
        boolean viewModelLoadMoreProgressVisibility = false;
        boolean viewModelBusy = false;
        boolean viewModelLayoutSummeryVisibility = false;
        boolean viewModelAverageGoldValVisibility = false;
        boolean viewModelTotalRialVisibility = false;

        // 0x7ffd is every bit except 0x2, so a pass caused only by setEvents reads nothing.
        if ((dirtyFlags & 0x7ffdL) != 0) {


            // Each mask is the property's bit plus 0x1 and 0x4000. For example, a busy change sets
            // 0x1000: 0x1000 & 0x5001 is nonzero, so busy is re-read, while 0x1000 & 0x6001 is
            // zero, so layoutMessageVisibility is left alone.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutMessageVisibility
                    viewModelLayoutMessageVisibility = viewModel.isLayoutMessageVisibility();
                }
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.averageGoldVal
                    viewModelAverageGoldVal = viewModel.getAverageGoldVal();
                }
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalGoldSum
                    viewModelTotalGoldSum = viewModel.getTotalGoldSum();
                }
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutSummeryVisibility
                    viewModelLayoutSummeryVisibility = viewModel.isLayoutSummeryVisibility();
                }
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalGoldVisibility
                    viewModelTotalGoldVisibility = viewModel.isTotalGoldVisibility();
                }
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalRialSum
                    viewModelTotalRialSum = viewModel.getTotalRialSum();
                }
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.isBusy();
                }
            }
            if ((dirtyFlags & 0x4009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMoreProgressVisibility
                    viewModelLoadMoreProgressVisibility = viewModel.isLoadMoreProgressVisibility();
                }
            }
            // Both null and an empty string give length 0 and therefore false, while a
            // one-character range gives 1 > 0 and true; mboundView4 still receives the raw value,
            // null included.
            if ((dirtyFlags & 0x4011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterDateRange
                    viewModelFilterDateRange = viewModel.getFilterDateRange();
                }
                // the clear button shows only while a date range is set
                viewModelFilterDateRangeNotEmpty = ((viewModelFilterDateRange != null) ? viewModelFilterDateRange.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.averageGoldValVisibility
                    viewModelAverageGoldValVisibility = viewModel.isAverageGoldValVisibility();
                }
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalRialVisibility
                    viewModelTotalRialVisibility = viewModel.isTotalRialVisibility();
                }
            }
            if ((dirtyFlags & 0x4005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.recyclerVisibility
                    viewModelRecyclerVisibility = viewModel.isRecyclerVisibility();
                }
            }
        }

        // The write masks repeat the read masks, so each view is written only when its value was
        // just re-read in this pass.
        if ((dirtyFlags & 0x6001L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.layoutMessage, viewModelLayoutMessageVisibility);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView1, viewModelRecyclerVisibility);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            // One flag drives two views; mboundView9 also gets the average as text further down.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView10, viewModelAverageGoldValVisibility);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView9, viewModelAverageGoldValVisibility);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            // mboundView11 gets both this visibility and the rial sum text below, while
            // mboundView12 only gets its visibility.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView11, viewModelTotalRialVisibility);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView12, viewModelTotalRialVisibility);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            // The rial sum is a primitive long, so a null view model binds 0 rather than null.
            com.torvilia.baazar2.viewModel.BindingAdapters.stringWithSeperator(this.mboundView11, viewModelTotalRialSum);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView13, viewModelBusy);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView2, viewModelLoadMoreProgressVisibility);
        }
        // Listeners are attached only on a full refresh, because they are final and never change.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            // The clear button mboundView3, which sends click id 1, is shown according to whether
            // the range text is non-empty.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView3, viewModelFilterDateRangeNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFilterDateRange);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView7, viewModelTotalGoldVisibility);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView8, viewModelTotalGoldVisibility);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            // totalGoldSum is a boxed Double, so with no view model, or a null from the getter,
            // BindingAdapters.text receives null.
            com.torvilia.baazar2.viewModel.BindingAdapters.text(this.mboundView7, viewModelTotalGoldSum);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.stringWithSeperator(this.mboundView9, viewModelAverageGoldVal);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            // summeryLayout is slot 6 and is controlled only by layoutSummeryVisibility,
            // independent of the per-total visibility flags.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.summeryLayout, viewModelLayoutSummeryVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mboundView3 and calls onFilterClearClicked; id 2 comes from mboundView5
        // and calls onFilterClicked. Each case reads mEvents once, so a null events object makes
        // the tap a no-op, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torvilia.baazar2.interfaces.ReportsResultFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onFilterClearClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torvilia.baazar2.interfaces.ReportsResultFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onFilterClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): events
        flag 2 (0x4L): viewModel.recyclerVisibility
        flag 3 (0x8L): viewModel.loadMoreProgressVisibility
        flag 4 (0x10L): viewModel.filterDateRange
        flag 5 (0x20L): viewModel.layoutSummeryVisibility
        flag 6 (0x40L): viewModel.totalGoldVisibility
        flag 7 (0x80L): viewModel.totalGoldSum
        flag 8 (0x100L): viewModel.averageGoldValVisibility
        flag 9 (0x200L): viewModel.averageGoldVal
        flag 10 (0x400L): viewModel.totalRialVisibility
        flag 11 (0x800L): viewModel.totalRialSum
        flag 12 (0x1000L): viewModel.busy
        flag 13 (0x2000L): viewModel.layoutMessageVisibility
        flag 14 (0x4000L): null
    flag mapping end*/
}
