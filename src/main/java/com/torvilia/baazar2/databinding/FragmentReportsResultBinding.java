/*
 * Declares the abstract binding for the fragment_reports_result layout. It exposes four named
 * views and the two bindable variables, a ReportResultsFragmentViewModel and a
 * ReportsResultFragmentInterface. The static inflate and bind methods create an instance from that
 * layout through ViewDataBinding, while a concrete subclass supplies the setters that store and
 * observe the variables.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.ReportsResultFragmentInterface;
import com.torvilia.baazar2.viewModel.fragments.ReportResultsFragmentViewModel;

public abstract class FragmentReportsResultBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final LinearLayout layoutMessage;

    @NonNull
    public final RecyclerView resultRv;

    @NonNull
    public final LinearLayout summeryLayout;

    /**
     * The setters declared below are abstract, so a subclass writes these fields; the getters only
     * return the last values stored.
     */
    @Bindable
    protected ReportResultsFragmentViewModel mViewModel;

    @Bindable
    protected ReportsResultFragmentInterface mEvents;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the four views
     * arrive already located by the subclass.
     */
    protected FragmentReportsResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout filterLayout, LinearLayout layoutMessage, RecyclerView resultRv, LinearLayout summeryLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.layoutMessage = layoutMessage;
        this.resultRv = resultRv;
        this.summeryLayout = summeryLayout;
    }

    public abstract void setViewModel(@Nullable ReportResultsFragmentViewModel viewModel);
    @Nullable
    public ReportResultsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvents(@Nullable ReportsResultFragmentInterface events);
    @Nullable
    public ReportsResultFragmentInterface getEvents() {
        return mEvents;
    }

    @NonNull
    public static FragmentReportsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component set through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the root only supplies layout parameters and the new view is
        // not added to it.
        return ViewDataBinding.<FragmentReportsResultBinding>inflateInternal(inflater, R.layout.fragment_reports_result, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReportsResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and has no parent layout parameters.
        return ViewDataBinding.<FragmentReportsResultBinding>inflateInternal(inflater, R.layout.fragment_reports_result, null, false, component);
    }
    public static FragmentReportsResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReportsResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_reports_result; the cast narrows the
        // base-class return type.
        return (FragmentReportsResultBinding)bind(component, view, R.layout.fragment_reports_result);
    }
}
