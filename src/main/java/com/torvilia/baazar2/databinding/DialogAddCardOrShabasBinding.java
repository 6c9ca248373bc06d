/*
 * Declares the binding type for the add-card-or-shaba dialog layout: it holds its eight views as
 * final fields, plus the bindable view model and events. Subclasses implement the two setters. The
 * static inflate and bind methods create or attach a binding for that layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.torvilia.baazar2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete subclasses supply setViewModel and setEvents and the rebinding logic; this type holds
 * only views, state and factories.
 */
public abstract class DialogAddCardOrShabasBinding extends ViewDataBinding {

    @NonNull
    public final com.torvilia.baazar2.view.BaseButton btnCancel;
    /**
     * Together with shabaInput, one of the two radio buttons that choose the input type.
     */
    @NonNull
    public final android.widget.RadioButton cardInput;
    /**
     * cardPart1 to cardPart4 are four separate edit texts that together take a card number.
     */
    @NonNull
    public final com.torvilia.baazar2.view.BaseEditText cardPart1;
    @NonNull
    public final com.torvilia.baazar2.view.BaseEditText cardPart2;
    @NonNull
    public final com.torvilia.baazar2.view.BaseEditText cardPart3;
    @NonNull
    public final com.torvilia.baazar2.view.BaseEditText cardPart4;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final android.widget.RadioButton shabaInput;
    /**
     * Protected, so only subclasses write it; callers read it through getViewModel.
     */
    @Bindable
    protected com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel mViewModel;
    @Bindable
    protected com.torvilia.baazar2.interfaces.AddCardOrShabasInterface mEvents;

    protected DialogAddCardOrShabasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torvilia.baazar2.view.BaseButton btnCancel
        , android.widget.RadioButton cardInput
        , com.torvilia.baazar2.view.BaseEditText cardPart1
        , com.torvilia.baazar2.view.BaseEditText cardPart2
        , com.torvilia.baazar2.view.BaseEditText cardPart3
        , com.torvilia.baazar2.view.BaseEditText cardPart4
        , android.widget.ImageView imgClose
        , android.widget.RadioButton shabaInput
    ) {
        // The local field count tells the base class how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.cardInput = cardInput;
        this.cardPart1 = cardPart1;
        this.cardPart2 = cardPart2;
        this.cardPart3 = cardPart3;
        this.cardPart4 = cardPart4;
        this.imgClose = imgClose;
        this.shabaInput = shabaInput;
    }

    public abstract void setViewModel(@Nullable com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel ViewModel);

    @Nullable
    public com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvents(@Nullable com.torvilia.baazar2.interfaces.AddCardOrShabasInterface Events);

    @Nullable
    public com.torvilia.baazar2.interfaces.AddCardOrShabasInterface getEvents() {
        return mEvents;
    }

    @NonNull
    public static DialogAddCardOrShabasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so most callers need only the inflater, parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddCardOrShabasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_add_card_or_shabas; with attachToRoot true, the new views are added to
        // root.
        return ViewDataBinding.<DialogAddCardOrShabasBinding>inflateInternal(inflater, com.torvilia.baazar2.R.layout.dialog_add_card_or_shabas, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAddCardOrShabasBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddCardOrShabasBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the views are inflated without being attached.
        return ViewDataBinding.<DialogAddCardOrShabasBinding>inflateInternal(inflater, com.torvilia.baazar2.R.layout.dialog_add_card_or_shabas, null, false, component);
    }
    @NonNull
    public static DialogAddCardOrShabasBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddCardOrShabasBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view tree already inflated from dialog_add_card_or_shabas; the
        // cast assumes the view came from that layout.
        return (DialogAddCardOrShabasBinding)bind(component, view, com.torvilia.baazar2.R.layout.dialog_add_card_or_shabas);
    }

}
