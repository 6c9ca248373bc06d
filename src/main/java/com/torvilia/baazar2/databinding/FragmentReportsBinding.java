/*
 * Declares the binding for the fragment_reports layout, holding a ReportsFragmentInterface and a
 * ReportsFragmentViewModel as bindable fields whose setters a subclass implements. The static
 * inflate and bind methods all go through ViewDataBinding with R.layout.fragment_reports, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.ReportsFragmentInterface;
import com.torvilia.baazar2.viewModel.fragments.ReportsFragmentViewModel;

public abstract class FragmentReportsBinding extends ViewDataBinding {

  /**
   * Bindable fields, written by the subclass setters and returned by the getters here.
   */
  @Bindable
  protected ReportsFragmentInterface mEvents;

  @Bindable
  protected ReportsFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches.
   */
  protected FragmentReportsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvents(@Nullable ReportsFragmentInterface events);

  public ReportsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ReportsFragmentViewModel viewModel);

  public ReportsFragmentInterface getEvents() {
    return mEvents;
  }

  public static FragmentReportsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, root, attachToRoot, bindingComponent);
  }

  public static FragmentReportsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, null, false, bindingComponent);
  }

  public static FragmentReportsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportsBinding bind(View view, Object bindingComponent) {
    // Binds an already inflated view of this layout; the cast assumes the view came from
    // fragment_reports.
    return (FragmentReportsBinding)bind(bindingComponent, view, R.layout.fragment_reports);
  }
}
