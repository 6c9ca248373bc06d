/*
 * Binds the SMS request layout to its view model and events handler through a bit set of pending
 * changes. Setters and view-model notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. Edits in the phone field flow back to the view model through an inverse
 * listener, and Next clicks reach the events handler. Bits: 0x1 view model replaced, 0x2 events,
 * 0x4 busy, 0x8 full invalidation.
 */
package com.torvilia.baazar2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.generated.callback.OnClickListener;
import com.torvilia.baazar2.interfaces.RequestSMSFragmentInterface;
import com.torvilia.baazar2.viewModel.fragments.RequestSMSFragmentViewModel;

/**
 * Implements OnClickListener.Listener so that button clicks come back into
 * _internalCallbackOnClick with the source id each callback was created with.
 */
public class FragmentRequestSmsBindingImpl extends FragmentRequestSmsBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id instead of by binding tag; each value is the view's slot in
        // the bindings array, so layout_all lands at index 4 and imgBaazar at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_all, 4);
        sViewsWithIds.put(R.id.imgBaazar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    private final android.widget.RelativeLayout boundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.PhoneNumber
            //         is viewModel.setPhoneNumber((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtMobileNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RequestSMSFragmentViewModel viewModel = mViewModel;



            // When no view model is attached, the typed text is dropped rather than stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhoneNumber(((String) callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a six-slot array, indices 0 to 5, which the
     * private constructor casts into typed fields.
     */
    public FragmentRequestSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRequestSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field because only the view model, in slot 0, is observed for changes.
        super(bindingComponent, root, 1
            , (com.torvilia.baazar2.view.BaseButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[1]
            );
        // Clears the tags on the bound views once they are mapped, and setRootTag records this
        // binding on the root view.
        this.btnNext.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.RelativeLayout) bindings[3];
        this.boundView3.setTag(null);
        this.txtMobileNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with 0x8, so the first pass installs the click and text
        // listeners as well as the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone already enables every branch of executeBindings,
                // because each mask there includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whichever variable caused it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 routes to setEvents and 113 to setViewModel. Any other id returns false so a
        // caller can tell the variable does not belong to this layout, and a value of the wrong
        // type fails its cast.
        if (46 == variableId) {
            setEvents((RequestSMSFragmentInterface) variable);
        }
        else if (113 == variableId) {
            setViewModel((RequestSMSFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable RequestSMSFragmentInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x2 is tested by no branch of executeBindings; the handler is read at click
            // time, so a new handler takes effect without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RequestSMSFragmentViewModel ViewModel) {
        // updateRegistration moves the observer in slot 0 onto this view model, so its later
        // notifications arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed; this is separate from the
        // rebind request that follows.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class to schedule a rebind; false means the notification
        // did not concern this layout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RequestSMSFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RequestSMSFragmentViewModel ViewModel, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 14: busy
        else if (fieldId == 14) {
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
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetPhoneNumber = null;
        com.torvilia.baazar2.interfaces.RequestSMSFragmentInterface events = mEvents;
        com.torvilia.baazar2.viewModel.fragments.RequestSMSFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsBusy = false;

        // Mask 0xd is 0x1|0x4|0x8. Example: a busy notification sets 0x4; 0x4 & 0xd is non-zero,
        // so isBusy is read and the overlay visibility updated, while 0x4 & 0x9 is zero, so the
        // phone text is not rewritten.
        if ((dirtyFlags & 0xdL) != 0) {



                if ((dirtyFlags & 0x9L) != 0) {
                    // read viewModel != null ? viewModel.getPhoneNumber() : null
                    viewModelGetPhoneNumber = (viewModel != null) ? viewModel.getPhoneNumber() : null;
                }

                // With no view model, busy stays false and the overlay is driven as not busy.
                if (viewModel != null) {
                    // read viewModel.isBusy()
                    viewModelIsBusy = viewModel.isBusy();
                }
        }
        // Listeners are installed only on a full invalidation, normally once from the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNext.setOnClickListener(mCallback1);
            // The text watcher calls the inverse listener after each edit, which writes the
            // field's text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtMobileNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.boundView3, viewModelIsBusy);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the inverse listener's write-back from looping into another set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobileNumber, viewModelGetPhoneNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        RequestSMSFragmentInterface events = mEvents;



        // mEvents is read when the click happens, not at bind time; with no handler set, the click
        // is ignored.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {


            events.onNextButtonClicked();
        }
    }
}
