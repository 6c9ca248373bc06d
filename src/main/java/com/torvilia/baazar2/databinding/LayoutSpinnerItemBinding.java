/*
 * Gives a one-label spinner row a typed binding. The inflate and bind factories go through
 * ViewDataBinding with R.layout.layout_spinner_item, and the implementation for that layout fills
 * lblSpinner in its constructor.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.view.BaseTextView;

/**
 * Typed handle over R.layout.layout_spinner_item: a single text row.
 */
public abstract class LayoutSpinnerItemBinding extends ViewDataBinding {
  /**
   * Non-null whenever the binding was built from this layout, because the label has an id that the
   * implementation maps.
   */
  @NonNull
  public final BaseTextView lblSpinner;

  protected LayoutSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView lblSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblSpinner = lblSpinner;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpinnerItemBinding>inflateInternal(inflater, R.layout.layout_spinner_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied here; the caller
   * supplies them when it adds the row to a parent.
   */
  @NonNull
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSpinnerItemBinding>inflateInternal(inflater, R.layout.layout_spinner_item, null, false, component);
  }

  /**
   * The view must be the root of a layout_spinner_item inflation, because the result is cast to
   * this type.
   */
  public static LayoutSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSpinnerItemBinding)bind(component, view, R.layout.layout_spinner_item);
  }
}
