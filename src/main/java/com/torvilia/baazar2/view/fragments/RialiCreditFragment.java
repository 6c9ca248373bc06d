/*
 * Lets the user raise their rial credit: it shows the current balance, offers three preset amounts
 * and a free-entry amount field, and sends the chosen amount to the server for a payment token.
 * The token is then opened as a bank redirect URL in a browser. loadOnline fetches the balance
 * and, when the ENABLE_FINNOTECH preference is "true", the user's confirmed cards. If no such card
 * exists, a dialog leads to CardsAndShebasFragment. A TextWatcher reformats the amount field with
 * thousands separators as the user types, and confirmPayment strips them out again before parsing.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.utils.NumberThousandSeperatorUtil;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valbeno.common.common.Constant;
import com.valbeno.common.enums.BankAccountStatus;
import com.valbeno.common.enums.BankAccountType;
import com.valbeno.common.enums.OperatorType;
import com.valbeno.common.network.request.FilterDTO;
import com.valbeno.common.network.request.OrderByDTO;
import com.valbeno.common.network.request.SearchDTO;
import com.valbeno.common.network.response.CreditModel;
import com.valbeno.common.network.response.SearchResultModel;
import com.valbeno.common.network.response.ShopUserBankAccountModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * CreditFragment Show payment page for credit
 */

public class RialiCreditFragment extends OldBaseFragment implements View.OnClickListener, OnChartValueSelectedListener {


    /**
     * Argument key for an amount to pre-fill, read in onActivityCreated.
     */
    private static final String VALUE_TO_BUY_KEY = "value_to_buy";
    /**
     * Request code for the browser payment launch; onActivityResult only passes results on to the
     * base class.
     */
    private static final int BROWSER_PAYMENT_CALLBACK_CODE = 1009;
    private TextView txtCurrentRialiCredit;
    private DataPreparerInterface dataPreparer;
    private LinearLayout layChooseOneHundred;
    private LinearLayout layChooseFiveHundred;
    private LinearLayout layChooseOneMillion;
    private EditText txtInputPriceToIncrease;
    private LinearLayout layBtnConfirm;
    /**
     * Filled from the server in getMyCredit, with the fractional part dropped by a cast to long.
     */
    private long myRialiCredit = 0;
    /**
     * Set from the arguments and later overwritten by the parsed field value in confirmPayment.
     */
    private double valueToBuy = 0;
    private TextView lblFirstPrice;
    private TextView lblSecondPrice;
    private TextView lblThirdPrice;
    /**
     * Raw amounts written into the input field by the three preset buttons; onActivityCreated
     * replaces them with the BUY_PRICES preference when it is present.
     */
    private String defaultFirstPrice = "100000";
    private String defaultSecondPrice = "500000";
    private String defaultThirdPrice = "1000000";
    private TextView lblCards;
    private TextView lblCardsMessage;


    public static RialiCreditFragment newInstance(double valueToBuy) {
        RialiCreditFragment rialiCreditFragment = new RialiCreditFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble(VALUE_TO_BUY_KEY, valueToBuy);
        rialiCreditFragment.setArguments(bundle);
        return rialiCreditFragment;
    }

    /**
     * Creates the fragment with empty arguments, so valueToBuy stays 0 and the field is not
     * pre-filled.
     */
    public static RialiCreditFragment newInstance() {
        RialiCreditFragment rialiCreditFragment = new RialiCreditFragment();
        Bundle bundle = new Bundle();
        rialiCreditFragment.setArguments(bundle);
        return rialiCreditFragment;
    }

