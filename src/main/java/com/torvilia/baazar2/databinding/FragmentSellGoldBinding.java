/*
 * Gives typed access to the sell-gold screen: one final field per view that has an id, plus two
 * bindable slots for an events handler and a view model. A concrete subclass fills the slots
 * through the abstract setters. Callers get an instance from the static inflate or bind methods,
 * which resolve R.layout.fragment_sell_gold and return the binding the data binding library maps
 * to that layout. They then assign the view model and events. The view fields are fixed once the
 * constructor runs, while the two bindable slots can be replaced at any time and may be null.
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
import com.torvilia.baazar2.interfaces.SellGoldFragmentInterface;
import com.torvilia.baazar2.view.BaseButton;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.fragments.SellGoldFragmentViewModel;

/**
 * Every public view field is final and marked non-null, so holders of a binding use the views
 * directly instead of looking them up. The subclass passes them in already cast to their concrete
 * widget types.
 */
public abstract class FragmentSellGoldBinding extends ViewDataBinding {
    @NonNull
    public final BaseButton btnConfirm;
    @NonNull
    public final LinearLayout layoutPrice;
    @NonNull
    public final BaseTextView lblMinSellPrice;
    @NonNull
    public final BaseTextView lblUserCredit;
    @NonNull
    public final BaseTextView priceLbl;
    @NonNull
    public final BaseTextView priceLbl2;
    @NonNull
    public final BaseTextView talaAmountLbl;
    @NonNull
    public final BaseTextView talaAmountLbl2;
    @NonNull
    public final BaseTextView txtBaazarCurrentSellPrice;
    @NonNull
    public final BaseEditText txtGeramAmount;
    @NonNull
    public final BaseTextView txtMablagheGhabelePardakht;
    @NonNull
    public final BaseTextView txtMowjoodieHesabeShoma;
    @NonNull
    public final BaseEditText txtRialAmount;
    /**
     * Null until setEvents runs; the subclass reads it when the confirm button is clicked.
     */
    @Bindable
    protected SellGoldFragmentInterface mEvents;

    /**
     * Source of every bound text and visibility in the layout; null until setViewModel runs, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected SellGoldFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will track.
     * The view arguments arrive already resolved from the inflated tree and are stored unchanged.
     */
    protected FragmentSellGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      BaseButton btnConfirm, LinearLayout layoutPrice, BaseTextView lblMinSellPrice,
                                      BaseTextView lblUserCredit, BaseTextView priceLbl, BaseTextView priceLbl2,
                                      BaseTextView talaAmountLbl, BaseTextView talaAmountLbl2,
                                      BaseTextView txtBaazarCurrentSellPrice, BaseEditText txtGeramAmount,
                                      BaseTextView txtMablagheGhabelePardakht, BaseTextView txtMowjoodieHesabeShoma, BaseEditText txtRialAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutPrice = layoutPrice;
        this.lblMinSellPrice = lblMinSellPrice;
        this.lblUserCredit = lblUserCredit;
        this.priceLbl = priceLbl;
        this.priceLbl2 = priceLbl2;
        this.talaAmountLbl = talaAmountLbl;
        this.talaAmountLbl2 = talaAmountLbl2;
        this.txtBaazarCurrentSellPrice = txtBaazarCurrentSellPrice;
        this.txtGeramAmount = txtGeramAmount;
        this.txtMablagheGhabelePardakht = txtMablagheGhabelePardakht;
        this.txtMowjoodieHesabeShoma = txtMowjoodieHesabeShoma;
        this.txtRialAmount = txtRialAmount;
    }

    /**
     * Abstract so the subclass can store the handler and mark its bindings dirty in one step;
     * getEvents only reads the stored field.
     */
    public abstract void setEvents(@Nullable SellGoldFragmentInterface events);

    @Nullable
    public SellGoldFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SellGoldFragmentViewModel viewModel);

    @Nullable
    public SellGoldFragmentInterface getEvents() {
        return mEvents;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params and the new view is not added to it.
     */
    @NonNull
    public static FragmentSellGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form but with an explicit binding component, which
     * inflateInternal applies to the new binding.
     */
    @Deprecated
    @NonNull
    public static FragmentSellGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<FragmentSellGoldBinding>inflateInternal(inflater, R.layout.fragment_sell_gold, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentSellGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSellGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSellGoldBinding>inflateInternal(inflater, R.layout.fragment_sell_gold, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_sell_gold, using the default component.
     */
    @NonNull
    public static FragmentSellGoldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSellGoldBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, so the result is cast to this class.
        return (FragmentSellGoldBinding)bind(component, view, R.layout.fragment_sell_gold);
    }
}
