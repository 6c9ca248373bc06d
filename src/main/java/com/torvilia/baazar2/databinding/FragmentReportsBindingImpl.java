/*
 * Binds a reports menu screen of nine linear layouts. Seven rows forward taps to a
 * ReportsFragmentInterface, and one row's visibility follows the view model's busy property.
 * Setters and view-model change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and applies only the
 * view updates the bits select. Click listeners are built once in the constructor and attached on
 * the first full pass. Each one reports back through _internalCallbackOnClick with a source id,
 * which reads the events object that is current at tap time.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilia.baazar2.generated.callback.OnClickListener;

public class FragmentReportsBindingImpl extends FragmentReportsBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings fills the array only from views carrying binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback45;
    /**
     * Each callback carries a source id from 1 to 7, and that id, not the number in the field
     * name, picks the branch in _internalCallbackOnClick. For example, mCallback40 carries id 1
     * and mCallback46 carries id 7.
     */
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback40;

    /**
     * mapBindings walks the inflated tree and returns a 9-slot array indexed by each view's
     * binding tag; the private constructor casts each slot to its view type.
     */
    public FragmentReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, slot 0, which setViewModel fills with the view
        // model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once mapBindings has used it to place the view in the
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 6);
        mCallback46 = new OnClickListener(this, 7);
        mCallback43 = new OnClickListener(this, 4);
        mCallback44 = new OnClickListener(this, 5);
        mCallback41 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 1);
        // The listeners must exist before this call, because the pass it schedules attaches them
        // to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x8 lies inside both masks that
                // executeBindings tests (0xd and 0x8), so this single bit re-reads busy and
                // reattaches every listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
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
            // A value of the wrong type fails this cast with ClassCastException instead of being
            // ignored.
            setEvents((com.torvilia.baazar2.interfaces.ReportsFragmentInterface) variable);
        }
        // 113: viewModel
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.ReportsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.ReportsFragmentInterface Events) {
        // Bit 0x2 falls outside both masks in executeBindings (0x2 & 0xd == 0), so a new events
        // object changes no view; taps pick it up because the click handler reads mEvents each
        // time.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.ReportsFragmentViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so that model's property changes
        // arrive in onFieldChange with localFieldId 0.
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
        // Only slot 0 is registered; any other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.ReportsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.ReportsFragmentViewModel ViewModel, int fieldId) {
        // 0: whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 14: viewModel.busy
        else if (fieldId == 14) {
            // Returning true makes the base class schedule a rebind; property ids other than 0 and
            // 14 return false and change nothing.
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
        // Reading and clearing in one locked step means a change marked during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilia.baazar2.interfaces.ReportsFragmentInterface events = mEvents;
        com.torvilia.baazar2.viewModel.fragments.ReportsFragmentViewModel viewModel = mViewModel;
        boolean viewModelBusy = false;

        // 0xd is 0x1 | 0x4 | 0x8: a new view model, a busy change, or a full refresh. For example,
        // a busy change sets 0x4, and 0x4 & 0xd = 0x4, so busy is re-read; an events change sets
        // 0x2, and 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.busy
                    viewModelBusy = false;
                // With no view model, busy stays false and mboundView8 is bound as not busy.
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.isBusy();
                }
        }
        // Listeners never change, so they are attached only on the full-refresh bit; mboundView0
        // and mboundView8 get none.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback41);
            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback44);
            this.mboundView6.setOnClickListener(mCallback45);
            this.mboundView7.setOnClickListener(mCallback46);
        }
        // Uses the same mask as the read above, so mboundView8 is written only when busy was just
        // re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView8, viewModelBusy);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvilia.baazar2.interfaces.ReportsFragmentInterface events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;



        // A null events object turns every tap into a no-op.
        eventsJavaLangObjectNull = (events) != (null);
        // Ids map to rows as set up in the constructor and executeBindings: 1 is mboundView1
        // (buy), 2 is mboundView2 (sell), 3 is mboundView3 (Riali), 4 is mboundView4 (settlement),
        // 5 is mboundView5 (receive), 6 is mboundView6 (transfer), and 7 is mboundView7 (buy by
        // credit). An unknown id matches no case and does nothing.
        switch(sourceId) {
            case 6: {
                // events != null
                if (eventsJavaLangObjectNull) {

                    events.onTransferGoldReportClicked();
                }
                break;
            }
            case 7: {
                // events != null
                if (eventsJavaLangObjectNull) {

                    events.onBuyByCreditGoldReportClicked();
                }
                break;
            }
            case 4: {
                // events != null
                if (eventsJavaLangObjectNull) {

                    events.onRequestSettlementReportClicked();
                }
                break;
            }
            case 5: {
                // events != null
                if (eventsJavaLangObjectNull) {

                    events.onRecieveGoldReportClicked();
                }
                break;
            }
            case 2: {
                // events != null
                if (eventsJavaLangObjectNull) {

                    events.onSellGoldReportClicked();
                }
                break;
            }
            case 3: {
                // events != null
                if (eventsJavaLangObjectNull) {

                    events.onRialiReportClicked();
                }
                break;
            }
            case 1: {
                // events != null
                if (eventsJavaLangObjectNull) {

                    events.onBuyGoldReportClicked();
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
        flag 2 (0x4L): viewModel.busy
        flag 3 (0x8L): null
    flag mapping end*/
}
