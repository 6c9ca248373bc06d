/*
 * Shows the user's gold holdings in grams and in rial. loadData first fetches the current gold
 * sell price into currentGoldChangeRatio, then fetches the user's credit and writes each gram
 * amount and its rial value into the view model. The order matters: the credit callback multiplies
 * by that field, so running it before the price arrives would give rial values of 0. Both requests
 * set the view model busy, register their Disposable through addDisposable, and on error clear
 * busy and pass a retry Runnable to onResponseCode. With no connection, a full-screen dialog
 * offers a retry, and any other way of dismissing it calls popMe.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentUserWalletStateBinding;
import com.torvilia.baazar2.interfaces.BaseFragmentInterface;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.UserWalletStateFragmentViewModel;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.valbeno.common.network.response.CreditModel;
import com.valbeno.common.network.response.CurrentGoldPriceModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

public class UserWalletStateFragment extends BaseFragment implements View.OnClickListener, OnChartValueSelectedListener, BaseFragmentInterface {


    private static final int MAX_TIMER_CAP =30000;
    private FragmentUserWalletStateBinding dataBinding;
    private DataPreparerInterface dataPreparer;
    /**
     * Sell price from the latest getGoldPrice response, and the multiplier for every rial value.
     * It stays 0.0 until that response arrives.
     */
    private double currentGoldChangeRatio;

    public UserWalletStateFragment() {

    }

    public static UserWalletStateFragment newInstance() {
        UserWalletStateFragment fragment = new UserWalletStateFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setEvent() {

    }

    /**
     * Loads the user's balances. Callers must run it only after currentGoldChangeRatio is set,
     * which loadData does by passing it as the callback of getGoldPrice.
     */
    private void getMyCredit() {

        dataBinding.getViewModel().setBusy(true);
        dataPreparer.getMyCredit(new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {
                // Unchecked cast. The payload is assumed to be a ServiceResponse wrapping a
                // CreditModel.
                ServiceResponse<CreditModel> response = (ServiceResponse<CreditModel>) data;
                dataBinding.getViewModel().setCurrentGoldInGram(response.getData().getBaazar());
                // Grams are multiplied by the sell price and truncated by the long cast. For
                // example, 2.5 grams at 1,000,000 gives 2,500,000, and 0.0003 grams at 1,000 gives
                // 0.3, which becomes 0.
                dataBinding.getViewModel().setCurrentGoldInRial((long) (response.getData().getBaazar() * currentGoldChangeRatio));
                dataBinding.getViewModel().setCurrentCreditGoldInGram(response.getData().getBaazarCredit());
                dataBinding.getViewModel().setCurrentCreditGoldInRial((long) (response.getData().getBaazarCredit() * currentGoldChangeRatio));
                dataBinding.getViewModel().setCurrentBlockedGoldInGram(response.getData().getBlockedAmount());
                dataBinding.getViewModel().setCurrentBlockedGoldInRial((long) (response.getData().getBlockedAmount() * currentGoldChangeRatio));

                // Busy is cleared only after all six values are set.
                dataBinding.getViewModel().setBusy(false);
            }

            @Override
            public void onError(Throwable e) {
                dataBinding.getViewModel().setBusy(false);

                // The retry calls getMyCredit again with the price already stored. It does not
                // fetch the price again.
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        getMyCredit();
                    }
                }, true);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // framework.
        dataBinding = FragmentUserWalletStateBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(this.getClass().getSimpleName());

        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.gold_balance));

        // dataPreparer is assigned here, so any request method called before onCreateView would
        // find it null.
        dataPreparer = DataPreparer.getInstance();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    protected void setViewModel() {
        this.dataBinding.setViewModel(new UserWalletStateFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return new BaseFragmentViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel) {
        // The argument must be a UserWalletStateFragmentViewModel, or the cast throws
        // ClassCastException.
        this.dataBinding.setViewModel((UserWalletStateFragmentViewModel) viewModel);
    }

    @Override
    public boolean loadData() {
        super.loadData();
        // Chains the two requests: getGoldPrice runs getMyCredit as its onDone once the price is
        // stored.
        getGoldPrice(this::getMyCredit);

        // Returns true whether or not the requests later succeed.
        return true;
    }



    @Override
    public void loadOnline() {
        super.loadOnline();

    }


    @Override
    protected void onViewUpdated(Context context, int busyProgressType, boolean loading, boolean busy, String busyMessage) {
        super.onViewUpdated(context, busyProgressType, loading, busy, busyMessage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessageButtonClicked(Object objectThatPassed) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean permited) {

    }

    private void getGoldPrice(Runnable onDone) {
        // Busy is set before the connectivity check. In the offline branch it is not cleared here.
        dataBinding.getViewModel().setBusy(true);
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));

            // Retry runs getGoldPrice again with the same onDone. The dismiss listener is removed
            // first, so closing the dialog after a retry does not call popMe.
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    getGoldPrice(onDone);
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });

            // Any dismissal other than the retry button, such as back or an outside touch, calls
            // popMe.
            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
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
                public void onSuccess(Object data) {
                    ServiceResponse<CurrentGoldPriceModel> response = (ServiceResponse<CurrentGoldPriceModel>) data;
                    // Busy is left on here because onDone (getMyCredit) sets it again and clears
                    // it when the credit arrives.
                    currentGoldChangeRatio = response.getData().getSellPrice();
                    onDone.run();

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    dataBinding.getViewModel().setBusy(false);
                    // Retrying repeats the price request and, on success, the same onDone.
                    onResponseCode(e, null, new Runnable() {
                        @Override
                        public void run() {
                            getGoldPrice(onDone);
                        }
                    }, true);
                }
            });
        }


    }


}
