/*
 * Builds a message dialog in one of two layouts chosen by DialogType: FULLSCREEN_OK_BUTTON
 * inflates the fullscreen layout and every other type inflates the standard one, so exactly one of
 * the two binding fields is non-null. The constructor sets the view model, the visible buttons and
 * default dismissing listeners for the type. Callers then chain the fluent setters to fill in
 * text, an image and their own click handlers. Most setters route to whichever binding exists, but
 * the submit and cancel ones touch only the standard layout.
 */
package com.torvilia.baazar2.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.databinding.DialogFullscreenMessageBinding;
import com.torvilia.baazar2.databinding.DialogMessageBinding;
import com.torvilia.baazar2.interfaces.MessageDialogInterface;
import com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel;

public class MessageDialog extends Dialog implements MessageDialogInterface {

    /**
     * Non-null only for the non-fullscreen types; fullscreenDataBinding is set otherwise.
     */
    private DialogMessageBinding dataBinding = null;
    private DialogFullscreenMessageBinding fullscreenDataBinding = null;

    public MessageDialog(@NonNull Context context, DialogType dialogType) {
        super(context, R.style.full_screen_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogType != DialogType.FULLSCREEN_OK_BUTTON) {
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.dialog_message, null, false);
            setContentView(dataBinding.getRoot());
            // The close icon dismisses the standard layout; the fullscreen layout gets no close
            // listener here.
            setCloseImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            fullscreenDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.dialog_fullscreen_message, null, false);
            setContentView(fullscreenDataBinding.getRoot());
        }
        // MESSAGE shows no button and sets no button listener, leaving the close icon as its only
        // way out. The other types turn on their buttons and dismiss by default.
        switch (dialogType) {
            case MESSAGE:
                dataBinding.setViewModel(new MessageDialogViewModel());
                break;
            case OK_BUTTON:
                dataBinding.setViewModel(new MessageDialogViewModel());
                dataBinding.getViewModel().setOkButtonVisibility(true);
                // This is only the default action. A later setOkClickListener call replaces it,
                // since a view keeps one click listener, so a custom listener must dismiss the
                // dialog itself if needed.
                setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                break;
            case SUBMIT_CANCEL_BUTTON:
                dataBinding.setViewModel(new MessageDialogViewModel());
                dataBinding.getViewModel().setLayoutSubmitCancelVisibility(true);
                // Only cancel gets a default; submit has no listener until setSubmitClickListener
                // is called.
                setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                break;
            case FULLSCREEN_OK_BUTTON:
                fullscreenDataBinding.setViewModel(new MessageDialogViewModel());
                fullscreenDataBinding.getViewModel().setOkButtonVisibility(true);
                setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                break;
        }
        // Standard dialogs span the width and wrap their height, while the fullscreen one fills
        // both dimensions. Both use a transparent window background.
        if (dialogType != DialogType.FULLSCREEN_OK_BUTTON) {
            if (getWindow() != null) {
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        } else {
            if (getWindow() != null) {
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        }
    }

    /**
     * Same as the constructor; lets callers start a setter chain.
     */
    public static MessageDialog newInstance(Context context, DialogType dialogType) {
        return new MessageDialog(context, dialogType);
    }

    /**
     * Each setter returns this so calls chain, for example newInstance(ctx,
     * OK_BUTTON).setTitle(t).setMessage(m).show().
     */
    public MessageDialog setTitle(String title) {
        if (dataBinding != null)
            dataBinding.getViewModel().setTitle(title);
        else if (fullscreenDataBinding != null)
            fullscreenDataBinding.getViewModel().setTitle(title);
        return this;
    }

    public MessageDialog setMessage(String message) {
        if (dataBinding != null)
            dataBinding.getViewModel().setContent(message);
        else if (fullscreenDataBinding != null)
            fullscreenDataBinding.getViewModel().setContent(message);
        return this;
    }

    /**
     * Takes a drawable resource id and hands it to the view model unchanged.
     */
    public MessageDialog setImageMessage(int res) {
        if (dataBinding != null)
            dataBinding.getViewModel().setImgMessageDrawable(res);
        else if (fullscreenDataBinding != null)
            fullscreenDataBinding.getViewModel().setImgMessageDrawable(res);
        return this;
    }

    /**
     * Setting a title also makes the OK button visible, even for MESSAGE dialogs that start
     * without it.
     */
    public MessageDialog setOkButtonTitle(String title) {
        if (dataBinding != null) {
            dataBinding.getViewModel().setBtnOkTitle(title);
            dataBinding.getViewModel().setOkButtonVisibility(true);
        } else if (fullscreenDataBinding != null) {
            fullscreenDataBinding.getViewModel().setBtnOkTitle(title);
            fullscreenDataBinding.getViewModel().setOkButtonVisibility(true);
        }
        return this;
    }

    /**
     * Works on the standard layout only, and also reveals the submit/cancel row.
     */
    public MessageDialog setCancelButtonTitle(String title) {
        dataBinding.getViewModel().setBtnCancelTitle(title);
        dataBinding.getViewModel().setLayoutSubmitCancelVisibility(true);
        return this;
    }

    /**
     * Works on the standard layout only; like the cancel title, it reveals the submit/cancel row.
     */
    public MessageDialog setSubmitButtonTitle(String title) {
        dataBinding.getViewModel().setBtnSubmitTitle(title);
        dataBinding.getViewModel().setLayoutSubmitCancelVisibility(true);
        return this;
    }

    /**
     * Works on the standard layout only; no submit listener exists before this call.
     */
    public MessageDialog setSubmitClickListener(View.OnClickListener onClickListener) {
        dataBinding.btnSubmit.setOnClickListener(onClickListener);
        return this;
    }

    public MessageDialog setOkClickListener(View.OnClickListener onClickListener) {
        if (dataBinding != null)
            dataBinding.btnOk.setOnClickListener(onClickListener);
        else if (fullscreenDataBinding != null)
            fullscreenDataBinding.btnOk.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Works on the standard layout only; replaces the default dismissing listener of
     * SUBMIT_CANCEL_BUTTON dialogs.
     */
    public MessageDialog setCancelClickListener(View.OnClickListener onClickListener) {
        dataBinding.btnCancel.setOnClickListener(onClickListener);
        return this;
    }

    private void setCloseImageClickListener(View.OnClickListener onClickListener) {
        if (dataBinding != null)
            dataBinding.imgClose.setOnClickListener(onClickListener);
        else if (fullscreenDataBinding != null)
            fullscreenDataBinding.imgClose.setOnClickListener(onClickListener);
    }
}
