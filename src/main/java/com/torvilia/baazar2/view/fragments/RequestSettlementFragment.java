/*
 * Lets a shop user ask for a payout of a typed amount to one of their confirmed bank accounts of
 * type SHABA. The base class calls loadOnline, which runs myLoad. myLoad checks the connection and
 * then loads the profile. Only a VERIFIED profile goes on: getConfig, which then calls getCredit
 * to show the balance, and loadCardsAndShebas, which fills the spinner. The selection listener
 * stores selectedShebaId, which is read later when the submit button builds the request. Each step
 * reports start and end through onViewUpdated with its own request code, and that method swaps the
 * content, progress and button views to match.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.utils.NumberThousandSeperatorUtil;
import com.torvilia.baazar2.utils.PersianNumberToWordUtil;
import com.torvilia.baazar2.view.BaseButton;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.adapters.CardsAndShebasSpinnerAdapter;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.valbeno.common.enums.BankAccountStatus;
import com.valbeno.common.enums.ConfigKey;
import com.valbeno.common.enums.OperatorType;
import com.valbeno.common.network.request.FilterDTO;
import com.valbeno.common.network.request.OrderByDTO;
import com.valbeno.common.network.request.RequestSettlementDTO;
import com.valbeno.common.network.request.SearchDTO;
import com.valbeno.common.network.response.CreditModel;
import com.valbeno.common.network.response.SearchResultModel;
import com.valbeno.common.network.response.ShopBaazarConfigModel;
import com.valbeno.common.network.response.ShopUserBankAccountModel;
import com.valbeno.common.network.response.ShopUserProfileModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one settlement request; it leaves itself through MainActivity.popFragment on success,
 * on a profile that is not verified, on cancel or when the offline dialog is dismissed.
 */
public class RequestSettlementFragment extends OldBaseFragment {

    /**
     * Request codes tell onViewUpdated which operation is reporting; each private method passes
     * its own code at start and at end.
     */
    private static final int MY_LOAD_REQUEST_CODE = 100;
    private static final int MY_CREDIT_REQUEST_CODE = 101;
    private static final int REQUEST_SETTLEMENT_REQUEST_CODE = 102;
    /**
     * The switch in onViewUpdated has no case for this code, so its reports reach only the base
     * class.
     */
    private static final int GET_MIN_SSETTLEMENT_REQUEST_REQUEST_CODE = 103;
    /**
     * Assigned in onCreateView; every network call below goes through it, so it must be set before
     * loadOnline runs.
     */
    private DataPreparerInterface dataPreparer;
    private BaseEditText txtPriceToSettlement;
    private BaseTextView lblInventory;
    private ProgressBar progressRequest;
    private BaseTextView lblWordNumber;
    private BaseButton btnSubmit;
    private Spinner spinnerCardOrSheba;
    private ShopUserProfileModel shopUserModel;
    private ShopBaazarConfigModel shopBaazarConfigModel;
    /**
     * Filled by getCredit; the balance label is built from its rial value.
     */
    private CreditModel creditModel;
    private CardsAndShebasSpinnerAdapter cardsAndShebasSpinnerAdapter;
    /**
     * Stays null until the spinner reports a selection, and is sent as the cart id of the request
     * as it stands at that moment.
     */
    private String selectedShebaId = null;

