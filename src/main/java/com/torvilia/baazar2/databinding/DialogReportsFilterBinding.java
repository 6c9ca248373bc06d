/*
 * Declares the view fields and the bindable view model and events variables for the
 * dialog_reports_filter layout, with static inflate and bind factories. The view fields have the
 * same names and types as in DialogMessageBinding, but the variables take a
 * ReportFilterDialogViewModel and a ReportFilterDialogInterface. The factories pass
 * R.layout.dialog_reports_filter to the library and cast the result. Overloads lacking a component
 * use DataBindingUtil's default one. Both setters are abstract, so a subclass must store the
 * variables and arrange any rebinding.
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
import com.torvilia.baazar2.interfaces.ReportFilterDialogInterface;
import com.torvilia.baazar2.viewModel.dialog.ReportFilterDialogViewModel;

public abstract class DialogReportsFilterBinding extends ViewDataBinding {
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
    protected ReportFilterDialogViewModel mViewModel;
    @Bindable
    protected ReportFilterDialogInterface mEvents;

    /**
     * The parent keeps _localFieldCount observable slots. The six views are fixed here for the
     * binding's lifetime.
     */
    protected DialogReportsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    /**
     * Implementations decide what a null view model does to the views, since this declaration only
     * allows it.
     */
    public abstract void setViewModel(@Nullable ReportFilterDialogViewModel viewModel);
    @Nullable
    public ReportFilterDialogViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setEvents(@Nullable ReportFilterDialogInterface events);
    @Nullable
    public ReportFilterDialogInterface getEvents() {
        return mEvents;
    }
    @NonNull
    public static DialogReportsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReportsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If root is given, it supplies layout parameters; attachToRoot chooses whether the
        // inflated view is also added to it.
        return (DialogReportsFilterBinding)inflateInternal(inflater, R.layout.dialog_reports_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogReportsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReportsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return (DialogReportsFilterBinding)inflateInternal(inflater, R.layout.dialog_reports_filter, null, false, bindingComponent);
    }
    @NonNull
    public static DialogReportsFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReportsFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated dialog_reports_filter layout, or the cast to
        // this type fails.
        return (DialogReportsFilterBinding)bind(bindingComponent, view, R.layout.dialog_reports_filter);
    }
}
