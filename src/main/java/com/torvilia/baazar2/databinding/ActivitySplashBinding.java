/*
 * Declares the typed view fields for R.layout.activity_splash, the bindable view model and events
 * handler, and static factories. inflate builds the tree from the layout and bind wraps a view
 * already inflated from it. Both hand back the generated subclass, which implements the two
 * abstract setters. The view fields are set once at construction and never reassigned.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.SplashActivityInterface;
import com.torvilia.baazar2.view.BaseButton;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.activities.SplashActivityViewModel;

/**
 * Typed handle over R.layout.activity_splash: the update layouts, the version label and the retry
 * button.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, taken from the bindings array that the subclass
   * constructor receives.
   */
  @NonNull
  public final BaseButton btnDownload;

  @NonNull
  public final BaseButton btnDownloadOptional;

  @NonNull
  public final BaseButton btnRejectOptional;

  @NonNull
  public final BaseButton btnRetry;

  @NonNull
  public final LinearLayout downloadNewVersionLayout;

  @NonNull
  public final ImageView imgBaazar;

  @NonNull
  public final FrameLayout layoutAll;

  @NonNull
  public final LinearLayout layoutDownloadNewVersionOptional;

  @NonNull
  public final BaseTextView lblVersionName;

  @NonNull
  public final ProgressBar progressBarOptional;

  /**
   * Stays null until the subclass setter stores a value, so getViewModel can return null.
   */
  @Bindable
  protected SplashActivityViewModel mViewModel;

  @Bindable
  protected SplashActivityInterface mEvents;

  /**
   * The subclass passes the views by position. Four of the parameters are BaseButton, so swapping
   * two of them compiles but wires the wrong button.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButton btnDownload, BaseButton btnDownloadOptional, BaseButton btnRejectOptional,
      BaseButton btnRetry, LinearLayout downloadNewVersionLayout, ImageView imgBaazar,
      FrameLayout layoutAll, LinearLayout layoutDownloadNewVersionOptional,
      BaseTextView lblVersionName, ProgressBar progressBarOptional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnDownloadOptional = btnDownloadOptional;
    this.btnRejectOptional = btnRejectOptional;
    this.btnRetry = btnRetry;
    this.downloadNewVersionLayout = downloadNewVersionLayout;
    this.imgBaazar = imgBaazar;
    this.layoutAll = layoutAll;
    this.layoutDownloadNewVersionOptional = layoutDownloadNewVersionOptional;
    this.lblVersionName = lblVersionName;
    this.progressBarOptional = progressBarOptional;
  }

  public abstract void setViewModel(@Nullable SplashActivityViewModel viewModel);

  @Nullable
  public SplashActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvents(@Nullable SplashActivityInterface events);

  @Nullable
  public SplashActivityInterface getEvents() {
    return mEvents;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to inflateInternal unchanged, together with R.layout.activity_splash.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Expects a view inflated from activity_splash, because that layout id decides which binding is
   * built before the cast.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
