/*
 * Runs the set-new-password step of a password reset, using the mobile number and key passed in
 * through newInstance. The layout is bound to a ResetPasswordFragmentViewModel that holds the two
 * typed passwords, the show/hide flags and the busy state. The OK button and the editor action on
 * the re-entry field both lead to save(). save() checks the password, sends a ResetPasswordDTO
 * through DataPreparer and, on success, stores the returned token and restarts into MainActivity.
 */
package com.torvilia.baazar2.view.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentResetPasswordBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.ResetPasswordFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.PasswordUtils;
import com.torvilia.baazar2.utils.TokenUtil;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.ResetPasswordFragmentViewModel;
import com.valbeno.common.network.request.ResetPasswordDTO;
import com.valbeno.common.network.response.JWTToken;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

/**
 * Shows the reset form; this class acts as the binding's event handler for the OK button and both
 * show-password toggles.
 */
public class ResetPasswordFragment extends BaseFragment implements ResetPasswordFragmentInterface {


    /**
     * Argument keys written by newInstance and read back in save() when the request is built.
     */
    private static final String MOBILE_KEY = "mobile_number";
    private static final String KEY_KEY = "key";
    /**
     * Assigned in onCreateView, so every method that goes through the binding or its view model
     * needs onCreateView to have run first.
     */
    private FragmentResetPasswordBinding dataBinding;

    /**
     * Keeps the mobile number and reset key in the fragment arguments rather than in fields, so
     * they are still there when save() reads them later.
     */
    public static ResetPasswordFragment newInstance(String mobileNumber, String key) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MOBILE_KEY, mobileNumber);
        bundle.putString(KEY_KEY, key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new ResetPasswordFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel baseFragmentViewModel) {
        // Casts to ResetPasswordFragmentViewModel, so passing any other BaseFragmentViewModel
        // subtype throws ClassCastException.
        dataBinding.setViewModel((ResetPasswordFragmentViewModel) baseFragmentViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentResetPasswordBinding.inflate(inflater, container, false);
        View rootView = dataBinding.getRoot();
        init(this.getClass().getSimpleName());
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.enter_new_password));
        // Pressing the keyboard action on the re-entry field submits the form just as the OK
        // button does.
        dataBinding.txtRePassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                save();
                // Returning false reports the action as not consumed, so the default editor
                // handling still runs after save().
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onOkButtonClicked() {
        save();
    }

    @Override
    public void onShowNewPasswordButtonClicked() {
        // Flips the current flag, so each tap switches between shown and hidden.
        dataBinding.getViewModel().setShowNewPassword(!dataBinding.getViewModel().isShowNewPassword());
    }

    @Override
    public void onShowRePasswordButtonClicked() {
        dataBinding.getViewModel().setShowRePassword(!dataBinding.getViewModel().isShowRePassword());
    }

    /**
     * Validates in two steps, the password rule from PasswordUtils first and then equality with
     * the re-entry, and shows a separate message dialog for each failure; only input that passes
     * both reaches the network call.
     */
    private void save() {
        if (PasswordUtils.isPasswordHashNumberAndLetters(dataBinding.getViewModel().getNewPassword())) {
            if (dataBinding.getViewModel().getNewPassword().equals(dataBinding.getViewModel().getRePassword())) {
                ResetPasswordDTO resetPasswordDTO = new ResetPasswordDTO();
                resetPasswordDTO.setNewPassword(dataBinding.getViewModel().getNewPassword());
                resetPasswordDTO.setKey(this.getArguments().getString(KEY_KEY));
                resetPasswordDTO.setMobile(this.getArguments().getString(MOBILE_KEY));
                // Busy is set before the request and cleared only in onError; on success the
                // activity finishes, so it is never reset.
                dataBinding.getViewModel().setBusy(true);
                DataPreparer.getInstance().resetPassword(resetPasswordDTO, new DataPreparerInterface.OnDataLoaded() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Hands the subscription to the base fragment so it can be disposed with
                        // the fragment.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        ServiceResponse response = (ServiceResponse) result;
                        // The response data is expected to be a JWTToken, and its id token is
                        // stored before the cached service APIs are cleared, so later API clients
                        // can pick up the new token.
                        TokenUtil.newInstace(getContext()).saveToken(((JWTToken) response.getData()).getIdToken());
                        ThisApplication.clearServiceApis();
                        // Reports RESULT_OK to whichever activity started this one, closes it and
                        // opens MainActivity.
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                        startActivity(new Intent(getContext(), MainActivity.class));

                    }

                    @Override
                    public void onError(Throwable ex) {
                        dataBinding.getViewModel().setBusy(false);
                        // The retry Runnable calls save() again, so a retry re-reads the current
                        // fields and re-runs both checks.
                        onResponseCode(ex, null, new Runnable() {
                            @Override
                            public void run() {
                                save();
                            }
                        }, false);
                    }
                });
            } else {
                MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                        .setOkButtonTitle(getString(R.string.ok2))
                        .setMessage(getString(R.string.repassword_is_not_correct))
                        .show();
            }
        } else {
            MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                    .setOkButtonTitle(getString(R.string.ok2))
                    .setMessage(getString(R.string.password_is_not_valid))
                    .show();
        }
    }

    @Override
    public void onMessageButtonClicked(Object msgType) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean granted) {

    }
}
