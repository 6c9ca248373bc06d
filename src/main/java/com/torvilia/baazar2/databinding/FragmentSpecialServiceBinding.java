/*
 * Declares the binding type for the special-service layout. It offers static factories that
 * inflate R.layout.fragment_special_service or bind an existing view, plus the bindable view-model
 * and events fields that a concrete subclass fills through its setters. The overloads without a
 * component pass DataBindingUtil's default component on to their deprecated counterparts, which do
 * the actual inflation or binding.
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
import com.torvilia.baazar2.interfaces.SpecialServiceFragmentInterface;
import com.torvilia.baazar2.viewModel.fragments.SpecialServiceFragmentViewModel;

public abstract class FragmentSpecialServiceBinding extends ViewDataBinding {
  @NonNull
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialServiceBinding>inflateInternal(inflater, R.layout.fragment_special_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to place the root view itself.
    return ViewDataBinding.<FragmentSpecialServiceBinding>inflateInternal(inflater, R.layout.fragment_special_service, null, false, component);
  }

  public static FragmentSpecialServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The base method returns a general
    // ViewDataBinding, which is why the cast is needed.
    return (FragmentSpecialServiceBinding)bind(component, view, R.layout.fragment_special_service);
  }

  /**
   * Returned by getViewModel and written by the subclass's setViewModel, which also starts
   * observing the model.
   */
  @Bindable
  protected SpecialServiceFragmentViewModel mViewModel;

  @Bindable
  protected SpecialServiceFragmentInterface mEvents;

  /**
   * No views are passed to the base, so every view of this layout stays private to the subclass.
   * _localFieldCount is the number of observed objects the subclass tracks.
   */
  protected FragmentSpecialServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpecialServiceFragmentViewModel viewModel);

  @Nullable
  public SpecialServiceFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable SpecialServiceFragmentInterface events);

  @Nullable
  public SpecialServiceFragmentInterface getEvents() {
    return mEvents;
  }
}
