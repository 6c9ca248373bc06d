/*
 * Runs the gold-transfer screen: the user enters an amount in grams or in rial plus an account
 * number, confirms with a password, and can then share the receipt as text or as a PNG image. The
 * two amount fields are kept in step through the view model's current buy price, which a Handler
 * re-fetches 10 seconds after each successful price response. The network flow starts with
 * loadData, which fetches the price. The first successful price fetch loads the user's credit.
 * Continue calls transferInit and shows the confirm layout, and confirm calls transferFinish and
 * shows the success layout. All screen state, including which of the three layouts is visible,
 * lives in the data-bound view model, and the firstTimeGettingGoldPrice flag separates the first
 * load from later refreshes.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.databinding.FragmentTransferGoldBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.TransferGoldFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.utils.NumberThousandSeperatorUtil;
import com.torvilia.baazar2.utils.SnackUtil;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel;
import com.valbeno.common.network.request.TransferRequestConfirmDTO;
import com.valbeno.common.network.request.TransferRequestDTO;
import com.valbeno.common.network.response.CreditModel;
import com.valbeno.common.network.response.CurrentGoldPriceModel;
import com.valbeno.common.network.response.TransferDetailsModel;
import com.valbeno.common.network.response.TransferResultModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Receives the button callbacks bound through setEvent and drives the form, confirm and success
 * layouts through the view model's visibility flags.
 */
public class TransferGoldFragment extends BaseFragment implements TransferGoldFragmentInterface {

    private FragmentTransferGoldBinding dataBinding;
    /**
     * Holds the last transferInit response; confirmation reads the token from the copy stored in
     * the view model.
     */
    private ServiceResponse<TransferDetailsModel> transferDetailsModel;
    /**
     * Holds the last credit response; only its gold value is passed to the view model.
     */
    private ServiceResponse<CreditModel> creditModel;
    /**
     * Delay in milliseconds between a successful price response and the next price fetch, that is
     * 10 seconds.
     */
    private static final int MAX_TIMER_CAP = 10000;

    /**
     * Built in onCreateView; it calls getCurrentGoldPrice, whose success posts it again, so the
     * refresh repeats only while fetches succeed.
     */
    private Runnable timerRunnable;
    private DataPreparerInterface dataPreparer;
    /**
     * Created lazily by getHandlerInstance and shared by the price timer and the rial rounder.
     */
    private Handler handler;

    /**
     * Stays true until the first price succeeds; it gates the busy indicator, the single credit
     * fetch and the timer restart in onResume.
     */
    private boolean firstTimeGettingGoldPrice = true;
    /**
     * Posted 2 seconds after the rial field stops changing the grams. It recomputes rial as the
     * floored value the rounded grams really buy, so typed rial snaps to an attainable amount. For
     * example, at a price of 3000, typing 1000 gives 0.3333 g, which gives floor(999.9) = 999, and
     * the snackbar is shown because the rial changed.
     */
    private Runnable rialRounderRunnable = new Runnable() {
        @Override
        public void run() {
            String lastRialAmount = dataBinding.getViewModel().getRialAmount();
            onGeramTextChanged();
            if (!dataBinding.getViewModel().getRialAmount().equals(lastRialAmount)) {
                try {
                    // Any failure while showing the notice is ignored, so the rounding still
                    // applies.
                    SnackUtil.makeMessageSnackBar(getView(), R.string.price_updated);
                } catch (Exception ignored) {
                }
            }
        }
    };

