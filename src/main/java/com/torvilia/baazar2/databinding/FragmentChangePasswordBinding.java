/*
 * Declares the typed view fields for R.layout.fragment_change_password, the bindable view model
 * and events handler, and static factories. inflate builds the tree from the layout and bind wraps
 * a view already inflated from it. Each returns the generated subclass, which implements the two
 * abstract setters. Views are resolved once at construction and never reassigned.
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
import com.torvilia.baazar2.interfaces.ChangePasswordFragmentInterface;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.fragments.ChangePasswordFragmentViewModel;

/**
 * Typed handle over R.layout.fragment_change_password: the three password fields and their eye
 * buttons.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imgBaazar;

  @NonNull
  public final ImageView imgShowNewPassword;

  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final ImageView imgShowRepassword;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final BaseTextView lblPasswordRule;

  /**
   * The three BaseEditText fields are only exposed here; this class reads no text from them.
   */
  @NonNull
  public final BaseEditText txtCurrentPassword;

  @NonNull
  public final BaseEditText txtNewPassword;

  @NonNull
  public final BaseEditText txtRePassword;

  /**
   * Stays null until the subclass setter stores a value, so getViewModel can return null.
   */
  @Bindable
  protected ChangePasswordFragmentViewModel mViewModel;

  @Bindable
  protected ChangePasswordFragmentInterface mEvents;

  /**
   * The subclass passes the views by position. There are four ImageView and three BaseEditText
   * parameters, so a swapped pair compiles but wires the wrong view.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ImageView imgBaazar, ImageView imgShowNewPassword, ImageView imgShowPassword,
      ImageView imgShowRepassword, LinearLayout layoutAll, BaseTextView lblPasswordRule,
      BaseEditText txtCurrentPassword, BaseEditText txtNewPassword, BaseEditText txtRePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.imgBaazar = imgBaazar;
    this.imgShowNewPassword = imgShowNewPassword;
    this.imgShowPassword = imgShowPassword;
    this.imgShowRepassword = imgShowRepassword;
    this.layoutAll = layoutAll;
    this.lblPasswordRule = lblPasswordRule;
    this.txtCurrentPassword = txtCurrentPassword;
    this.txtNewPassword = txtNewPassword;
    this.txtRePassword = txtRePassword;
  }

  public abstract void setViewModel(@Nullable ChangePasswordFragmentViewModel viewModel);

  @Nullable
  public ChangePasswordFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable ChangePasswordFragmentInterface events);

  @Nullable
  public ChangePasswordFragmentInterface getEvents() {
    return mEvents;
  }

  /**
   * The three-argument form uses the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to inflateInternal unchanged, together with
   * R.layout.fragment_change_password.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_change_password; the result is cast to this type.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
