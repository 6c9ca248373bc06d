/*
 * Runs the last step of sign-up, validating the form and sending it with the mobile number and
 * verification code that arrived as fragment arguments. On success it reports analytics events,
 * stores the returned token, finishes the hosting activity and opens MainActivity. loadData
 * fetches the user-agreement URL in the background, and the view-agreement button does nothing
 * until a non-empty URL has arrived. Validation checks, in order, agreement, password rule,
 * password match, first name and last name, and the first failure shows its message.
 */
package com.torvilia.baazar2.view.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentRegisterBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.RegisterFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.PasswordUtils;
import com.torvilia.baazar2.utils.TokenUtil;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.activities.WebViewActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.RegisterFragmentViewModel;
import com.valbeno.common.enums.ConfigKey;
import com.valbeno.common.network.request.RegisterdDTO;
import com.valbeno.common.network.response.JWTToken;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

public class RegisterFragment extends BaseFragment implements RegisterFragmentInterface {

    //region CONSTS

    private final static String MOBILE_NUMBER = "MOBILE_NUMBER";
    /**
     * Bundle keys written by newInstance and read back when the registration request is built.
     */
    private final static String VALIDATION_CODE = "VALIDATION_CODE";

    //endregion

    //region Fields

    private DataPreparer dataPreparer;
    private FragmentRegisterBinding dataBinding;
    /**
     * Stays "" until the agreement URL loads. A null or empty value keeps the view-agreement
     * button inert.
     */
    private String userAgreementUrl = "";

    //endregion

    //region @Override

    public static BaseFragment newInstance(String mobile, String verifyCode) {
        // Stores the mobile number and verification code in the arguments so they survive fragment
        // recreation.
        RegisterFragment fragment = new RegisterFragment();

        Bundle bundle = new Bundle();
        bundle.putString(MOBILE_NUMBER, mobile);
        bundle.putString(VALIDATION_CODE, verifyCode);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean granted) {

    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new RegisterFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel) {
        dataBinding.setViewModel((RegisterFragmentViewModel) viewModel);
    }

    @Override
    public void onMessageButtonClicked(Object param) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentRegisterBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(getClass().getSimpleName());

        //region Init Class Members
        dataPreparer = DataPreparer.getInstance();

