/*
 * Collects a password for the mobile number passed in through the arguments and logs the user in,
 * or starts a password reset for that number. newInstance stores the number and a session-expire
 * flag, and setViewModel, login and the reset path read them back from the arguments. Both server
 * calls mark the view model busy and register their subscription through addDisposable. On error
 * they clear busy and pass the error to onResponseCode with a runnable that repeats the same call.
 * A successful login stores the token, clears the cached service APIs and finishes the host
 * activity with RESULT_OK, opening MainActivity only for a normal login.
 */
package com.torvilia.baazar2.view.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentEnterPasswordForLoginBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.EnterPasswordForLoginFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.utils.TokenUtil;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.EnterPasswordForLoginFragmentViewModel;
import com.valbeno.common.common.Config;
import com.valbeno.common.network.request.LoginDTO;
import com.valbeno.common.network.response.JWTToken;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

public class EnterPasswordForLoginFragment extends BaseFragment implements EnterPasswordForLoginFragmentInterface {

    /**
     * Argument keys shared by newInstance and every getArguments() read below; if the two sides
     * disagree, reads fall back to null or the false default.
     */
    private static final String MOBILE_KEY = "mobile_number";
    private static final String SESSION_EXPIRE_KEY = "session_expire";

    private FragmentEnterPasswordForLoginBinding dataBinding;

    /**
     * sessionExpire true marks a login reopened after an expired session; it shows the notice and
     * stops MainActivity from being started after success.
     */
    public static EnterPasswordForLoginFragment newInstance(String mobileNumber, boolean sessionExpire) {

        Bundle args = new Bundle();
        args.putString(MOBILE_KEY, mobileNumber);
        args.putBoolean(SESSION_EXPIRE_KEY, sessionExpire);
        EnterPasswordForLoginFragment fragment = new EnterPasswordForLoginFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new EnterPasswordForLoginFragmentViewModel());
        // Defaults to false when the flag is absent, so the session-expired notice stays hidden.
        dataBinding.getViewModel().setSessionExpireTextViewVisibility(getArguments().getBoolean(SESSION_EXPIRE_KEY, false));
    }

    @Override
    public boolean loadData() {
        super.loadData();
        // Nothing is fetched for this screen, so busy is cleared straight away to leave the form
        // usable.
        dataBinding.getViewModel().setBusy(false);
        return false;
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel) {
        dataBinding.setViewModel((EnterPasswordForLoginFragmentViewModel) viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentEnterPasswordForLoginBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(getClass().getSimpleName());
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.enter_your_password));

        // Any editor action on the password field, such as the keyboard's done key, submits the
        // login; returning false lets the field's default action handling run as well.
        dataBinding.txtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                login();
                return false;
            }
        });

        return view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean isGranted) {

    }

    @Override
    public void onOkButtonClicked() {
        login();
    }

    @Override
    public void onForgetPasswordButtonClicked() {
        dataBinding.getViewModel().setBusy(true);
        // The reset request uses the number from the arguments; on success the SMS validation
        // screen is pushed with that same number and busy is not cleared here.
        DataPreparer.getInstance().requestResetPassword(getArguments().getString(MOBILE_KEY), new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {
                pushFragment(ValidateSmsForResetPasswordFragment.newInstance(getArguments().getString(MOBILE_KEY)));
            }

            @Override
            public void onError(Throwable e) {
                dataBinding.getViewModel().setBusy(false);
                // The retry runnable reruns this whole method, so busy is set again and a fresh
                // request is sent.
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        onForgetPasswordButtonClicked();
                    }
                }, false);
            }
        });
    }

    @Override
    public void onMessageButtonClicked(Object item) {

    }

    @Override
    public void onShowPasswordButtonClicked() {
        // Flips the current show-password flag; the layout's binding decides how the field reacts.
        dataBinding.getViewModel().setShowPassword(!dataBinding.getViewModel().isShowPassword());
    }

    /**
     * Builds the request from the argument number, the typed password and device details: the OS
     * name, the configured market's enum name, the Android secure ID and the app version.
     */
    private void login() {
        LoginDTO loginDTO = new LoginDTO();
        loginDTO.setUsername(getArguments().getString(MOBILE_KEY));
        loginDTO.setPassword(dataBinding.getViewModel().getPassword());
        // The request's remember-me field is always the string "false"; the view model's
        // remember-me choice only affects what is stored locally in onSuccess.
        loginDTO.setRememberMe("false");

        loginDTO.setOs("android");
        loginDTO.setMarket(Config.APP_MARKET.name());
        loginDTO.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        // If the package lookup throws, version stays an empty string and the login is still sent.
        String version = "";
        try {
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        loginDTO.setAppVersion(version);

        dataBinding.getViewModel().setBusy(true);
        DataPreparer.getInstance().login(loginDTO, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {

                // Reports a fixed analytics event before the response is handled.
                Metrix.getInstance().newEvent("sxepy");

                ServiceResponse response = (ServiceResponse) data;
                // The response data is cast to JWTToken and its id token is saved through
                // TokenUtil; the cached service APIs are cleared only after the new token is
                // stored.
                TokenUtil.newInstace(getContext()).saveToken(((JWTToken) response.getData()).getIdToken());
                ThisApplication.clearServiceApis();
                // The Authorization preference holds the token only when remember-me is chosen;
                // otherwise it is overwritten with null.
                if (((EnterPasswordForLoginFragmentViewModel) getViewModel()).getRememberMe())
                    SharedPreferencesUtil.getInstance(getContext()).saveString("Authorization", ((JWTToken) response.getData()).getIdToken());
                else
                    SharedPreferencesUtil.getInstance(getContext()).saveString("Authorization", null);

                // The activity is finished with RESULT_OK whether or not MainActivity is started
                // below.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();

                // Only a normal login opens MainActivity; after a session-expiry login, the
                // RESULT_OK result is the only hand-off.
                if (!getArguments().getBoolean(SESSION_EXPIRE_KEY, false)) {

                    Intent intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                dataBinding.getViewModel().setBusy(false);
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        login();
                    }
                }, false);

            }
        });
    }
}
