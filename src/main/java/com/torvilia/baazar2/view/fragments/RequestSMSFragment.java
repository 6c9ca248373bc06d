/*
 * Runs the first login step: it collects a mobile number, checks it locally and asks the server to
 * send an SMS. The number is prefilled from the shared-preferences key "phone_number".
 * onNextButtonClicked trims and validates it, then calls DataPreparer.requestSms. On success the
 * number is saved, and the boolean in the response picks the next screen: password entry or
 * SMS-code validation. The "direct_pass" argument jumps straight to password entry once and is
 * then cleared. Request errors go to onResponseCode, with a retry that repeats the whole submit.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentRequestSmsBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.RequestSMSFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.view.activities.LoginActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.RequestSMSFragmentViewModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

public class RequestSMSFragment extends BaseFragment implements RequestSMSFragmentInterface {

    private static final String GO_DIRECT_TO_PASS_KEY = "direct_pass";

    private FragmentRequestSmsBinding dataBinding;
    private DataPreparer dataPreparer;
    private MessageDialog messageDialog;

    /**
     * An empty Bundle keeps getArguments() non-null in onCreateView. A missing key reads as false
     * there, so no direct jump happens.
     */
    public static RequestSMSFragment newInstance() {
        RequestSMSFragment requestSMSFragment = new RequestSMSFragment();
        requestSMSFragment.setArguments(new Bundle());
        return requestSMSFragment;
    }

    /**
     * Pass true to skip the SMS step and open password entry with the saved number as soon as the
     * view is created.
     */
    public static RequestSMSFragment newInstance(boolean directGoToPass) {

        RequestSMSFragment requestSMSFragment = new RequestSMSFragment();
        Bundle args = new Bundle();
        args.putBoolean(GO_DIRECT_TO_PASS_KEY, directGoToPass);

        requestSMSFragment.setArguments(args);
        return requestSMSFragment;
    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new RequestSMSFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel) {
        dataBinding.setViewModel((RequestSMSFragmentViewModel) viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentRequestSmsBinding.inflate(inflater, container, false);
        init(getClass().getName());

        // Passes LoginActivity's simple name along with the title as an extra argument.
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.login), LoginActivity.class.getSimpleName());
        dataPreparer = DataPreparer.getInstance();

        // If no number has been saved yet, the field starts as the empty string.
        dataBinding.getViewModel().setPhoneNumber(SharedPreferencesUtil.getInstance(getContext()).loadString("phone_number", ""));

        if (getArguments().getBoolean(GO_DIRECT_TO_PASS_KEY)) {
            // The flag is true at this point, so password entry is opened in its direct mode.
            pushFragment(EnterPasswordForLoginFragment.newInstance(dataBinding.getViewModel().getPhoneNumber(), getArguments().getBoolean(GO_DIRECT_TO_PASS_KEY)));
            // Clears the flag in the same arguments Bundle, so a later onCreateView on this
            // instance does not push password entry again.
            getArguments().putBoolean(GO_DIRECT_TO_PASS_KEY, false);
        }

        // Any editor action on the number field submits the form. Returning false leaves the event
        // unconsumed for the default handling.
        dataBinding.txtMobileNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                onNextButtonClicked();

                return false;
            }
        });

        return dataBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void loadOnline() {
        if (NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            // Runs only when a connection is detected, and passes title 1001 with the progress bar
            // hidden and the update not cancelable.
            onViewUpdated(getContext(), 1001, false, false, null);
        }
    }

    @Override
    public boolean loadData() {
        super.loadData();
        // Clears the busy state after the base class loads, so the form stays usable.
        dataBinding.getViewModel().setBusy(false);


        return false;
    }

    @Override
    protected void onViewUpdated(Context context, int title, boolean progressBarVisibility, boolean cancelable, String message) {
        super.onViewUpdated(context, title, progressBarVisibility, cancelable, message);
    }

    @Override
    public boolean onBackHandled() {
        // Back on this screen closes the whole login activity rather than popping a fragment.
        // Returning true marks the event as handled.
        getActivity().finish();
        return true;
    }

    @Override
    public void onNextButtonClicked() {

        // The number is trimmed before it is checked, sent and saved. For example, " 01234567890 "
        // becomes "01234567890": 11 characters starting with "0", so it passes. A 10-character
        // "1234567890" fails and shows the dialog. A null number skips trimming and is then
        // rejected by isPhoneNumberValid.
        String enteredNumber = dataBinding.getViewModel().getPhoneNumber();
        if (enteredNumber != null) {
            dataBinding.getViewModel().setPhoneNumber(enteredNumber.trim());
        }

        if (isPhoneNumberValid(dataBinding.getViewModel().getPhoneNumber())) {
            // Busy is set while the request is in flight, and both onSuccess and onError clear it.
            dataBinding.getViewModel().setBusy(true);

            dataPreparer.requestSms(dataBinding.getViewModel().getPhoneNumber(), new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // Hands the subscription to the base fragment's addDisposable.
                    addDisposable(disposable);
                }

                @Override
                public void onSuccess(Object data) {
                    dataBinding.getViewModel().setBusy(false);
                    Metrix.getInstance().newEvent("agllq");
                    ServiceResponse response = (ServiceResponse) data;

                    // The number is saved before navigating, so the next visit prefills it.
                    SharedPreferencesUtil.getInstance(getContext()).saveString("phone_number", dataBinding.getViewModel().getPhoneNumber());

                    // A true response opens password entry and a false one opens SMS-code
                    // validation.
                    if ((Boolean) response.getData()) {
                        pushFragment(EnterPasswordForLoginFragment.newInstance(dataBinding.getViewModel().getPhoneNumber(), false));
                    } else {
                        pushFragment(ValidateSmsFragment.newInstance(dataBinding.getViewModel().getPhoneNumber()));
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    dataBinding.getViewModel().setBusy(false);

                    // The retry calls onNextButtonClicked again, which re-reads and re-validates
                    // whatever number the view model holds at that moment.
                    onResponseCode(throwable, null, new Runnable() {
                        @Override
                        public void run() {
                            onNextButtonClicked();
                        }
                    }, false);
                }
            });
        } else {
            // An invalid number only shows an OK dialog; no request is made and the busy state is
            // not changed.
            MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                    .setTitle(getString(R.string.attentation))
                    .setMessage(getString(R.string.mobile_number_is_not_valid))
                    .setOkButtonTitle(getString(R.string.ok2))
                    .show();
        }
    }

    private boolean isPhoneNumberValid(String phoneNumber) {
        // Only checks that the trimmed text is 11 characters long and starts with "0". The
        // caller trims the value before it is sent and saved.
        return phoneNumber != null && phoneNumber.trim().length() == 11 && phoneNumber.trim().startsWith("0");
    }

    /**
     * These callbacks are intentionally empty for this screen.
     */
    @Override
    public void onMessageButtonClicked(Object result) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean result) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }
}
