/*
 * Binds a report-filter dialog layout to a ReportFilterDialogViewModel and to a
 * ReportFilterDialogInterface event sink. Setters and view-model property notifications only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock. It then rereads only the getters whose own bit, the whole-view-model bit 0x1 or
 * the initial-pass bit 0x800 is set, and pushes the values into texts and visibilities. Clicks on
 * four views reach one dispatcher, _internalCallbackOnClick, through listeners tagged with source
 * ids 1 to 4, and it forwards each click to the event sink held at that moment.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;

/**
 * Acts as the Listener for its own click callbacks, so every wired view routes into
 * _internalCallbackOnClick with the id fixed at construction.
 */
public class DialogReportsFilterBindingImpl extends DialogReportsFilterBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag; the close image has no bound
     * expression and lands in slot 9, which the constructor passes on as the ImageView argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 9);
    }

    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * The two date views are private to this class and are bound both for text (startDate,
     * endDate) and for clicks that go to the matching picker handler.
     */
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView startDateView;
    @NonNull
    private final com.torvilia.baazar2.view.BaseTextView endDateView;
    @NonNull
    private final android.widget.LinearLayout layoutSubmitCancel;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each callback is built once in the constructor and attached only on the initial pass; their
     * source ids are mCallback2 = 1, mCallback3 = 2, mCallback5 = 3 and mCallback4 = 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // OnDirtyFlagSet
    private long mDirtyFlags = -1L;

    public DialogReportsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 10 slots, 0 to 9: the tagged views plus the id-based close
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogReportsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local-field count because only the view model, local field 0, is
        // observed; the cast slots become the buttons, close image and labels the base class
        // exposes.
        super(bindingComponent, root, 1
                , (com.torvilia.baazar2.view.BaseButton) bindings[7]
                , (com.torvilia.baazar2.view.BaseButton) bindings[3]
                , (com.torvilia.baazar2.view.BaseButton) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[2]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[1]
        );
        // Clears the lookup tags on each captured view; from here on the views are reached through
        // fields.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.btnSubmit.setTag(null);
        this.lblMessage.setTag(null);
        this.lblTitle.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.startDateView = (com.torvilia.baazar2.view.BaseTextView) bindings[4];
        this.startDateView.setTag(null);
        this.endDateView = (com.torvilia.baazar2.view.BaseTextView) bindings[5];
        this.endDateView.setTag(null);
        this.layoutSubmitCancel = (android.widget.LinearLayout) bindings[6];
        this.layoutSubmitCancel.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 3);
        // Source ids pair with the cases in _internalCallbackOnClick: 1 start date, 2 end date, 3
        // cancel, 4 submit.
        mCallback2 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 4);
        // Replaces the -1 start value with only the initial-pass bit, so the first executeBindings
        // attaches the listeners and reads every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 lies in every mask tested in executeBindings, so a full invalidation rereads
            // all view-model values and reattaches the click listeners, without setting the events
            // bit 0x2.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the events-only bit 0x2, even though no view update
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 46 (events) and 113 (view model) leave the binding unchanged and return
        // false.
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.ReportFilterDialogInterface) variable);
        } else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.dialog.ReportFilterDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.ReportFilterDialogInterface Events) {
        // The event sink is read only at click time, so the bit set below selects no view update;
        // it still marks the binding as pending.
        this.mEvents = Events;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.dialog.ReportFilterDialogViewModel ViewModel) {
        // A null view model makes executeBindings fall back to null texts and false visibilities.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.torvilia.baazar2.viewModel.dialog.ReportFilterDialogViewModel) object, fieldId);
        }
        return false;
    }

    // Maps a changed view model property id to its dirty flag (see the flag mapping below)
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.dialog.ReportFilterDialogViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1, which every read mask contains, so all nine values are reread; each
        // other listed id sets one bit, e.g. 94 sets 0x4, which only the title mask 0x805
        // contains. Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any bit raised by another thread
        // during this pass for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are pushed only under the same mask the value is read under, so a view
        // gets its default only when the view model is null.
        java.lang.String viewModelContent = null;
        java.lang.String viewModelBtnCancelTitle = null;
        java.lang.String viewModelBtnOkTitle = null;
        java.lang.String viewModelBtnSubmitTitle = null;
        boolean viewModelOkButtonVisibility = false;
        java.lang.String viewModelStartDate = null;
        boolean viewModelLayoutSubmitCancelVisibility = false;
        java.lang.String viewModelEndDate = null;
        com.torvilia.baazar2.interfaces.ReportFilterDialogInterface events = mEvents;
        java.lang.String viewModelTitle = null;
        com.torvilia.baazar2.viewModel.dialog.ReportFilterDialogViewModel viewModel = mViewModel;

        // 0xffd is every bit except 0x2, so a change to events alone skips all view-model reads.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Each mask is 0x800 | 0x1 | the property's own bit; e.g. a content notification
            // leaves dirtyFlags = 0x8, and 0x8 & 0x809 = 0x8 rereads content while 0x8 & 0x805 = 0
            // leaves the title alone.
            if ((dirtyFlags & 0x809L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnCancelTitle
                        viewModelBtnCancelTitle = viewModel.getBtnCancelTitle();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnOkTitle
                        viewModelBtnOkTitle = viewModel.getBtnOkTitle();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnSubmitTitle
                        viewModelBtnSubmitTitle = viewModel.getBtnSubmitTitle();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.okButtonVisibility
                        viewModelOkButtonVisibility = viewModel.isOkButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutSubmitCancelVisibility
                        viewModelLayoutSubmitCancelVisibility = viewModel.isLayoutSubmitCancelVisibility();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endDate
                        viewModelEndDate = viewModel.getEndDate();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        // Listeners are attached only when 0x800 is set, because they are fixed objects that never
        // need replacing.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnCancel.setOnClickListener(mCallback5);
            this.btnSubmit.setOnClickListener(mCallback4);
            this.startDateView.setOnClickListener(mCallback2);
            this.endDateView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, viewModelBtnCancelTitle);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOk, viewModelBtnOkTitle);
        }
        // With no view model the flag stays false, so setVisibilityByBoolean receives false for
        // btnOk.
        if ((dirtyFlags & 0x821L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.btnOk, viewModelOkButtonVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, viewModelBtnSubmitTitle);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMessage, viewModelContent);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateView, viewModelStartDate);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateView, viewModelEndDate);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.layoutSubmitCancel, viewModelLayoutSubmitCancelVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        com.torvilia.baazar2.interfaces.ReportFilterDialogInterface events = mEvents;



        // sourceId is the id given to each listener in the constructor; an unmatched id does
        // nothing, and with a null event sink every click is ignored.
        switch(sourceId) {
            case 3: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onCancelClicked();
                }
                break;
            }
            case 1: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onStartDatePickerClicked();
                }
                break;
            }
            case 2: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onEndDatePickerClicked();
                }
                break;
            }
            case 4: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onSubmitClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): events
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.btnOkTitle
        flag 5 (0x20L): viewModel.okButtonVisibility
        flag 6 (0x40L): viewModel.startDate
        flag 7 (0x80L): viewModel.endDate
        flag 8 (0x100L): viewModel.layoutSubmitCancelVisibility
        flag 9 (0x200L): viewModel.btnCancelTitle
        flag 10 (0x400L): viewModel.btnSubmitTitle
        flag 11 (0x800L): null
    flag mapping end*/
}