    /**
     * Inserts a comma every three digits into the integer part, walking it right to left, and
     * appends any fraction unchanged. For example, "1234567.89" splits into "1234567" and "89",
     * the loop builds "1,234,567" and the result is "1,234,567.89". The input must already be free
     * of commas.
     */
    public static String getDecimalFormattedString(String value) {
        StringTokenizer lst;
        String str = value;
        String str1 = "";
        // Splits on '.'; with a single token, such as "1234." whose trailing dot yields one token,
        // str2 keeps the whole value.
        lst = new StringTokenizer(str, ".");
        String str2 = str, str3 = "";
        if (lst.countTokens() > 1) {
            str2 = lst.nextToken();
            str3 = lst.nextToken();
        }
        int ctr = 0;
        int i = str2.length() - 1;
        // keep a trailing decimal point while the user is still typing
        if (str2.charAt(str2.length() - 1) == '.') {
            // For "1234." the dot is skipped by the loop and kept as the seed of str1, giving
            // "1,234.".
            i--;
            str1 = ".";
        }

        for (; i >= 0; i--) {
            char ch = str2.charAt(i);
            // After every third digit placed, a comma goes in front before the next digit is
            // prepended.
            if (ctr == 3) {
                str1 = "," + str1;
                ctr = 0;
            }
            str1 = ch + str1;
            ctr++;
        }
        if (str3.length() > 0)
            str1 = str1 + "." + str3;
        return str1;
    }

    /**
     * Removes every comma, the inverse of the separators added by getDecimalFormattedString.
     */
    public static String trimCommaOfString(String string) {
        return string.contains(",") ? string.replace(",", "") : string;
    }

    @Override
    protected void registerWidgets() {
        super.registerWidgets();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedLayout = inflater.inflate(R.layout.fragment_riali_credit, container, false);
        ((MainActivity) getActivity()).setTitle(getString(R.string.riali_credit));
        txtCurrentRialiCredit = (TextView) inflatedLayout.findViewById(R.id.txt_riali_current_credit);
        layChooseOneHundred = (LinearLayout) inflatedLayout.findViewById(R.id.lay_choose_one_hundred_thousands);
        layChooseFiveHundred = (LinearLayout) inflatedLayout.findViewById(R.id.lay_choose_five_hundred_thousands);
        layChooseOneMillion = (LinearLayout) inflatedLayout.findViewById(R.id.lay_choose_one_million_thousands);
        lblFirstPrice = (TextView) inflatedLayout.findViewById(R.id.lbl_first_price);
        lblSecondPrice = (TextView) inflatedLayout.findViewById(R.id.lbl_second_price);
        lblThirdPrice = (TextView) inflatedLayout.findViewById(R.id.lbl_third_price);
        lblCards = (TextView) inflatedLayout.findViewById(R.id.lbl_cards);
        lblCardsMessage = (TextView) inflatedLayout.findViewById(R.id.lbl_cards_message);
        layChooseOneHundred.setOnClickListener(this);
        layChooseFiveHundred.setOnClickListener(this);
        layChooseOneMillion.setOnClickListener(this);
        txtInputPriceToIncrease = (EditText) inflatedLayout.findViewById(R.id.txt_current_price_to_increase_in_rial);
        layBtnConfirm = (LinearLayout) inflatedLayout.findViewById(R.id.btn_confirm);
        layBtnConfirm.setOnClickListener(this);
        return inflatedLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            valueToBuy = getArguments().getDouble(VALUE_TO_BUY_KEY, 0);
            if (valueToBuy != 0)
                txtInputPriceToIncrease.setText(String.valueOf((long) Math.ceil(valueToBuy)));
        }