    @Override
    protected void registerWidgets() {
        super.registerWidgets();
        txtPriceToSettlement = mainView.findViewById(R.id.txt_price_to_settlement);
        lblInventory = mainView.findViewById(R.id.lbl_user_credit);
        progressRequest = mainView.findViewById(R.id.progress_request_settlement);
        lblWordNumber = mainView.findViewById(R.id.lbl_word_number);
        spinnerCardOrSheba = mainView.findViewById(R.id.spinner_card_or_sheba);
        btnSubmit = mainView.findViewById(R.id.btn_submit);

        // Reformats the typed amount with thousand separators and writes it out in words on every
        // edit.
        txtPriceToSettlement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The tag is a re-entry guard. setText below fires this watcher again, and while
                // the tag is set that nested call skips all work, so the rewrite cannot recurse.
                if (txtPriceToSettlement.getTag() == null) {
                    try {
                        // The text is passed through getUnseperated before parsing, so the
                        // separators added by the previous pass do not break the parse.
                        double price = Double.parseDouble(NumberThousandSeperatorUtil.getUnseperated(txtPriceToSettlement.getText().toString()));
                        txtPriceToSettlement.setTag("changeing");
                        String newPriceFormated = NumberThousandSeperatorUtil.getSeperatedInt(price);
                        // Replacing the text moves the caret, so the next line puts it back after
                        // the last character to keep typing at the end.
                        txtPriceToSettlement.setText(newPriceFormated);
                        if (newPriceFormated.length() > 0)
                            txtPriceToSettlement.setSelection(newPriceFormated.length());
                        // Cleared after the rewrite so the user's next edit is handled again.
                        txtPriceToSettlement.setTag(null);
                        // The same parsed value is shown in words, with the toman string passed as
                        // the unit.
                        lblWordNumber.setText(String.format(getString(R.string.settlment_req_word_number_lbl),
                                PersianNumberToWordUtil.onWorkFromRialDouble(price, getString(R.string.toman))));
                    } catch (Exception ex) {
                        // Any exception, for example when the text is not a number, only clears
                        // the words label and leaves the field as typed.
                        lblWordNumber.setText("");
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity is cast to MainActivity here and in the callbacks below, so this
        // fragment only works inside that activity.
        View view = inflater.inflate(R.layout.fragment_request_settlement, container, false);
        ((MainActivity) getActivity()).setTitle(getString(R.string.request_settlement_title));
        // Singleton access; this must happen before loadOnline, because every load uses
        // dataPreparer.
        dataPreparer = DataPreparer.getInstance();
        return view;
    }

    @Override
    public void loadOnline() {
        // Entry point for the whole load chain; the other steps start from the callbacks of
        // myLoad.
        myLoad();
    }

    /**
     * Builds one search for the spinner. Both filters go into the same list, so an account must be
     * CONFIRMED and of type SHABA. Results are ordered on createdDate, and the size of 10000 asks
     * for all of them in one page.
     */
    private void loadCardsAndShebas() {
        SearchDTO searchDTO = new SearchDTO();
        List<FilterDTO> filters = new ArrayList<>();
        FilterDTO statusFilterDTO = new FilterDTO();
        statusFilterDTO.setField("status").setOperator(OperatorType.EQ).setValue(BankAccountStatus.CONFIRMED.name());
        filters.add(statusFilterDTO);
        FilterDTO filterDTO = new FilterDTO();
        filterDTO.setField("type").setOperator(OperatorType.EQ).setValue("SHABA");
        filters.add(filterDTO);
        searchDTO.setFilters(filters);
        List<OrderByDTO> orderByes = new ArrayList<>();
        orderByes.add(new OrderByDTO("createdDate", false));
        searchDTO.setOrderBy(orderByes);
        searchDTO.setSize(10000);


        dataPreparer.getBankAccounts(searchDTO, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object response) {
                // The untyped response is cast to the shape this request returns, and its result
                // list is used both for the adapter and for the position lookup below.
                SearchResultModel cardsAndShebaListModel = ((ServiceResponse<SearchResultModel<ShopUserBankAccountModel>>) response).getData();
                // An empty result ends the load through a dialog that either leads to adding an
                // account or leaves the screen.
                if (cardsAndShebaListModel.getResult().size() == 0) {
                    showNoCardsAvailable();
                } else {
                    cardsAndShebasSpinnerAdapter = new CardsAndShebasSpinnerAdapter(getContext(), false);
                    cardsAndShebasSpinnerAdapter.setSpinnerItems(cardsAndShebaListModel.getResult());
                    spinnerCardOrSheba.setAdapter(cardsAndShebasSpinnerAdapter);
                    spinnerCardOrSheba.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            // The position indexes the same list given to the adapter, so this
                            // relies on the adapter keeping that order.
                            selectedShebaId = ((ShopUserBankAccountModel) cardsAndShebaListModel.getResult().get(position)).getId();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                // The runnable given to onResponseCode re-runs the whole account search.
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        loadCardsAndShebas();
                    }
                }, false);
            }
        });
    }

    private void showNoCardsAvailable() {
        // Ends the load with success false; the MY_LOAD case in onViewUpdated changes no views for
        // that, so the dialog opens over the progress view.
        onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, true, false, null);
        final MessageDialog messageDialog = MessageDialog.newInstance(getContext(), DialogType.SUBMIT_CANCEL_BUTTON)
                .setMessage(getString(R.string.no_shabas_found))
                .setSubmitButtonTitle(getString(R.string.add_shaba))
                .setCancelButtonTitle(getString(R.string.cancel));
        messageDialog.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).popFragment();
                ((MainActivity) getActivity()).pushFragment(null, CardsAndShebasFragment.newInstance());
                messageDialog.dismiss();
            }
        });
        messageDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).popFragment();
                messageDialog.dismiss();
            }
        });
        messageDialog.show();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click goes to the server only when the field holds a number. Otherwise a
                // notice is shown.
                if (checkEnteredPriceValidity())
                    requestSettlement();
                else {
                    // Any failure while building or showing the notice is swallowed, so the screen
                    // stays as it was.
                    try {
                        MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON).setTitle(getString(R.string.attentation))
                                .setMessage(getString(R.string.price_is_not_valid))
                                .setOkButtonTitle(getString(R.string.ok2)).show();
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    @Override
    protected void onViewUpdated(Context context, int requestCode, boolean ended, boolean success, String message) {
        super.onViewUpdated(context, requestCode, ended, success, message);
        switch (requestCode) {
            case MY_LOAD_REQUEST_CODE:
                // While the profile loads, the content is hidden behind the progress view; a
                // successful end reverses that, and a failed end leaves both as they are here.
                if (!ended) {
                    layoutAll.setVisibility(View.GONE);
                    layoutProgress.setVisibility(View.VISIBLE);
                } else if (success) {
                    layoutAll.setVisibility(View.VISIBLE);
                    layoutProgress.setVisibility(View.GONE);
                }
                break;
            case MY_CREDIT_REQUEST_CODE:
                // Only a successful end reveals the content; the start report sent by getCredit
                // changes nothing in this case.
                if (ended && success) {
                    layoutProgress.setVisibility(View.GONE);
                    layoutAll.setVisibility(View.VISIBLE);
                }
                break;
            case REQUEST_SETTLEMENT_REQUEST_CODE:
                // While the request is in flight, the submit button is replaced by the inline
                // progress, so it cannot be pressed twice. Both are restored at any end.
                if (!ended) {
                    progressRequest.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.GONE);
                } else {
                    progressRequest.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.VISIBLE);
                    if (success) {
                        layoutProgress.setVisibility(View.GONE);
                        layoutAll.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // For this code, a report that is not a success shows the content and hides the
            // progress and message layouts.
            case 1001:
                if (!success) {
                    layoutAll.setVisibility(View.VISIBLE);
                    layoutProgress.setVisibility(View.GONE);
                    layoutMessage.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void myLoad() {
        // The progress view is shown before the connection check, so the offline dialog opens over
        // it.
        onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, false, false, null);

        // Offline: a full-screen dialog offers a retry, and any other way of closing it leaves the
        // screen.
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            final MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry starts a new load, then removes the dismiss listener before
                    // dismissing. Without that order, the dismiss would pop this fragment.
                    myLoad();
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            // Runs on a dismissal that did not come from the retry button, such as a back press,
            // and leaves the screen.
            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ((MainActivity) getActivity()).popFragment();
                    msg.dismiss();
                }
            });
            msg.show();
        } else {
            dataPreparer.myLoad(new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Object response) {
                    shopUserModel = ((ServiceResponse<ShopUserProfileModel>) response).getData();
                    // Only a VERIFIED profile continues. REJECTED, NOT_COMPLETED and
                    // COMPLETED_NOT_VERIFIED end the load with their own message and leave.
                    switch (shopUserModel.getProfile().getProfileStatus()) {
                        case VERIFIED:
                            // Both start here without waiting for each other. The config request
                            // chains the credit request, and the account search fills the spinner
                            // on its own.
                            getConfig();
                            loadCardsAndShebas();
                            break;
                        case REJECTED:
                            onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, true, false, getString(R.string.porfile_is_rejected));
                            ((MainActivity) getActivity()).popFragment();
                            return;
                        case NOT_COMPLETED:
                            onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, true, false, getString(R.string.complete_profile));
                            ((MainActivity) getActivity()).popFragment();
                            return;
                        case COMPLETED_NOT_VERIFIED:
                            onViewUpdated(getContext(), MY_LOAD_REQUEST_CODE, true, false, getString(R.string.profile_complete_not_verified));
                            ((MainActivity) getActivity()).popFragment();
                            return;

                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On error, the retry runnable repeats the connection check and the profile
                    // load.
                    onResponseCode(e, null, new Runnable() {
                        @Override
                        public void run() {
                            myLoad();
                        }
                    }, true);
                }
            });
        }
    }

    private void getCredit() {
        // Start report for the credit code; onViewUpdated acts on this code only when a load has
        // ended.
        onViewUpdated(getContext(), MY_CREDIT_REQUEST_CODE, false, false, null);
        dataPreparer.getMyCredit(new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object response) {
                ServiceResponse<CreditModel> response1 = (ServiceResponse<CreditModel>) response;
                creditModel = response1.getData();
                // Shows the balance from the rial value, formatted with getSeperatedInt, inside
                // the localized balance label.
                lblInventory.setText(String.format(getString(R.string.settlment_balance_label), NumberThousandSeperatorUtil.getSeperatedInt(creditModel.getRial())));
                onViewUpdated(getContext(), MY_CREDIT_REQUEST_CODE, true, true, null);
            }

            @Override
            public void onError(Throwable e) {
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        getCredit();
                    }
                }, true);
            }
        });
    }

    private void requestSettlement() {
        // Swaps the submit button for the inline progress before the request is sent.
        onViewUpdated(getContext(), REQUEST_SETTLEMENT_REQUEST_CODE, false, false, null);
        dataPreparer.requestSettlementBySheba(getRequestSettlementByShebaDTO(), new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object response) {
                // Records a Metrix event with a fixed token when a request succeeds.
                Metrix.getInstance().newEvent("cqzqk");
                onViewUpdated(getContext(), REQUEST_SETTLEMENT_REQUEST_CODE, true, true, null);
                final MessageDialog msg = MessageDialog.newInstance(RequestSettlementFragment.this.getContext(), DialogType.OK_BUTTON);
                msg.setOkButtonTitle(getString(R.string.ok2));
                msg.setTitle(getString(R.string.attentation));
                msg.setMessage(getString(R.string.request_settlement_successfully_sent));
                msg.setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The OK button dismisses the dialog and then leaves the screen; the
                        // request is already done at this point.
                        msg.dismiss();
                        ((MainActivity) getActivity()).popFragment();
                    }
                });
                msg.show();
                onViewUpdated(getContext(), REQUEST_SETTLEMENT_REQUEST_CODE, true, true, null);
            }

            @Override
            public void onError(Throwable e) {
                // The end is reported before error handling, so the submit button is back whatever
                // onResponseCode shows.
                onViewUpdated(getContext(), REQUEST_SETTLEMENT_REQUEST_CODE, true, false, null);
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        // A retry rebuilds the DTO, so it sends the field text and the selection
                        // as they are at that time.
                        requestSettlement();
                    }
                }, false);
            }
        });
    }

    /**
     * Reads the field and selectedShebaId at call time. The amount goes through the same
     * getUnseperated transform used in validation, and the selected SHABA account id is sent
     * through setCartId.
     */
    private RequestSettlementDTO getRequestSettlementByShebaDTO() {
        RequestSettlementDTO dto = new RequestSettlementDTO();
        dto.setAmount(Double.parseDouble(NumberThousandSeperatorUtil.getUnseperated(txtPriceToSettlement.getText().toString()))).
                setCartId(selectedShebaId);
        return dto;
    }

    private void getConfig() {
        // Start report for the minimum settlement config request.
        onViewUpdated(getContext(), GET_MIN_SSETTLEMENT_REQUEST_REQUEST_CODE, false, false, null);
        // Requests the MIN_SETTLEMENT_REQUEST config value; the returned model is stored in
        // shopBaazarConfigModel.
        dataPreparer.getConfig(ConfigKey.MIN_SETTLEMENT_REQUEST, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object response) {
                onViewUpdated(getContext(), GET_MIN_SSETTLEMENT_REQUEST_REQUEST_CODE, true, true, null);
                shopBaazarConfigModel = ((ServiceResponse<ShopBaazarConfigModel>) response).getData();
                // Credit is fetched only after the config succeeds, so each of the two has its own
                // retry on error.
                getCredit();
                onViewUpdated(getContext(), GET_MIN_SSETTLEMENT_REQUEST_REQUEST_CODE, true, true, null);
            }

            @Override
            public void onError(Throwable e) {
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        getConfig();
                    }
                }, false);
            }
        });
    }

    private boolean checkEnteredPriceValidity() {
        // Only rejects an empty or non-numeric field. The amount is not compared with the balance or the
        // configured minimum here.
        if (txtPriceToSettlement.getText().toString().isEmpty())
            return false;
        // Uses the same getUnseperated transform as the watcher. Text that still fails to parse
        // gives NumberFormatException and so false; any other exception type is not caught here.
        try {
            Double.parseDouble(NumberThousandSeperatorUtil.getUnseperated(txtPriceToSettlement.getText().toString()));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * These base-class callbacks take no action on this screen.
     */
    @Override
    public void onPermissionStateChanged(String permission, boolean permissionGranted) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onMessageButtonClicked(Object value) {

    }

}
