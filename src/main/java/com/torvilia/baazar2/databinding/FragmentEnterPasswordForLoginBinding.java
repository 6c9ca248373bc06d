/*
 * Declares the binding type for the enter-password-for-login layout: six view references, a
 * bindable events object and a bindable view model. Concrete subclasses must supply setEvents and
 * setViewModel. The static inflate and bind methods create an instance for
 * R.layout.fragment_enter_password_for_login through ViewDataBinding, either by inflating the
 * layout or by wrapping an already inflated view.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.EnterPasswordForLoginFragmentInterface;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.fragments.EnterPasswordForLoginFragmentViewModel;

public abstract class FragmentEnterPasswordForLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imgBaazar;

  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final BaseTextView lblForgetPassword;

  @NonNull
  public final BaseEditText txtPassword;

  /**
   * Set only through setEvents in a subclass. getEvents returns it as stored, so it is null until
   * set.
   */
  @Bindable
  protected EnterPasswordForLoginFragmentInterface mEvents;

  /**
   * Held for the subclass's binding logic. getViewModel returns null until setViewModel has run.
   */
  @Bindable
  protected EnterPasswordForLoginFragmentViewModel mViewModel;

  /**
   * Passes the local field count up to ViewDataBinding and keeps the view references in final
   * fields, so they cannot be repointed after construction.
   */
  protected FragmentEnterPasswordForLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, ImageView imgBaazar, ImageView imgShowPassword,
      LinearLayout layoutAll, BaseTextView lblForgetPassword, BaseEditText txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.imgBaazar = imgBaazar;
    this.imgShowPassword = imgShowPassword;
    this.layoutAll = layoutAll;
    this.lblForgetPassword = lblForgetPassword;
    this.txtPassword = txtPassword;
  }

  public abstract void setEvents(@Nullable EnterPasswordForLoginFragmentInterface Events);

  @Nullable
  public EnterPasswordForLoginFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EnterPasswordForLoginFragmentViewModel viewModel);

  @Nullable
  public EnterPasswordForLoginFragmentInterface getEvents() {
    return mEvents;
  }

  @NonNull
  public static FragmentEnterPasswordForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as a child.
   */
  @NonNull
  @Deprecated
  public static FragmentEnterPasswordForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterPasswordForLoginBinding>inflateInternal(inflater, R.layout.fragment_enter_password_for_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterPasswordForLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPasswordForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterPasswordForLoginBinding>inflateInternal(inflater, R.layout.fragment_enter_password_for_login, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, again with the default component.
   */
  public static FragmentEnterPasswordForLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterPasswordForLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's id and casts the result to this binding type.
    return (FragmentEnterPasswordForLoginBinding)bind(component, view, R.layout.fragment_enter_password_for_login);
  }
}
