/*
 * Binds the splash screen's views to a SplashActivityViewModel and a SplashActivityInterface event
 * handler through Android data binding. The setters and the view model's property-change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads
 * only the view model properties they cover, and updates only the views they cover. Three button
 * clicks share one listener type that carries a source id, and _internalCallbackOnClick turns that
 * id into one of three event calls. All reads and writes of the flag word happen under a lock on
 * this instance.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;

/**
 * Acts as the listener for the three click callbacks, so each button's click comes back to this
 * class with its own source id.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids point to slots 9–11 of the bindings array; those views are looked up by id and
        // get no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBaazar, 9);
        sViewsWithIds.put(R.id.btn_retry, 10);
        sViewsWithIds.put(R.id.progress_bar_optional, 11);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots, 0–11, one for each view mapped from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setViewModel registers the
        // view model in.
        super(bindingComponent, root, 1
            , (com.torvilia.baazar2.view.BaseButton) bindings[7]
            , (com.torvilia.baazar2.view.BaseButton) bindings[4]
            , (com.torvilia.baazar2.view.BaseButton) bindings[5]
            , (com.torvilia.baazar2.view.BaseButton) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torvilia.baazar2.view.BaseTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnDownload.setTag(null);
        this.btnDownloadOptional.setTag(null);
        this.btnRejectOptional.setTag(null);
        this.downloadNewVersionLayout.setTag(null);
        this.layoutAll.setTag(null);
        this.layoutDownloadNewVersionOptional.setTag(null);
        this.lblVersionName.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are the values _internalCallbackOnClick switches on.
        mCallback19 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flag word with 0x40. That bit is in every mask
        // executeBindings tests, so the first pass attaches the listeners and sets every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // events
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.SplashActivityInterface) variable);
        }
        // viewModel
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.activities.SplashActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.SplashActivityInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            // The events bit 0x2 is in none of the view masks, so this rebind changes no view; the
            // click handlers read mEvents when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.activities.SplashActivityViewModel ViewModel) {
        // Registers a listener on the new view model in observable slot 0, so its property changes
        // reach onFieldChange with localFieldId 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.activities.SplashActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.activities.SplashActivityViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // optionalNewVersionLayoutVisibility
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // forceNewVersionLayoutVisibility
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isBusy
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // versionName
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown properties return false and set no flags, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a change made during
            // this pass marks new work for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionName = null;
        boolean viewModelForceNewVersionLayoutVisibility = false;
        boolean viewModelOptionalNewVersionLayoutVisibility = false;
        com.torvilia.baazar2.interfaces.SplashActivityInterface events = mEvents;
        boolean viewModelIsBusy = false;
        boolean viewModelIsNotBusy = false;
        boolean noNewVersionLayoutVisible = false;
        boolean mboundView1Visible = false;
        com.torvilia.baazar2.viewModel.activities.SplashActivityViewModel viewModel = mViewModel;

        // 0x7d covers every input bit except events (0x2).
        if ((dirtyFlags & 0x7dL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.forceNewVersionLayoutVisibility
                            viewModelForceNewVersionLayoutVisibility = viewModel.isForceNewVersionLayoutVisibility();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.versionName
                            viewModelVersionName = viewModel.getVersionName();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isBusy
                            viewModelIsBusy = viewModel.isBusy();
                        }
                }
                if ((dirtyFlags & 0x5dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.optionalNewVersionLayoutVisibility
                            viewModelOptionalNewVersionLayoutVisibility = viewModel.isOptionalNewVersionLayoutVisibility();
                        }
                    // Bits 0x400 and 0x200 exist only in this local copy and record which way the
                    // optional flag went for the steps below.
                    if((dirtyFlags & 0x5dL) != 0) {
                        if(viewModelOptionalNewVersionLayoutVisibility) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.forceNewVersionLayoutVisibility
                    viewModelForceNewVersionLayoutVisibility = viewModel.isForceNewVersionLayoutVisibility();
                }
        }
        if((dirtyFlags & 0x5dL) != 0) {
                // read !(viewModel.optionalNewVersionLayoutVisibility || viewModel.forceNewVersionLayoutVisibility)
                noNewVersionLayoutVisible = !(viewModelOptionalNewVersionLayoutVisibility || viewModelForceNewVersionLayoutVisibility);
            if((dirtyFlags & 0x5dL) != 0) {
                if(noNewVersionLayoutVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The busy state is read only when neither update layout is shown, since only then does it
        // affect the progress bar.
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // read !viewModel.isBusy
                viewModelIsNotBusy = !(viewModelIsBusy);
        }
        if((dirtyFlags & 0x5dL) != 0) {
            // read !(optionalNewVersionLayoutVisibility || forceNewVersionLayoutVisibility) && !isBusy
            mboundView1Visible = ((noNewVersionLayoutVisible) ? (viewModelIsNotBusy) : false);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind, because they never change after
            // construction.
            this.btnDownload.setOnClickListener(mCallback21);
            this.btnDownloadOptional.setOnClickListener(mCallback19);
            this.btnRejectOptional.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.downloadNewVersionLayout, viewModelForceNewVersionLayoutVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.layoutDownloadNewVersionOptional, viewModelOptionalNewVersionLayoutVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblVersionName, viewModelVersionName);
        }
        if ((dirtyFlags & 0x5dL) != 0) {
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView1, mboundView1Visible);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The RelativeLayout is shown exactly when the view model is busy.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView8, viewModelIsBusy);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        com.torvilia.baazar2.interfaces.SplashActivityInterface events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // Events is read once into a local, so a concurrent setEvents cannot null it between the
        // check and the call; a click before any events are set does nothing.
        switch(sourceId) {
            case 3: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    events.onForceDownloadClicked();
                }
                break;
            }
            case 1: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    events.onOptionalDownloadClicked();
                }
                break;
            }
            case 2: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    events.onOptionalRejectClicked();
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
        flag 2 (0x4L): viewModel.optionalNewVersionLayoutVisibility
        flag 3 (0x8L): viewModel.forceNewVersionLayoutVisibility
        flag 4 (0x10L): viewModel.isBusy
        flag 5 (0x20L): viewModel.versionName
        flag 6 (0x40L): null
        flag 7 (0x80L): !(optionalNewVersionLayoutVisibility || forceNewVersionLayoutVisibility) is false
        flag 8 (0x100L): !(optionalNewVersionLayoutVisibility || forceNewVersionLayoutVisibility) is true
        flag 9 (0x200L): optionalNewVersionLayoutVisibility is false
        flag 10 (0x400L): optionalNewVersionLayoutVisibility is true
    flag mapping end*/
}
