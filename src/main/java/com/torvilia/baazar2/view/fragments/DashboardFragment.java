/*
 * Shows the user's gold and rial balances, the current gold buy and sell prices and a price chart,
 * and routes taps to the buy, sell, transfer, settlement and credit screens. On resume it fetches
 * dashboard data through DataPreparer, and each successful fetch fills the views and schedules the
 * next fetch ten seconds later; pausing or destroying the fragment cancels the pending one, so
 * polling runs only while the screen is in front. While the global ThisApplication.getConfig flag
 * is false, server configuration is fetched and copied into shared preferences. That fetch also
 * shows or hides the transfer option and then builds the chart from pricing data. Every request
 * subscription is handed to addDisposable.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.entities.ChartEntity;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.utils.NumberThousandSeperatorUtil;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.mindorks.nybus.NYBus;
import com.valbeno.common.enums.ConfigKey;
import com.valbeno.common.network.response.DashboardModel;
import com.valbeno.common.network.response.PriceChartModel;
import com.valbeno.common.network.response.ShopUserProfileModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment that keeps the last dashboard figures in fields so click handlers can pass them on to
 * the buy and sell screens without another request.
 */
public class DashboardFragment extends OldBaseFragment implements View.OnClickListener {
    private CircleProgressBar prgBaazarCredit, prgRialiCredit;
    private View layoutSettlement, btnSell;
    /**
     * Rial balance from the last successful dashboard response, truncated to a whole number; stays
     * 0 until the first response arrives.
     */
    private long myRialiCredit = 0;
    /**
     * Gold balance and buy price from the last dashboard response; currentGoldPrice starts at 1
     * rather than 0 and is overwritten on each success.
     */
    private double myBaazarCredit = 0, currentGoldPrice = 1;
    private BaseTextView txtRialiCaption, txtBaazarCaption, txtBuyPrice, txtSellPrice;
    private FrameLayout layoutGoldCredit, layoutMoneyCredit;
    private ImageView imgRefreshButton;
    /**
     * Delay between dashboard refreshes, in milliseconds for Handler.postDelayed: 10 * 1000 =
     * 10000, so ten seconds.
     */
    private static final int DATA_REFRRESH_INTERVAL = 10 * 1000;
    private Handler handler;
    /**
     * Posted on the handler to trigger the next refresh; one instance is reused so stopTimer can
     * remove it by reference.
     */
    private Runnable timerRunnableHandler;
    private DataPreparer dataPreparer;
    private LineChart chart;
    private TextView txtHint;
    private BaseTextView lblBuyGold, lblSellGold, lblPhysicalGold;
    private View layoutEnteghal, btnBuyBaazar, layoutChangeBaazarToGold;
    /**
     * Whether the transfer option may be opened; set from the saved TRANSFER_ENABLE preference
     * when the view is built and again after configs load.
     */
    private boolean transferEnable;
    private LinearLayout layoutButtons;


