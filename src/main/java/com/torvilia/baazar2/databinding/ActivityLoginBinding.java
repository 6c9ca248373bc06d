/*
 * Declares the typed view fields and the two bindable variables for R.layout.activity_login, plus
 * static ways to get a binding. inflate builds the view tree from that layout, and bind wraps a
 * view that was already inflated from it. Both return the generated subclass, which implements
 * setViewModel and setEvents and writes mViewModel and mEvents. The getters return whatever was
 * last stored, which may be null.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.LoginActivirtInterface;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.activities.LoginActivityViewModel;

/**
 * Typed handle over R.layout.activity_login: the header with back button and title, and the
 * fragment container.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once by the subclass constructor from the array that
   * mapBindings returns.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final BaseTextView title;

  /**
   * Protected so that the subclass setters can store the value directly before they schedule a
   * rebind.
   */
  @Bindable
  protected LoginActivityViewModel mViewModel;

  @Bindable
  protected LoginActivirtInterface mEvents;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the login
   * implementation passes 1, for the view model.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout content, BaseTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.content = content;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable LoginActivityViewModel viewModel);

  @Nullable
  public LoginActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable LoginActivirtInterface events);

  @Nullable
  public LoginActivirtInterface getEvents() {
    return mEvents;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns whatever setDefaultComponent last stored, or null
   * if it was never set.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Expects a view inflated from activity_login, because the layout id passed down decides which
   * binding is built before the cast.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
