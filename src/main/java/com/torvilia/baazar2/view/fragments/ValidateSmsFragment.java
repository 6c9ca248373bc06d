/*
 * Lets the user enter an SMS verification code for the mobile number passed to newInstance, check
 * that code with the server, and request a new SMS once a resend delay has passed. onCreateView
 * sets up the binding, the view model and the shared DataPreparer instance, then starts the resend
 * timer. The OK button and the keyboard action both go through validate, which checks the code
 * length locally before validateVerificationCode calls DataPreparer.checkCode. Server replies
 * arrive through OnDataLoaded callbacks, whose disposables go to addDisposable. The resend
 * countdown uses a Handler field and a static counter that the posted runnables share.
 */
package com.torvilia.baazar2.view.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentValidateSmsBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.ValidateSMSFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.view.activities.LoginActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.ValidateSmsFragmentViewModel;
import com.valbeno.common.network.request.CheckCodeDTO;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

public class ValidateSmsFragment extends BaseFragment implements ValidateSMSFragmentInterface {
    private FragmentValidateSmsBinding dataBinding;
    private DataPreparer dataPreparer;
    public static final String MOBILE_NUMBER = "MOBILE_NUMBER";

    private CountDownTimer countDownTimer;
    private Handler resendHandler;
    /**
     * Resend delay in milliseconds. With 120000 the resend button is enabled after two minutes,
     * and the countdown shows 119 down to 0.
     */
    private static long SMS_DELAY_IN_MIL = 120000;
    /**
     * Counter that startResendTimer reassigns and its ticking runnable decrements. Because it is
     * static, every instance of this fragment shares it.
     */
    private static long countDown = 60000;