    public static TransferGoldFragment newInstance() {
        return new TransferGoldFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Inflates the layout; init gets this class's simple name.
        dataBinding = FragmentTransferGoldBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(this.getClass().getSimpleName());

        // The gram watcher has two roles. With focus in the gram field the user is typing grams.
        // With focus in the rial field the grams were rewritten from rial.
        dataBinding.txtGeramAmount.addTextChangedListener(new TextWatcher() {

            String beforeValue;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Captures the old text so afterTextChanged can tell whether the grams really
                // changed.
                beforeValue = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Cancels any pending rounder, so it fires only 2 seconds after the last change.
                getHandlerInstance().removeCallbacks(rialRounderRunnable);
                // The user typed grams: convert to rial and request the wage for the new amount.
                if (dataBinding.txtGeramAmount.hasFocus()) {
                    onGeramTextChanged();
                    getTransferWage();
                } else if (dataBinding.txtRialAmount.hasFocus()) {
                    // Reschedules the rounder only when the grams differ from the text before this
                    // edit.
                    if (!beforeValue.equals(dataBinding.getViewModel().getGeramAmount())) {
                        getHandlerInstance().postDelayed(rialRounderRunnable, 2000);
                    }

                }

            }
        });
        // Reacts only while the rial field has focus, so rial values written by gram conversion do
        // not convert back into grams.
        dataBinding.txtRialAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (dataBinding.txtRialAmount.hasFocus()) {
                    onRialTextChanged();
                    getTransferWage();
                }
            }
        });
        ((MainActivity) getActivity()).setTitle(getString(R.string.transfer_baazar_title));

        // The periodic price refresh, posted by startTimerOfRefreshGoldPrice.
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                getCurrentGoldPrice();
            }
        };

        // The shared source of the network calls; each call hands back a Disposable that is
        // registered through addDisposable.
        dataPreparer = DataPreparer.getInstance();
        return view;
    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        TransferGoldFragmentViewModel model = new TransferGoldFragmentViewModel();
        model.setUserProfile(ThisApplication.getUserProfile());
        dataBinding.setViewModel(model);
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel transferGold) {
        dataBinding.setViewModel((TransferGoldFragmentViewModel) transferGold);
    }

    /**
     * Shows busy, then fetches the price when online. When offline it shows a full-screen dialog.
     * Retry fetches the price and closes the dialog while keeping the screen, and any other
     * dismissal pops the fragment. The method always returns false.
     */
    @Override
    public boolean loadData() {

        super.loadData();
        dataBinding.getViewModel().setBusy(true);

        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed)).setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getCurrentGoldPrice();
                    // The listener must be cleared before dismiss, or the dismiss listener would
                    // pop the fragment on Retry.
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
            getCurrentGoldPrice();
        }
        return false;
    }

    @Override
    public void onMessageButtonClicked(Object object) {

    }

    @Override
    public void onPermissionStateChanged(String permissionName, boolean granted) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onContinueBtnClicked(TransferGoldFragmentViewModel viewModel) {
        // Starts the transfer only with positive grams and a non-empty account number; otherwise
        // it shows an incomplete-data dialog.
        if (dataValid()) {
            initTransfer();
        } else {
            MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                    .setOkButtonTitle(getString(R.string.ok2))
                    .setTitle(getString(R.string.attentation))
                    .setMessage(getString(R.string.data_incomplete))
                    .show();
        }
    }

    @Override
    public void onConfirmBtnClicked(final TransferGoldFragmentViewModel transferGoldFragmentViewModel) {
        // Needs a non-empty password. The password is read into a final local and then wiped from
        // the view model, so the retry runnable can restore it and resubmit.
        if (checkpasswordValidity()) {

            TransferRequestConfirmDTO dto = new TransferRequestConfirmDTO();
            dto.setToken(dataBinding.getViewModel().getTransferDetailsModel().getToken());
            final String password = dataBinding.getViewModel().getPassword();
            dto.setPassword(password);
            dataBinding.getViewModel().setPassword("");
            dataPreparer.transferFinish(dto, new DataPreparerInterface.OnDataLoaded<ServiceResponse<TransferResultModel>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onSuccess(ServiceResponse<TransferResultModel> data) {
                    // Records an analytics event once the transfer has succeeded.
                    Metrix.getInstance().newEvent("mohzm");
                    dataBinding.getViewModel().setTransferResultModel(data.getData());
                    dataBinding.getViewModel().setLayoutTransferSuccessfullVisibility(true);
                    dataBinding.getViewModel().setLayoutTransferConfirmVisibility(false);
                    // The receipt's rial value is the result's rialBaseAmount times the entered
                    // grams, shown with thousand separators. For example, 2,000,000 × 0.5 gives
                    // 1,000,000.
                    dataBinding.getViewModel().setTransferSuccessfulGoldRialEqual(String.valueOf(NumberThousandSeperatorUtil.getSeperatedInt(data.getData().getRialBaseAmount() * Double.parseDouble(dataBinding.getViewModel().getGeramAmount()))));
                    // Hides the keyboard once the success layout is shown.
                    toggleKeyboard(false, dataBinding.btnTransfer);
                }

                @Override
                public void onError(Throwable e) {
                    dataBinding.getViewModel().setBusy(false);
                    onResponseCode(e, null, new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.getViewModel().setPassword(password);
                            onConfirmBtnClicked(transferGoldFragmentViewModel);
                        }
                    }, false);
                }
            });

        } else {
            MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                    .setTitle(getString(R.string.attentation))
                    .setMessage(getString(R.string.enter_your_password))
                    .setOkButtonTitle(getString(R.string.ok2))
                    .show();
        }
    }

    @Override
    public void onShareImageBtnClicked(TransferGoldFragmentViewModel viewModel) {
        // Snapshots the success layout. The layout must already have a non-zero size, or
        // createBitmap throws and the catch below skips sharing.
        Bitmap bitmap = loadBitmapFromView(dataBinding.layoutSuccessfullTransfer);


        File file;
        try {
            // Writes to the same file name in app-private storage, so each share overwrites the
            // previous image.
            file = new File(getContext().getFilesDir(), "logicchip" + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            out.flush();
            out.close();
            file.setReadable(true, false);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the package name plus ".utils.GenericFileProvider" and must match
            // the FileProvider declared in the manifest, or getUriForFile throws.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                    getContext().getApplicationContext().getPackageName() + ".utils.GenericFileProvider", file));
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, "Share image via"));
        } catch (Exception e) {
            // On any failure the stack trace is printed and nothing is shared.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any typed password each time the screen returns.
        dataBinding.getViewModel().setPassword("");
        // Before the first price arrives, loadData's fetch starts the timer on success, so only
        // later resumes restart it here.
        if (!firstTimeGettingGoldPrice) {
            startTimerOfRefreshGoldPrice();
        }
    }

    @Override
    public void onShareTextBtnClicked(TransferGoldFragmentViewModel viewModel) {
        // Builds the text from the receipt labels as they are displayed, one per line, under the
        // success heading.
        final String shareText = getString(R.string.transfer_successful) + "\n" +
                dataBinding.lblFirstName.getText().toString() + "\n" +
                dataBinding.lblLastName.getText().toString() + "\n" +
                dataBinding.lblAccountNumber.getText().toString() + "\n" +
                dataBinding.lblTransferDate.getText().toString() + "\n" +
                dataBinding.lblTrackingCode.getText().toString() + "\n" +
                dataBinding.lblTransferGoldAmount.getText().toString() + "\n" +
                dataBinding.lblTransferGoldEqualRial.getText().toString();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_using)));
    }

    @Override
    public void onShowPasswordButtonClicked() {
        dataBinding.getViewModel().setShowPassword(!dataBinding.getViewModel().isShowPassword());
    }

    @Override
    public boolean onBackHandled() {
        // Only the confirm layout consumes back: it returns to the form and reports true. In every
        // other state the method returns false and default back handling proceeds.
        if (dataBinding.getViewModel().isLayoutTransferSuccessfullVisibility()) {
            return false;
        } else if (dataBinding.getViewModel().isLayoutTransferVisibility()) {
            return false;
        } else if (dataBinding.getViewModel().isLayoutTransferConfirmVisibility()) {
            dataBinding.getViewModel().setLayoutTransferVisibility(true);
            dataBinding.getViewModel().setLayoutTransferConfirmVisibility(false);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Stops the pending price refresh before the fragment is destroyed.
        destroyHandler();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops the refresh while paused; onResume posts it again.
        destroyHandler();
        super.onPause();
    }

    private void destroyHandler() {
        // The handler is null if no price response or rounder ever created it.
        if (handler != null && timerRunnable != null) {
            handler.removeCallbacks(timerRunnable);
        }
    }

    private boolean checkpasswordValidity() {
        // Only checks for a non-null, non-empty password; the server decides whether it is
        // correct.
        return (dataBinding.getViewModel().getPassword() != null
                && !dataBinding.getViewModel().getPassword().isEmpty());
    }

    private void getMyCredit() {
        // Called once, after the first price success. On success it stores the gold credit and
        // fetches the price again. The flag is already false by then, so that fetch neither shows
        // busy nor loads credit, but it does restart the timer.
        dataBinding.getViewModel().setBusy(true);
        dataPreparer.getMyCredit(new DataPreparerInterface.OnDataLoaded<ServiceResponse<CreditModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(ServiceResponse<CreditModel> data) {

                dataBinding.getViewModel().setBusy(false);
                creditModel = data;
                dataBinding.getViewModel().setGoldCredit(creditModel.getData().getBaazar());
                getCurrentGoldPrice();
            }

            @Override
            public void onError(Throwable e) {
                dataBinding.getViewModel().setBusy(false);
                // The runnable retries the whole credit request.
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        getMyCredit();
                    }
                }, true);
            }
        });
    }

    /**
     * First step of Transfer gold process.
     * send the initial informations to server.
     */
    private void initTransfer() {
        // Refreshes the displayed wage before sending the request; the wage call is independent of
        // the transferInit call below.
        getTransferWage();
        TransferRequestDTO dto = new TransferRequestDTO();
        // Sends the grams as typed, parsed to a double, along with the account number.
        dto.setAmount(Double.parseDouble(dataBinding.getViewModel().getGeramAmount()));
        dto.setAccountNumber(dataBinding.getViewModel().getAccountNumber());

        dataBinding.getViewModel().setBusy(true);
        dataPreparer.transferInit(dto, new DataPreparerInterface.OnDataLoaded<ServiceResponse<TransferDetailsModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(ServiceResponse<TransferDetailsModel> data) {
                dataBinding.getViewModel().setBusy(false);
                transferDetailsModel = data;

                // Missing names are replaced with a placeholder string so the confirm layout
                // always has text.
                if (transferDetailsModel.getData().getFirstname() == null) {
                    transferDetailsModel.getData().setFirstname(getString(R.string.without_name));
                }
                if (transferDetailsModel.getData().getLastname() == null) {
                    transferDetailsModel.getData().setLastname(getString(R.string.without_name));
                }
                // The confirm screen's rial value is the current ratio times the grams. For
                // example, 3000 × 0.5 gives 1,500, shown with separators.
                dataBinding.getViewModel().setTransferGoldRialEqual(NumberThousandSeperatorUtil.getSeperatedInt(Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio()) * Double.parseDouble(dataBinding.getViewModel().getGeramAmount())));
                dataBinding.getViewModel().setTransferDetailsModel(transferDetailsModel.getData());
                // Switches from the form to the confirm layout; onBackHandled reverses this.
                dataBinding.getViewModel().setLayoutTransferVisibility(false);
                dataBinding.getViewModel().setLayoutTransferConfirmVisibility(true);
            }

            @Override
            public void onError(Throwable e) {
                dataBinding.getViewModel().setBusy(false);
                // The runnable reruns the whole initTransfer, including the wage refresh.
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        initTransfer();
                    }
                }, false);
            }
        });
    }

    private void getTransferWage() {
        // Requests the wage only for a positive amount; empty, zero or negative grams show a wage
        // of 0.0. Each call starts its own request, and every success writes its value to the view
        // model.
        if (dataBinding.getViewModel().getGeramAmount() != null && !dataBinding.getViewModel().getGeramAmount().equals("")) {
            double geramAmount = Double.parseDouble(dataBinding.getViewModel().getGeramAmount());
            if (geramAmount > 0) {

                dataPreparer.getTransferWage(geramAmount, new DataPreparerInterface.OnDataLoaded<ServiceResponse<Double>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(ServiceResponse<Double> data) {
                        dataBinding.getViewModel().setWage(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        onResponseCode(e, null, new Runnable() {
                            @Override
                            public void run() {
                                getTransferWage();
                            }
                        }, true);
                    }
                });
            } else {
                dataBinding.getViewModel().setWage(0.0);
            }
        } else {
            dataBinding.getViewModel().setWage(0.0);
        }
    }

    /**
     * Round down the rial amount to integer value and update rials UI.
     */
    private void onGeramTextChanged() {
        String geramAmount = dataBinding.getViewModel().getGeramAmount();

        // A leading dot becomes "0", so ".5" becomes "0.5". A one-shot watcher then moves the
        // cursor to the end after the next change and removes itself. Rial is not computed in this
        // branch.
        if (geramAmount.startsWith(".")) {
            dataBinding.getViewModel().setGeramAmount("0" + geramAmount);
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dataBinding.txtGeramAmount.removeTextChangedListener(this);

                }
            });
        } else if (!geramAmount.equals("")) {
            try {
                double geramAsDouble = Double.parseDouble(geramAmount);
                if (geramAsDouble > 0) {

                    // Rounds to at most four decimals only when the dot is inside the text and the
                    // text does not end in "0". This leaves "1." and "1.50" alone while typing,
                    // but turns "1.23456" into "1.2346".
                    if (!geramAmount.endsWith(".") && geramAmount.contains(".") && !geramAmount.endsWith("0")) {
                        DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                        String geramFormatted = df.format(geramAsDouble);
                        dataBinding.getViewModel().setGeramAmount("" + geramFormatted);
                        geramAsDouble = Double.parseDouble(dataBinding.getViewModel().getGeramAmount());
                    }

                    // Rial is floor(ratio × grams) as a whole number. For example, ratio 3000 and
                    // 1.2346 g give floor(3703.8) = 3703.
                    String rial = String.format(Locale.US, "%d", (long) (Math.floor(Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio()) * geramAsDouble)));
                    // When the focused rial field is about to be rewritten, or the grams were
                    // reformatted, the cursor position is saved. A one-shot watcher restores it
                    // after the rewrite, falls back to the end if the position no longer fits, and
                    // then removes itself.
                    if ((dataBinding.txtRialAmount.hasFocus() && !rial.equals(dataBinding.getViewModel().getRialAmount()))
                            || (!dataBinding.getViewModel().getGeramAmount().equals(geramAmount))) {
                        BaseEditText edit = null;

                        if (dataBinding.txtRialAmount.hasFocus()) {
                            edit = dataBinding.txtRialAmount;
                        } else if (dataBinding.txtGeramAmount.hasFocus()) {
                            edit = dataBinding.txtGeramAmount;
                        }
                        final BaseEditText activeTxt = edit;
                        final int selectPos = activeTxt.getSelectionStart();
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
                                    activeTxt.setSelection(selectPos);
                                } catch (Exception e) {
                                    activeTxt.setSelection(s.length());
                                }
                                activeTxt.removeTextChangedListener(this);

                            }
                        });
                    }
                    dataBinding.getViewModel().setRialAmount(rial);

                }
            } catch (Exception e) {
                dataBinding.getViewModel().setGeramAmount("");
                dataBinding.getViewModel().setRialAmount("");
            }
        } else {
            // Empty grams clear the rial too, so the two fields never disagree.
            dataBinding.getViewModel().setGeramAmount("");
            dataBinding.getViewModel().setRialAmount("");
        }
    }


    private void onRialTextChanged() {

        // Empty rial clears both fields. A positive rial becomes grams = rial / ratio to four
        // decimals, with trailing zeros dropped, so 1000 at 3000 gives "0.3333". Zero or negative
        // rial leaves the grams as they are.
        if (!dataBinding.getViewModel().getRialAmount().equals("")) {
            if (Double.parseDouble(dataBinding.getViewModel().getRialAmount()) > 0) {
                double r = Double.parseDouble(dataBinding.getViewModel().getRialAmount());
                r = r / Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio());
                DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                String geramFormatted = df.format(r);
                dataBinding.getViewModel().setGeramAmount(geramFormatted);
            }

        } else {
            dataBinding.getViewModel().setGeramAmount("");
            dataBinding.getViewModel().setRialAmount("");
        }
    }

    /**
     * Get current gold price from server and update the prices.
     */
    private void getCurrentGoldPrice() {
        // Busy is shown only for the first fetch, so the periodic refreshes do not block the
        // screen.
        if (firstTimeGettingGoldPrice) {
            dataBinding.getViewModel().setBusy(true);
        }
        dataPreparer.getCurrentGoldPrice(new DataPreparerInterface.OnDataLoaded<ServiceResponse<CurrentGoldPriceModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(ServiceResponse<CurrentGoldPriceModel> data) {
                // The flag is cleared before getMyCredit is called, so the credit is requested
                // only once; getMyCredit then calls back into this method.
                if (firstTimeGettingGoldPrice) {
                    firstTimeGettingGoldPrice = false;
                    getMyCredit();

                }
                ServiceResponse<CurrentGoldPriceModel> response = data;

                // Stores the buy price as a whole-number string ("%.0f" rounds 2999.6 to "3000"),
                // and the conversions parse it back as the ratio.
                dataBinding.getViewModel().setCurrentGoldChangeRatio(String.format(Locale.US, "%.0f", Double.valueOf(response.getData().getBuyPrice())));
                // Re-derives the dependent field from the new price, then schedules the next
                // refresh. A failed fetch posts no timer, so refreshing resumes only through the
                // retry runnable.
                updatePrices();
                startTimerOfRefreshGoldPrice();
                dataBinding.getViewModel().setBusy(false);
            }

            @Override
            public void onError(Throwable e) {
                dataBinding.getViewModel().setBusy(false);
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        getCurrentGoldPrice();
                    }
                }, true);
            }
        });
    }

    private void stopTimer() {
        try {
            // Removes pending timer posts so that the post that follows leaves only one queued.
            getHandlerInstance().removeCallbacks(null);
            getHandlerInstance().removeCallbacks(timerRunnable);
        } catch (Exception ignore) {
        }
    }

    /**
     * Update prices by keeping the two prices equal
     */
    private void updatePrices() {

        try {
            // Grams take priority: positive grams recompute rial as floor(ratio × grams).
            // Otherwise a positive rial recomputes grams to four decimals.
            if (!dataBinding.getViewModel().getGeramAmount().equals("") && Double.parseDouble(dataBinding.getViewModel().getGeramAmount()) > 0) {
                double c = Math.floor(Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio()) * Double.parseDouble(dataBinding.getViewModel().getGeramAmount()));
                dataBinding.getViewModel().setRialAmount(String.format(Locale.US, "%.0f", Double.valueOf(c)));

            } else if (!dataBinding.getViewModel().getRialAmount().equals("") && Double.parseDouble(dataBinding.getViewModel().getRialAmount()) > 0) {
                double r = Double.parseDouble(dataBinding.getViewModel().getRialAmount());
                r = r / Double.parseDouble(dataBinding.getViewModel().getCurrentGoldChangeRatio());
                DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                String geramFormatted = df.format(r);
                dataBinding.getViewModel().setGeramAmount(geramFormatted);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    private Handler getHandlerInstance() {
        if (handler == null) {
            // The no-argument Handler binds to the creating thread's Looper, here the main thread,
            // so the runnables touch views safely.
            handler = new Handler();
        }
        return handler;
    }

    private void startTimerOfRefreshGoldPrice() {
        // Removing before posting keeps at most one refresh pending, even when several fetches
        // succeed close together.
        stopTimer();
        getHandlerInstance().postDelayed(timerRunnable, MAX_TIMER_CAP);
    }

    private boolean dataValid() {
        // Requires grams that parse to a positive number and a non-empty account number.
        return (dataBinding.getViewModel().getGeramAmount() != null
                && !dataBinding.getViewModel().getGeramAmount().isEmpty()
                && (Double.parseDouble(dataBinding.getViewModel().getGeramAmount()) > 0)
                && (dataBinding.getViewModel().getAccountNumber() != null && !dataBinding.getViewModel().getAccountNumber().equals("")));
    }

    public Bitmap loadBitmapFromView(View v) {
        // Fills the bitmap black before drawing the view, so transparent parts of the layout come
        // out black in the PNG.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.black));
        c.drawRect(0, 0, v.getWidth(), v.getHeight(), paint);
        // Lays the view out again at its current bounds, then draws it onto the canvas.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }
}
