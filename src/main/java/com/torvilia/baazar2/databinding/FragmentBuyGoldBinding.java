/*
 * Holds typed references to the views of the buy-gold layout and to two bound variables, a view
 * model and an events object, and creates instances by inflating that layout or by binding a view
 * that is already inflated. The inflate and bind overloads that take no component look up the
 * default binding component and forward to the overloads that do take one. Those overloads hand
 * the layout resource to the data binding library. The setters for both variables are abstract, so
 * the concrete subclass can mark its pending updates whenever either variable changes.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.BuyGoldFragmentInterface;
import com.torvilia.baazar2.view.BaseButton;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.BaseRadioButton;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.fragments.BuyGoldFragmentViewModel;

public abstract class FragmentBuyGoldBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from references a subclass has already
   * found in the inflated hierarchy, and is never reassigned afterwards.
   */
  @NonNull
  public final BaseButton btnConfirm;

  @NonNull
  public final BaseRadioButton buyByCashRadio;

  @NonNull
  public final BaseRadioButton buyByCreditRadio;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final BaseTextView lblByCreditWarning;

  @NonNull
  public final BaseTextView lblMinSellPrice;

  @NonNull
  public final BaseTextView lblUserCredit;

  @NonNull
  public final BaseTextView txtBaazarCurrentBuyPrice;

  @NonNull
  public final BaseEditText txtDepositAmount;

  @NonNull
  public final BaseEditText txtGeramAmount;

  @NonNull
  public final BaseTextView txtMablagheGhabelePardakht;

  @NonNull
  public final BaseTextView txtMowjoodieHesabeShoma;

  @NonNull
  public final BaseEditText txtRialAmount;

  /**
   * Written by the subclass setter and read back by getViewModel; it stays null until a view model
   * is set.
   */
  @Bindable
  protected BuyGoldFragmentViewModel mViewModel;

  @Bindable
  protected BuyGoldFragmentInterface mEvents;

  /**
   * Stores the view references passed in by the subclass; the local field count tells the base
   * class how many observable objects this binding may watch.
   */
  protected FragmentBuyGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButton btnConfirm, BaseRadioButton buyByCashRadio, BaseRadioButton buyByCreditRadio,
      LinearLayout layoutPrice, BaseTextView lblByCreditWarning, BaseTextView lblMinSellPrice,
      BaseTextView lblUserCredit, BaseTextView txtBaazarCurrentBuyPrice,
      BaseEditText txtDepositAmount, BaseEditText txtGeramAmount,
      BaseTextView txtMablagheGhabelePardakht, BaseTextView txtMowjoodieHesabeShoma,
      BaseEditText txtRialAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.buyByCashRadio = buyByCashRadio;
    this.buyByCreditRadio = buyByCreditRadio;
    this.layoutPrice = layoutPrice;
    this.lblByCreditWarning = lblByCreditWarning;
    this.lblMinSellPrice = lblMinSellPrice;
    this.lblUserCredit = lblUserCredit;
    this.txtBaazarCurrentBuyPrice = txtBaazarCurrentBuyPrice;
    this.txtDepositAmount = txtDepositAmount;
    this.txtGeramAmount = txtGeramAmount;
    this.txtMablagheGhabelePardakht = txtMablagheGhabelePardakht;
    this.txtMowjoodieHesabeShoma = txtMowjoodieHesabeShoma;
    this.txtRialAmount = txtRialAmount;
  }

  public abstract void setViewModel(@Nullable BuyGoldFragmentViewModel viewModel);

  /**
   * Returns the view model that the subclass setter last stored, or null before any view model is
   * set.
   */
  @Nullable
  public BuyGoldFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable BuyGoldFragmentInterface events);

  @Nullable
  public BuyGoldFragmentInterface getEvents() {
    return mEvents;
  }

  /**
   * attachToRoot only takes effect when root is non-null; a non-null root also supplies the layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentBuyGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyGoldBinding>inflateInternal(inflater, R.layout.fragment_buy_gold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentBuyGoldBinding>inflateInternal(inflater, R.layout.fragment_buy_gold, null, false, component);
  }

  public static FragmentBuyGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the view's layout, and it is cast to this type on
    // the assumption that the view was inflated from the buy-gold layout.
    return (FragmentBuyGoldBinding)bind(component, view, R.layout.fragment_buy_gold);
  }
}
