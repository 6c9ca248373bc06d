/*
 * Keeps a dialog's card-number, sheba-number and name inputs in sync with an
 * AddCardOrShabasViewModel in both directions, and sends four clicks to an
 * AddCardOrShabasInterface. setViewModel, setEvents and onChangeViewModel each OR one bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views whose bits are set. User edits flow back through six
 * InverseBindingListener fields, each of which reads a text field and calls the matching
 * view-model setter. Clicks arrive at _internalCallbackOnClick with a source id from 1 to 4 that
 * the constructor fixes.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the Listener interface lets each click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class DialogAddCardOrShabasBindingImpl extends DialogAddCardOrShabasBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both of these null, mapBindings fills only the slots of tagged views, with no
        // included layouts and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Name field, whose text is bound both ways to viewModel.name; it lives here because it has no
     * public field in the parent class.
     */
    @NonNull
    private final com.torvilia.baazar2.view.BaseEditText mboundView11;
    /**
     * Container whose visibility follows viewModel.shabaLayoutVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Sheba-number field, bound both ways to viewModel.shebaNumber.
     */
    @NonNull
    private final com.torvilia.baazar2.view.BaseEditText mboundView5;
    /**
     * Container whose visibility follows viewModel.cardLayoutVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source ids are set in the constructor: mCallback23 is 1 (imgClose), mCallback24 is 2
     * (cardInput), mCallback25 is 3 (shabaInput) and mCallback26 is 4 (btnCancel).
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cardPart1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits cardPart1 and copies the field's current text into the view
        // model. If no view model is set yet, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardPart1
            //         is viewModel.setCardPart1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardPart1);
            // localize variables for thread safety
            com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCardPart1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener cardPart2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as cardPart1, from the cardPart2 field to setCardPart2.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardPart2
            //         is viewModel.setCardPart2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardPart2);
            // localize variables for thread safety
            com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCardPart2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener cardPart3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip, from the cardPart3 field to setCardPart3.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardPart3
            //         is viewModel.setCardPart3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardPart3);
            // localize variables for thread safety
            com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCardPart3(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener cardPart4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip, from the cardPart4 field to setCardPart4.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardPart4
            //         is viewModel.setCardPart4((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardPart4);
            // localize variables for thread safety
            com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCardPart4(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip, from the name field (mboundView11) to setName.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip, from the sheba field (mboundView5) to setShebaNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.shebaNumber
            //         is viewModel.setShebaNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setShebaNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns an array of 13 slots, one per bound
     * view position, for the private constructor to cast.
     */
    public DialogAddCardOrShabasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAddCardOrShabasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, local field 0, which setViewModel fills through
        // updateRegistration. Array positions: 12 btnCancel, 2 cardInput, 7 to 10 cardPart1 to
        // cardPart4, 1 imgClose, 3 shabaInput.
        super(bindingComponent, root, 1
            , (com.torvilia.baazar2.view.BaseButton) bindings[12]
            , (android.widget.RadioButton) bindings[2]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[7]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[8]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[9]
            , (com.torvilia.baazar2.view.BaseEditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            );
        // Each bound view's tag is cleared once the view is captured; setRootTag then links the
        // root view to this binding.
        this.btnCancel.setTag(null);
        this.cardInput.setTag(null);
        this.cardPart1.setTag(null);
        this.cardPart2.setTag(null);
        this.cardPart3.setTag(null);
        this.cardPart4.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.torvilia.baazar2.view.BaseEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.torvilia.baazar2.view.BaseEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.shabaInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 2);
        // Setting the full-refresh bit here makes the first executeBindings attach every listener
        // and push every view-model value.
        invalidateAll();
    }

    /**
     * Assigning 0x400 instead of OR-ing it loses nothing, because every mask in executeBindings
     * includes 0x400, so this bit alone refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, that is, when a change has not yet reached the
     * views.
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
     * Only ids 46 and 113 belong to this layout; any other id returns false and the value is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // events
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.AddCardOrShabasInterface) variable);
        }
        // viewModel
        else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but no mask in executeBindings tests 0x2, so a rebind caused only by new
     * events changes no views. The new handler still takes effect, because each click reads
     * mEvents when it happens.
     */
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.AddCardOrShabasInterface Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) moves observation from the old view model to the new one, so its
     * property changes reach onFieldChange. Bit 0x1 is in all eight read masks, so every value is
     * read again; a null view model sets the text fields to null and passes false for both
     * visibilities.
     */
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only registered slot, so any other id returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property to its own dirty bit, so a later rebind touches only that view.
     * fieldId 0 means the whole model changed and sets 0x1, which forces every value to be read
     * again; an unknown fieldId returns false.
     */
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.shabaLayoutVisibility
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.shebaNumber
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.cardLayoutVisibility
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.cardPart1
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.cardPart2
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // viewModel.cardPart3
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // viewModel.cardPart4
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewModel.name
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and reset in one locked step, so a change that arrives during this pass
     * sets fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilia.baazar2.interfaces.AddCardOrShabasInterface Events = mEvents;
        java.lang.String viewModelCardPart3 = null;
        com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel viewModel = mViewModel;
        java.lang.String viewModelCardPart4 = null;
        java.lang.String viewModelShebaNumber = null;
        boolean viewModelShabaLayoutVisibility = false;
        boolean viewModelCardLayoutVisibility = false;
        java.lang.String viewModelCardPart1 = null;
        java.lang.String viewModelCardPart2 = null;
        java.lang.String viewModelName = null;

        // 0x7fd is every bit except 0x2 (events). For example, when only setEvents ran, dirtyFlags
        // is 0x2 and no view-model value is read.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each read mask is the full-refresh bit 0x400 plus the view-model bit 0x1 plus one
            // property bit. For example, 0x421 is 0x400 + 0x20 (cardPart1) + 0x1, so a change to
            // cardPart1 alone (0x20) reads and writes only cardPart1.
            if ((dirtyFlags & 0x411L) != 0) {

                    // A null view model leaves the defaults in place: null text and false
                    // visibility.
                    if (viewModel != null) {
                        // read viewModel.cardLayoutVisibility
                        viewModelCardLayoutVisibility = viewModel.getCardLayoutVisibility();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardPart4
                        viewModelCardPart4 = viewModel.getCardPart4();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardPart1
                        viewModelCardPart1 = viewModel.getCardPart1();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardPart3
                        viewModelCardPart3 = viewModel.getCardPart3();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardPart2
                        viewModelCardPart2 = viewModel.getCardPart2();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shebaNumber
                        viewModelShebaNumber = viewModel.getShebaNumber();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shabaLayoutVisibility
                        viewModelShabaLayoutVisibility = viewModel.getShabaLayoutVisibility();
                    }
            }
        }
        // Click listeners and text watchers are attached only on a full refresh, after the
        // constructor or invalidateAll. Replacing the view model does not attach them again, and
        // none is needed, because the inverse listeners read mViewModel each time they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnCancel.setOnClickListener(mCallback26);
            this.cardInput.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardPart1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardPart1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardPart2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardPart2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardPart3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardPart3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardPart4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardPart4androidTextAttrChanged);
            this.imgClose.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.shabaInput.setOnClickListener(mCallback25);
        }
        // These write masks match the read masks above, so a view is written only in a pass that
        // also read its value.
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardPart1, viewModelCardPart1);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardPart2, viewModelCardPart2);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardPart3, viewModelCardPart3);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardPart4, viewModelCardPart4);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelName);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // BindingAdapters.setVisibilityByBoolean turns the boolean into the container's
            // visibility; when there is no view model it receives false.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView4, viewModelShabaLayoutVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelShebaNumber);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.mboundView6, viewModelCardLayoutVisibility);
        }
    }

    /**
     * Each case reads mEvents at click time, so the handler set most recently receives the call.
     * If no events object is set the click does nothing, and an unknown sourceId falls through
     * without a call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is imgClose.
            case 1: {
                com.torvilia.baazar2.interfaces.AddCardOrShabasInterface Events = mEvents;
                boolean EventsJavaLangObjectNull = false;
                // Events != null
                EventsJavaLangObjectNull = (Events) != (null);
                if (EventsJavaLangObjectNull) {
                    Events.onCloseButtonClicked();
                }
                break;
            }
            // Source 2 is the cardInput radio button.
            case 2: {
                com.torvilia.baazar2.interfaces.AddCardOrShabasInterface Events = mEvents;
                boolean EventsJavaLangObjectNull = false;
                // Events != null
                EventsJavaLangObjectNull = (Events) != (null);
                if (EventsJavaLangObjectNull) {
                    Events.onCardInputSelected();
                }
                break;
            }
            // Source 3 is the shabaInput radio button.
            case 3: {
                com.torvilia.baazar2.interfaces.AddCardOrShabasInterface Events = mEvents;
                boolean EventsJavaLangObjectNull = false;
                // Events != null
                EventsJavaLangObjectNull = (Events) != (null);
                if (EventsJavaLangObjectNull) {
                    Events.onShabaInputSelected();
                }
                break;
            }
            // Source 4 is btnCancel, which here calls onAddCardShebaClicked.
            case 4: {
                com.torvilia.baazar2.interfaces.AddCardOrShabasInterface Events = mEvents;
                boolean EventsJavaLangObjectNull = false;
                // Events != null
                EventsJavaLangObjectNull = (Events) != (null);
                if (EventsJavaLangObjectNull) {
                    Events.onAddCardShebaClicked();
                }
                break;
            }
        }
    }
}
