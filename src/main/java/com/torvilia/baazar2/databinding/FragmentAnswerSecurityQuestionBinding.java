/*
 * Declares the view references and two bindable variables of the answer-security-question layout,
 * and leaves setEvents and setViewModel to FragmentAnswerSecurityQuestionBindingImpl. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_answer_security_question. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAnswerSecurityQuestionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnLogin;

    @NonNull
    public final android.widget.ImageView imgBaazar;

    @NonNull
    public final android.widget.LinearLayout layoutAll;

    /**
     * The implementation writes viewModel.question into this view.
     */
    @NonNull
    public final com.torvilia.baazar2.view.BaseTextView txtNewPassword;

    /**
     * Two-way bound in the implementation: it shows viewModel.answer and writes edits back through
     * setAnswer.
     */
    @NonNull
    public final com.torvilia.baazar2.view.BaseEditText txtRePassword;

    /**
     * Read by the getters and written only through the setters, which in the implementation also
     * set a dirty bit and request a rebind.
     */
    @Bindable
    protected com.torvilia.baazar2.interfaces.AnswerSecurityQuestionFragmentInterface mEvents;

    @Bindable
    protected com.torvilia.baazar2.viewModel.fragments.AnswerSecurityQuestionFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed variables; the implementation passes 1 for the
     * view model.
     */
    protected FragmentAnswerSecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.ImageView imgBaazar
        , android.widget.LinearLayout layoutAll
        , com.torvilia.baazar2.view.BaseTextView txtNewPassword
        , com.torvilia.baazar2.view.BaseEditText txtRePassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.imgBaazar = imgBaazar;
        this.layoutAll = layoutAll;
        this.txtNewPassword = txtNewPassword;
        this.txtRePassword = txtRePassword;
    }

    public abstract void setEvents(@Nullable com.torvilia.baazar2.interfaces.AnswerSecurityQuestionFragmentInterface Events);

    @Nullable
    public com.torvilia.baazar2.interfaces.AnswerSecurityQuestionFragmentInterface getEvents() {
        return mEvents;
    }

    public abstract void setViewModel(@Nullable com.torvilia.baazar2.viewModel.fragments.AnswerSecurityQuestionFragmentViewModel ViewModel);

    @Nullable
    public com.torvilia.baazar2.viewModel.fragments.AnswerSecurityQuestionFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAnswerSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentAnswerSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.torvilia.baazar2.R.layout.fragment_answer_security_question, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAnswerSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentAnswerSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAnswerSecurityQuestionBinding>inflateInternal(inflater, com.torvilia.baazar2.R.layout.fragment_answer_security_question, null, false, component);
    }

    public static FragmentAnswerSecurityQuestionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentAnswerSecurityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type.
        return (FragmentAnswerSecurityQuestionBinding)bind(component, view, com.torvilia.baazar2.R.layout.fragment_answer_security_question);
    }
}
