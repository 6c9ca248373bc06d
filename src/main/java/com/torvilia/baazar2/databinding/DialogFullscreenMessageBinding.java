/*
 * Gives typed access to the seven views of the dialog_fullscreen_message layout and holds two
 * bindable variables, a MessageDialogViewModel and a MessageDialogInterface. A concrete subclass
 * must provide setViewModel and setEvents. The static inflate and bind methods build an instance
 * either by inflating that layout or by attaching to a view already inflated from it.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.MessageDialogInterface;
import com.torvilia.baazar2.view.BaseButton;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel;

public abstract class DialogFullscreenMessageBinding extends ViewDataBinding {

        @NonNull
        public final BaseButton btnCancel;
    @NonNull
        public final BaseButton btnOk;
    @NonNull
        public final BaseButton btnSubmit;
    @NonNull
        public final ImageView imgClose;
    @NonNull
        public final ImageView imgMessage;
    @NonNull
        public final BaseTextView lblMessage;
    @NonNull
        public final BaseTextView lblTitle;
    /**
     * Written by the subclass setters and returned as is by the getters, so a getter returns null
     * until its setter has run.
     */
    @Bindable
        protected MessageDialogViewModel mViewModel;
    @Bindable
        protected MessageDialogInterface mEvents;
  
  /**
   * Only stores the views it is given. _localFieldCount tells the base class how many observable
   * slots to reserve for the subclass.
   */
  protected DialogFullscreenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseButton btnCancel
        , BaseButton btnOk
        , BaseButton btnSubmit
        , ImageView imgClose
        , ImageView imgMessage
        , BaseTextView lblMessage
        , BaseTextView lblTitle
        ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.btnCancel = btnCancel;
          this.btnOk = btnOk;
          this.btnSubmit = btnSubmit;
          this.imgClose = imgClose;
          this.imgMessage = imgMessage;
          this.lblMessage = lblMessage;
          this.lblTitle = lblTitle;
        }


  public abstract void setViewModel(@Nullable MessageDialogViewModel viewModel);

  @Nullable
  public MessageDialogViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setEvents(@Nullable MessageDialogInterface events);

  @Nullable
  public MessageDialogInterface getEvents() {
    return mEvents;
  }

//start of inflate functions
  @NonNull
  public static DialogFullscreenMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogFullscreenMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFullscreenMessageBinding>inflateInternal(inflater, R.layout.dialog_fullscreen_message, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DialogFullscreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogFullscreenMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is not added to any container,
    // so the caller must attach it.
    return ViewDataBinding.<DialogFullscreenMessageBinding>inflateInternal(inflater, R.layout.dialog_fullscreen_message, null, false, bindingComponent);
  }
//start of bind functions
  @NonNull
  public static DialogFullscreenMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogFullscreenMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of a dialog_fullscreen_message layout.
    return (DialogFullscreenMessageBinding)bind(bindingComponent, view, R.layout.dialog_fullscreen_message);
  }

  
}