    /**
     * Factory that stores noData = true in the fragment arguments before handing the instance out.
     */
    public static DashboardFragment newInstance() {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putBoolean("noData", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void registerWidgets() {
        super.registerWidgets();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up once here; every later method assumes these fields are set, so none
        // of them may run before onCreateView.
        View v = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ((MainActivity) getActivity()).setTitle(getString(R.string.baazar_gold_bag));
        prgBaazarCredit = v.findViewById(R.id.progress_baazar);
        prgRialiCredit = v.findViewById(R.id.progress_rial);
        imgRefreshButton = v.findViewById(R.id.img_refresh);
        layoutSettlement = v.findViewById(R.id.layout_settlement);
        btnSell = v.findViewById(R.id.btn_sell);
        layoutEnteghal = v.findViewById(R.id.layout_enteghal);
        layoutButtons = v.findViewById(R.id.layout_buttons);
        txtRialiCaption = v.findViewById(R.id.txt_riali_caption);
        txtBaazarCaption = v.findViewById(R.id.txt_baazar_caption);
        txtBuyPrice = v.findViewById(R.id.txt_buy_price);
        txtSellPrice = v.findViewById(R.id.txt_sell_price);
        txtHint = v.findViewById(R.id.dashboard_hint);
        layoutGoldCredit = v.findViewById(R.id.layout_gold_credit);
        layoutMoneyCredit = v.findViewById(R.id.layout_money_credit);
        lblBuyGold = v.findViewById(R.id.lbl_buy_gold);
        lblSellGold = v.findViewById(R.id.lbl_sell_gold);
        lblPhysicalGold = v.findViewById(R.id.lbl_physical_gold);
        chart = v.findViewById(R.id.chart);
        // An empty no-data text keeps the chart blank instead of showing a placeholder while
        // pricing data is still loading.
        chart.setNoDataText("");
        chart.invalidate();
        imgRefreshButton.setOnClickListener(this);
        layoutChangeBaazarToGold = v.findViewById(R.id.layout_change_baazar_to_gold);
        btnBuyBaazar = v.findViewById(R.id.btn_buy_baazar);

        //enteghal
        if(SharedPreferencesUtil.getInstance(getContext()).loadString("TRANSFER_ENABLE", null) != null) {
            transferEnable = Boolean.parseBoolean(SharedPreferencesUtil.getInstance(getContext()).loadString("TRANSFER_ENABLE", null));
            if (transferEnable)
                layoutEnteghal.setAlpha(1);
            else
                layoutEnteghal.setAlpha(0.4f);
        }else
            layoutEnteghal.setAlpha(0.4f);


        prgBaazarCredit.setOnClickListener(this);
        prgRialiCredit.setOnClickListener(this);
        btnBuyBaazar.setOnClickListener(this);
        btnSell.setOnClickListener(this);

        // Runnable fired by the refresh timer; it calls the same loader as onResume, and that
        // loader schedules it again after each success, which forms the polling loop.
        timerRunnableHandler = new Runnable() {
            @Override
            public void run() {
                getAndShowLatestData();
            }
        };

        // Tapping the hint posts a plain PUSH_FRAGMENT command and then a map carrying a
        // ProfileFragment addressed to the "MainActivity" channel.
        txtHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NYBus.get().post(EventBusCommands.PUSH_FRAGMENT);

                HashMap<EventBusCommands, Object> map = new HashMap<>();
                map.put(EventBusCommands.PUSH_FRAGMENT, ProfileFragment.newInstance());
                NYBus.get().post(map, "MainActivity");
            }
        });
        // Shared DataPreparer instance used by the chart, dashboard and profile requests below.
        dataPreparer = DataPreparer.getInstance();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Profile loading runs only while configs have not yet been fetched in this process, since
        // getConfigs sets the global flag on success.
        if (!ThisApplication.getConfig)
            getConfig();

    }

    @Override
    public void loadOnline() {
        super.loadOnline();

        // Without configs, the chart waits for getConfigs, which calls getChartInfo after saving
        // the values. With configs, existing chart data is only redrawn, and pricing is fetched
        // only when the chart is still empty.
        if (!ThisApplication.getConfig) {
            getConfigs();
        } else {
            if (chart.getData() != null &&
                    ((LineData) chart.getData()).getDataSetCount() > 0) {
                ((LineData) chart.getData()).notifyDataChanged();
                chart.notifyDataSetChanged();
            } else {
                getChartInfo();
            }
        }
    }

    private void getChartInfo() {
        // Requests pricing history and turns the response list into chart entities; on failure
        // onResponseCode is called with no retry runnable, so the chart stays as it was.
        dataPreparer.searchPricing(30, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object response) {
                generateChart(convertPricingModelToChartEntities(((ServiceResponse<List<PriceChartModel>>) response).getData()));
            }

            @Override
            public void onError(Throwable e) {
                onResponseCode(e, null, null, false);
            }
        });

    }

    /**
     * Builds one chart entity per price row, taking the date, buy value b and sell value s. Rows
     * whose buy or sell is 0 are skipped, and the x index grows only for kept rows. For example,
     * three rows where the second has s = 0 give x values 1 and 2, with no gap. An empty input
     * gives an empty list.
     */
    private List<ChartEntity> convertPricingModelToChartEntities(List<PriceChartModel> prices) {
        List<ChartEntity> list = new ArrayList<>();

        int i = 1;
        for (PriceChartModel p : prices) {
            if (p.getB() == 0 || p.getS() == 0)
                continue;
            ChartEntity entity = new ChartEntity();
            entity.setDate(p.getD())
                    .setbValue(p.getB())
                    .setbX(i)
                    .setbY(p.getB())
                    .setsValue(p.getS())
                    .setsX(i)
                    .setsY(p.getS());
            list.add(entity);
            i++;
        }

        return list;
    }

    /**
     * Sell points go into values1 and buy points into values2, each using the entity's own x and
     * its value cast to float.
     */
    private void generateChart(List<ChartEntity> chartEntities) {

        chart.getAxisRight().setDrawZeroLine(false);
        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();

        for (ChartEntity ce : chartEntities) {
            values1.add(new Entry(ce.getsX(), (float) ce.getsY()));
            values2.add(new Entry(ce.getbX(), (float) ce.getbY()));
        }

        configChart();
        LineDataSet chartData1;
        LineDataSet chartData2;
        // With data already present, the first two data sets are reused in place and given new
        // values, which keeps their colours and labels. This path expects the chart to hold at
        // least two data sets, as the else branch creates.
        if (chart.getData() != null &&
                ((LineData) chart.getData()).getDataSetCount() > 0) {
            chartData1 = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0);
            chartData2 = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(1);
            chartData1.setValues(values1);
            chartData2.setValues(values2);
            ((LineData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // First build: sell is a red line and buy a green line, both 1 px wide with no point
            // circles.
            chartData1 = new LineDataSet(values1, getString(R.string.sell_price));
            chartData1.setColor(getResources().getColor(R.color.md_red_500));
            chartData1.setDrawCircles(false);
            chartData1.setLineWidth(1f);
            chartData2 = new LineDataSet(values2, getString(R.string.buy_price));
            chartData2.setColor(getResources().getColor(R.color.md_green_500));
            chartData2.setDrawCircles(false);
            chartData2.setLineWidth(1f);
        }
        // The two sets are always wrapped in a fresh LineData with value labels off and assigned
        // to the chart, on both paths.
        LineData chartData = new LineData(chartData1, chartData2);
        chartData.setDrawValues(false);
        chart.setData(chartData);
    }

    /**
     * Applies the static look: no touch, drag or zoom, no legend or description, no right axis,
     * and no x labels. Only the left axis shows white labels in the app's IranSans regular
     * typeface.
     */
    private void configChart() {
        chart.getDescription().setEnabled(false);
        chart.setBackgroundColor(Color.TRANSPARENT);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(true);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(true);
        chart.getAxisLeft().setTextColor(Color.WHITE);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(false);

        XAxis x = chart.getXAxis();
        x.setEnabled(true);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setTextSize(1f);
        x.setTextColor(Color.WHITE);
        x.setDrawAxisLine(false);
        x.setDrawGridLines(false);
        x.setAvoidFirstLastClipping(true);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisLeft().setDrawAxisLine(true);
        chart.getAxisLeft().setTypeface(ThisApplication.getIranSansRegular());
    }


    @Override
    protected void setListeners() {
        super.setListeners();

        btnSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).pushFragment(null, SellGoldFragment.newInstance(myBaazarCredit));
            }
        });
        layoutChangeBaazarToGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).pushFragment(null, new GoldToPhysicalGoldChangeFragment());
            }
        });
        layoutSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).pushFragment(null, new RequestSettlementFragment());
            }
        });
        // transferEnable is read at click time, since getConfigs may set it after this runs.
        layoutEnteghal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (transferEnable)
                    ((MainActivity) getActivity()).pushFragment(null, new TransferGoldFragment());
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        busyOnline();
        getAndShowLatestData();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels the pending refresh so no polling happens while the fragment is off screen.
        stopTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopTimer();
    }

    @Override
    public void onPermissionStateChanged(String permission, boolean isGranted) {

    }


    @Override
    protected void onViewUpdated(Context context, int screenMode, boolean isBusy, boolean isError, String errorMessage) {
        super.onViewUpdated(context, screenMode, isBusy, isError, errorMessage);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. The refresh icon shows the busy state and reloads, each progress
        // bar opens its credit detail screen, and buy passes the cached rial balance.
        switch (view.getId()) {
            case R.id.img_refresh:
                busyOnline();
                getAndShowLatestData();
                break;
            case R.id.progress_baazar:
                viewBaazarCreditFragment();
                break;
            case R.id.progress_rial:
                viewRialiCreditFragment(myRialiCredit);
                break;
            case R.id.btn_buy_baazar:
                ((MainActivity) getActivity()).pushFragment(null, BuyGoldFragment.newInstance(myRialiCredit));
                break;
            case R.id.btn_sell:
                ((MainActivity) getActivity()).pushFragment(null, SellGoldFragment.newInstance(myBaazarCredit));
                break;
        }
    }

    @Override
    public boolean onBackHandled() {
        // Back on the dashboard closes the hosting activity; returning true marks the back press
        // as consumed.
        getActivity().finish();
        return true;
    }

    @Override
    public void onMessageButtonClicked(Object msgObject) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    private void getConfigs() {
        // Fetches all configs and copies the selected keys into shared preferences. Each pair maps
        // a local preference name (first) to a server ConfigKey name (second).
        DataPreparer.getInstance().getAllConfigs(new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object response) {
                JsonObject json = ((ServiceResponse<JsonObject>) response).getData();
                ArrayList<Pair<String, String>> list = new ArrayList<>();
                list.add(new Pair<>("app_share_text", ConfigKey.SHARE_TEXT.name()));
                list.add(new Pair<>("share_account_text", ConfigKey.SHARE_ACCOUNT_INFO_TEXT.name()));
                list.add(new Pair<>("buy_by_credit_expire_hour", ConfigKey.CREDIT_BAAZAR_SETTLEMENT_DATE.name()));
                list.add(new Pair<>("buy_by_credit_deposit_percent", ConfigKey.CREDIT_BAAZAR_DEPOSIT_PERCENT.name()));
                list.add(new Pair<>("MIN_SELL_BAAZAR_IN_DAY", ConfigKey.MIN_SELL_BAAZAR_IN_DAY.name()));
                list.add(new Pair<>("MIN_BUY_BAAZAR_IN_DAY", ConfigKey.MIN_BUY_BAAZAR_IN_DAY.name()));
                list.add(new Pair<>("BUY_PRICES", ConfigKey.BUY_PRICES.name()));
                list.add(new Pair<>("TRANSFER_ENABLE", ConfigKey.TRANSFER_ENABLE.name()));
                list.add(new Pair<>("CREDIT_BUY_ENABLE", ConfigKey.CREDIT_BUY_ENABLE.name()));
                list.add(new Pair<>("ENABLE_FINNOTECH", ConfigKey.ENABLE_FINNOTECH.name()));
                // Keys missing from the response are skipped, so a value saved earlier under that
                // name is kept rather than cleared.
                for (Pair<String, String> pair : list) {
                    if (json.has(pair.second))
                        SharedPreferencesUtil.getInstance(getContext()).saveString(pair.first, json.get(pair.second).getAsString());

                }
                //enteghal
                if(SharedPreferencesUtil.getInstance(getContext()).loadString("TRANSFER_ENABLE", null) != null) {
                    transferEnable = Boolean.parseBoolean(SharedPreferencesUtil.getInstance(getContext()).loadString("TRANSFER_ENABLE", null));
                    if (transferEnable){
                        layoutEnteghal.setVisibility(View.VISIBLE);
                        layoutEnteghal.setAlpha(1);
                        layoutButtons.setWeightSum(3f);
                    }
                    else{
                        layoutEnteghal.setVisibility(View.GONE);
                        layoutButtons.setWeightSum(2f);
                    }
                }else {
                    layoutEnteghal.setVisibility(View.GONE);
                    layoutButtons.setWeightSum(2f);
                }

                // The global flag is set only after the values are saved, so loadOnline and
                // onActivityCreated skip the config path from then on; the chart is loaded last
                // because loadOnline deferred it to this point.
                ThisApplication.getConfig = true;
                getChartInfo();
            }

            @Override
            public void onError(Throwable e) {
                // On failure onResponseCode gets a runnable that repeats the whole config request,
                // with the true flag, as in loadProfileInfo.
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        getConfigs();
                    }
                }, true);
            }
        });
    }

    /**
     * Clears any pending refresh before posting, so at most one timer callback is queued no matter
     * how often this runs.
     */
    private void startTimerOfRefreshData() {
        stopTimer();
        getHandlerInstance().postDelayed(timerRunnableHandler, DATA_REFRRESH_INTERVAL);
    }

    private void getAndShowLatestData() {
        // With no connection, a full-screen dialog is shown instead of a request, and no timer is
        // scheduled.
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {

            final MessageDialog msg = MessageDialog
                    .newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));
            // Retry removes the dismiss listener before dismissing, so this dismissal reruns the
            // check instead of closing the activity.
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getAndShowLatestData();
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            // Any other dismissal of the dialog finishes the hosting activity.
            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    msg.dismiss();
                    getActivity().finish();
                }
            });
            msg.show();

            return;
        }
        // The dashboard request is started from a new thread, and the views are updated inside its
        // success callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                dataPreparer.dashboard(new DataPreparerInterface.OnDataLoaded() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        DashboardModel data = ((ServiceResponse<DashboardModel>) response).getData();
                        try {

                            // Progress is reset to 0 before the new maximum and value are applied.
                            prgBaazarCredit.setProgress(0);
                            prgRialiCredit.setProgress(0);
                            myBaazarCredit = data.getCurrentGold();
                            myRialiCredit = (long) data.getCurrentRial();
                            // The gold bar's maximum is ten times the whole part of the balance,
                            // and its progress is that whole part. For a balance of 2.75, the
                            // maximum is 20, the progress is 2, and the caption shows 2.75, since
                            // "#.####" keeps up to four decimals.
                            prgBaazarCredit.setMax(((Double) myBaazarCredit).intValue() * 10);
                            // The scale keeps the rial bar's values within int range. For
                            // 5,000,000,000 rial, MAX_VALUE / 10 = 214,748,364, so the scale is 23
                            // + 1 = 24. The maximum is then 208,333,333 * 10 = 2,083,333,330 and
                            // the progress is 208,333,333. For 1,000,000 rial, the scale is 1.
                            long rialiScale = Math.abs(myRialiCredit) / (Integer.MAX_VALUE / 10) + 1;
                            prgRialiCredit.setMax((int) (myRialiCredit / rialiScale * 10));

                            txtRialiCaption.setText(NumberThousandSeperatorUtil.getSeperated(myRialiCredit));
                            txtBaazarCaption.setText(new DecimalFormat("#.####").format(myBaazarCredit));
                            prgBaazarCredit.setProgress(((Double) myBaazarCredit).intValue());
                            // A zero or negative rial balance leaves the rial bar at 0.
                            prgRialiCredit.setProgress((int) (myRialiCredit > 0 ? myRialiCredit / rialiScale : 0));

                            txtSellPrice.setText(String.format(getString(R.string.price_format), NumberThousandSeperatorUtil.getSeperatedInt(data.getGoldSellPrice())));
                            txtBuyPrice.setText(String.format(getString(R.string.price_format), NumberThousandSeperatorUtil.getSeperatedInt(data.getGoldBuyPrice())));
                            currentGoldPrice = data.getGoldBuyPrice();

                            // The hint row is shown only for non-empty server text and is hidden
                            // otherwise.
                            if(data.getText() != null && data.getText().length() > 0){
                                txtHint.setText(data.getText());
                                txtHint.setVisibility(View.VISIBLE);
                            }else
                                txtHint.setVisibility(View.GONE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        idleOnline();

                        // Scheduling only on success makes the polling loop stop after a failed
                        // request. After a failure, a new fetch comes only from the retry runnable
                        // passed to onResponseCode, the refresh icon or onResume.
                        startTimerOfRefreshData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the busy state, then gives onResponseCode a runnable that repeats
                        // this whole fetch, with the false flag.
                        idleOnline();
                        onResponseCode(e, null, new Runnable() {
                            @Override
                            public void run() {
                                getAndShowLatestData();
                            }
                        }, false);
                    }
                });
            }
        }).start();
    }


    /**
     * Errors from removing callbacks are printed, not thrown, so onPause and onDestroy always
     * complete.
     */
    private void stopTimer() {

        try {
            getHandlerInstance().removeCallbacks(null);
            getHandlerInstance().removeCallbacks(timerRunnableHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Handler is created on first use and bound to the looper of the thread that first calls
     * this, then reused for every later post and removal.
     */
    private Handler getHandlerInstance() {
        if (handler == null)
            handler = new Handler();
        return handler;
    }


    /**
     * Its only step is loading the user profile.
     */
    private void getConfig() {

        loadProfileInfo();
    }

    private void loadProfileInfo() {
        // The request is skipped when a profile is already cached in ThisApplication; on success
        // the profile is cached there, and on failure the load is retried through onResponseCode.
        if (ThisApplication.getUserProfile() == null)
            dataPreparer.myLoad(new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Object response) {
                    ShopUserProfileModel profileResponseModel = ((ServiceResponse<ShopUserProfileModel>) response).getData();
                    ThisApplication.setUserProfile(profileResponseModel.getProfile());
                }

                @Override
                public void onError(Throwable e) {
                    onResponseCode(e, null, new Runnable() {
                        @Override
                        public void run() {
                            loadProfileInfo();
                        }
                    }, true);
                }
            });
    }


    /**
     * Opens the wallet state screen from the gold progress bar.
     */
    private void viewBaazarCreditFragment() {
        ((MainActivity) getActivity()).pushFragment(null, UserWalletStateFragment.newInstance());
    }

    /**
     * Opens the rial credit screen from the rial progress bar.
     */
    private void viewRialiCreditFragment(double myCredit) {
        ((MainActivity) getActivity()).pushFragment(null, RialiCreditFragment.newInstance());
    }
}