        // BUY_PRICES is a comma-separated list whose first three entries become the preset
        // amounts. Each entry must parse as a double, and fewer than three entries throws when the
        // list is indexed.
        String buyPrices = SharedPreferencesUtil.getInstance(getContext()).loadString("BUY_PRICES", null);
        if (buyPrices != null) {
            String[] prices = SharedPreferencesUtil.getInstance(getContext()).loadString("BUY_PRICES", null).split(",");
            // Labels show the amount with thousands separators plus the rial word, while the
            // default fields keep the raw strings that the buttons write into the input.
            lblFirstPrice.setText(NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(prices[0])) + " " + getString(R.string.rial));
            lblSecondPrice.setText(NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(prices[1])) + " " + getString(R.string.rial));
            lblThirdPrice.setText(NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(prices[2])) + " " + getString(R.string.rial));
            defaultFirstPrice = prices[0];
            defaultSecondPrice = prices[1];
            defaultThirdPrice = prices[2];
        } else {
            lblFirstPrice.setText(getString(R.string.hundred_thousands));
            lblSecondPrice.setText(getString(R.string.five_hundred_thousands));
            lblThirdPrice.setText(getString(R.string.one_million));
            defaultFirstPrice = "100000";
            defaultSecondPrice = "500000";
            defaultThirdPrice = "1000000";
        }
    }

    @Override
    public void loadOnline() {
        super.loadOnline();
        dataPreparer = DataPreparer.getInstance();
        // The card list loads only when the stored string parses as true; Boolean.parseBoolean
        // ignores case. A missing value or any other value hides the cards message.
        String bankAccountEnabled = SharedPreferencesUtil.getInstance(getContext()).loadString("ENABLE_FINNOTECH", null);
        if (bankAccountEnabled != null) {
            if (Boolean.parseBoolean(bankAccountEnabled)) {
                loadCards();
            } else {
                lblCardsMessage.setVisibility(View.GONE);
            }
        } else {
            lblCardsMessage.setVisibility(View.GONE);
        }
        getMyCredit();
    }

    /**
     * Asks for all bank accounts of type CARD with status CONFIRMED in one page of up to 10000,
     * ordered by createdDate, and lists each card's value on its own line in lblCards.
     */
    private void loadCards() {
        lblCardsMessage.setVisibility(View.VISIBLE);
        SearchDTO searchDTO = new SearchDTO();
        List<FilterDTO> filters = new ArrayList<>();
        FilterDTO filterType = new FilterDTO();
        filterType.setField("type").setOperator(OperatorType.EQ).setValue(BankAccountType.CARD.name());
        FilterDTO filterStatus = new FilterDTO();
        filterStatus.setField("status").setOperator(OperatorType.EQ).setValue(BankAccountStatus.CONFIRMED.name());
        filters.add(filterType);
        filters.add(filterStatus);
        searchDTO.setFilters(filters);
        List<OrderByDTO> orderByDTOS = new ArrayList<>();
        OrderByDTO orderByDTO = new OrderByDTO("createdDate", false);
        orderByDTOS.add(orderByDTO);
        searchDTO.setOrderBy(orderByDTOS);
        searchDTO.setSize(10000);
        dataPreparer.getBankAccounts(searchDTO, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object result) {
                SearchResultModel<ShopUserBankAccountModel> data = (SearchResultModel<ShopUserBankAccountModel>) ((ServiceResponse) result).getData();
                if (data.getResult().size() == 0) {
                    // With no confirmed card, the user is sent to add one or back out, since this
                    // page is not kept in either case.
                    showNoCardsAvailable();
                } else {
                    for (ShopUserBankAccountModel card : data.getResult()) {
                        // Appends to the label's current text, so the lines add to whatever
                        // lblCards already shows.
                        lblCards.setText(lblCards.getText() + card.getValue() + "\n");
                    }
                }
            }

            @Override
            public void onError(Throwable ex) {
                onResponseCode(ex, null, new Runnable() {
                    @Override
                    public void run() {
                        loadCards();
                    }
                }, false);
            }
        });
    }

    private void showNoCardsAvailable() {
        MessageDialog messageDialog = MessageDialog.newInstance(getContext(), DialogType.SUBMIT_CANCEL_BUTTON).setMessage(getString(R.string.no_cards_found))
                .setSubmitButtonTitle(getString(R.string.add_card)).setCancelButtonTitle(getString(R.string.cancel));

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

    private void getMyCredit() {
        // busyOnline is paired with idleOnline on both the success and error paths.
        busyOnline();
        dataPreparer.getMyCredit(new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object result) {
                ServiceResponse response = (ServiceResponse) result;
                // The credit's rial value is truncated to long and shown with thousands
                // separators, with the rial label on a second line.
                myRialiCredit = (long) ((CreditModel) response.getData()).getRial();
                txtCurrentRialiCredit.setText(NumberThousandSeperatorUtil.getSeperatedInt(myRialiCredit) + "\n ریال");
                idleOnline();
            }

            @Override
            public void onError(Throwable ex) {
                idleOnline();
                // The retry Runnable re-runs getMyCredit, which calls busyOnline again before the
                // new request.
                onResponseCode(ex, null, new Runnable() {
                    @Override
                    public void run() {
                        getMyCredit();
                    }
                }, true);
            }
        });
    }

    /**
     * Set all event handlers
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        txtInputPriceToIncrease.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The listener removes itself before editing because each setText would
                    // otherwise call afterTextChanged again. It is re-added at the end of both the
                    // normal path and the catch block so that formatting continues.
                    txtInputPriceToIncrease.removeTextChangedListener(this);
                    String value = txtInputPriceToIncrease.getText().toString();
                    if (value != null && !value.equals("")) {
                        // A leading dot becomes "0.", and a leading zero not followed by a dot
                        // clears the field, so the integer part never starts with 0.
                        if (value.startsWith(".")) {
                            txtInputPriceToIncrease.setText("0.");
                        }
                        if (value.startsWith("0") && !value.startsWith("0.")) {
                            txtInputPriceToIncrease.setText("");
                        }
                        // Existing separators are stripped before reformatting; otherwise the old
                        // commas would be counted as digits.
                        String str = txtInputPriceToIncrease.getText().toString()
                                .replaceAll(",", "");
                        if (!value.equals(""))
                            txtInputPriceToIncrease.setText(getDecimalFormattedString(str));
                        // Moves the cursor to the end, since replacing the text would otherwise
                        // leave it at an arbitrary position.
                        txtInputPriceToIncrease.setSelection(txtInputPriceToIncrease.getText().toString().length());
                    }
                    txtInputPriceToIncrease.addTextChangedListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    txtInputPriceToIncrease.addTextChangedListener(this);
                }
            }
        });
    }

    @Override
    protected void onViewUpdated(Context context, int event, boolean enable, boolean show, String message) {
        super.onViewUpdated(context, event, enable, show, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageButtonClicked(Object msgType) {
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity; the three presets only fill the field, and just the
        // confirm view starts a payment.
        if (v.equals(layChooseOneHundred)) {
            txtInputPriceToIncrease.setText(defaultFirstPrice);
        } else if (v.equals(layChooseFiveHundred)) {
            txtInputPriceToIncrease.setText(defaultSecondPrice);
        } else if (v.equals(layChooseOneMillion)) {
            txtInputPriceToIncrease.setText(defaultThirdPrice);
        } else if (v.equals(layBtnConfirm)) {
            confirmPayment();
        }
    }

    private void confirmPayment() {
        // Returns silently when there is no connection, without sending a request or showing a
        // message.
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected())
            return;
        try {
            // Commas are removed and the text is parsed as a long. A decimal such as "1,234.5" or
            // an empty field throws NumberFormatException, which is caught below, so no request is
            // sent.
            valueToBuy = Long.parseLong(txtInputPriceToIncrease.getText().toString().replace(",", ""));
            busyOnline();
            dataPreparer.increaseRialByAmount(Double.valueOf(valueToBuy).longValue(), new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onSuccess(Object result) {
                    idleOnline();
                    // On success the data is a string token that identifies the payment on the
                    // bank redirect endpoint.
                    String token = (String) ((ServiceResponse) result).getData();
                    redirectToBank(token);
                }

                @Override
                public void onError(Throwable ex) {
                    onResponseCode(ex, false);
                    try {
                        idleOnline();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (NumberFormatException e) {
            return;
        }
    }

    private void redirectToBank(String token) {
        // Builds the redirect URL on the main host for the current dev-mode setting, with the
        // token as the last path segment, and opens it with an ACTION_VIEW intent.
        String url = Constant.getMainHost(ThisApplication.isInDevMode()) + "financials/v1/redirect-to-bank/" + token;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivityForResult(i, BROWSER_PAYMENT_CALLBACK_CODE);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onPermissionStateChanged(String permission, boolean isGranted) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }
}
