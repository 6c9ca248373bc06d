/*
 * Shows the signed-in shop user's profile screen. Each resume fetches the profile through the
 * shared data preparer, then fills the name, code, account-number and status labels and loads the
 * avatar through an image loader that adds headers. Row clicks either push editing fragments onto
 * the main activity, show status dialogs, send a coworker request, or fetch a config URL and open
 * it in another app. The loaded model is kept in a field that several click handlers read, so they
 * rely on a load having finished first. Progress and content visibility goes through
 * onViewUpdated, keyed by request codes, where the load and config codes share the value 100.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.valbeno.common.enums.ConfigKey;
import com.valbeno.common.enums.DocumentStatus;
import com.valbeno.common.network.response.BaseProvider;
import com.valbeno.common.network.response.CreditModel;
import com.valbeno.common.network.response.ShopBaazarConfigModel;
import com.valbeno.common.network.response.ShopUserProfileModel;
import com.valbeno.common.network.service.ServiceResponse;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Inherits mainView, layoutAll, layoutProgress, layoutMessage, addDisposable, busyOnline,
 * idleOnline, onResponseCode and postVariable from the base fragment; registerWidgets and
 * setListeners are hooks of that base.
 */
public class ProfileFragment extends OldBaseFragment {

    private BaseTextView lblFirstNameLastName, lblWalletAddress, lblAccountNumber, lblProfileStatus, securityQuestionsStatus, lblColleageRequestState, lblDocsState, lblColleageRequest;
    private View layoutEditProfile, layoutChangePassword, layoutLogOut, layoutUploadDocs, layoutSecurityQs, layoutColleageReq, layoutHelp, layoutAbout, layoutRules, layoutCardsAndShebas;
    private View btnEditProfile;
    /**
     * Latest profile from myLoad, replaced on every successful load. It is null until the first
     * load, and the security, documents, password and share handlers read it directly, so they
     * need a completed load.
     */
    private ShopUserProfileModel shopUserModel;
    private CircleImageView imgProfile;
    private boolean pauseFragment = false;
    /**
     * Holds the last config response from getConfig; only its value is read, as the URL to open.
     */
    private ShopBaazarConfigModel shopBaazarConfigModel;
    private DataPreparerInterface dataPreparer;
    private CreditModel creditModel;
    private ImageView imgShareBaazar;
    /**
     * Built on the first load that has a profile image and reused on later loads so the HTTP
     * client is not rebuilt; onDestroy shuts it down.
     */
    private Picasso profilePicasso;

    /**
     * Takes no arguments and sets no bundle, since all shown data comes from myLoad.
     */
    public static ProfileFragment newInstance() {

        ProfileFragment fragment = new ProfileFragment();
        return fragment;
    }

