/*
 * Binds the settings layout to a settings view model and an events handler. Depending on the
 * model's busy flag it shows either the main layout or a second container, it fills and shows or
 * hides a version label, and it forwards taps on the help, about and rules rows to the events
 * handler. Setters and the model's property notifications only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. The click listeners are installed once, on the full-invalidate pass, and they read
 * the current events handler when a tap arrives.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilia.baazar2.R;

/**
 * Implements the click Listener so that the three OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four label view ids to binding slots 6 to 9 so mapBindings finds those views by id;
     * slots 0 to 5 are found through the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbl_help, 6);
        sViewsWithIds.put(R.id.lbl_about, 7);
        sViewsWithIds.put(R.id.lbl_rules, 8);
        sViewsWithIds.put(R.id.lbl_update, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // click listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;

    // State variable
    private long mDirtyFlags = -1;

    /**
     * The slot count of 10 covers indices 0 to 9: six tagged views plus the four labels listed in
     * sViewsWithIds.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, which is only the view model that setViewModel
        // registers in slot 0. Labels 6 to 9 go to the base class, but executeBindings never
        // touches them.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[7]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[6]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[8]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[9]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[4]
            );
        // Clears the tags on the views that mapBindings located through tags; the four labels
        // found by id are left alone.
        this.layoutAbout.setTag(null);
        this.layoutAll.setTag(null);
        this.layoutHelp.setTag(null);
        this.layoutRules.setTag(null);
        this.lblVersion.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback32 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Until this runs, mDirtyFlags still holds its initial -1,
        // so hasPendingBindings reports true from the moment the object is built.
        invalidateAll();
    }

    /**
     * Bit 0x20 is the full-invalidate bit and is part of every mask in executeBindings. Assigning
     * it alone therefore makes the next pass read every model value and install the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work. The read uses the same lock as
        // every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes layout variable ids: 46 goes to setEvents and 113 goes to setViewModel. Any other id
     * changes nothing and returns false. A value of the wrong type for a known id makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.SettingsFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.SettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This sets bit 0x2, but no mask in executeBindings tests that bit, so the requested rebind
     * updates no view. The click handlers pick up the new handler because they read mEvents at tap
     * time.
     */
    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.SettingsFragmentInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the slot-0 observer to the new model before the field is stored, so
     * later property changes of that model reach onFieldChange. Bit 0x1 is in every model mask, so
     * busy, appVersion and appVersionVisibility are all re-read.
     */
    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.SettingsFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, so any other localFieldId returns false and no rebind
     * follows. A true result is what makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.SettingsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into a dirty bit: 0 sets 0x1, 14 sets 0x4, 5 sets
     * 0x8 and 6 sets 0x10. Unknown ids return false. Each property bit belongs to exactly one mask
     * in executeBindings.
     */
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.SettingsFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask combines the full-invalidate bit 0x20, the model-swap bit 0x1 and one property
     * bit. 0x25 (with 0x4) drives the busy visibility, 0x29 (with 0x8) the version text, and 0x31
     * (with 0x10) the version visibility; 0x3d is their union. Example: the model reports id 14,
     * so the flags become 0x4. 0x4 & 0x25 is nonzero while 0x4 & 0x29 and 0x4 & 0x31 are zero, so
     * only busy is re-read and only the two containers change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent model even if a setter runs meanwhile.
        // With a null model the defaults below apply: busy is false, the version is null and the
        // visibility is false.
        com.torvilia.baazar2.interfaces.SettingsFragmentInterface events = mEvents;
        com.torvilia.baazar2.viewModel.fragments.SettingsFragmentViewModel viewModel = mViewModel;
        boolean viewModelAppVersionVisibility = false;
        boolean booleanViewModelBusy = false;
        java.lang.String viewModelAppVersionGetValue = null;
        boolean viewModelBusy = false;

        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersionVisibility
                        viewModelAppVersionVisibility = viewModel.isAppVersionVisibility();
                    }
            }

            // viewModelBusy ends up holding the negation of isBusy, so it is true when the model
            // is null.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        booleanViewModelBusy = viewModel.isBusy();
                    }


                    // read !viewModel.busy
                    viewModelBusy = !booleanViewModelBusy;
            }

            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersionGetValue = viewModel.getAppVersion();
                    }
            }
        }
        // Listeners are set only on the full pass and never need resetting, because each one
        // forwards to _internalCallbackOnClick, which reads mEvents itself. Id 1 goes on help, id
        // 2 on about and id 3 on rules.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutAbout.setOnClickListener(mCallback32);
            this.layoutHelp.setOnClickListener(mCallback31);
            this.layoutRules.setOnClickListener(mCallback33);
        }
        // The two containers always get opposite values: layoutAll receives !busy and mboundView5
        // receives busy.
        if ((dirtyFlags & 0x25L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.layoutAll, viewModelBusy);
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView5, booleanViewModelBusy);
        }
        // lblVersion is bound twice, with its text following bit 0x8 and its visibility following
        // bit 0x10, so either one can change without redoing the other.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblVersion, viewModelAppVersionGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.lblVersion, viewModelAppVersionVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is help, 2 is
        // about and 3 is rules. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events
                com.torvilia.baazar2.interfaces.SettingsFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // mEvents is read once into a local so the null test and the call use the same
                // reference. With no events handler set, the tap is dropped.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.onLayoutHelpClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events
                com.torvilia.baazar2.interfaces.SettingsFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.onLayoutAboutClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // events
                com.torvilia.baazar2.interfaces.SettingsFragmentInterface events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.onLayoutRulesClick();
                }
                break;
            }
        }
    }
}
