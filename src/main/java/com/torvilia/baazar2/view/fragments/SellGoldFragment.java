/*
 * Lets the user sell gold by grams or by rial amount, keeping the two inputs in step with a live
 * sell price and submitting a confirmed sale. Two text watchers route edits to onGeramTextChanged
 * or onRialTextChanged, depending on which field has focus, and both convert through the view
 * model's current gold change ratio. onResume fetches the price through getAndShowLatestGoldPrice,
 * and each successful fetch schedules another one on the shared Handler until onPause or onDestroy
 * stops the timer. onBuyButtonClicked checks the amount against the held gold credit and, after
 * the user confirms, calls sellBaazar. sellBaazar may ask the user to re-confirm at a new server
 * price and then resend.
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

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentSellGoldBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.SellGoldFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.utils.NumberThousandSeperatorUtil;
import com.torvilia.baazar2.utils.PersianNumberToWordUtil;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.utils.SnackUtil;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.SellGoldFragmentViewModel;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valbeno.common.network.request.GoldRequestDTO;
import com.valbeno.common.network.response.BuySellResult;
import com.valbeno.common.network.response.CurrentGoldPriceModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SellGoldFragment extends BaseFragment implements View.OnClickListener, OnChartValueSelectedListener, SellGoldFragmentInterface {

    /**
     * Holds the binding whose view model carries all the shared state: gram and rial text, the
     * price ratio, the credit and the busy flag.
     */
    private FragmentSellGoldBinding dataBinding;
    /**
     * Static, so every instance shares it and each newInstance call overwrites it; loadData sets it
     * again from the argument bundle, which outlives the process, and onBuyButtonClicked reads it.
     */
    private static double currentMowjoodieGold;
    /**
     * Key under which newInstance stores the user's gold credit in the fragment arguments.
     */
    private static final String CURRENT_MOWJOODI_KEY = "current_gold";
    /**
     * Created lazily by getHandlerInstance; both the price-refresh timer and the rial rounding
     * delay are posted on it.
     */
    private Handler handler;
    /**
     * timerRunnable refetches the price; rialRounderRunnable recomputes rial from the rounded
     * grams two seconds after a rial edit.
     */
    private Runnable timerRunnable, rialRounderRunnable;
    /**
     * Assigned only in loadData, and both network paths call through it, so loadData must run
     * before the first price fetch.
     */
    private DataPreparerInterface dataPreparer;
    /**
     * Delay between price refreshes in milliseconds, so a new fetch is scheduled ten seconds after
     * each successful one.
     */
    private static final int MAX_TIMER_CAP = 10000;


    public SellGoldFragment() {

    }


    /**
     * Stores the credit both in the static field and in the argument bundle, so the value is still
     * there when the fragment is recreated from its arguments.
     */
    public static SellGoldFragment newInstance(double currentMowjoodieGold) {
        SellGoldFragment fragment = new SellGoldFragment();
        SellGoldFragment.currentMowjoodieGold = currentMowjoodieGold;
        Bundle args = new Bundle();
        args.putDouble(CURRENT_MOWJOODI_KEY, currentMowjoodieGold);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentSellGoldBinding.inflate(inflater, container, false);
        init(getClass().getSimpleName());
        // Asks the hosting activity, over the event bus, to show the sell-gold title.
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.sell_gold));

        dataBinding.txtGeramAmount.addTextChangedListener(new TextWatcher() {
            // Text of the gram field captured just before each change, so afterTextChanged can
            // tell whether the value really changed.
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
                // Any gram edit cancels a pending rounding pass, so only the last change within
                // two seconds triggers one.
                getHandlerInstance().removeCallbacks(rialRounderRunnable);
                // Typing in the gram field recomputes rial at once.
                if (dataBinding.txtGeramAmount.hasFocus()) {
                    onGeramTextChanged();
                } else if (dataBinding.txtRialAmount.hasFocus() && !beforeValue.equals(dataBinding.getViewModel().getGeramAmount())) {
                    getHandlerInstance().postDelayed(rialRounderRunnable, 2000);
                }
            }
        });

        dataBinding.txtRialAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only user typing in the rial field converts to grams; rial text set by code
                // while another field has focus is ignored here.
                if (dataBinding.txtRialAmount.hasFocus()) {
                    onRialTextChanged();
                }
            }
        });
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                getAndShowLatestGoldPrice();
            }
        };
        // Recomputes rial from the gram value, which was rounded to four decimals. For example,
        // 1000000 rial at a ratio of 3000000 gives 0.3333 g, and 0.3333 × 3000000 floors to
        // 999900. The rial changes, so a snackbar reports the price update.
        rialRounderRunnable = new Runnable() {
            @Override
            public void run() {
                String old = dataBinding.getViewModel().getRialAmount();
                onGeramTextChanged();
                if (!dataBinding.getViewModel().getRialAmount().equals(old)) {
                    // The snackbar needs the fragment's view, which may be gone when the delayed
                    // task runs, so a failure here is swallowed.
                    try {
                        SnackUtil.makeMessageSnackBar(getView(), R.string.price_updated);
                    } catch (Exception ex) {
                        // ignore the exception
                    }
                }
            }
        };
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the busy state until the first price response arrives. onSuccess and onError both
        // clear it.
        dataBinding.getViewModel().setBusy(true);
        getAndShowLatestGoldPrice();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ten-second refresh loop while the fragment is not visible; onResume restarts
        // it with a fresh fetch.
        stopTimer();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new SellGoldFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel) {
        dataBinding.setViewModel((SellGoldFragmentViewModel) viewModel);
    }

    @Override
    public boolean loadData() {
        super.loadData();
        dataPreparer = DataPreparer.getInstance();
        // Reads the credit back from the arguments and overwrites the static field, so
        // onBuyButtonClicked compares against this instance's value.
        currentMowjoodieGold = getArguments().getDouble(CURRENT_MOWJOODI_KEY);
        dataBinding.getViewModel().setUserGoldCredit(currentMowjoodieGold);
        // Minimum sell price for the day comes from shared preferences and defaults to "0.0" when
        // nothing has been stored.
        dataBinding.getViewModel().setMinSellGoldPrice(SharedPreferencesUtil.getInstance(getContext()).loadString("MIN_SELL_BAAZAR_IN_DAY", "0.0"));
        // Builds the refresh task again with the same body as the one from onCreateView.
        // startTimerOfRefreshGoldPrice and stopTimer use whichever assignment ran last.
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
    protected void onViewUpdated(Context context, int id, boolean visible, boolean invisible, String tag) {
        super.onViewUpdated(context, id, visible, invisible, tag);
    }

    @Override
    public void onBuyButtonClicked(final String amount) {
        try {
            // The negated comparison also rejects NaN, because NaN > 0 is false.
            if (amount == null || amount.length() <= 0 || !(Double.parseDouble(amount) > 0)) {
                MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                        .setOkButtonTitle(getString(R.string.ok2))
                        .setTitle(getString(R.string.attentation))
                        .setMessage(getString(R.string.invalid_amound))
                        .show();
            } else if (currentMowjoodieGold >= Double.parseDouble(amount)) {
                String messageTemplate = getString(R.string.sell_gold_confirm);
                // Captures the price ratio now, before a background refresh can change it while
                // the dialog is open.
                final double confirmedRatio = Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio());
                // The confirmation text takes the grams and the rial total from the view model,
                // not the amount argument; the rial total is spelled out in words in toman.
                final MessageDialog msg = MessageDialog.newInstance(getContext(), DialogType.SUBMIT_CANCEL_BUTTON)
                        .setMessage(String.format(messageTemplate, dataBinding.getViewModel().getGeramAmount(),
                                PersianNumberToWordUtil.onWorkFromRialDouble(Double.parseDouble(dataBinding.getViewModel().getRialAmount()), getString(R.string.toman))))
                        .setTitle(getString(R.string.attentation))
                        .setCancelButtonTitle(getString(R.string.cancel))
                        .setSubmitButtonTitle(getString(R.string.ok_and_sell));
                msg.setSubmitClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the price shown when the dialog opened together with the amount
                        // captured then, so a price refresh in between does not change the request.
                        sellBaazar(confirmedRatio, Double.parseDouble(amount));
                        msg.dismiss();
                    }
                }).show();
            } else {
                MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                        .setOkButtonTitle(getString(R.string.ok2))
                        .setMessage(getString(R.string.credit_is_not_enough))
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                    .setOkButtonTitle(getString(R.string.ok2))
                    .setTitle(getString(R.string.attentation))
                    .setMessage(getString(R.string.invalid_amound))
                    .show();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onPermissionStateChanged(String permission, boolean isGranted) {
    }

    @Override
    public void onMessageButtonClicked(Object sender) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * Creates the Handler on first use. A no-argument Handler binds to the calling thread's
     * looper, which is the main thread for these lifecycle and UI callbacks.
     */
    private Handler getHandlerInstance() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * Removes pending refresh callbacks. Exceptions are ignored, so calling it during teardown
     * cannot crash the fragment.
     */
    private void stopTimer() {
        try {
            getHandlerInstance().removeCallbacks(null);
            getHandlerInstance().removeCallbacks(timerRunnable);
        } catch (Exception ex) {
            // ignore this exception
        }
    }

    /**
     * Derives rial from grams. A leading "." becomes "0." and empty input clears both fields.
     * Input with decimals is trimmed to four places, and grams times the ratio is floored to whole
     * rial.
     */
    private void onGeramTextChanged() {
        final String gramStr = dataBinding.getViewModel().getGeramAmount();
        // Starting with "." would make the text look odd and lose the integer part. For example,
        // ".5" is rewritten to "0.5", and the next change event handles the conversion.
        if (gramStr.startsWith(".")) {
            dataBinding.getViewModel().setGeramAmount("0" + gramStr);
            // keep the cursor at the end once the leading zero is inserted
            dataBinding.txtGeramAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        dataBinding.txtGeramAmount.setSelection(s.length());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    dataBinding.txtGeramAmount.removeTextChangedListener(this);
                }
            });
        } else if (!gramStr.equals("")) {
            try {
                double gram = Double.parseDouble(gramStr);
                // Zero or negative grams leave the rial field untouched.
                if (gram > 0) {
                    // Reformats only complete decimal input. Text ending in "." or "0" is left
                    // alone so the user can still type "1." or "1.50". For example, "1.23456"
                    // becomes "1.2346" under DecimalFormat's default half-even rounding.
                    if (!gramStr.endsWith(".") && (gramStr.contains(".") && !gramStr.endsWith("0"))) {
                        DecimalFormat format = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                        dataBinding.getViewModel().setGeramAmount("" + format.format(gram));
                        gram = Double.parseDouble(dataBinding.getViewModel().getGeramAmount());
                    }
                    // For example, 1.2346 g at a ratio of 2500000 gives 3086500, formatted without
                    // grouping or decimals.
                    double price = gram * Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio());
                    price = Math.floor(price);
                    String priceStr = String.format(Locale.US, "%d", (long) price);
                    // Text is about to be rewritten under the user's cursor when the rounding pass
                    // changes rial or the gram text was reformatted. In those cases the cursor
                    // position is saved first.
                    if ((dataBinding.txtRialAmount.hasFocus() && !priceStr.equals(dataBinding.getViewModel().getRialAmount()))
                            || (!dataBinding.getViewModel().getGeramAmount().equals(gramStr))) {
                        BaseEditText activeTxt = null;
                        int selectPos = 0;
                        if (dataBinding.txtRialAmount.hasFocus()) {
                            activeTxt = dataBinding.txtRialAmount;
                        } else if (dataBinding.txtGeramAmount.hasFocus()) {
                            activeTxt = dataBinding.txtGeramAmount;
                        }
                        // activeTxt stays null if neither field has focus, and the resulting
                        // exception is caught below, which clears both fields.
                        selectPos = activeTxt.getSelectionStart();
                        final BaseEditText finalActiveTxt = activeTxt;
                        final int finalSelectPos = selectPos;
                        // restore the cursor position after the text is rewritten
                        activeTxt.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                try {
                                    finalActiveTxt.setSelection(finalSelectPos);
                                } catch (Exception ex) {
                                    // Falls back to the end of the text when the saved position no
                                    // longer fits the shorter rewritten text.
                                    finalActiveTxt.setSelection(s.length());
                                }
                                finalActiveTxt.removeTextChangedListener(this);
                            }
                        });
                    }
                    // Setting rial while the rial field has focus fires its watcher, which
                    // recomputes grams from the floored value.
                    dataBinding.getViewModel().setRialAmount(priceStr);
                }
            } catch (Exception ex) {
                dataBinding.getViewModel().setGeramAmount("");
                dataBinding.getViewModel().setRialAmount("");
            }
        } else {
            dataBinding.getViewModel().setGeramAmount("");
            dataBinding.getViewModel().setRialAmount("");
        }
    }

    /**
     * Derives grams from rial by dividing by the ratio and keeping at most four decimals. For
     * example, 5000000 / 2500000 gives "2" and 1000000 / 3000000 gives "0.3333". A non-positive
     * rial leaves grams unchanged, while empty or unparsable rial clears both fields.
     */
    private void onRialTextChanged() {
        if (!dataBinding.getViewModel().getRialAmount().equals("")) {
            try {
                if (Double.parseDouble(dataBinding.getViewModel().getRialAmount()) > 0) {
                    double gram = Double.parseDouble(dataBinding.getViewModel().getRialAmount()) / Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio());
                    DecimalFormat format = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                    dataBinding.getViewModel().setGeramAmount(format.format(gram));
                }
            } catch (Exception ex) {
                dataBinding.getViewModel().setGeramAmount("");
                dataBinding.getViewModel().setRialAmount("");
            }
        } else {
            dataBinding.getViewModel().setGeramAmount("");
            dataBinding.getViewModel().setRialAmount("");
        }
    }

    /**
     * Called after each price refresh. Grams take priority: if a positive gram value is present,
     * rial is recomputed from it. Rial is used only when grams are empty or zero. Parse failures
     * leave both fields as they were.
     */
    private void updatePrices() {
        try {
            if (!dataBinding.getViewModel().getGeramAmount().equals("") && Double.parseDouble(dataBinding.getViewModel().getGeramAmount()) > 0) {
                double price = Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio()) * Double.parseDouble(dataBinding.getViewModel().getGeramAmount());
                price = Math.floor(price);
                // "%.0f" on an already floored value prints the whole number without a fractional
                // part.
                dataBinding.getViewModel().setRialAmount(String.format(Locale.US, "%.0f", price));
            } else if (!dataBinding.getViewModel().getRialAmount().equals("") && Double.parseDouble(dataBinding.getViewModel().getRialAmount()) > 0) {
                double gram = Double.parseDouble(dataBinding.getViewModel().getRialAmount()) / Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio());
                DecimalFormat format = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                dataBinding.getViewModel().setGeramAmount(format.format(gram));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Offline, a full-screen dialog offers a retry. Online, the sell price is fetched, stored as a
     * whole-number string, applied to the fields, and the next refresh is scheduled.
     */
    private void getAndShowLatestGoldPrice() {
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            final MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));
            // Retry clears the dismiss listener before dismissing, so closing the dialog this way
            // does not leave the screen.
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAndShowLatestGoldPrice();
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            // Any other dismissal of the offline dialog leaves this screen, because no price means
            // nothing can be sold.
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
                    // Registering the subscription lets the base fragment dispose it along with
                    // the fragment.
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Object t) {
                    dataBinding.getViewModel().setBusy(false);
                    ServiceResponse response = (ServiceResponse) t;
                    // The sell price is rounded to a whole number. For example, 2499999.6 is
                    // stored as "2500000".
                    dataBinding.getViewModel().setCurrentGoldChangeRatio(String.format(Locale.US, "%.0f", ((CurrentGoldPriceModel) response.getData()).getSellPrice()));
                    updatePrices();
                    // Only a successful fetch schedules the next one, so after an error,
                    // refreshing resumes only through the retry runnable passed to onResponseCode.
                    startTimerOfRefreshGoldPrice();
                }

                @Override
                public void onError(Throwable e) {
                    dataBinding.getViewModel().setBusy(false);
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

    /**
     * Sends the amount in grams with the price ratio the user agreed to. The server may complete
     * the sale, report a changed price for re-confirmation, or fail with an error.
     */
    private void sellBaazar(final double baseBaazarAmount, final double amount) {
        dataBinding.getViewModel().setBusy(true);

        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            // Clears the busy state set just above before returning, so the screen does not stay
            // blocked when offline.
            dataBinding.getViewModel().setBusy(false);
            MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                    .setOkButtonTitle(getString(R.string.ok))
                    .setMessage(getString(R.string.internet_connection_failed))
                    .show();
            return;
        }
        GoldRequestDTO dto = new GoldRequestDTO();
        dto.setAmount(amount);
        dto.setBaseBaazarAmount(baseBaazarAmount);
        dataPreparer.sellBaazar(dto, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object t) {
                Metrix.getInstance().newEvent("xyuws");

                dataBinding.getViewModel().setBusy(false);
                final ServiceResponse result = (ServiceResponse) t;
                switch (((BuySellResult) result.getData()).getStatus()) {
                    // On success, dismissing the dialog in any way closes this screen.
                    case DONE:
                        final MessageDialog dialog = MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                                .setOkButtonTitle(getString(R.string.ok2))
                                .setMessage(getString(R.string.sell_succeed));
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                popMe();
                            }
                        });
                        dialog.show();
                        break;
                    // The server rejected the agreed price. The dialog shows the old and new
                    // prices with thousand separators and asks the user to accept or go back.
                    case PRICE_CHANGED:
                        final MessageDialog msg = MessageDialog.newInstance(getContext(), DialogType.SUBMIT_CANCEL_BUTTON)
                                .setSubmitButtonTitle(getString(R.string.accept_and_sell))
                                .setCancelButtonTitle(getString(R.string.return_back))
                                .setMessage(String.format(getString(R.string.sell_price_changed),
                                        NumberThousandSeperatorUtil.getSeperatedInt(((BuySellResult) result.getData()).getOldPrice()),
                                        NumberThousandSeperatorUtil.getSeperatedInt(((BuySellResult) result.getData()).getNewPrice())));
                        msg.setSubmitClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Accepting adopts the server's new price as the ratio and resends
                                // the same gram amount at that price, which may lead to another
                                // price-change round.
                                dataBinding.getViewModel().setCurrentGoldChangeRatio(String.valueOf(((BuySellResult) result.getData()).getNewPrice()));
                                sellBaazar(Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio()), amount);
                                msg.dismiss();
                            }
                        });
                        msg.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Going back refreshes the displayed price, which also restarts
                                // the refresh timer on success.
                                getAndShowLatestGoldPrice();
                                msg.dismiss();
                            }
                        });
                        msg.show();
                        break;
                    case FAILD:
                        String errorMessage = null;
                        // Shows the error detail when present and falls back to the error title.
                        if (result.getError().getDetail() != null) {
                            errorMessage = result.getError().getDetail();
                        } else {
                            errorMessage = result.getError().getTitle();
                        }
                        MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                                .setOkButtonTitle(getString(R.string.ok))
                                .setMessage(errorMessage)
                                .show();
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        // Retrying reads the ratio from the view model at retry time, which a
                        // background refresh may have changed since the user confirmed.
                        sellBaazar(Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio()), amount);
                    }
                }, false);
                dataBinding.getViewModel().setBusy(false);
            }
        });
    }

    /**
     * Clears any pending refresh before posting the next one, so repeated successes keep at most
     * one refresh task queued.
     */
    private void startTimerOfRefreshGoldPrice() {
        stopTimer();
        getHandlerInstance().postDelayed(timerRunnable, MAX_TIMER_CAP);
    }
}