    @Override
    protected void registerWidgets() {
        // Every view must resolve here, because setListeners and myLoad use these fields as set.
        super.registerWidgets();

        lblFirstNameLastName = mainView.findViewById(R.id.lbl_first_name_last_name);
        lblWalletAddress = mainView.findViewById(R.id.lbl_wallet_address);
        lblAccountNumber = mainView.findViewById(R.id.lbl_account_number);
        lblProfileStatus = mainView.findViewById(R.id.lbl_profile_status);
        securityQuestionsStatus = mainView.findViewById(R.id.security_questions_status);
        lblColleageRequest = mainView.findViewById(R.id.lbl_colleage_request);
        lblColleageRequestState = mainView.findViewById(R.id.colleage_request_status);
        lblDocsState = mainView.findViewById(R.id.upload_docs_status);

        layoutEditProfile = mainView.findViewById(R.id.layout_edit_profile);
        btnEditProfile = mainView.findViewById(R.id.btn_edit_profile);
        layoutChangePassword = mainView.findViewById(R.id.layout_change_password);
        layoutLogOut = mainView.findViewById(R.id.layout_logout);
        layoutSecurityQs = mainView.findViewById(R.id.layout_security_questions);
        layoutUploadDocs = mainView.findViewById(R.id.layout_upload_docs);
        layoutColleageReq = mainView.findViewById(R.id.layout_colleage_request);

        imgProfile = mainView.findViewById(R.id.img_profile);

        imgShareBaazar = mainView.findViewById(R.id.img_share_baazar);
        layoutHelp = mainView.findViewById(R.id.layout_help);
        layoutAbout = mainView.findViewById(R.id.layout_about);
        layoutRules = mainView.findViewById(R.id.layout_rules);
        layoutCardsAndShebas = mainView.findViewById(R.id.layout_cards_and_shebas);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned here becomes the fragment's root; the widget lookups are done in
        // registerWidgets.
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        (((MainActivity) getActivity())).setTitle(getString(R.string.profile_account));


        // Must be set before onResume, which calls myLoad and uses it; in the fragment lifecycle
        // onCreateView always runs before onResume.
        dataPreparer = DataPreparer.getInstance();

        return view;
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Opens the editor in security-questions mode (second flag) when there is no profile or
        // any of the three questions still needs an answer. Otherwise it only shows a notice that
        // they are complete. myLoad uses the same test to colour the status label and to disable
        // this row.
        layoutSecurityQs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shopUserModel.getProfile() == null || (shopUserModel.getProfile() != null &&
                        (shopUserModel.getProfile().isShouldAskQuestion1() ||
                                shopUserModel.getProfile().isShouldAskQuestion2() ||
                                shopUserModel.getProfile().isShouldAskQuestion3()))) {
                    ((MainActivity) getActivity()).pushFragment(null, EditProfileFragment.newInstance(false, true, false));
                } else {
                    MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON).setTitle(getString(R.string.attentation)).setMessage(getString(R.string.security_questions_complete)).setOkButtonTitle(getString(R.string.ok2)).show();

                }
            }
        });

        layoutUploadDocs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the documents are COMPLETE the editor is not opened. Any other status, null
                // included, opens it in upload mode (third flag). This check reads the top-level
                // model's status, while the label in myLoad reads the one on the profile.
                if (shopUserModel.getDocumentStatus() == DocumentStatus.COMPLETE) {
                    MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON).setMessage(getString(R.string.you_can_not_change_documents)).setOkButtonTitle(getString(R.string.ok)).show();
                    return;
                }
                ((MainActivity) getActivity()).pushFragment(null, EditProfileFragment.newInstance(false, false, true));
            }
        });

        layoutColleageReq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no model, no profile or no request state, the user is treated as never
                // having asked, so the confirm-and-send dialog is shown.
                if ((shopUserModel == null || shopUserModel.getProfile() == null || shopUserModel.getProfile().getCoWorkerRequestState() == null)) {
                    showCoworkerRequestDialog("");
                } else {
                    String message = null;
                    // A non-empty description from the server overrides the built-in text for each
                    // state; an empty string counts as absent, so "" falls back to the localized
                    // default.
                    if (shopUserModel.getProfile().getCoWorkerStatusDesc() != null && shopUserModel.getProfile().getCoWorkerStatusDesc().length() > 0) {
                        message = shopUserModel.getProfile().getCoWorkerStatusDesc();
                    }
                    switch (shopUserModel.getProfile().getCoWorkerRequestState()) {
                        case ACCEPT:
                            if (message == null) {
                                message = getString(R.string.colleage_request_accepted_desc);
                            }

                            MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                                    .setTitle(getString(R.string.attentation))
                                    .setMessage(message)
                                    .setOkButtonTitle(getString(R.string.ok2))
                                    .show();

                            break;
                        case REQUEST:
                            // Records an analytics event when the user taps a request that is
                            // still pending.
                            Metrix.getInstance().newEvent("bednc");
                            if (message == null) {
                                message = getString(R.string.colleage_request_requested_desc);
                            }

                            MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                                    .setTitle(getString(R.string.attentation))
                                    .setMessage(message)
                                    .setOkButtonTitle(getString(R.string.ok2))
                                    .show();
                            break;
                        case REJECT:
                            if (message == null) {
                                message = getString(R.string.colleage_request_rejected_desc);
                            }
                            // A rejected request gets a two-button dialog: submit sends the
                            // request again and closes it, and cancel only closes it.
                            final MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.SUBMIT_CANCEL_BUTTON)
                                    .setTitle(getString(R.string.attentation))
                                    .setMessage(message)
                                    .setSubmitButtonTitle(getString(R.string.recheck_request))
                                    .setCancelButtonTitle(getString(R.string.cancel))
                                    .setSubmitButtonTitle(getString(R.string.recheck_request));
                            msg.setSubmitClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sendRequestForCoworker();
                                    msg.dismiss();
                                }
                            }).show();

                            break;
                        // Any other state, NO_REQUEST among them, offers a fresh request.
                        default:
                            showCoworkerRequestDialog("");
                            break;

                    }
                }
            }
        });

        // Passes the loaded username to the password screen, so the model must be loaded.
        layoutChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).pushFragment(null, ChangePasswordFragment.newInstance(shopUserModel.getUsername()));
            }
        });

        // The row and the separate button both open the editor in general-profile mode (first flag
        // true).
        layoutEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).pushFragment(null, EditProfileFragment.newInstance(true, false, false));
            }
        });

        btnEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).pushFragment(null, EditProfileFragment.newInstance(true, false, false));
            }
        });

        layoutLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout is not done in this fragment; it posts an event-bus command addressed to
                // MainActivity, which acts on it.
                postVariable(EventBusCommands.LOG_OUT, null, "MainActivity");

            }
        });

        imgShareBaazar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The share template comes from preferences under share_account_text and falls
                // back to the bundled string; a missing code skips sharing entirely.
                String shareText = SharedPreferencesUtil.getInstance(getContext()).loadString("share_account_text", getString(R.string.share_account_number_text));

                if (shopUserModel.getBaazarCode() != null && shareText != null) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // Fills the placeholders; a missing first or last name becomes empty. Example:
                    // template "Code %BAAZAR_CODE%" with code 12345 yields "Code 12345".
                    // replaceAll reads its arguments as a regex and a replacement string, and
                    // getProfile must be non-null here.
                    share.putExtra(Intent.EXTRA_TEXT, shareText.replaceAll("%BAAZAR_CODE%", shopUserModel.getBaazarCode()).replaceAll("%FIRST_NAME%", shopUserModel.getProfile().getFirstname() != null ? shopUserModel.getProfile().getFirstname() : "").replaceAll("%LAST_NAME%", shopUserModel.getProfile().getLastname() != null ? shopUserModel.getProfile().getLastname() : ""));
                    // Started for a result with REQUEST_CODE, so onActivityResult can show the
                    // content again when the chooser returns.
                    startActivityForResult(Intent.createChooser(share, getResources().getString(R.string.share_using)), REQUEST_CODE);

                }
            }
        });

        // Each info row fetches its URL from the server config by key and opens it; see getConfig.
        layoutHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getConfig(ConfigKey.HELP_URL);
            }
        });

        layoutAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getConfig(ConfigKey.ABOUT_US_URL);
            }
        });

        layoutRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getConfig(ConfigKey.TERMS_AND_CONDITIONS_URL);
            }
        });

        layoutCardsAndShebas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).pushFragment(null, CardsAndShebasFragment.newInstance());
            }
        });
    }

    /**
     * Required by the base. Loading happens in myLoad from onResume instead.
     */
    @Override
    public void loadOnline() {
    }

    @Override
    public void onMessageButtonClicked(Object object) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean granted) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so edits made in pushed fragments show when the user comes
        // back.
        myLoad();
    }

    @Override
    public void onPause() {
        super.onPause();

        pauseFragment = true;
    }

    @Override
    public void onDestroy() {
        // Frees the custom instance's resources, and nulling it lets a later load build a new one.
        // Picasso allows shutdown only on instances built this way, not on its singleton.
        if (profilePicasso != null) {
            profilePicasso.shutdown();
            profilePicasso = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts in the loading state. Code 100 takes the config branch with isFinished false, so
        // layoutAll is hidden and layoutProgress shown; the fall-through branch then does nothing.
        onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, false, false, null);

        // When offline, a full-screen retry dialog is shown. Any dismissal other than retry pops
        // this fragment off the main activity.
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            final MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation)).setOkButtonTitle(getString(R.string.retry));
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myLoad();
                    // The dismiss listener is cleared before dismissing, so that retrying reloads
                    // in place instead of also popping the fragment.
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((MainActivity) getActivity()).popFragment();
                    msg.dismiss();
                }
            });
            msg.show();
        } else {
            // When online, code 1001 with isSuccessful false shows the content and hides the
            // progress and message views. This undoes the loading state set above until onResume's
            // myLoad sets its own.
            onViewUpdated(getContext(), 1001, false, false, null);
        }
    }

    //    ================================================requesting==================================================
    private void showCoworkerRequestDialog(String message) {
        // Confirm-then-send dialog: submit sends the request and then closes the dialog, and
        // cancel only closes it.
        final MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.SUBMIT_CANCEL_BUTTON)
                .setTitle(getString(R.string.attentation))
                .setMessage(getString(R.string.colleage_request_confirm_dialog))
                .setCancelButtonTitle(getString(R.string.cancel))
                .setSubmitButtonTitle(getString(R.string.ok2));
        msg.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequestForCoworker();
                msg.dismiss();
            }
        });
        msg.show();
    }

    private void sendRequestForCoworker() {
        // busyOnline before the call and idleOnline in both callbacks bracket the request. The
        // subscription goes to addDisposable so the base can dispose it.
        busyOnline();
        dataPreparer.requestForCoworker(new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object object) {
                idleOnline();
                // Reloads so the coworker label moves to its new state, then confirms the request
                // to the user.
                myLoad();
                MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                        .setTitle(getString(R.string.attentation))
                        .setOkButtonTitle(getString(R.string.ok2))
                        .setMessage(getString(R.string.colleage_request_successfully_sent))
                        .show();
            }

            @Override
            public void onError(Throwable throwable) {
                idleOnline();

                // The retry Runnable calls this method again, which starts a new busy bracket and
                // a new request.
                onResponseCode(throwable, null, new Runnable() {
                    @Override
                    public void run() {
                        sendRequestForCoworker();
                    }
                }, false);
            }
        });
    }

    // =================================================help, about, rules==============================================
    private void getConfig(final ConfigKey configKey) {
        // Shows the progress state under code 100. No finished update follows a success: on
        // return, onResume runs myLoad, whose completion under the same code shows the content
        // again.
        onViewUpdated(getContext(), GET_CONFIG_REQUEST_CODE, false, false, null);
        dataPreparer.getConfig(configKey, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object object) {
                // The response data is cast to the config model, and its value is used as the URL
                // as is.
                shopBaazarConfigModel = (ShopBaazarConfigModel) ((ServiceResponse) object).getData();
                openWebViewActivity(shopBaazarConfigModel.getConfigValue());
            }

            @Override
            public void onError(Throwable throwable) {
                onResponseCode(throwable, null, new Runnable() {
                    @Override
                    public void run() {
                        getConfig(configKey);
                    }
                }, false);
            }
        });
    }

    private void openWebViewActivity(String url) {
        // Uses the plain VIEW action, so any app that handles the URI opens it. If none can,
        // startActivity throws ActivityNotFoundException.
        Intent viewIntent =
                new Intent("android.intent.action.VIEW",
                        Uri.parse(url));
        startActivity(viewIntent);
    }

    //    =============================================share account number==============================================
    private static final int REQUEST_CODE = 234;
    /**
     * Shares the value 100 with MY_LOAD_REQUEST_CODE, so onViewUpdated takes the same branch for
     * config and profile loads.
     */
    private static final int GET_CONFIG_REQUEST_CODE = 100;

    /**
     * 101 has no branch of its own logic beyond the completion check that code 100 also reaches by
     * falling through.
     */
    private static final int MY_CREDIT_REQUEST_CODE = 101;
    private static final int MY_LOAD_REQUEST_CODE = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // After the share chooser closes, whatever its result, a finished success under
                // code 100 makes layoutAll visible and hides the progress, once in its own branch
                // and again after falling through.
                onViewUpdated(getContext(), GET_CONFIG_REQUEST_CODE, true, true, null);
                break;

        }
    }

    @Override
    protected void onViewUpdated(Context context, int requestCode, boolean isFinished, boolean isSuccessful, String message) {
        // The base handles its part first; the switch then sets the shared layouts by request
        // code.
        super.onViewUpdated(context, requestCode, isFinished, isSuccessful, message);

        switch (requestCode) {
            case GET_CONFIG_REQUEST_CODE:
                // Not finished: content hidden, progress shown. Finished but failed: nothing
                // changes in this switch, so the layouts keep what the base or error handling set.
                if (!isFinished) {
                    layoutAll.setVisibility(View.GONE);
                    layoutProgress.setVisibility(View.VISIBLE);
                } else {
                    if (isSuccessful) {
                        layoutAll.setVisibility(View.VISIBLE);
                        layoutProgress.setVisibility(View.GONE);
                    }
                }
                // falls through
            case MY_CREDIT_REQUEST_CODE:
                // Reached for 101 and, by falling through, for 100; only a finished success shows
                // the content.
                if (isFinished && isSuccessful) {

                    layoutProgress.setVisibility(View.GONE);
                    layoutAll.setVisibility(View.VISIBLE);

                }
                break;
            // Only onViewCreated's online path sends 1001. Success returns with no changes;
            // failure shows the content and hides the progress and message views.
            case 1001:
                if (isSuccessful) {
                    return;
                }
                layoutAll.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.GONE);
                layoutMessage.setVisibility(View.GONE);
                break;
        }
    }

    private void myLoad() {
        // Sets the loading state, fetches the full profile, then fills every label from the
        // response.
        onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, false, false, null);
        dataPreparer.myLoad(new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object object) {
                // Shows the content before the fields are filled. The call at the end of onSuccess
                // repeats the same visibility change.
                onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, true, true, null);
                shopUserModel = (ShopUserProfileModel) ((ServiceResponse) object).getData();
                // Publishes the profile app-wide before the UI uses it; the value may be null.
                ThisApplication.setUserProfile(shopUserModel.getProfile());

                // Hidden when there is no profile or both names are missing; a single name is
                // shown as is. Both names give "first last", so "A" and "B" become "A B".
                if (shopUserModel.getProfile() == null || (shopUserModel.getProfile().getFirstname() == null && shopUserModel.getProfile().getLastname() == null)) {
                    lblFirstNameLastName.setVisibility(View.GONE);
                } else if (shopUserModel.getProfile().getFirstname() != null && shopUserModel.getProfile().getLastname() == null) {
                    lblFirstNameLastName.setText(shopUserModel.getProfile().getFirstname());
                } else if (shopUserModel.getProfile().getFirstname() == null && shopUserModel.getProfile().getLastname() != null) {
                    lblFirstNameLastName.setText(shopUserModel.getProfile().getLastname());
                } else {
                    lblFirstNameLastName.setText(shopUserModel.getProfile().getFirstname() + " " + shopUserModel.getProfile().getLastname());
                }
                lblWalletAddress.setText(shopUserModel.getBaazarCode());
                lblAccountNumber.setText(shopUserModel.getAccountNumber());

                if (shopUserModel.getProfile() != null) {
                    if (shopUserModel.getProfile().getProfileStatus() != null) {
                        // Switches on the enum's ordinal, so colour and text follow declaration
                        // order. Positions 0 to 3 give wait_for_accept_profile in orange,
                        // incomplete in red, complete in green and rejected in red; any later
                        // position shows incomplete in red.
                        int profileStatus = shopUserModel.getProfile().getProfileStatus().ordinal();
                        // Exceptions from resource lookups, such as getResources on a fragment
                        // detached when the callback arrives, are swallowed, and the label keeps
                        // its previous text.
                        try {
                            switch (profileStatus) {
                                case 0:
                                    lblProfileStatus.setTextColor(getResources().getColor(R.color.md_orange_500));
                                    lblProfileStatus.setText(getString(R.string.wait_for_accept_profile));
                                    break;
                                case 1:
                                    lblProfileStatus.setTextColor(getResources().getColor(R.color.md_red_500));
                                    lblProfileStatus.setText(getString(R.string.incomplete));
                                    break;
                                case 2:
                                    lblProfileStatus.setTextColor(getResources().getColor(R.color.md_green_500));
                                    lblProfileStatus.setText(getString(R.string.complete));
                                    break;
                                case 3:
                                    lblProfileStatus.setTextColor(getResources().getColor(R.color.md_red_500));
                                    lblProfileStatus.setText(getString(R.string.rejected));
                                    break;
                                default:
                                    lblProfileStatus.setTextColor(getResources().getColor(R.color.md_red_500));
                                    lblProfileStatus.setText(getString(R.string.incomplete));
                                    break;
                            }
                        } catch (Exception error) {
                        }
                    }
                }

                // Same test as the security row's click handler. When all three questions are
                // answered the row is also disabled and dimmed to half opacity, so tapping it does
                // nothing.
                if (shopUserModel.getProfile() == null || (shopUserModel.getProfile() != null &&
                        (shopUserModel.getProfile().isShouldAskQuestion1() ||
                                shopUserModel.getProfile().isShouldAskQuestion2() ||
                                shopUserModel.getProfile().isShouldAskQuestion3()))) {

                    securityQuestionsStatus.setTextColor(getResources().getColor(R.color.md_red_500));
                    securityQuestionsStatus.setText(getString(R.string.incomplete));
                } else {

                    securityQuestionsStatus.setTextColor(getResources().getColor(R.color.md_green_500));
                    securityQuestionsStatus.setText(getString(R.string.complete));
                    layoutSecurityQs.setEnabled(false);
                    layoutSecurityQs.setAlpha(0.5f);
                }

                // A known state sets the status text and colour and changes the row caption to
                // colleage_state. NO_REQUEST, a missing profile or a missing state leaves the
                // status empty and keeps the colleage_request caption.
                if (shopUserModel.getProfile() != null && shopUserModel.getProfile().getCoWorkerRequestState() != null) {


                    switch (shopUserModel.getProfile().getCoWorkerRequestState()) {
                        case ACCEPT:
                            lblColleageRequestState.setTextColor(getResources().getColor(R.color.md_green_500));
                            lblColleageRequestState.setText(getString(R.string.accepted));
                            lblColleageRequest.setText(R.string.colleage_state);
                            break;
                        case REJECT:
                            lblColleageRequestState.setTextColor(getResources().getColor(R.color.md_red_500));
                            lblColleageRequestState.setText(getString(R.string.rejected));
                            lblColleageRequest.setText(R.string.colleage_state);
                            break;
                        case REQUEST:
                            lblColleageRequestState.setTextColor(getResources().getColor(R.color.md_orange_500));
                            lblColleageRequestState.setText(getString(R.string.checking));
                            lblColleageRequest.setText(R.string.colleage_state);
                            break;
                        case NO_REQUEST:
                            lblColleageRequestState.setTextColor(getResources().getColor(R.color.md_orange_500));
                            lblColleageRequestState.setText("");
                            lblColleageRequest.setText(R.string.colleage_request);
                            break;
                    }
                } else {
                    lblColleageRequestState.setTextColor(getResources().getColor(R.color.md_orange_500));
                    lblColleageRequestState.setText("");
                    lblColleageRequest.setText(R.string.colleage_request);
                }

                // Uses the profile's own document status: VERIFIED shows accepted in green,
                // REJECTED shows rejected in red, COMPLETE shows checking in orange, NOT_COMPLETED
                // shows incomplete in orange. A missing status clears the label.
                if (shopUserModel.getProfile() != null && shopUserModel.getProfile().getDocumentStatus() != null) {

                    switch (shopUserModel.getProfile().getDocumentStatus()) {
                        case VERIFIED:
                            lblDocsState.setTextColor(getResources().getColor(R.color.md_green_500));
                            lblDocsState.setText(getString(R.string.accepted));
                            break;
                        case REJECTED:
                            lblDocsState.setTextColor(getResources().getColor(R.color.md_red_500));
                            lblDocsState.setText(getString(R.string.rejected));
                            break;
                        case COMPLETE:
                            lblDocsState.setTextColor(getResources().getColor(R.color.md_orange_500));
                            lblDocsState.setText(getString(R.string.checking));
                            break;
                        case NOT_COMPLETED:
                            lblDocsState.setTextColor(getResources().getColor(R.color.md_orange_500));
                            lblDocsState.setText(getString(R.string.incomplete));
                            break;
                    }
                } else {
                    lblDocsState.setTextColor(getResources().getColor(R.color.md_orange_500));
                    lblDocsState.setText("");
                }

                if (shopUserModel.getProfile() != null && shopUserModel.getProfile().getProfileImage() != null) {
                    try {
                        // The loader is built once with an OkHttp interceptor and reused; only the
                        // load below runs on every successful profile load.
                        if (profilePicasso == null) {
                        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                        httpBuilder.addInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {

                                Request original = chain.request();

                                Request.Builder requestBuilder = original.newBuilder();

                                // Headers are read from the application on each request rather
                                // than when the client is built, so later changes to them apply to
                                // later image loads.
                                HashMap<String, String> headers = ThisApplication.getHeaders();
                                for (String key : headers.keySet()) {
                                    requestBuilder.addHeader(key, headers.get(key));
                                }

                                Request request = requestBuilder.build();
                                return chain.proceed(request);
                            }
                        });

                        // Sending downloads through this client makes every image request carry
                        // those headers; load failures are only printed.
                        Picasso.Builder builder = new Picasso.Builder(getContext()).downloader(new OkHttp3Downloader(httpBuilder.build()));
                        builder.listener(new Picasso.Listener() {
                            @Override
                            public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                                exception.printStackTrace();
                            }
                        });
                        profilePicasso = builder.build();
                        }
                        // The stored image reference becomes a full URL through BaseProvider,
                        // which is given the app's dev-mode flag; errors in building or loading
                        // are printed and the old image stays.
                        profilePicasso.load(BaseProvider.getStaticFileUrl(shopUserModel.getProfile().getProfileImage(), ThisApplication.isInDevMode())).into(imgProfile);
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                } else {
                    try {
                        // With no image reference, the default avatar is shown.
                        imgProfile.setImageResource(R.drawable.ic_profile);
                    } catch (Exception error) {
                    }
                }

                // Second finished-success update; it has the same effect as the one at the top of
                // onSuccess.
                onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, true, true, null);
            }

            @Override
            public void onError(Throwable throwable) {
                // Marks the load finished but unsuccessful. Under code 100 this switch leaves the
                // progress view showing, and onResponseCode gets a Runnable that calls myLoad
                // again to retry.
                onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, true, false, null);
                onResponseCode(throwable, null, new Runnable() {
                    @Override
                    public void run() {
                        myLoad();
                    }
                }, false);
            }
        });
    }
}
