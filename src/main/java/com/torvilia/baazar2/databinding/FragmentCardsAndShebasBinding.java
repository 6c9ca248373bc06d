/*
 * Holds typed references to the message layout and the list of the cards-and-shebas layout, along
 * with a bound view model and events object, and creates instances by inflating that layout or by
 * binding an existing view. Overloads without a component look up the default one and forward; the
 * deprecated overloads pass the layout resource to the data binding library. The variable setters
 * are abstract, so the concrete subclass can flag its own pending updates and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.CardsAndShebasFragmentInterface;
import com.torvilia.baazar2.viewModel.fragments.CardsAndShebasFragmentViewModel;

public abstract class FragmentCardsAndShebasBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final RecyclerView recyclerCardsAndShebas;

  @Bindable
  protected CardsAndShebasFragmentViewModel mViewModel;

  @Bindable
  protected CardsAndShebasFragmentInterface mEvents;

  /**
   * Stores the two views that a subclass has already found in the hierarchy; the field count goes
   * to the base class for the objects it observes.
   */
  protected FragmentCardsAndShebasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutMessage, RecyclerView recyclerCardsAndShebas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMessage = layoutMessage;
    this.recyclerCardsAndShebas = recyclerCardsAndShebas;
  }

  public abstract void setViewModel(@Nullable CardsAndShebasFragmentViewModel viewModel);

  @Nullable
  public CardsAndShebasFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract; getEvents returns mEvents, so an implementation must store its argument there
   * for the getter to see it.
   */
  public abstract void setEvents(@Nullable CardsAndShebasFragmentInterface events);

  @Nullable
  public CardsAndShebasFragmentInterface getEvents() {
    return mEvents;
  }

  @NonNull
  public static FragmentCardsAndShebasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsAndShebasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<FragmentCardsAndShebasBinding>inflateInternal(inflater, R.layout.fragment_cards_and_shebas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardsAndShebasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsAndShebasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentCardsAndShebasBinding>inflateInternal(inflater, R.layout.fragment_cards_and_shebas, null, false, component);
  }

  public static FragmentCardsAndShebasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardsAndShebasBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the view's layout, which is cast to this type on
    // the assumption that the view comes from the cards-and-shebas layout.
    return (FragmentCardsAndShebasBinding)bind(component, view, R.layout.fragment_cards_and_shebas);
  }
}
