/*
 * Declares the view fields and the two bindable variables, view model and events, for the
 * dialog_message layout, along with static inflate and bind factories for it. Each factory passes
 * R.layout.dialog_message to the library's inflateInternal or bind and casts the result to this
 * type. The overloads without a component use DataBindingUtil's default one. The setters are
 * abstract, so a concrete subclass must store both variables and schedule the view updates.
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

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.MessageDialogInterface;

/**
 * The public final view fields give callers direct access to the dialog's buttons and labels, for
 * example to attach click listeners that the layout does not bind.
 */
public abstract class DialogMessageBinding extends ViewDataBinding {
    @NonNull
    public final com.torvilia.baazar2.view.BaseButton btnCancel;
    @NonNull
    public final com.torvilia.baazar2.view.BaseButton btnOk;
    @NonNull
    public final com.torvilia.baazar2.view.BaseButton btnSubmit;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final com.torvilia.baazar2.view.BaseTextView lblMessage;
    @NonNull
    public final com.torvilia.baazar2.view.BaseTextView lblTitle;
    @Bindable
    protected com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel mViewModel;
    @Bindable
    protected MessageDialogInterface mEvents;

    /**
     * _localFieldCount tells the parent how many observable slots to keep. The views are assigned
     * only here and stay fixed for the binding's lifetime.
     */
    protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torvilia.baazar2.view.BaseButton btnCancel
        , com.torvilia.baazar2.view.BaseButton btnOk
        , com.torvilia.baazar2.view.BaseButton btnSubmit
        , android.widget.ImageView imgClose
        , com.torvilia.baazar2.view.BaseTextView lblMessage
        , com.torvilia.baazar2.view.BaseTextView lblTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.btnSubmit = btnSubmit;
        this.imgClose = imgClose;
        this.lblMessage = lblMessage;
        this.lblTitle = lblTitle;
    }
    public abstract void setViewModel(@Nullable com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel viewModel);
    @Nullable
    public com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setEvents(@Nullable MessageDialogInterface events);
    @Nullable
    public MessageDialogInterface getEvents() {
        return mEvents;
    }
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If root is given, it supplies layout parameters; attachToRoot decides whether the new
        // view is also added to it.
        return (DialogMessageBinding)inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container or dialog itself.
        return (DialogMessageBinding)inflateInternal(inflater, R.layout.dialog_message, null, false, bindingComponent);
    }
    @NonNull
    public static DialogMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps views that already exist; the view must be the root of an inflated dialog_message
        // layout, or the cast fails.
        return (DialogMessageBinding)bind(bindingComponent, view, R.layout.dialog_message);
    }
}
