/*
 * Declares the binding type for the special-services list layout. It exposes the result
 * RecyclerView as a public field and offers static factories that inflate
 * R.layout.fragment_special_services_list or bind an existing view. It also holds the bindable
 * view-model and events fields that a concrete subclass sets. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated ones, which do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.SpecialServicesListFragmentInterface;
import com.torvilia.baazar2.viewModel.fragments.SpecialServicesListFragmentViewModel;

public abstract class FragmentSpecialServicesListBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the subclass maps, so it is available
   * as soon as inflate or bind returns.
   */
  @NonNull
  public final RecyclerView resultRv;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; resultRv comes from
   * the subclass's view mapping.
   */
  protected FragmentSpecialServicesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView resultRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultRv = resultRv;
  }

  @NonNull
  public static FragmentSpecialServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialServicesListBinding>inflateInternal(inflater, R.layout.fragment_special_services_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to place the root view.
    return ViewDataBinding.<FragmentSpecialServicesListBinding>inflateInternal(inflater, R.layout.fragment_special_services_list, null, false, component);
  }

  public static FragmentSpecialServicesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialServicesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general binding the
    // base returns.
    return (FragmentSpecialServicesListBinding)bind(component, view, R.layout.fragment_special_services_list);
  }

  @Bindable
  protected SpecialServicesListFragmentViewModel mViewModel;

  /**
   * The subclass's setEvents stores this without requesting a rebind, and no view in its
   * executeBindings depends on it.
   */
  @Bindable
  protected SpecialServicesListFragmentInterface mEvents;

  public abstract void setViewModel(@Nullable SpecialServicesListFragmentViewModel viewModel);

  @Nullable
  public SpecialServicesListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable SpecialServicesListFragmentInterface events);

  @Nullable
  public SpecialServicesListFragmentInterface getEvents() {
    return mEvents;
  }
}
