/*
 * Connects the answer-security-question layout to AnswerSecurityQuestionFragmentViewModel and to
 * an AnswerSecurityQuestionFragmentInterface sink. The question and busy state flow one way into
 * txtNewPassword and innerLayout. The answer is two-way: executeBindings writes it into
 * txtRePassword, and a text watcher installed on the first pass sends each edit back through
 * setAnswer. Setters and property notifications only set bits in mDirtyFlags, which
 * executeBindings consumes. The single click listener on btnLogin forwards to onOkButtonClicked.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;

public class FragmentAnswerSecurityQuestionBindingImpl extends FragmentAnswerSecurityQuestionBinding implements com.torvilia.baazar2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * layout_all and imgBaazar have no bound expressions and are found by id, in slots 5 and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_all, 5);
        sViewsWithIds.put(R.id.imgBaazar, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Its visibility follows viewModel.busy.
     */
    @NonNull
    private final android.widget.RelativeLayout innerLayout;
    // click callback
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rePasswordChangedListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in txtRePassword once executeBindings installs it, and copies
        // the current text into the view model; with no view model set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.answer
            //         is viewModel.setAnswer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtRePassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvilia.baazar2.viewModel.fragments.AnswerSecurityQuestionFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // OnDirtyFlagSet
    private long mDirtyFlags = -1L;

    public FragmentAnswerSecurityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into 7 slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAnswerSecurityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local-field count 1 because only the view model is observed; slot 0 (root) and slot 4
        // (innerLayout) stay private to this class.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (com.torvilia.baazar2.view.BaseTextView) bindings[1]
                , (com.torvilia.baazar2.view.BaseEditText) bindings[2]
        );
        this.btnLogin.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[4];
        this.innerLayout.setTag(null);
        this.txtNewPassword.setTag(null);
        this.txtRePassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvilia.baazar2.generated.callback.OnClickListener(this, 1);
        // Sets only the initial bit 0x20, so the first pass installs the click listener and text
        // watcher and reads all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask of executeBindings, so it forces a complete refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setEvents((com.torvilia.baazar2.interfaces.AnswerSecurityQuestionFragmentInterface) variable);
        } else if (113 == variableId) {
            setViewModel((com.torvilia.baazar2.viewModel.fragments.AnswerSecurityQuestionFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.torvilia.baazar2.interfaces.AnswerSecurityQuestionFragmentInterface Events) {
        this.mEvents = Events;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.AnswerSecurityQuestionFragmentViewModel ViewModel) {
        // Observes the new view model as local field 0, so its notifications reach onFieldChange.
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
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.torvilia.baazar2.viewModel.fragments.AnswerSecurityQuestionFragmentViewModel) object, fieldId);
        }
        return false;
    }

    // Maps a changed view model property id to its dirty flag (see the flag mapping below)
    private boolean onChangeViewModel(com.torvilia.baazar2.viewModel.fragments.AnswerSecurityQuestionFragmentViewModel ViewModel, int fieldId) {
        // Id 0 sets 0x1, which forces all three reads; 74 maps to question (0x4), 4 to answer
        // (0x8), 14 to busy (0x10). E.g. an answer notification sets 0x8: 0x8 & 0x29 is nonzero
        // while 0x8 & 0x25 and 0x8 & 0x31 are zero, so only txtRePassword is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps bits set by another thread during the pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswer = null;
        java.lang.String viewModelQuestion = null;
        boolean viewModelBusy = false;
        com.torvilia.baazar2.interfaces.AnswerSecurityQuestionFragmentInterface events = mEvents;
        com.torvilia.baazar2.viewModel.fragments.AnswerSecurityQuestionFragmentViewModel viewModel = mViewModel;

        // 0x3d is every bit except the events bit 0x2; each inner mask is 0x20 | 0x1 | the
        // property bit.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswer = viewModel.getAnswer();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.getQuestion();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.isBusy();
                    }
            }
        }
        // The watcher and the click listener are fixed objects, installed once on the initial
        // pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLogin.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rePasswordChangedListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no view model, busy stays false.
            com.torvilia.baazar2.viewModel.BindingAdapters.setVisibilityByBoolean(this.innerLayout, viewModelBusy);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Uses plain setText, not the adapter, so the question is written whenever its mask
            // matches.
            this.txtNewPassword.setText(viewModelQuestion);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Writing the answer into the field fires the watcher, which calls setAnswer with the
            // same text; TextViewBindingAdapter.setText skips unchanged text, which keeps that
            // loop from rewriting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRePassword, viewModelAnswer);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events
        com.torvilia.baazar2.interfaces.AnswerSecurityQuestionFragmentInterface events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;



        // Only one listener exists, with source id 1, so sourceId is not checked; a null event
        // sink ignores the click.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {


            events.onOkButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): events
        flag 2 (0x4L): viewModel.question
        flag 3 (0x8L): viewModel.answer
        flag 4 (0x10L): viewModel.busy
        flag 5 (0x20L): null
    flag mapping end*/
}
