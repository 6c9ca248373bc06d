/*
 * Second step of password reset. The user enters the SMS code sent to the mobile number passed in
 * the arguments, and the server decides which reset strategy applies. A wrong-code answer shows a
 * dialog. The other two known answers push either a security-question fragment or a reset-password
 * fragment, carrying the phone number and the code. A Handler-driven countdown keeps resending
 * disabled for SMS_DELAY_IN_MIL, and each successful resend restarts it. The fragment must be
 * created with newInstance, because onCreateView and validateVerificationCode read MOBILE_NUMBER
 * from the arguments without a null check.
 */
package com.torvilia.baazar2.view.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentValidateSmsForResetPasswordBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.ValidateSMSFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.view.activities.LoginActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.ValidateSmsForResetPasswordFragmentViewModel;
import com.valbeno.common.enums.ResetPasswordStrategy;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

public class ValidateSmsForResetPasswordFragment extends BaseFragment implements ValidateSMSFragmentInterface {

    public static final String MOBILE_NUMBER = "MOBILE_NUMBER";
    /**
     * 2 × 1000 × 60 = 120,000 ms, which is two minutes before resending is allowed.
     */
    private static long SMS_DELAY_IN_MIL = 2 * 1000 * 60;
    /**
     * Remaining countdown in ms. It is static, so every instance of this fragment shares it. The
     * 60,000 initial value is replaced by getSmsDelayMillis before the first tick.
     */
    private static long countDown = 60 * 1000;
    private FragmentValidateSmsForResetPasswordBinding dataBinding;
    private DataPreparer dataPreparer;
    /**
     * Created lazily by getHandler. The countdown Runnable uses this field directly, which works
     * because getHandler has already created it by then.
     */
    private Handler handler;

