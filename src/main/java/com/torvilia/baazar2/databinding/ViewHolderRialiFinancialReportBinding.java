/*
 * Declares the typed binding for the rial financial report row. It exposes the card, the gram
 * layout and the status image from R.layout.view_holder_riali_financial_report, together with the
 * bound FinancialReportViewHolderViewModel. Each inflate overload without a component delegates to
 * its deprecated counterpart using the default binding component, which inflates that layout
 * through inflateInternal. bind wraps a view that is already inflated. A subclass supplies
 * setViewModel and hands the located views to the protected constructor.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.viewModel.viewholders.FinancialReportViewHolderViewModel;

public abstract class ViewHolderRialiFinancialReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout gramLayout;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, and it is null until the
   * first set.
   */
  @Bindable
  protected FinancialReportViewHolderViewModel mViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observed
   * objects it tracks.
   */
  protected ViewHolderRialiFinancialReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout gramLayout, ImageView imgStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.gramLayout = gramLayout;
    this.imgStatus = imgStatus;
  }

  /**
   * Implementations store the view model, observe it and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FinancialReportViewHolderViewModel viewModel);

  @Nullable
  public FinancialReportViewHolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHolderRialiFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderRialiFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderRialiFinancialReportBinding>inflateInternal(inflater, R.layout.view_holder_riali_financial_report, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderRialiFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderRialiFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for adding the returned root view.
    return ViewDataBinding.<ViewHolderRialiFinancialReportBinding>inflateInternal(inflater, R.layout.view_holder_riali_financial_report, null, false, component);
  }

  public static ViewHolderRialiFinancialReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderRialiFinancialReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ViewHolderRialiFinancialReportBinding)bind(component, view, R.layout.view_holder_riali_financial_report);
  }
}
