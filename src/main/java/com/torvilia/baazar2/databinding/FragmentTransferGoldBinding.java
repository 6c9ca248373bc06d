/*
 * Holds typed references to the views of the fragment_transfer_gold layout, plus two bindable
 * variables: a TransferGoldFragmentViewModel and a TransferGoldFragmentInterface event handler.
 * Callers get an instance from one of the static inflate or bind methods. Each of these ends in
 * ViewDataBinding's inflateInternal or bind with that same layout resource, using the default
 * binding component unless one is passed. The view fields are final and set once in the
 * constructor, so they stay valid for the binding's life. The two variables change only through
 * setViewModel and setEvents, which a subclass implements.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.TransferGoldFragmentInterface;
import com.torvilia.baazar2.view.BaseButton;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel;

/**
 * Abstract because pushing the view model and event handler into the views is left to a subclass;
 * this class only stores the views and exposes getters.
 */
public abstract class FragmentTransferGoldBinding extends ViewDataBinding {
  @NonNull
  public final BaseButton btnTransfer;

  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final LinearLayout layoutSuccessfullTransfer;

  @NonNull
  public final BaseTextView lblAccountNumber;

  @NonNull
  public final BaseTextView lblFirstName;

  @NonNull
  public final BaseTextView lblLastName;

  @NonNull
  public final BaseTextView lblSenderName;

  @NonNull
  public final BaseTextView lblTrackingCode;

  @NonNull
  public final BaseTextView lblTransferDate;

  @NonNull
  public final BaseTextView lblTransferGoldAmount;

  @NonNull
  public final BaseTextView lblTransferGoldEqualRial;

  @NonNull
  public final BaseTextView lblWage;

  @NonNull
  public final BaseEditText txtDestinationBaazarCode;

  @NonNull
  public final BaseEditText txtGeramAmount;

  @NonNull
  public final BaseEditText txtRialAmount;

  /**
   * Returned by getViewModel and null until a setter assigns it, so readers must handle a missing
   * model.
   */
  @Bindable
  protected TransferGoldFragmentViewModel mViewModel;

  /**
   * Same rule as mViewModel: null until setEvents has run in a subclass.
   */
  @Bindable
  protected TransferGoldFragmentInterface mEvents;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding may register.
   * The view arguments arrive already looked up from the inflated layout and are stored as given.
   */
  protected FragmentTransferGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButton btnTransfer, ImageView imgShowPassword, LinearLayout layoutSuccessfullTransfer,
      BaseTextView lblAccountNumber, BaseTextView lblFirstName, BaseTextView lblLastName,
      BaseTextView lblSenderName, BaseTextView lblTrackingCode, BaseTextView lblTransferDate,
      BaseTextView lblTransferGoldAmount, BaseTextView lblTransferGoldEqualRial,
      BaseTextView lblWage, BaseEditText txtDestinationBaazarCode, BaseEditText txtGeramAmount,
      BaseEditText txtRialAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTransfer = btnTransfer;
    this.imgShowPassword = imgShowPassword;
    this.layoutSuccessfullTransfer = layoutSuccessfullTransfer;
    this.lblAccountNumber = lblAccountNumber;
    this.lblFirstName = lblFirstName;
    this.lblLastName = lblLastName;
    this.lblSenderName = lblSenderName;
    this.lblTrackingCode = lblTrackingCode;
    this.lblTransferDate = lblTransferDate;
    this.lblTransferGoldAmount = lblTransferGoldAmount;
    this.lblTransferGoldEqualRial = lblTransferGoldEqualRial;
    this.lblWage = lblWage;
    this.txtDestinationBaazarCode = txtDestinationBaazarCode;
    this.txtGeramAmount = txtGeramAmount;
    this.txtRialAmount = txtRialAmount;
  }

  /**
   * A subclass implements this; callers pass null to clear the model.
   */
  public abstract void setViewModel(@Nullable TransferGoldFragmentViewModel viewModel);

  @Nullable
  public TransferGoldFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable TransferGoldFragmentInterface events);

  @Nullable
  public TransferGoldFragmentInterface getEvents() {
    return mEvents;
  }

  /**
   * Delegates with the default binding component, so the result matches the four-argument form
   * when no component has been configured.
   */
  @NonNull
  public static FragmentTransferGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views are inflated; root and attachToRoot behave as they do for a
    // plain LayoutInflater call.
    return ViewDataBinding.<FragmentTransferGoldBinding>inflateInternal(inflater, R.layout.fragment_transfer_gold, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentTransferGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferGoldBinding>inflateInternal(inflater, R.layout.fragment_transfer_gold, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_transfer_gold instead of inflating a new one.
   */
  @NonNull
  public static FragmentTransferGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferGoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransferGoldBinding)bind(component, view, R.layout.fragment_transfer_gold);
  }
}
