/*
 * Abstract binding for the gold-to-physical-gold screen. It holds the description text view along
 * with the viewModel and events variables, and its static factories either inflate
 * fragment_gold_to_physical_gold_change or bind a view already inflated from it. The concrete
 * subclass supplies both setters and the refresh logic.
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
import com.torvilia.baazar2.interfaces.GoldToPhysicalGoldFragmentInterface;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.fragments.GoldToPhysicalGoldFragmentViewModel;

public abstract class FragmentGoldToPhysicalGoldChangeBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView txtDescription;

  /**
   * Bindable, so getViewModel can be observed; subclasses assign it in setViewModel.
   */
  @Bindable
  protected GoldToPhysicalGoldFragmentViewModel mViewModel;

  @Bindable
  protected GoldToPhysicalGoldFragmentInterface mEvents;

  protected FragmentGoldToPhysicalGoldChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescription = txtDescription;
  }

  public abstract void setViewModel(@Nullable GoldToPhysicalGoldFragmentViewModel viewModel);

  @Nullable
  public GoldToPhysicalGoldFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable GoldToPhysicalGoldFragmentInterface events);

  @Nullable
  public GoldToPhysicalGoldFragmentInterface getEvents() {
    return mEvents;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to
   * root, and root still supplies layout parameters when it is not attached.
   */
  @NonNull
  public static FragmentGoldToPhysicalGoldChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldToPhysicalGoldChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldToPhysicalGoldChangeBinding>inflateInternal(inflater, R.layout.fragment_gold_to_physical_gold_change, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentGoldToPhysicalGoldChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldToPhysicalGoldChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldToPhysicalGoldChangeBinding>inflateInternal(inflater, R.layout.fragment_gold_to_physical_gold_change, null, false, component);
  }

  @NonNull
  public static FragmentGoldToPhysicalGoldChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentGoldToPhysicalGoldChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGoldToPhysicalGoldChangeBinding)bind(component, view, R.layout.fragment_gold_to_physical_gold_change);
  }
}
