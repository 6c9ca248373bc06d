/*
 * Gives typed access to the two labels of a spinner row layout, with static factories to inflate
 * it or bind an existing row. Unlike the other bindings here, it declares no bindable variables,
 * so callers fill the labels themselves through lblBank and lblCardOrShebaNumber.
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
 * Typed handle over R.layout.layout_card_and_sheba_spinner_item: bank name and card or sheba
 * number.
 */
public abstract class LayoutCardAndShebaSpinnerItemBinding extends ViewDataBinding {
  /**
   * Final and non-null; set once by the constructor from the subclass's bindings array.
   */
  @NonNull
  public final BaseTextView lblBank;

  @NonNull
  public final BaseTextView lblCardOrShebaNumber;

  /**
   * Both labels are passed by position and share a type, so swapping them compiles but shows the
   * bank and the number in each other's place.
   */
  protected LayoutCardAndShebaSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView lblBank, BaseTextView lblCardOrShebaNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblBank = lblBank;
    this.lblCardOrShebaNumber = lblCardOrShebaNumber;
  }

  /**
   * With attachToRoot false, root supplies layout params without the row being added to it, which
   * is what adapter getView code needs.
   */
  @NonNull
  public static LayoutCardAndShebaSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardAndShebaSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardAndShebaSpinnerItemBinding>inflateInternal(inflater, R.layout.layout_card_and_sheba_spinner_item, root, attachToRoot, component);
  }

  /**
   * No parent, so no layout params are taken from a container.
   */
  @NonNull
  public static LayoutCardAndShebaSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardAndShebaSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCardAndShebaSpinnerItemBinding>inflateInternal(inflater, R.layout.layout_card_and_sheba_spinner_item, null, false, component);
  }

  /**
   * Wraps a row view already inflated from this layout; the layout id passed down decides which
   * binding is built before the cast.
   */
  public static LayoutCardAndShebaSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardAndShebaSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCardAndShebaSpinnerItemBinding)bind(component, view, R.layout.layout_card_and_sheba_spinner_item);
  }
}
