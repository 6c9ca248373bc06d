/*
 * Declares the typed binding for a saved bank card or sheba row. It exposes five views and two
 * bindable variables: a row view model and an adapter callback. The implementation reads the view
 * model to refresh the labels and reads the callback when the delete image is clicked. Callers
 * obtain the binding through the inflate and bind factories, then set the view model for the
 * labels and the events object for delete clicks.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.CardsAndShebasAdapterInterface;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.viewholders.CardAndShebaViewHolderViewModel;

/**
 * Typed handle over R.layout.view_holder_card_and_sheba: one bank card or sheba row with its
 * delete button.
 */
public abstract class ViewHolderCardAndShebaBinding extends ViewDataBinding {
  /**
   * The root of the row; the implementation fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Its click is routed through the implementation's callback to the events object.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final BaseTextView lblBank;

  @NonNull
  public final BaseTextView lblCardOrShebaNumber;

  /**
   * Shows the account status through a binding adapter rather than a plain text value.
   */
  @NonNull
  public final BaseTextView lblStatus;

  /**
   * Set through setViewModel, which also registers it for change notifications.
   */
  @Bindable
  protected CardAndShebaViewHolderViewModel mViewModel;

  /**
   * Read at click time, not during rebinding, so swapping it changes which handler receives the
   * next delete click.
   */
  @Bindable
  protected CardsAndShebasAdapterInterface mEvents;

  protected ViewHolderCardAndShebaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgDelete, BaseTextView lblBank,
      BaseTextView lblCardOrShebaNumber, BaseTextView lblStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgDelete = imgDelete;
    this.lblBank = lblBank;
    this.lblCardOrShebaNumber = lblCardOrShebaNumber;
    this.lblStatus = lblStatus;
  }

  /**
   * Abstract so that the implementation can set its dirty flag and schedule a rebind when it
   * stores the value.
   */
  public abstract void setViewModel(@Nullable CardAndShebaViewHolderViewModel viewModel);

  @Nullable
  public CardAndShebaViewHolderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable CardsAndShebasAdapterInterface events);

  @Nullable
  public CardsAndShebasAdapterInterface getEvents() {
    return mEvents;
  }

  @NonNull
  public static ViewHolderCardAndShebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCardAndShebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_holder_card_and_sheba and returns the binding tied to it. With attachToRoot
    // false, the parent only provides layout parameters.
    return ViewDataBinding.<ViewHolderCardAndShebaBinding>inflateInternal(inflater, R.layout.view_holder_card_and_sheba, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCardAndShebaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCardAndShebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCardAndShebaBinding>inflateInternal(inflater, R.layout.view_holder_card_and_sheba, null, false, component);
  }

  public static ViewHolderCardAndShebaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCardAndShebaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderCardAndShebaBinding)bind(component, view, R.layout.view_holder_card_and_sheba);
  }
}
