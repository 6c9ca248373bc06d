/*
 * Gives the list's loading row a typed binding with no view fields and no variables. Callers only
 * use the inflate and bind factories, and each one resolves R.layout.list_loading_view through
 * ViewDataBinding.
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

/**
 * Typed handle over R.layout.list_loading_view: a progress row with nothing bound.
 */
public abstract class ListLoadingViewBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the implementation for this layout uses 0.
   */
  protected ListLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout parameters and the row
   * is not added to it.
   */
  @NonNull
  public static ListLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListLoadingViewBinding>inflateInternal(inflater, R.layout.list_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are dropped.
    return ViewDataBinding.<ListLoadingViewBinding>inflateInternal(inflater, R.layout.list_loading_view, null, false, component);
  }

  public static ListLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a list_loading_view inflation, because the result is cast to this
    // type.
    return (ListLoadingViewBinding)bind(component, view, R.layout.list_loading_view);
  }
}
