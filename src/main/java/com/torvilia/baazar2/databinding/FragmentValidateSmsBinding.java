/*
 * Exposes typed references to the button, image, container, progress bar and code input of the
 * fragment_validate_sms layout. It also holds two bindable variables, a
 * ValidateSmsFragmentViewModel and a ValidateSMSFragmentInterface, whose setters a subclass
 * implements. Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with that layout, using the default binding component when none is passed. The view fields
 * are final, fixed in the constructor and never reassigned.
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
import com.torvilia.baazar2.viewModel.fragments.ValidateSmsFragmentViewModel;

public abstract class FragmentValidateSmsBinding extends ViewDataBinding {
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
   * Null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected ValidateSmsFragmentViewModel mViewModel;

  /**
   * Same rule for the event handler: null until setEvents runs.
   */
  @Bindable
  protected ValidateSMSFragmentInterface mEvents;

  /**
   * _localFieldCount is how many observable objects ViewDataBinding may register; the views arrive
   * already looked up from the layout.
   */
  protected FragmentValidateSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButton btnNext, ImageView imgBaazar, LinearLayout layoutAll,
      ProgressBar progressRequestSms, BaseEditText txtValidationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgBaazar = imgBaazar;
    this.layoutAll = layoutAll;
    this.progressRequestSms = progressRequestSms;
    this.txtValidationCode = txtValidationCode;
  }

  public abstract void setViewModel(@Nullable ValidateSmsFragmentViewModel viewModel);

  @Nullable
  public ValidateSmsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable ValidateSMSFragmentInterface events);

  @Nullable
  public ValidateSMSFragmentInterface getEvents() {
    return mEvents;
  }

  /**
   * Uses the default binding component, so it matches the four-argument form when none has been
   * configured.
   */
  @NonNull
  public static FragmentValidateSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateSmsBinding>inflateInternal(inflater, R.layout.fragment_validate_sms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() to its container.
   */
  @NonNull
  public static FragmentValidateSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValidateSmsBinding>inflateInternal(inflater, R.layout.fragment_validate_sms, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_validate_sms rather than inflating a new one.
   */
  @NonNull
  public static FragmentValidateSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidateSmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentValidateSmsBinding)bind(component, view, R.layout.fragment_validate_sms);
  }
}