    public static ValidateSmsForResetPasswordFragment newInstance(String number) {
        ValidateSmsForResetPasswordFragment fragment = new ValidateSmsForResetPasswordFragment();
        Bundle arg = new Bundle();
        arg.putString(MOBILE_NUMBER, number);
        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    protected void setEvent() {
        // Registers this fragment as the layout's event handler, so the layout's buttons reach
        // onOkButtonClicked and onResendButtonClicked.
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new ValidateSmsForResetPasswordFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel) {
        dataBinding.setViewModel((ValidateSmsForResetPasswordFragmentViewModel) viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentValidateSmsForResetPasswordBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(this.getClass().getSimpleName());

        dataPreparer = DataPreparer.getInstance();

        // Copies the number into the view model, which the resend request and the pushed fragments
        // read from later.
        dataBinding.getViewModel().setPhoneNumber(getArguments().getString(MOBILE_NUMBER));

        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.validate_phone_number), LoginActivity.class.getSimpleName());

        // The timer starts on every view creation, so returning to this screen locks resend for
        // the full delay again.
        startResendTimer();

        // Every editor action triggers validation, whatever the action id or key event. Returning
        // false lets the default IME handling continue.
        dataBinding.txtValidationCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                validate();
                return false;
            }
        });

        return view;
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
        dataPreparer.requestResetPassword(dataBinding.getViewModel().getPhoneNumber(), new DataPreparerInterface.OnDataLoaded() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {
                // The countdown restarts on any successful response, even when the server answers
                // false. The confirmation dialog appears only when the answer is true.
                startResendTimer();
                ServiceResponse<Boolean> response = (ServiceResponse<Boolean>) data;
                if (response.getData()) {
                    MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                            .setTitle(getString(R.string.attentation))
                            .setMessage(getString(R.string.verification_code_resent))
                            .setOkButtonTitle(getString(R.string.ok2))
                            .show();

                }

            }

            @Override
            public void onError(Throwable e) {
                // The false flag is passed through unchanged. Retrying repeats the resend request
                // with the current phone number.
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        onResendButtonClicked();
                    }
                }, false);

            }
        });

    }


    /**
     * Locks resending and starts a one-second tick loop. Tracing 120,000: the first tick runs
     * immediately and shows 119. Each later tick subtracts 1000, so after 120 ticks the value is
     * 0. The next tick enables resending.
     */
    private void startResendTimer() {

        dataBinding.getViewModel().setResendRemainingTime(getSmsDelayMillis());
        dataBinding.getViewModel().setCanResendSms(false);

        countDown = getSmsDelayMillis();
        // Cancels any countdown already queued on this handler. Otherwise a restart would leave
        // two loops decrementing the shared countDown, making it fall two seconds per second.
        getHandler().removeCallbacksAndMessages(null);
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (countDown > 0) {
                    countDown = countDown - 1000;
                    // Exceptions while updating the view model are ignored, and the loop keeps
                    // posting.
                    try {
                        dataBinding.getViewModel().setResendRemainingTime(countDown / 1000);
                    } catch (Exception de) {

                    }
                    handler.postDelayed(this, 1000);
                } else {
                    dataBinding.getViewModel().setCanResendSms(true);
                }
            }
        });

    }

    /**
     * new Handler() binds to the Looper of the calling thread, here the UI thread of the lifecycle
     * callbacks.
     */
    private Handler getHandler() {
        if (handler == null)
            handler = new Handler();
        return handler;
    }

    private long getSmsDelayMillis() {
        return SMS_DELAY_IN_MIL;
    }

    private void validate() {
        // Only the length is checked locally. For example, "12345" passes, "1234" or null show the
        // error dialog, and "abcde" also passes.
        if (isValidationCodeValid(dataBinding.getViewModel().getValidationCode())) {
            validateVerificationCode();
        } else {
            try {
                MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                        .setOkButtonTitle(getString(R.string.ok2))
                        .setTitle(getString(R.string.error))
                        .setMessage(getString(R.string.invalid_validation_code))
                        .show();
            } catch (Exception de) {

            }
        }
    }


    private void validateVerificationCode() {
        // Busy is cleared in both callbacks, so the progress state ends whatever the outcome.
        dataBinding.getViewModel().setBusy(true);
        // The number sent comes from the arguments, while the pushed fragments use the view
        // model's copy. Both start from the same MOBILE_NUMBER value.
        dataPreparer.getResetPasswordStrategy(getArguments().getString(MOBILE_NUMBER),dataBinding.getViewModel().getValidationCode(), new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {

                ServiceResponse<ResetPasswordStrategy> response = (ServiceResponse<ResetPasswordStrategy>) data;

                // Any strategy other than the three listed falls to default and does nothing apart
                // from clearing busy.
                switch (response.getData()) {
                    case WRONG_CODE:
                        MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                                .setOkButtonTitle(getString(R.string.ok2))
                                .setMessage(getString(R.string.wrong_code)).show();
                        break;
                    case ANSWER_QUESTION_PHASE:
                        pushFragment(AnswerSecurityQuestionFragment.newInstance( dataBinding.getViewModel().getPhoneNumber(),dataBinding.getViewModel().getValidationCode()));
                        break;
                    case RESET_PASS_PHASE:
                        pushFragment(ResetPasswordFragment.newInstance( dataBinding.getViewModel().getPhoneNumber(),dataBinding.getViewModel().getValidationCode()));
                        break;
                    default:
                        break;



                }


                // Runs after the switch for every outcome, including after a fragment has been
                // pushed.
                dataBinding.getViewModel().setBusy(false);

            }

            @Override
            public void onError(Throwable e) {
                dataBinding.getViewModel().setBusy(false);

                // Retrying sends the same number and the code currently held in the view model.
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        validateVerificationCode();
                    }
                }, false);
            }
        });

    }

    /**
     * Requires exactly five characters. The content of those characters is not checked.
     */
    private boolean isValidationCodeValid(String code) {
        return code != null && code.length() == 5;
    }

    @Override
    public void onPermissionStateChanged(String permission, boolean permited) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onMessageButtonClicked(Object objectThatPassed) {

    }


}
