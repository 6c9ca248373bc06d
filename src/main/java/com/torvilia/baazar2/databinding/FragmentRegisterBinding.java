/*
 * Abstract binding for the registration screen's layout, fragment_register. It exposes eleven of
 * the layout's views as public final fields and holds the viewModel and events variables the
 * layout binds to. Its static factories inflate the layout or attach to a view already inflated
 * from it. The concrete subclass implements setViewModel and setEvents and keeps the views
 * refreshed.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.RegisterFragmentInterface;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBaazar;

  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final ImageView imgShowRepassword;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final TextView lblError;

  @NonNull
  public final BaseTextView lblPasswordRule;

  @NonNull
  public final BaseEditText txtFirstName;

  @NonNull
  public final BaseEditText txtLastName;

  @NonNull
  public final BaseEditText txtParentCode;

  @NonNull
  public final BaseEditText txtPassword;

  @NonNull
  public final BaseEditText txtRePassword;

  /**
   * Bindable, so the view model getter can be observed; it is assigned through the subclass's
   * setViewModel.
   */
  @Bindable
  protected RegisterFragmentViewModel mViewModel;

  @Bindable
  protected RegisterFragmentInterface mEvents;

  /**
   * Receives each view already located and cast by the subclass. _localFieldCount is the number of
   * observable objects the subclass will track, which sizes the superclass's observer slots.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBaazar, ImageView imgShowPassword, ImageView imgShowRepassword,
      LinearLayout layoutAll, TextView lblError, BaseTextView lblPasswordRule,
      BaseEditText txtFirstName, BaseEditText txtLastName, BaseEditText txtParentCode,
      BaseEditText txtPassword, BaseEditText txtRePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBaazar = imgBaazar;
    this.imgShowPassword = imgShowPassword;
    this.imgShowRepassword = imgShowRepassword;
    this.layoutAll = layoutAll;
    this.lblError = lblError;
    this.lblPasswordRule = lblPasswordRule;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtParentCode = txtParentCode;
    this.txtPassword = txtPassword;
    this.txtRePassword = txtRePassword;
  }

  public abstract void setViewModel(@Nullable RegisterFragmentViewModel viewModel);

  @Nullable
  public RegisterFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable RegisterFragmentInterface events);

  @Nullable
  public RegisterFragmentInterface getEvents() {
    return mEvents;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; when it is not attached,
   * root still supplies layout parameters.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * The cast in the two-argument overload assumes the view was inflated from fragment_register.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