    /**
     * Stores the number under MOBILE_NUMBER in the arguments bundle, where onCreateView and
     * validateVerificationCode read it back through getArguments.
     */
    public static ValidateSmsFragment newInstance(String phoneNumber) {
        ValidateSmsFragment validateSmsFragment = new ValidateSmsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MOBILE_NUMBER, phoneNumber);
        validateSmsFragment.setArguments(bundle);
        return validateSmsFragment;
    }

    @Override
    public void onMessageButtonClicked(Object obj) {

    }

    @Override
    public void onPermissionStateChanged(final String permission, final boolean isGranted) {

    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {

    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new ValidateSmsFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return (BaseFragmentViewModel) dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel) {
        dataBinding.setViewModel((ValidateSmsFragmentViewModel) viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init and the set* overrides run, because they all go
        // through dataBinding.
        dataBinding = FragmentValidateSmsBinding.inflate(layoutInflater, container, false);
        init(this.getClass().getSimpleName());
        dataPreparer = DataPreparer.getInstance();
        // getArguments must be non-null here, which holds when the fragment is created through
        // newInstance.
        dataBinding.getViewModel().setPhoneNumber(getArguments().getString(MOBILE_NUMBER));
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.register), LoginActivity.class.getSimpleName());
        // Runs on every view creation, so a recreated view restarts the full delay.
        startResendTimer();
        dataBinding.txtValidationCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                validate();
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs after validate.
                return false;
            }
        });
        return dataBinding.getRoot();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    public void onOkButtonClicked() {
        validate();
    }

    @Override
    public void onResendButtonClicked() {
        dataPreparer.requestSms(dataBinding.getViewModel().getPhoneNumber(), new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object data) {
                // The timer restarts on any successful reply, before the result is inspected.
                startResendTimer();
                // The payload is cast to Boolean: true goes on to the password entry screen, and
                // false shows a dialog saying the code was resent.
                boolean found = (Boolean) ((ServiceResponse) data).getData();
                if (found) {
                    pushFragment(EnterPasswordForLoginFragment.newInstance(dataBinding.getViewModel().getPhoneNumber(), false));
                } else {
                    MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                            .setTitle(getString(R.string.attentation))
                            .setMessage(getString(R.string.verification_code_resent))
                            .setOkButtonTitle(getString(R.string.ok2))
                            .show();
                }
            }

            @Override
            public void onError(Throwable tr) {
                // On failure onResponseCode receives a runnable that repeats the whole resend
                // request.
                onResponseCode(tr, null, new Runnable() {
                    @Override
                    public void run() {
                        onResendButtonClicked();
                    }
                }, false);
            }
        });
    }

    private void startResendTimer() {
        // Clearing every callback on the old handler stops the previous enable task and tick loop,
        // so two countdowns cannot overlap.
        if (resendHandler != null) {
            resendHandler.removeCallbacksAndMessages(null);
        }
        Handler handler = new Handler();
        resendHandler = handler;
        dataBinding.getViewModel().setResendRemainingTime(getSmsDelayMillis());
        dataBinding.getViewModel().setCanResendSms(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dataBinding.getViewModel().setCanResendSms(true);
            }
        }, getSmsDelayMillis());
        // The tick runnable reposts itself every 1000 ms and lowers countDown by 1000 each time.
        // From 120000 the first tick runs at once and shows 119, and after 120 ticks countDown is
        // 0 and rescheduling stops.
        countDown = getSmsDelayMillis();
        // Updates the remaining seconds once per second until the delay runs out
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countDown > 0) {
                    countDown = countDown - 1000;
                    try {
                        // Exceptions thrown while updating the view model are caught, so the loop
                        // still reschedules itself.
                        dataBinding.getViewModel().setResendRemainingTime(countDown / 1000);
                    } catch (Exception ex) {

                    }
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    private long getSmsDelayMillis() {
        return SMS_DELAY_IN_MIL;
    }

    private void validate() {
        // Only a code that passes the local length check is sent to the server; any other input
        // gets an error dialog.
        if (isValidationCodeValid(dataBinding.getViewModel().getValidationCode())) {
            validateVerificationCode();
        } else {
            try {
                MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                        .setOkButtonTitle(getString(R.string.ok2))
                        .setTitle(getString(R.string.error))
                        .setMessage(getString(R.string.invalid_validation_code))
                        .show();
            } catch (Exception ex) {

            }
        }
    }

    private void validateVerificationCode() {
        // Busy stays true on a successful check because the screen moves on. It is reset on a
        // false answer and on error.
        dataBinding.getViewModel().setBusy(true);
        CheckCodeDTO checkCodeDTO = new CheckCodeDTO();
        checkCodeDTO.setCode(dataBinding.getViewModel().getValidationCode());
        // This path reads the number from the arguments, while the other paths use the view
        // model's copy, which onCreateView took from the same argument.
        checkCodeDTO.setMobile(getArguments().getString(MOBILE_NUMBER));
        dataPreparer.checkCode(checkCodeDTO, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object data) {
                boolean found = (Boolean) ((ServiceResponse) data).getData();
                if (found) {
                    // Passes both the number and the accepted code on to registration.
                    pushFragment(RegisterFragment.newInstance(dataBinding.getViewModel().getPhoneNumber(), dataBinding.getViewModel().getValidationCode()));
                } else {
                    dataBinding.getViewModel().setBusy(false);
                    MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                            .setOkButtonTitle(getString(R.string.ok2))
                            .setTitle(getString(R.string.attentation))
                            .setMessage(getString(R.string.invalid_or_expired_validation_code))
                            .show();
                }
            }

            @Override
            public void onError(Throwable tr) {
                dataBinding.getViewModel().setBusy(false);
                // The retry runnable reruns the whole check, which sets busy again before sending
                // the new request.
                onResponseCode(tr, null, new Runnable() {
                    @Override
                    public void run() {
                        validateVerificationCode();
                    }
                }, false);
            }
        });

    }

    /**
     * Accepts any non-null string of exactly five characters, without checking that they are
     * digits: "12345" passes, while "1234" and null fail.
     */
    private boolean isValidationCodeValid(String validationCode) {
        if (validationCode != null
                && validationCode.length() == 5) {
            return true;
        }
        return false;
    }

}
