/*
 * Runs the buy-gold screen: the user enters an amount as grams, as rials or as a deposit, and the
 * three fields are kept in step through the current price per gram held in the view model as a
 * string. onResume fetches the balance and the price, and each successful price fetch recalculates
 * the form and schedules the next fetch ten seconds later. Typing in one field rewrites the other
 * two, and a change to the grams that comes from another field is rounded again after a two-second
 * pause. The buy button validates the rial amount, shows a confirmation, then sends a cash or
 * credit request whose result can succeed, fail or report a new price. The balance and the last
 * rial amount typed are static fields, so they are shared by every instance.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentBuyGoldBinding;
import com.torvilia.baazar2.interfaces.BuyGoldFragmentInterface;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.utils.NumberThousandSeperatorUtil;
import com.torvilia.baazar2.utils.PersianNumberToWordUtil;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.utils.SnackUtil;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.BuyGoldFragmentViewModel;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valbeno.common.network.request.GoldRequestDTO;
import com.valbeno.common.network.response.BuySellResult;
import com.valbeno.common.network.response.CreditModel;
import com.valbeno.common.network.response.CurrentGoldPriceModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Acts as its own events handler for the data-binding layout, as a chart value listener whose
 * callbacks do nothing, and as the BuyGoldFragmentInterface that receives buy and pay-type events.
 */
