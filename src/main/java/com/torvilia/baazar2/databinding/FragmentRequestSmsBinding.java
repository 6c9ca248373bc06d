/*
 * Declares the typed view handle for the SMS request layout. It holds four view references (the
 * Next button, the logo image, the container and the mobile number field) and two bindable
 * variables, an events handler and a view model. Every inflate and bind factory resolves to
 * fragment_request_sms through ViewDataBinding. FragmentRequestSmsBindingImpl implements the two
 * setters and pushes values into the views.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.RequestSMSFragmentInterface;
import com.torvilia.baazar2.view.BaseButton;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.viewModel.fragments.RequestSMSFragmentViewModel;

public abstract class FragmentRequestSmsBinding extends ViewDataBinding {
    @NonNull
    public final BaseButton btnNext;
    @NonNull
    public final ImageView imgBaazar;
    @NonNull
    public final LinearLayout layoutAll;
    @NonNull
    public final BaseEditText txtMobileNumber;
    @Bindable
    protected RequestSMSFragmentInterface mEvents;
    @Bindable
    protected RequestSMSFragmentViewModel mViewModel;

    /**
     * The views arrive already located and cast by the subclass constructor, and _localFieldCount
     * tells the base class how many observable slots it must track for change notifications.
     */
    protected FragmentRequestSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseButton btnNext, ImageView imgBaazar, LinearLayout layoutAll,
            BaseEditText txtMobileNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imgBaazar = imgBaazar;
        this.layoutAll = layoutAll;
        this.txtMobileNumber = txtMobileNumber;
    }

    /**
     * Returns whatever setViewModel last stored, so it is null until a view model has been set.
     */
    @Nullable
    public RequestSMSFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the handler last passed to setEvents, or null if none has been set yet.
     */
    @Nullable
    public RequestSMSFragmentInterface getEvents() {
        return mEvents;
    }

    public abstract void setEvents(@Nullable RequestSMSFragmentInterface events);

    public abstract void setViewModel(@Nullable RequestSMSFragmentViewModel viewModel);

    /**
     * Supplies the default binding component so callers need not pass one; the parent and attach
     * flag keep their usual LayoutInflater meaning.
     */
    @NonNull
    public static FragmentRequestSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRequestSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRequestSmsBinding>inflateInternal(inflater, R.layout.fragment_request_sms, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static FragmentRequestSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRequestSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRequestSmsBinding>inflateInternal(inflater, R.layout.fragment_request_sms, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated, using the default component; the cast assumes
     * that view came from fragment_request_sms.
     */
    @NonNull
    public static FragmentRequestSmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the base class can check the view against fragment_request_sms
     * before returning the binding.
     */
    @Deprecated
    @NonNull
    public static FragmentRequestSmsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRequestSmsBinding)bind(component, view, R.layout.fragment_request_sms);
    }
}
