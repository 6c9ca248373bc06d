/*
 * Declares the typed binding for the settlement-report row layout,
 * `R.layout.view_holder_settlement_report`. It exposes the card root and two child views as final
 * fields and holds the bound `SettlementReportViewHolderViewModel`. Every static `inflate` and
 * `bind` factory ends in a `ViewDataBinding` call with this layout id. The concrete subclass
 * decides how `setViewModel` schedules a rebind, while `getViewModel` just returns the stored
 * field.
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
import com.torvilia.baazar2.viewModel.viewholders.SettlementReportViewHolderViewModel;

public abstract class ViewHolderSettlementReportBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    /**
     * Public so code holding the binding can reach it, since the subclass's `executeBindings`
     * never writes to this view.
     */
    @NonNull
    public final LinearLayout gramLayout;

    @NonNull
    public final ImageView imgStatus;

    /**
     * Assigned only by the subclass's `setViewModel`; null is accepted, and `getViewModel` then
     * returns null.
     */
    @Bindable
    protected SettlementReportViewHolderViewModel mViewModel;

    /**
     * `_localFieldCount` is how many observable objects the subclass registers listeners for. The
     * three views arrive already located in the inflated hierarchy and are stored as-is.
     */
    protected ViewHolderSettlementReportBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout gramLayout, ImageView imgStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.gramLayout = gramLayout;
        this.imgStatus = imgStatus;
    }

    public abstract void setViewModel(@Nullable SettlementReportViewHolderViewModel viewModel);

    @Nullable
    public SettlementReportViewHolderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewHolderSettlementReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default `DataBindingComponent`; `root` provides layout parameters,
        // and `attachToRoot` decides whether the row is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderSettlementReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHolderSettlementReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_settlement_report, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderSettlementReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderSettlementReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the row gets no parent layout parameters
        // at inflation time.
        return (ViewHolderSettlementReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_settlement_report, null, false, component);
    }

    @NonNull
    public static ViewHolderSettlementReportBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderSettlementReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHolderSettlementReportBinding)bind(component, view, R.layout.view_holder_settlement_report);
    }

}
