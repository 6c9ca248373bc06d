/*
 * Declares the typed binding for the special-service row layout,
 * `R.layout.view_holder_special_service`. It holds two bindable variables: a `SpecialServiceModel`
 * for display and a `SpecialServicesAdapter` that receives click events. It exposes no view
 * fields, so callers reach the row only through the variables and the root. Each static `inflate`
 * or `bind` factory ends in `ViewDataBinding` with this layout id.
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
import com.torvilia.baazar2.view.adapters.SpecialServicesAdapter;
import com.valbeno.common.network.response.SpecialServiceModel;

public abstract class ViewHolderSpecialServiceBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's `setEvents`; when null, clicks on the row do nothing.
     */
    @Bindable
    protected SpecialServicesAdapter mEvents;

    @Bindable
    protected SpecialServiceModel mViewModel;

    /**
     * Takes no view references because no view in this layout is exposed as a field.
     */
    protected ViewHolderSpecialServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SpecialServiceModel viewModel);

    @Nullable
    public SpecialServiceModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which stores the value and requests a rebind.
     */
    public abstract void setEvents(@Nullable SpecialServicesAdapter events);

    @Nullable
    public SpecialServicesAdapter getEvents() {
        return mEvents;
    }

    @NonNull
    public static ViewHolderSpecialServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderSpecialServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes `root` and `attachToRoot` through, so the row gets the parent's layout parameters
        // and is optionally added to it.
        return (ViewHolderSpecialServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_special_service, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderSpecialServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderSpecialServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (ViewHolderSpecialServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_special_service, null, false, component);
    }

    @NonNull
    public static ViewHolderSpecialServiceBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout using the default `DataBindingComponent`.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderSpecialServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHolderSpecialServiceBinding)bind(component, view, R.layout.view_holder_special_service);
    }

}
