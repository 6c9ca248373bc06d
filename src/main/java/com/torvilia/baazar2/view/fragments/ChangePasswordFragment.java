/*
 * Lets a user change their password. save checks the new password with PasswordUtils and checks
 * that the re-entry matches, then sends the current and new passwords through the DataPreparer
 * singleton while the view model shows busy. On success an OK dialog appears whose button posts a
 * POP_FRAGMENT event to close the screen. save is reached from the OK button and from the re-entry
 * field's editor action, and three buttons toggle the visibility of each password field.
 */
package com.torvilia.baazar2.view.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentChangePasswordBinding;
import com.torvilia.baazar2.interfaces.ChangePasswordFragmentInterface;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.PasswordUtils;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.ChangePasswordFragmentViewModel;
import com.valbeno.common.network.request.ChangePasswordDTO;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordFragmentInterface {
    /**
     * Key under which newInstance stores the mobile number in the arguments bundle.
     */
    private static final String MOBILE_KEY = "mobile_number";
    private FragmentChangePasswordBinding dataBinding;
    /**
     * Held in a field so the OK click listener can dismiss the success dialog it belongs to.
     */
    private MessageDialog msg;

    public static ChangePasswordFragment newInstance(String mobileNumber) {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        args.putString(MOBILE_KEY, mobileNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new ChangePasswordFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel baseFragmentViewModel) {
        dataBinding.setViewModel((ChangePasswordFragmentViewModel) baseFragmentViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(this.getClass().getSimpleName());
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.enter_your_password));

        // Any editor action on the re-entry field, such as the keyboard's done key, triggers save.
        // Returning false leaves the default action handling in place.
        dataBinding.txtRePassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                save();
                return false;
            }
        });


        return view;
    }


    /**
     * Checks run in order: format first, then match. Only when both pass is busy set and the
     * request sent; each failure shows its own OK dialog and sends nothing.
     */
    private void save() {
        if (PasswordUtils.isPasswordHashNumberAndLetters(dataBinding.getViewModel().getNewPassword())) {
            if (dataBinding.getViewModel().getNewPassword().equals(dataBinding.getViewModel().getRePassword())) {
                ChangePasswordDTO changePasswordDTO = new ChangePasswordDTO();
                changePasswordDTO.setNewPassword(dataBinding.getViewModel().getNewPassword());
                changePasswordDTO.setCurrentPassword(dataBinding.getViewModel().getCurrentPassword());
                // Busy is cleared at the start of both onSuccess and onError.
                dataBinding.getViewModel().setBusy(true);
                DataPreparer.getInstance().changePassword(changePasswordDTO, new DataPreparerInterface.OnDataLoaded() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        ServiceResponse response = (ServiceResponse) result;
                        dataBinding.getViewModel().setBusy(false);
                        // If the server returns false, busy is cleared but no message is shown and
                        // the screen stays open.
                        if ((boolean) response.getData()) {
                            msg = MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                                    .setOkButtonTitle(getString(R.string.ok))
                                    .setMessage(getString(R.string.password_changed_successfully));
                            msg.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The screen is closed through an event addressed by the
                                    // activity's class name rather than by a direct call.
                                    postVariable(EventBusCommands.POP_FRAGMENT, null, getActivity().getClass().getSimpleName());
                                    msg.dismiss();
                                }
                            });
                            msg.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataBinding.getViewModel().setBusy(false);
                        // Retry calls save again, which re-reads the fields and repeats both
                        // checks before resending.
                        onResponseCode(e, null, new Runnable() {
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


    /**
     * Empty: required by the interface, with no action on this screen.
     */
    @Override
    public void onMessageButtonClicked(Object extra) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean granted) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onOkButtonClicked() {
        // Takes the same path as the editor action on the re-entry field.
        save();
    }

    @Override
    public void onShowCurrentPasswordButtonClicked() {
        // Each toggle flips its own flag in the view model, so the three fields are shown or
        // hidden independently.
        dataBinding.getViewModel().setShowCurrentPassword(!dataBinding.getViewModel().isShowCurrentPassword());
    }

    @Override
    public void onShowNewPasswordButtonClicked() {
        dataBinding.getViewModel().setShowNewPassword(!dataBinding.getViewModel().isShowNewPassword());

    }

    @Override
    public void onShowRePasswordButtonClicked() {
        dataBinding.getViewModel().setShowRePassword(!dataBinding.getViewModel().isShowRePassword());

    }
}