public class BuyGoldFragment extends BaseFragment
        implements View.OnClickListener, OnChartValueSelectedListener, BuyGoldFragmentInterface {
    /**
     * Static, so the value is shared by every instance. newInstance writes it, loadData reads it,
     * rather than the Bundle argument, and each onResume sets it to the server's balance.
     */
    private static double currentMowjoodieRiali;
    /**
     * Last rial amount typed in the rial field, set only by onRialTextChanged; onGeramTextChanged
     * uses it as a ceiling while the rial field has focus. It stays 0 until the user types a rial
     * amount.
     */
    private static double userEnteredRialAmount;
    private static final String CURRENT_MOWJOODI_KEY = "current_riali";

    private FragmentBuyGoldBinding fragmentDataBinder;
    private DataPreparerInterface dataPreparer;
    /**
     * Created lazily by getHandlerInstance; both the price-refresh timer and the delayed rial
     * rounding are posted to it, so removing callbacks affects either only by runnable identity.
     */
    private Handler handler;
    private Runnable timerRunnable;
    /**
     * Delay in milliseconds between a successful price fetch and the next one.
     */
    private static final int MAX_TIMER_CAP = 10000;

    /**
     * Stores the balance in the static field as well as in the arguments; only the static field is
     * read here, until onResume fetches the balance again.
     */
    public static BuyGoldFragment newInstance(double currentRiali) {
        BuyGoldFragment buyGoldFragment = new BuyGoldFragment();
        currentMowjoodieRiali = currentRiali;
        Bundle args = new Bundle();
        args.putDouble(CURRENT_MOWJOODI_KEY, currentRiali);
        buyGoldFragment.setArguments(args);
        return buyGoldFragment;
    }

    /**
     * Left empty; this screen does nothing when a permission state changes.
     */
    @Override
    public void onPermissionStateChanged(String permissionType, boolean granted) {

    }

    @Override
    public void onMessageButtonClicked(Object data) {

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentDataBinder = FragmentBuyGoldBinding.inflate(inflater, container, false);
        // Called before any watcher is attached, so setup done by the base fragment is in place
        // before a text change can reach the view model.
        init(getClass().getSimpleName());

        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.buy_gold));

        // Grams field watcher: grams typed directly are converted right away, while grams
        // rewritten as a side effect of the rial or deposit field are rounded later by
        // rialRounderRunnable.
        fragmentDataBinder.txtGeramAmount.addTextChangedListener(new TextWatcher() {
            private String beforeValue;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeValue = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancels any pending rounding on every gram change, so typing "150000" in the
                // rial field rewrites the grams six times but rounding runs once, two seconds
                // after the last keystroke.
                getHandlerInstance().removeCallbacks(rialRounderRunnable);
                if (fragmentDataBinder.txtGeramAmount.hasFocus()) {
                    onGeramTextChanged();
                } else if (fragmentDataBinder.txtRialAmount.hasFocus() || fragmentDataBinder.txtDepositAmount.hasFocus()) {
                    // Schedules rounding only when the view model's gram value differs from the
                    // text before this edit.
                    if (!beforeValue.equals(fragmentDataBinder.getViewModel().getGeramAmount())) {
                        getHandlerInstance().postDelayed(rialRounderRunnable, 2000);
                    }
                }
            }
        });

        fragmentDataBinder.txtRialAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps programmatic updates of the rial text, made while the user
                // types in another field, from feeding back into the conversion.
                if (fragmentDataBinder.txtRialAmount.hasFocus()) {
                    onRialTextChanged();
                }
            }
        });

        // Deposit field watcher; like the rial watcher it converts only while the deposit field
        // itself has focus.
        fragmentDataBinder.txtDepositAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fragmentDataBinder.txtDepositAmount.hasFocus()) {
                    onDepositeTextChanged();
                }
            }
        });

        // Posted by startTimerOfRefreshGoldPrice; each run fetches the price once, and only a
        // successful fetch posts the next run.
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                getAndShowLatestGoldPrice();
            }
        };

        return fragmentDataBinder.getRoot();
    }

    /**
     * Uses the looper of the thread that first calls it, which is the main thread for the
     * lifecycle and watcher callbacks here.
     */
    private Handler getHandlerInstance() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    // Recalculates the rial amount from the rounded gram amount and tells the user if it changed
    private Runnable rialRounderRunnable = new Runnable() {
        @Override
        public void run() {
            // The rial text is read before the recalculation so the snackbar appears only if
            // rounding actually moved the price.
            String beforeValue = fragmentDataBinder.getViewModel().getRialAmount();
            onGeramTextChanged();
            if (!fragmentDataBinder.getViewModel().getRialAmount().equals(beforeValue)) {
                // getView() can be gone if the fragment was torn down before the delayed run; the
                // exception is caught so the rounding itself still stands.
                try {
                    SnackUtil.makeMessageSnackBar(getView(), R.string.price_updated);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ten-second refresh while the screen is not visible; onResume starts fetching
        // again.
        stopTimer();

    }


    @Override
    protected void setEvent() {
        fragmentDataBinder.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        fragmentDataBinder.setViewModel(new BuyGoldFragmentViewModel());
    }

    @Override
    protected BuyGoldFragmentViewModel getViewModel() {
        return fragmentDataBinder.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel value) {
        fragmentDataBinder.setViewModel((BuyGoldFragmentViewModel) value);
    }

    @Override
    public boolean loadData() {
        // Reads the balance from the static field set by newInstance, and the deposit percentage,
        // minimum buy and credit switch from stored strings.
        super.loadData();
        dataPreparer = DataPreparer.getInstance();
        fragmentDataBinder.getViewModel().setUserCredit(currentMowjoodieRiali);
        // The stored value is treated as a percentage by getDepositeAmount, so the default "0.1"
        // means 0.1 percent and a stored "10" means a tenth of the price.
        fragmentDataBinder.getViewModel().setDepositPercent(Float.parseFloat(SharedPreferencesUtil.getInstance(getContext()).loadString("buy_by_credit_deposit_percent", "0.1")));
        fragmentDataBinder.getViewModel().setMinBuyGoldPrice(SharedPreferencesUtil.getInstance(getContext()).loadString("MIN_BUY_BAAZAR_IN_DAY", "0.0"));

        // Credit purchase is shown unless the stored flag parses as false; any text other than
        // "true" in any letter case counts as false.
        getViewModel().setCreditBuyVisibility(Boolean.parseBoolean(SharedPreferencesUtil.getInstance(getContext()).loadString("CREDIT_BUY_ENABLE","true")));
        // Rebuilds the timer runnable with the same body as the one created in onCreateView.
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                getAndShowLatestGoldPrice();
            }
        };
        return true;
    }

    @Override
    public void loadOnline() {
        super.loadOnline();
    }

    @Override
    protected void onViewUpdated(Context context, int command, boolean success, boolean animate, String message) {
        super.onViewUpdated(context, command, success, animate, message);
    }

    @Override
    public void onBuyButtonClicked() {

        try {
            // The rial amount is the value checked, so grams alone with an empty or zero rial
            // field give the invalid-amount dialog.
            String rialAmount = fragmentDataBinder.getViewModel().getRialAmount();
            fragmentDataBinder.getViewModel().getDepositeAmount();
            if ((rialAmount != null && rialAmount.length() > 0)) {
                double rial = Double.parseDouble(rialAmount);
                if (rial > 0) {
                    String confirm = getString(R.string.buy_gold_confirm);
                    String chargeType = fragmentDataBinder.getViewModel().getBuyingByCredit() ? getString(R.string.by_creadit) : getString(R.string.cash);
                    // The message is filled with the pay type, the gram text as entered, and the
                    // rial amount spelled out in words with the toman label.
                    String message = String.format(confirm, chargeType, fragmentDataBinder.getViewModel().getGeramAmount(), PersianNumberToWordUtil.onWorkFromRialDouble(Double.parseDouble(rialAmount), getString(R.string.toman)));
                    // Parsing the ratio and grams here means an empty price (not yet loaded) or
                    // empty grams throws, which is caught and falls through to the invalid-amount
                    // dialog.
                    final double confirmedRatio = Double.parseDouble(fragmentDataBinder.getViewModel().getCurrentGoldChangeRatio());
                    final double confirmedGeram = Double.parseDouble(fragmentDataBinder.getViewModel().getGeramAmount());
                    MessageDialog msg = MessageDialog.newInstance(getContext(), DialogType.SUBMIT_CANCEL_BUTTON).setMessage(message).setTitle(getString(R.string.attentation)).setCancelButtonTitle(getString(R.string.cancel)).setSubmitButtonTitle(getString(R.string.ok_and_buy));
                    msg.setSubmitClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The pay type is read again when submit is pressed, not when the
                            // dialog was built.
                            if (fragmentDataBinder.getViewModel().getBuyingByCredit()) {
                                // Ratio and grams are those captured when the dialog opened, so
                                // a price refresh in between does not change the request.
                                buyGoldByCredit(confirmedRatio, confirmedGeram);
                            } else {
                                buyGold(confirmedRatio, confirmedGeram);
                            }
                            msg.dismiss();
                        }
                    });
                    msg.show();
                    // Returning here is what keeps the invalid-amount dialog below from also
                    // appearing after a valid confirmation.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached for an empty, zero, negative or unparsable rial amount, and for any exception
        // while building the confirmation.
        MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON).setOkButtonTitle(getString(R.string.ok2)).setTitle(getString(R.string.attentation)).setMessage(getString(R.string.invalid_amound)).show();

    }

    @Override
    public void onPayTypeChanged(RadioGroup radioGroup, int i) {
        // Credit mode is on only when the checked radio button is the credit one; any other id
        // selects cash.
        fragmentDataBinder.getViewModel().setBuyingByCredit(i == R.id.buy_by_credit_radio);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also clears the refresh timer here in case onDestroy arrives without a preceding onPause
        // run of stopTimer.
        stopTimer();

    }

    /**
     * Exceptions are swallowed so teardown never fails because of the handler.
     */
    private void stopTimer() {
        try {
            getHandlerInstance().removeCallbacks(null);
            getHandlerInstance().removeCallbacks(timerRunnable);
        } catch (Exception e) {
        }
    }


    /**
     * Converts grams to a rial amount and deposit with floor(price × grams), then writes both
     * back, restoring the cursor of whichever field has focus.
     */
    private void onGeramTextChanged() {
        String geram = fragmentDataBinder.getViewModel().getGeramAmount();
        // A leading dot such as ".5" becomes "0.5"; the one-shot watcher added below moves the
        // cursor to the end once and then removes itself. The new text triggers the grams watcher
        // again, which converts "0.5" on that pass.
        if (geram.startsWith(".")) {
            fragmentDataBinder.getViewModel().setGeramAmount("0" + geram);
            fragmentDataBinder.txtGeramAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        fragmentDataBinder.txtGeramAmount.setSelection(s.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragmentDataBinder.txtGeramAmount.removeTextChangedListener(this);
                }
            });
        } else if (!geram.equals("")) {
            try {
                double geramAmount = Double.parseDouble(geram);
                // Floor keeps the rial price at or below the exact product, e.g. 1.2346 g at
                // 2000000 per gram gives 2469200.
                long realTotalPrice = (long) Math.floor(Double.parseDouble(fragmentDataBinder.getViewModel().getCurrentGoldChangeRatio()) * geramAmount);
                // keep the price within the rial amount the user typed
                if (realTotalPrice > userEnteredRialAmount) {
                    // Rounding grams to four places can push the price above what was typed: 50000
                    // rials at 30000 per gram gives 1.6667 g, i.e. 50001 rials, so 0.001 g is
                    // removed (1.6657 g), bringing the price back under 50000.
                    if (fragmentDataBinder.txtRialAmount.hasFocus()) {
                        geramAmount -= 0.001;
                    }
                }

                if (geramAmount > 0) {
                    // Reformatting is skipped for text ending in "." or "0" and for whole numbers,
                    // so the user can keep typing "1." or "1.50" without the text being cut back.
                    if (!geram.endsWith(".") && geram.contains(".") && !geram.endsWith("0")) {
                        // Uses US symbols so the decimal separator is always "." regardless of
                        // device locale; the pattern keeps at most four decimals, e.g. 1.23456
                        // becomes "1.2346".
                        DecimalFormat format = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                        fragmentDataBinder.getViewModel().setGeramAmount(format.format(geramAmount));
                        // Grams are re-read from the view model so the price below matches the
                        // rounded text shown, not the unrounded value.
                        geramAmount = Double.parseDouble(fragmentDataBinder.getViewModel().getGeramAmount());
                    }
                    // With rial focus but no reformat, the 0.001 reduction still applies to this
                    // price while the gram text is left unchanged.
                    realTotalPrice = (long) Math.floor(Double.parseDouble(fragmentDataBinder.getViewModel().getCurrentGoldChangeRatio()) * geramAmount);

                    String valueTotal = String.format(Locale.US, "%d", realTotalPrice);
                    // "%.0f" rounds the deposit to a whole rial, e.g. 10 percent of 2469200 gives
                    // "246920".
                    String important = String.format(Locale.US, "%.0f", getDepositeAmount(realTotalPrice));

                    // A cursor-restoring watcher is added only when the focused field's text or
                    // the grams text is about to change, so no stale watcher waits on a field that
                    // will not be rewritten.
                    if ((fragmentDataBinder.txtRialAmount.hasFocus() && !valueTotal.equals(fragmentDataBinder.getViewModel().getRialAmount())) || (fragmentDataBinder.txtDepositAmount.hasFocus() && !important.equals(fragmentDataBinder.getViewModel().getDepositeAmount())) || !fragmentDataBinder.getViewModel().getGeramAmount().equals(geram)) {
                        BaseEditText selectedEditText = null;
                        if (fragmentDataBinder.txtRialAmount.hasFocus()) {
                            selectedEditText = fragmentDataBinder.txtRialAmount;
                        } else if (fragmentDataBinder.txtDepositAmount.hasFocus()) {
                            selectedEditText = fragmentDataBinder.txtDepositAmount;
                        } else if (fragmentDataBinder.txtGeramAmount.hasFocus()) {
                            selectedEditText = fragmentDataBinder.txtGeramAmount;
                        }
                        // The position is captured before setRialAmount and setDepositeAmount
                        // below rewrite the text, so the watcher can put the cursor back where the
                        // user was typing.
                        int selectedPos = selectedEditText.getSelectionStart();
                        BaseEditText finalSelectedEditText = selectedEditText;
                        BaseEditText finalSelectedEditText1 = selectedEditText;
                        // restore the cursor position after the text is updated
                        selectedEditText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // If the saved position is past the new text's end, setSelection
                                // throws and the cursor goes to the end instead.
                                try {
                                    finalSelectedEditText.setSelection(selectedPos);
                                } catch (Exception e) {
                                    finalSelectedEditText1.setSelection(s.length());
                                }
                                finalSelectedEditText.removeTextChangedListener(this);
                            }
                        });
                    }

                    // The rial and deposit fields are written after the watcher is attached so
                    // that watcher sees this update.
                    fragmentDataBinder.getViewModel().setRialAmount(valueTotal);
                    fragmentDataBinder.getViewModel().setDepositeAmount(important);
                }
            } catch (Exception e) {
                // Any parse failure, such as an unloaded price, clears all three fields rather
                // than leaving them inconsistent.
                fragmentDataBinder.getViewModel().setGeramAmount("");
                fragmentDataBinder.getViewModel().setRialAmount("");
                fragmentDataBinder.getViewModel().setDepositeAmount("");
            }

        } else {
            // An empty grams field clears the other two.
            fragmentDataBinder.getViewModel().setGeramAmount("");
            fragmentDataBinder.getViewModel().setRialAmount("");
            fragmentDataBinder.getViewModel().setDepositeAmount("");
        }
    }

    /**
     * Converts a typed rial amount to grams (rounded to four places) and a deposit; e.g. 1000000
     * rials at 2500000 per gram gives "0.4" and, at 10 percent, a deposit of "100000".
     */
    private void onRialTextChanged() {
        String rial = fragmentDataBinder.getViewModel().getRialAmount();
        if (!rial.equals("")) {
            try {
                double rialValue = Double.parseDouble(fragmentDataBinder.getViewModel().getRialAmount());
                // Stored before the sign check, so a zero entry also becomes the ceiling that
                // onGeramTextChanged applies.
                userEnteredRialAmount = rialValue;
                // Zero or negative amounts leave grams and deposit untouched instead of clearing
                // them.
                if (rialValue > 0) {
                    double geram = rialValue / Double.parseDouble(fragmentDataBinder.getViewModel().getCurrentGoldChangeRatio());
                    DecimalFormat format = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                    fragmentDataBinder.getViewModel().setGeramAmount(format.format(geram));
                    fragmentDataBinder.getViewModel().setDepositeAmount(String.format(Locale.US, "%.0f", getDepositeAmount(rialValue)));
                }
            } catch (Exception e) {
                fragmentDataBinder.getViewModel().setGeramAmount("");
                fragmentDataBinder.getViewModel().setRialAmount("");
                fragmentDataBinder.getViewModel().setDepositeAmount("");
            }

        } else {
            fragmentDataBinder.getViewModel().setGeramAmount("");
            fragmentDataBinder.getViewModel().setRialAmount("");
            fragmentDataBinder.getViewModel().setDepositeAmount("");
        }

    }

    /**
     * Works back from a deposit to the full rial price and then to grams; the typed deposit is not
     * rewritten and userEnteredRialAmount is not updated.
     */
    private void onDepositeTextChanged() {
        String deposit = fragmentDataBinder.getViewModel().getDepositeAmount();
        if (!deposit.equals("")) {
            try {
                double rialValue = Double.parseDouble(fragmentDataBinder.getViewModel().getDepositeAmount());
                // Divides by the percentage as a fraction, e.g. a deposit of 50000 at 10 percent
                // gives a rial price of 500000.
                rialValue /= (fragmentDataBinder.getViewModel().getDepositPercent() / 100f);
                if (rialValue > 0) {
                    double geram = rialValue / Double.parseDouble(fragmentDataBinder.getViewModel().getCurrentGoldChangeRatio());
                    DecimalFormat format = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                    fragmentDataBinder.getViewModel().setGeramAmount(format.format(geram));
                    fragmentDataBinder.getViewModel().setRialAmount(String.format(Locale.US, "%.0f", rialValue));
                }
            } catch (Exception e) {
                fragmentDataBinder.getViewModel().setGeramAmount("");
                fragmentDataBinder.getViewModel().setRialAmount("");
                fragmentDataBinder.getViewModel().setDepositeAmount("");
            }
        } else {
            fragmentDataBinder.getViewModel().setGeramAmount("");
            fragmentDataBinder.getViewModel().setRialAmount("");
            fragmentDataBinder.getViewModel().setDepositeAmount("");
        }
    }

    /**
     * Called after each price fetch. When grams are set they stay fixed and the rial amount
     * follows the new price; otherwise a positive rial amount stays fixed and the grams follow.
     * The deposit field is not recalculated here.
     */
    private void updatePrices() {
        // Parsed outside the try, so a malformed ratio propagates to the caller; the fetch that
        // calls this has just stored it with "%.0f".
        double goldPrice = Double.parseDouble(fragmentDataBinder.getViewModel().getCurrentGoldChangeRatio());
        try {
            if (!fragmentDataBinder.getViewModel().getGeramAmount().equals("") && Double.parseDouble(fragmentDataBinder.getViewModel().getGeramAmount()) > 0) {
                double geramAmount = Double.parseDouble(fragmentDataBinder.getViewModel().getGeramAmount());
                // Same floor rule as onGeramTextChanged, e.g. 0.5 g at 3000001 gives 1500000.
                double geramPrice = Math.floor(geramAmount * goldPrice);
                fragmentDataBinder.getViewModel().setRialAmount(String.format(Locale.US, "%.0f", geramPrice));
            } else if (!fragmentDataBinder.getViewModel().getRialAmount().equals("") && Double.parseDouble(fragmentDataBinder.getViewModel().getRialAmount()) > 0) {
                double rial = Double.parseDouble(fragmentDataBinder.getViewModel().getRialAmount());
                double geramAmount = rial / goldPrice;
                DecimalFormat format = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                fragmentDataBinder.getViewModel().setGeramAmount(format.format(geramAmount));
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        try {
            // Fills the credit warning with the stored expiry hours and the part of one gram's
            // price not covered by the deposit, e.g. 3000000 at 10 percent leaves 2700000.
            fragmentDataBinder.getViewModel().setCreditWarningText(String.format(getString(R.string.buy_by_credit_warning),SharedPreferencesUtil.getInstance(getContext()).loadString("buy_by_credit_expire_hour","0"),NumberThousandSeperatorUtil.getSeperatedInt(goldPrice - getDepositeAmount(goldPrice))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deposit share of a rial amount, with the stored deposit value read as a percentage; e.g.
     * 2000000 at 10 gives 200000.
     */
    private double getDepositeAmount(double rialAmount) {
        return rialAmount * (fragmentDataBinder.getViewModel().getDepositPercent() / 100d);
    }

    /**
     * Sends a cash purchase for amount grams at price per gram, or offers a top-up when the
     * balance is short.
     */
    private void buyGold(double price, double amount) {
        fragmentDataBinder.getViewModel().setBusy(true);

        GoldRequestDTO buyGold = new GoldRequestDTO();
        buyGold.setAmount(amount);
        buyGold.setBaseBaazarAmount(price);
        // A cash buy proceeds only when the balance covers grams × price.
        if (currentMowjoodieRiali >= amount * price) {

            // The subscription is handed to addDisposable.
            dataPreparer.buyGold(buyGold, new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Object value) {
                    Metrix.getInstance().newEvent("dxdiw");
                    // Busy is cleared before the status switch; a status not listed below shows
                    // nothing further.
                    fragmentDataBinder.getViewModel().setBusy(false);
                    ServiceResponse<BuySellResult> backData = (ServiceResponse<BuySellResult>) value;

                    switch (backData.getData().getStatus()) {
                        case DONE:
                            MessageDialog msg = MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON).setOkButtonTitle(getString(R.string.ok2))
                                    .setMessage(getString(R.string.buy_succeed));
                            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                    // Leaves the screen only after the success dialog is
                                    // dismissed.
                                    popMe();

                                }
                            });
                            msg.show();
                            break;
                        case FAILD:

                            // Prefers the error detail and falls back to the title when the detail
                            // is null.
                            String message = backData.getError().getDetail() != null ? backData.getError().getDetail() : backData.getError().getTitle();
                            MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON).setOkButtonTitle(getString(R.string.ok)).setMessage(message).show();

                            break;
                        case PRICE_CHANGED:
                            MessageDialog msg2 = MessageDialog.newInstance(getContext(), DialogType.SUBMIT_CANCEL_BUTTON).setSubmitButtonTitle(getString(R.string.accept_and_buy)).setCancelButtonTitle(getString(R.string.return_back)).setMessage(String.format(getString(R.string.buy_price_changed), NumberThousandSeperatorUtil.getSeperatedInt(backData.getData().getOldPrice()),
                                    NumberThousandSeperatorUtil.getSeperatedInt(backData.getData().getNewPrice())));
                            msg2.setSubmitClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Storing the new price first means the retry, and any later
                                    // retry from onError, uses it; the balance check runs again
                                    // inside the recursive call.
                                    fragmentDataBinder.getViewModel().setCurrentGoldChangeRatio(String.valueOf(backData.getData().getNewPrice()));
                                    buyGold(Double.parseDouble(fragmentDataBinder.getViewModel().getCurrentGoldChangeRatio()), amount);
                                    msg2.dismiss();
                                }
                            });
                            msg2.setCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Declining refetches the price so the form shows the server's
                                    // current value.
                                    getAndShowLatestGoldPrice();
                                    msg2.dismiss();
                                }
                            });
                            msg2.show();
                            break;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    fragmentDataBinder.getViewModel().setBusy(false);
                    // The retry runnable reads the ratio from the view model at retry time and
                    // keeps the original gram amount.
                    onResponseCode(e, null, new Runnable() {
                        @Override
                        public void run() {
                            buyGold(Double.parseDouble(fragmentDataBinder.getViewModel().getCurrentGoldChangeRatio()), amount);
                        }
                    }, false);
                }
            });
        } else {
            fragmentDataBinder.getViewModel().setBusy(false);
            MessageDialog msgDialog = MessageDialog.newInstance(getContext(), DialogType.SUBMIT_CANCEL_BUTTON).setCancelButtonTitle(getString(R.string.cancel)).setSubmitButtonTitle(getString(R.string.charge_account)).setMessage(getString(R.string.your_credit_is_not_enough));
            msgDialog.setSubmitClickListener(view -> {
                // Opens the top-up screen with the shortfall, e.g. 2 g at 3000000 with a 5000000
                // balance asks for 1000000.
                postVariable(EventBusCommands.PUSH_FRAGMENT, RialiCreditFragment.newInstance(amount * price - currentMowjoodieRiali), "MainActivity");
                msgDialog.dismiss();
            });
            msgDialog.show();

        }


    }

    /**
     * Sends a purchase on credit; unlike buyGold there is no balance check, and the result is
     * handled with the same three statuses.
     */
    private void buyGoldByCredit(double price, double amount) {
        fragmentDataBinder.getViewModel().setBusy(true);
        GoldRequestDTO buyGold = new GoldRequestDTO();
        buyGold.setAmount(amount);
        buyGold.setBaseBaazarAmount(price);

        dataPreparer.buyGoldByCredit(buyGold, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object value) {
                Metrix.getInstance().newEvent("nbupq");
                fragmentDataBinder.getViewModel().setBusy(false);
                ServiceResponse<BuySellResult> backData = (ServiceResponse<BuySellResult>) value;
                switch (backData.getData().getStatus()) {
                    case DONE:
                        MessageDialog msg = MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON).setOkButtonTitle(getString(R.string.ok2))
                                .setMessage(getString(R.string.buy_succeed));
                        msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                                popMe();

                            }
                        });
                        msg.show();
                        break;
                    case FAILD:

                        // Same detail-then-title choice as the cash path.
                        String message = backData.getError().getDetail() != null ? backData.getError().getDetail() : backData.getError().getTitle();
                        MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON).setOkButtonTitle(getString(R.string.ok)).setMessage(message).show();

                        break;
                    case PRICE_CHANGED:
                        MessageDialog msg2 = MessageDialog.newInstance(getContext(), DialogType.SUBMIT_CANCEL_BUTTON).setSubmitButtonTitle(getString(R.string.accept_and_buy)).setCancelButtonTitle(getString(R.string.return_back)).setMessage(String.format(getString(R.string.buy_price_changed), NumberThousandSeperatorUtil.getSeperatedInt(backData.getData().getOldPrice()),
                                NumberThousandSeperatorUtil.getSeperatedInt(backData.getData().getNewPrice())));
                        msg2.setSubmitClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Accepting the new price stores it as the current ratio and
                                // retries on credit with the same gram amount.
                                fragmentDataBinder.getViewModel().setCurrentGoldChangeRatio(String.valueOf(backData.getData().getNewPrice()));
                                buyGoldByCredit(Double.parseDouble(fragmentDataBinder.getViewModel().getCurrentGoldChangeRatio()), amount);
                                msg2.dismiss();
                            }
                        });
                        msg2.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Declining the new price refetches it so the form is current.
                                getAndShowLatestGoldPrice();
                                msg2.dismiss();
                            }
                        });
                        msg2.show();
                        break;

                }
            }

            @Override
            public void onError(Throwable e) {
                fragmentDataBinder.getViewModel().setBusy(false);
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        // This retry reads both the ratio and the grams from the form at retry
                        // time, not the values the request was sent with.
                        buyGoldByCredit(Double.parseDouble(fragmentDataBinder.getViewModel().getCurrentGoldChangeRatio()), Double.parseDouble(fragmentDataBinder.getViewModel().getGeramAmount()));
                    }
                }, false);
            }
        });
    }


    /**
     * Removing callbacks first keeps a single pending refresh, so repeated successful fetches
     * never stack timers.
     */
    private void startTimerOfRefreshGoldPrice() {
        stopTimer();
        getHandlerInstance().postDelayed(timerRunnable, MAX_TIMER_CAP);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Busy stays set until the price fetch succeeds or fails; the balance fetch does not clear
        // it.
        fragmentDataBinder.getViewModel().setBusy(true);
        // The balance and price requests run in parallel with no ordering between their results.
        getMyCredit();
        getAndShowLatestGoldPrice();
    }

    /**
     * A top-up may have raised the balance since the dashboard passed it in. An error keeps the
     * balance known so far; the price fetch reports the connection.
     */
    private void getMyCredit() {
        dataPreparer.getMyCredit(new DataPreparerInterface.OnDataLoaded<ServiceResponse<CreditModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(ServiceResponse<CreditModel> data) {
                // Written to the static field as well, so buyGold's balance check and the top-up
                // shortfall use the fresh value.
                currentMowjoodieRiali = data.getData().getRial();
                fragmentDataBinder.getViewModel().setUserCredit(currentMowjoodieRiali);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Fetches the buy price, stores it as a whole-number string, recalculates the form and
     * schedules the next fetch; offline, it shows a fullscreen retry dialog instead.
     */
    private void getAndShowLatestGoldPrice() {

        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON).setImageMessage(R.drawable.ic_wifi).setMessage(getString(R.string.internet_connection_failed)).setTitle(getString(R.string.attentation)).setOkButtonTitle(getString(R.string.retry));

            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Retries before dismissing; if still offline this shows a fresh dialog over
                    // the current one.
                    getAndShowLatestGoldPrice();

                    // Clearing the dismiss listener before dismissing keeps the retry from also
                    // popping the screen; any other dismissal, such as back, leaves the screen.
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    popMe();
                    msg.dismiss();
                }
            });
            msg.show();
        } else {
            dataPreparer.getCurrentGoldPrice(new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Object value) {
                    fragmentDataBinder.getViewModel().setBusy(false);
                    ServiceResponse<CurrentGoldPriceModel> backData = (ServiceResponse<CurrentGoldPriceModel>) value;
                    // Only the buy price is used, rounded to a whole number by "%.0f", e.g.
                    // 2999999.6 becomes "3000000".
                    fragmentDataBinder.getViewModel().setCurrentGoldChangeRatio(String.format(Locale.US, "%.0f", backData.getData().getBuyPrice()));

                    // Recalculation runs before the timer is restarted, so every refresh updates
                    // the form before the next fetch is scheduled.
                    updatePrices();
                    startTimerOfRefreshGoldPrice();
                }

                @Override
                public void onError(Throwable e) {
                    fragmentDataBinder.getViewModel().setBusy(false);
                    // On error no timer is scheduled; refreshing resumes only through the retry
                    // handed to onResponseCode or the next onResume.
                    onResponseCode(e, null, new Runnable() {
                        @Override
                        public void run() {
                            getAndShowLatestGoldPrice();
                        }
                    }, true);
                }
            });
        }


    }
}
