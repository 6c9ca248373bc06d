/*
 * Gives typed access to the two balance text views of fragment_user_wallet_state and holds one
 * bindable UserWalletStateFragmentViewModel. FragmentUserWalletStateBindingImpl implements
 * setViewModel and writes the model's values into the views. Each static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that same layout, using the default
 * binding component unless one is passed.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.fragments.UserWalletStateFragmentViewModel;

public abstract class FragmentUserWalletStateBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView goldBalanceInGram;

  @NonNull
  public final BaseTextView goldBalanceInRial;

  /**
   * Read by getViewModel and by the subclass when it refreshes views; null until setViewModel
   * runs.
   */
  @Bindable
  protected UserWalletStateFragmentViewModel mViewModel;

  /**
   * Only goldBalanceInGram and goldBalanceInRial are exposed here; the layout's other bound views
   * stay private to the subclass.
   */
  protected FragmentUserWalletStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTextView goldBalanceInGram, BaseTextView goldBalanceInRial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldBalanceInGram = goldBalanceInGram;
    this.goldBalanceInRial = goldBalanceInRial;
  }

  public abstract void setViewModel(@Nullable UserWalletStateFragmentViewModel viewModel);

  @Nullable
  public UserWalletStateFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserWalletStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserWalletStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserWalletStateBinding>inflateInternal(inflater, R.layout.fragment_user_wallet_state, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() to its container.
   */
  @NonNull
  public static FragmentUserWalletStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserWalletStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserWalletStateBinding>inflateInternal(inflater, R.layout.fragment_user_wallet_state, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_user_wallet_state rather than inflating a new one.
   */
  @NonNull
  public static FragmentUserWalletStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserWalletStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserWalletStateBinding)bind(component, view, R.layout.fragment_user_wallet_state);
  }
}
