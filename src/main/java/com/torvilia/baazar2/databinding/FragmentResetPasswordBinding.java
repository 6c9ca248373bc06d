/*
 * Declares the typed view handle for the reset password layout. It holds the confirm button, two
 * visibility-toggle images, a rule label, the new and repeated password fields, and bindable
 * events and view-model variables. Every inflate and bind factory resolves to
 * fragment_reset_password through ViewDataBinding. FragmentResetPasswordBindingImpl implements the
 * two abstract setters and performs the binding.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.ResetPasswordFragmentInterface;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.fragments.ResetPasswordFragmentViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final ImageView imgShowNewPassword;
    @NonNull
    public final ImageView imgShowRepassword;
    @NonNull
    public final BaseTextView lblPasswordRule;
    @NonNull
    public final BaseEditText txtNewPassword;
    @NonNull
    public final BaseEditText txtRePassword;
    @Bindable
    protected ResetPasswordFragmentInterface mEvents;
    @Bindable
    protected ResetPasswordFragmentViewModel mViewModel;

    /**
     * The six views arrive already located and cast by the subclass constructor, together with the
     * number of observable slots the base class must track.
     */
    protected FragmentResetPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnLogin, ImageView imgShowNewPassword,
            ImageView imgShowRepassword, BaseTextView lblPasswordRule, BaseEditText txtNewPassword,
            BaseEditText txtRePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.imgShowNewPassword = imgShowNewPassword;
        this.imgShowRepassword = imgShowRepassword;
        this.lblPasswordRule = lblPasswordRule;
        this.txtNewPassword = txtNewPassword;
        this.txtRePassword = txtRePassword;
    }

    /**
     * Returns the view model last given to setViewModel, or null before any call.
     */
    @Nullable
    public ResetPasswordFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the handler last given to setEvents, or null when none has been set.
     */
    @Nullable
    public ResetPasswordFragmentInterface getEvents() {
        return mEvents;
    }

    public abstract void setEvents(@Nullable ResetPasswordFragmentInterface events);

    public abstract void setViewModel(@Nullable ResetPasswordFragmentViewModel viewModel);

    /**
     * Uses DataBindingUtil.getDefaultComponent() so callers need not supply a component; parent
     * and attachToParent behave as in LayoutInflater.
     */
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and attachToParent false, leaving the caller to attach the returned
     * root view.
     */
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
    }

    /**
     * Binds a view that has already been inflated; the cast is only valid when that view came from
     * fragment_reset_password.
     */
    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
    }
}
