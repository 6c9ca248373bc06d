/*
 * Declares the reset-password SMS validation layout's binding: the named views, the view-model and
 * events variables with their getters, and static inflate and bind factories. The constructor
 * stores views that a subclass has already located, and the subclass supplies the abstract setters
 * that also schedule rebinds. Every factory targets
 * R.layout.fragment_validate_sms_for_reset_password. The overloads without a component argument
 * pass the default component from DataBindingUtil.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.ValidateSMSFragmentInterface;
import com.torvilia.baazar2.view.BaseButton;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.viewModel.fragments.ValidateSmsForResetPasswordFragmentViewModel;

public abstract class FragmentValidateSmsForResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final BaseButton btnNext;

  @NonNull
  public final ImageView imgBaazar;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final ProgressBar progressRequestSms;

  @NonNull
  public final BaseEditText txtValidationCode;

  /**
   * Read by getViewModel and written by the subclass setter; it stays null until a view model is
   * set.
   */
  @Bindable
  protected ValidateSmsForResetPasswordFragmentViewModel mViewModel;

  @Bindable
  protected ValidateSMSFragmentInterface mEvents;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentValidateSmsForResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButton btnNext, ImageView imgBaazar, LinearLayout layoutAll,
      ProgressBar progressRequestSms, BaseEditText txtValidationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgBaazar = imgBaazar;
    this.layoutAll = layoutAll;
    this.progressRequestSms = progressRequestSms;
    this.txtValidationCode = txtValidationCode;
  }

  public abstract void setViewModel(@Nullable ValidateSmsForResetPasswordFragmentViewModel viewModel);

  @Nullable
  public ValidateSmsForResetPasswordFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable ValidateSMSFragmentInterface events);

  @Nullable
  public ValidateSMSFragmentInterface getEvents() {
    return mEvents;
  }

  @NonNull
  public static FragmentValidateSmsForResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters, and the inflated view is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateSmsForResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateSmsForResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_validate_sms_for_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidateSmsForResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateSmsForResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateSmsForResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_validate_sms_for_reset_password, null, false, component);
  }

  public static FragmentValidateSmsForResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidateSmsForResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the same layout resource; the result is cast to this type.
    return (FragmentValidateSmsForResetPasswordBinding)bind(component, view, R.layout.fragment_validate_sms_for_reset_password);
  }
}