        //endregion

        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.set_profile_summary_title));

        return view;
    }

    @Override
    public boolean loadData() {
        super.loadData();
        // Errors are ignored, which leaves userAgreementUrl at its previous value. This method
        // always returns true.
        DataPreparer.getInstance().getUserAgreementUrl(new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable subscriber) {
                addDisposable(subscriber);
            }

            @Override
            public void onSuccess(Object response) {
                ServiceResponse<String> serviceResponse = (ServiceResponse<String>) response;
                userAgreementUrl = serviceResponse.getData();

            }

            @Override
            public void onError(Throwable error) {

            }
        });
        return true;
    }

    //endregion

    //region RegisterFragmentInterface

    @Override
    public void onOKButtonClicked() {
        // Each check is nested inside the previous one, so only the first failing rule produces a
        // dialog, and the request is sent only when all five pass.
        if (dataBinding.getViewModel().getAgree()) {
            // The password must pass PasswordUtils.isPasswordHashNumberAndLetters, or the
            // password_rule message is shown.
            if (PasswordUtils.isPasswordHashNumberAndLetters(dataBinding.getViewModel().getPassword())) {
                if (dataBinding.getViewModel().getPassword().equals(dataBinding.getViewModel().getRePassword())) {

                    // Only a length above zero is required, so a name of a single space passes.
                    // Both name checks show the same message.
                    if (dataBinding.getViewModel().getFirstName().length() > 0) {
                        if (dataBinding.getViewModel().getLastName().length() > 0) {

                            // The busy flag is cleared in both the success and error callbacks.
                            dataBinding.getViewModel().setBusy(true);

                            final RegisterdDTO registerdDTO = new RegisterdDTO();
                            // The code and mobile come from the arguments set in newInstance, not
                            // from the form.
                            registerdDTO.setCode(getArguments().getString(VALIDATION_CODE));
                            registerdDTO.setMobile(getArguments().getString(MOBILE_NUMBER));
                            registerdDTO.setFirstName(dataBinding.getViewModel().getFirstName());
                            registerdDTO.setLastName(dataBinding.getViewModel().getLastName());
                            // The referral number is taken from the parentCode field and the
                            // coworker flag from colleage.
                            registerdDTO.setReferralNumber(dataBinding.getViewModel().getParentCode());
                            registerdDTO.setCoworker(dataBinding.getViewModel().getColleage());
                            registerdDTO.setPassword(dataBinding.getViewModel().getPassword());

                            dataPreparer.register(registerdDTO, new DataPreparerInterface.OnDataLoaded() {
                                @Override
                                public void onSubscribe(Disposable subscriber) {
                                    addDisposable(subscriber);
                                }

                                @Override
                                public void onSuccess(Object response) {
                                    // One analytics event is always sent. A second is sent when
                                    // the referral number is non-null (an empty string still
                                    // counts), and a third when the coworker flag is true.
                                    Metrix.getInstance().newEvent("bnkpr");
                                    if (registerdDTO.getReferralNumber() != null) {
                                        Metrix.getInstance().newEvent("zzpeq");
                                    }
                                    if (registerdDTO.getCoworker()) {
                                        Metrix.getInstance().newEvent("biage");
                                    }
                                    ServiceResponse<JWTToken> serviceResponse = (ServiceResponse<JWTToken>) response;
                                    // The idToken of the returned JWT is saved before
                                    // ThisApplication.clearServiceApis is called.
                                    TokenUtil.newInstace(getContext()).saveToken(serviceResponse.getData().getIdToken());
                                    ThisApplication.clearServiceApis();
                                    dataBinding.getViewModel().setBusy(false);
                                    // Marks the hosting activity's result as OK before finishing
                                    // it, then starts MainActivity.
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                    startActivity(new Intent(getContext(), MainActivity.class));
                                }

                                @Override
                                public void onError(Throwable error) {
                                    // Clears busy before handing the error to onResponseCode. Its
                                    // retry reruns the whole OK handler, so the inputs are
                                    // validated again.
                                    dataBinding.getViewModel().setBusy(false);
                                    onResponseCode(error, null, new Runnable() {
                                        @Override
                                        public void run() {
                                            onOKButtonClicked();
                                        }
                                    }, false);
                                }
                            });

                        } else {
                            MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                                    .setOkButtonTitle(getString(R.string.ok2))
                                    .setMessage(getString(R.string.please_enter_first_name_and_last_name_correctly))
                                    .show();
                        }

                    } else {
                        MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                                .setOkButtonTitle(getString(R.string.ok2))
                                .setMessage(getString(R.string.please_enter_first_name_and_last_name_correctly))
                                .show();
                    }

                } else {
                    MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                            .setOkButtonTitle(getString(R.string.ok2))
                            .setMessage(getString(R.string.repassword_is_not_correct))
                            .show();
                }
            } else {

                MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                        .setOkButtonTitle(getString(R.string.ok2))
                        .setMessage(getString(R.string.password_rule))
                        .show();
            }


        } else {
            MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                    .setOkButtonTitle(getString(R.string.ok2))
                    .setMessage(getString(R.string.accept_user_agreement_error))
                    .show();
        }
    }

    @Override
    public void onShowPasswordButtonClicked() {
        // Flips the current visibility state, so each click toggles it.
        dataBinding.getViewModel().setShowPassword(!dataBinding.getViewModel().isShowPassword());
    }

    @Override
    public void onShowRePasswordButtonClicked() {
        dataBinding.getViewModel().setShowRePassword(!dataBinding.getViewModel().isShowRePassword());
    }

    @Override
    public void onViewUserAgreementClicked() {
        // Opens the agreement in WebViewActivity under the "URL" extra only when a non-empty URL
        // has been loaded.
        if (userAgreementUrl != null && !userAgreementUrl.isEmpty()) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("URL", userAgreementUrl);
            startActivity(intent);
        }
    }

    //endregion

    //region Inner Functions

    private void getPublicConfig(final ConfigKey key) {
        // Loads the config value for the given key into userAgreementUrl. On error it clears busy
        // and passes onResponseCode a retry that repeats the request with the same key.
        dataPreparer.getPublicConfig(key, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable subscriber) {
                addDisposable(subscriber);
            }

            @Override
            public void onSuccess(Object response) {
                ServiceResponse<String> serviceResponse = (ServiceResponse<String>) response;
                userAgreementUrl = serviceResponse.getData();
            }

            @Override
            public void onError(Throwable error) {
                dataBinding.getViewModel().setBusy(false);
                onResponseCode(error, null, new Runnable() {
                    @Override
                    public void run() {
                        getPublicConfig(key);
                    }
                }, true);
            }
        });
    }

    @Override
    public void loadOnline() {

    }


    //endregion
}
