/*
 * Shows a paged report of sell-gold financial records and a running total of their gold amount,
 * both fetched through the shared DataPreparer with the same filter list from generateFiltersDTOS.
 * loadData and the filter dialog's submit and clear actions all start the same pair of calls: a
 * fresh list load from page 1 and a sum request. Later pages are requested when the adapter
 * reports that the list reached its end. A generation counter, bumped on every page-1 load, lets
 * replies and retries from an earlier load be ignored once a newer one has started.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentReportsResultBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.OnRecyclerReachToEnd;
import com.torvilia.baazar2.interfaces.ReportFilterDialogInterface;
import com.torvilia.baazar2.interfaces.ReportsResultFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.adapters.FinancialReportAdapter;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.view.dialogs.ReportFilterDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.ReportResultsFragmentViewModel;
import com.valbeno.common.enums.OperatorType;
import com.valbeno.common.network.request.FilterDTO;
import com.valbeno.common.network.request.OrderByDTO;
import com.valbeno.common.network.request.SearchDTO;
import com.valbeno.common.network.response.SearchResultModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SellGoldReportResultFragment extends BaseFragment implements ReportsResultFragmentInterface {

    //region Variables
    private FragmentReportsResultBinding dataBinding;
    /**
     * Assigned in onCreateView after binding and init, so every load method runs only once this is
     * set.
     */
    private DataPreparerInterface dataPreparer;
    /**
     * One-based page index of the most recent request; the reach-end handler asks for showingPage
     * + 1.
     */
    private int showingPage = 1;
    private static final int ITEM_PER_PAGE = 10;
    private FinancialReportAdapter mAdapter;
    /**
     * Set once a later page comes back empty, so the reach-end handler stops asking for more pages
     * until the next page-1 load resets it.
     */
    private boolean finishPagination = false;
    private ReportFilterDialog reportFilterDialog;
    /**
     * Zero means no date filter is active; onFilterClicked only pre-fills the dialog with values
     * above zero.
     */
    private long filterStartDate, filterEndDate;
    /**
     * Each callback captures the value current when its request was made and does nothing if this
     * has moved on since.
     */
    private int loadGeneration = 0;
    //endregion

    public static SellGoldReportResultFragment newInstance() {
        // The arguments bundle is empty; the fragment reads nothing from it.
        SellGoldReportResultFragment fragment = new SellGoldReportResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentReportsResultBinding.inflate(inflater, container, false);
        View root = dataBinding.getRoot();
        super.init(getClass().getSimpleName());
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.sell_baazar_report_title));
        init(getClass().getSimpleName());
        dataPreparer = DataPreparer.getInstance();
        return root;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new ReportResultsFragmentViewModel());

    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel baseFragmentViewModel) {
        dataBinding.setViewModel((ReportResultsFragmentViewModel) baseFragmentViewModel);
    }

    @Override
    public boolean loadData() {
        // Without a connection, a full-screen dialog offers a retry, and dismissing it any other
        // way closes this fragment.
        super.loadData();
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));

            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls loadData again, so if the network is still down a new dialog is shown
                    // before this one closes.
                    loadData();
                    // The dismiss listener is cleared first so that dismissing after a retry does
                    // not also pop the fragment.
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
        }
        else {
            // Minus one for both dates means no createdDate filter, so the first page and the
            // total cover all matching records.
            loadDataByPage(showingPage, ITEM_PER_PAGE, -1, -1);
            loadGoldTotalSum(-1, -1);
        }
        return false;
    }

    @Override
    public void onMessageButtonClicked(Object object) {

    }

    @Override
    public void onPermissionStateChanged(String permissionName, boolean hasPermission) {

    }

    @Override
    public void onFilterClicked() {

        reportFilterDialog = new ReportFilterDialog(getContext(), DialogType.SUBMIT_CANCEL_BUTTON, getActivity().getSupportFragmentManager());
        reportFilterDialog.setSubmitButtonTitle(getString(R.string.submit_filter));
        reportFilterDialog.setCancelButtonTitle(getString(R.string.clean_filter));
        if (filterStartDate > 0)
            reportFilterDialog.setStartDate(filterStartDate);
        if (filterEndDate > 0)
            reportFilterDialog.setEndDate(filterEndDate);
        reportFilterDialog.setSubmitClickListener(new ReportFilterDialogInterface.OnSubmitFilterClick() {
            @Override
            public void onClick(long[] dateValues, String[] dateLabels) {
                // Index 0 is the range start and index 1 the range end; both are kept so the
                // dialog can be pre-filled on its next opening.
                filterStartDate = dateValues[0];
                filterEndDate = dateValues[1];

                // Shows the range as the two labels joined by a hyphen, e.g. labels "A" and "B"
                // give "A-B".
                dataBinding.getViewModel().setFilterDateRange(dateLabels[0]+"-"+dateLabels[1]);
                // Starts again from page 1, which bumps the generation so any reply to the old
                // range is dropped.
                loadDataByPage(1, ITEM_PER_PAGE, dateValues[0], dateValues[1]);
                loadGoldTotalSum(dateValues[0], dateValues[1]);
                reportFilterDialog.dismiss();
            }
        });

        reportFilterDialog.setCancelClickListener(new ReportFilterDialogInterface.OnCancelClick() {
            @Override
            public void onClick() {
                onFilterClearClicked();
                reportFilterDialog.dismiss();
            }
        });

        reportFilterDialog.show();
    }

    @Override
    public void onFilterClearClicked() {
        // Resets to zero, the value meaning no filter here, while the loads below pass minus one,
        // the value generateFiltersDTOS treats as no date filter.
        filterStartDate = filterEndDate = 0;
        dataBinding.getViewModel().setFilterDateRange("");
        loadDataByPage(1, ITEM_PER_PAGE, -1, -1);
        loadGoldTotalSum(-1, -1);
    }

    private void loadPriceAvg(long startDate, long endDate) {
        dataBinding.getViewModel().setBusy(true);
        dataPreparer.functionFinancialByParams(generateFiltersDTOS(startDate, endDate), "AVG", "baazarBaseAmount", new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object obj) {
                ServiceResponse sr = (ServiceResponse) obj;
                Number avgVal = (Number) sr.getData();

                final long finalAvg = avgVal != null ? avgVal.longValue() : 0;
                dataBinding.getViewModel().setAverageGoldVal(finalAvg);
                dataBinding.getViewModel().setBusy(false);
            }

            @Override
            public void onError(Throwable throwable) {
                onResponseCode(throwable, null, new Runnable()
                {
                    @Override
                    public void run()
                    {
                        loadPriceAvg(startDate, endDate);
                    }
                }, true);
            }
        });
    }

    private void loadGoldTotalSum(long startDate, long endDate) {
        dataBinding.getViewModel().setBusy(true);
        // Requests a SUM over baazarAmount with the same filters used for the list, so the total
        // matches the records shown.
        dataPreparer.functionFinancialByParams(generateFiltersDTOS(startDate, endDate), "SUM", "baazarAmount", new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object obj) {
                ServiceResponse sr = (ServiceResponse) obj;
                Number avgVal = (Number) sr.getData();

                // A null result, e.g. when no record matches, is shown as a total of 0.
                final double finalAvg = avgVal != null ? avgVal.doubleValue() : 0d;
                dataBinding.getViewModel().setTotalGoldSum(finalAvg);
                dataBinding.getViewModel().setBusy(false);
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure, the retry passed to onResponseCode calls this method again with the
                // same dates.
                onResponseCode(throwable, null, new Runnable()
                {
                    @Override
                    public void run()
                    {
                        loadGoldTotalSum(startDate, endDate);
                    }
                }, true);
            }
        });
    }


    /**
     * Builds the filters shared by the list and the total: USER headline, DEBTOR status,
     * SELL_BAAZAR subject and a baazarAmount above zero, each created fresh per call.
     */
    private List<FilterDTO> generateFiltersDTOS(long startDate, long endDate) {
        List<FilterDTO> filters = new ArrayList<>();

        FilterDTO filterDTO_1 = new FilterDTO();
        filterDTO_1.setField("accountHeadline");
        filterDTO_1.setOperator(OperatorType.EQ);
        filterDTO_1.setValue("USER");
        filters.add(filterDTO_1);

        FilterDTO filterDTO_2 = new FilterDTO();
        filterDTO_2.setField("accountingStatus");
        filterDTO_2.setOperator(OperatorType.EQ);
        filterDTO_2.setValue("DEBTOR");
        filters.add(filterDTO_2);

        FilterDTO filterDTO_3 = new FilterDTO("accountingSubject",
                "SELL_BAAZAR", OperatorType.EQ);
        filters.add(filterDTO_3);

        // Sent as the string "0" with GT, so records with a zero amount are left out.
        FilterDTO filterDTO_5 = new FilterDTO("baazarAmount",
                "0", OperatorType.GT);
        filters.add(filterDTO_5);

        // The date bounds are added only when both are zero or more; passing -1 for either leaves
        // the range open, and the bounds are inclusive via GE and LE.
        if (startDate > -1 && endDate > -1) {
            FilterDTO filterDTO_6 = new FilterDTO();
            filterDTO_6.setField("createdDate");
            filterDTO_6.setOperator(OperatorType.GE);
            filterDTO_6.setValue(String.valueOf(startDate));
            filters.add(filterDTO_6);

            FilterDTO filterDTO_7 = new FilterDTO();
            filterDTO_7.setField("createdDate");
            filterDTO_7.setOperator(OperatorType.LE);
            filterDTO_7.setValue(String.valueOf(endDate));
            filters.add(filterDTO_7);
        }

        return filters;
    }

    /**
     * A page number of 1 starts a new load: it drops the adapter, resets pagination and hides the
     * list and message while busy; any higher number appends to the current list.
     */
    private void loadDataByPage(final int pageNumber, final int itemPerPage, final long startDate, final long endDate) {

        if (pageNumber == 1) {
            // For example, if a filter is applied while page 3 of generation 1 is in flight, this
            // moves to 2 and the page 3 reply returns without touching the new list.
            loadGeneration++;
            mAdapter = null;
            finishPagination = false;
            dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
            dataBinding.getViewModel().setBusy(true);
            dataBinding.getViewModel().setRecyclerVisibility(false);
            dataBinding.getViewModel().setLayoutMessageVisibility(false);
        }

        showingPage = pageNumber;
        final int generation = loadGeneration;

        // Later pages show only the small load-more progress and keep the current list visible.
        if (pageNumber > 1) {
            dataBinding.getViewModel().setLoadMoreProgressVisibility(true);
        }

        SearchDTO searchDTO = new SearchDTO();
        searchDTO.setFilters(generateFiltersDTOS(startDate, endDate));

        List<OrderByDTO> orderByDTOList = new ArrayList<>();
        // Records are ordered by createdDate, with the false flag passed to OrderByDTO.
        orderByDTOList.add(new OrderByDTO("createdDate", false));

        searchDTO.setOrderBy(orderByDTOList);
        searchDTO.setSize(itemPerPage);
        // Uses showingPage, just set to pageNumber, so the request and the reach-end handler agree
        // on the current page.
        searchDTO.setPage(showingPage);

        dataPreparer.searchFinancialByParams(searchDTO, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object obj) {
                // Drops replies from a load that has since been replaced by a newer page-1 load.
                if (generation != loadGeneration)
                    return;
                ServiceResponse serviceResponse = (ServiceResponse) obj;
                SearchResultModel searchResultModel = (SearchResultModel) serviceResponse.getData();

                // An empty first page shows the no-report message; an empty later page only ends
                // pagination.
                if (searchResultModel.getResult().size() == 0 && pageNumber == 1)
                    showNoReportAvailable();

                else if (searchResultModel.getResult().size() == 0 && pageNumber > 1) {
                    finishPagination = true;
                    dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                }
                else {
                    if (pageNumber == 1) {
                        // The adapter is created only on page 1, so later pages can call addToList
                        // on it.
                        mAdapter = new FinancialReportAdapter(getContext(), searchResultModel.getResult());
                        dataBinding.resultRv.setHasFixedSize(true);
                        dataBinding.resultRv.setLayoutManager(new LinearLayoutManager(getContext()));
                        dataBinding.resultRv.setAdapter(mAdapter);

                    } else {
                        dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                        mAdapter.addToList(searchResultModel.getResult());
                        mAdapter.notifyDataSetChanged();
                    }

                    // The handler is set again on each successful page, and it still checks the
                    // generation before asking for the next page.
                    mAdapter.setOnRecyclerReachToEnd(new OnRecyclerReachToEnd() {
                        @Override
                        public void onReached() {
                            if (!finishPagination && generation == loadGeneration) {
                                loadDataByPage(showingPage + 1, ITEM_PER_PAGE, startDate, endDate);
                            }
                        }
                    });

                    dataBinding.getViewModel().setBusy(false);
                    dataBinding.getViewModel().setRecyclerVisibility(true);
                    dataBinding.getViewModel().setLayoutMessageVisibility(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onResponseCode(throwable, null, new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The retry runs only if no newer page-1 load has started, so an old
                        // failure cannot refill a newer list.
                        if (generation == loadGeneration)
                            loadDataByPage(pageNumber, ITEM_PER_PAGE, startDate, endDate);
                    }
                }, false);
            }
        });

    }

    /**
     * Called for an empty first page: it clears the busy state and shows the message layout in
     * place of the list.
     */
    private void showNoReportAvailable() {

        dataBinding.getViewModel().setBusy(false);
        dataBinding.getViewModel().setRecyclerVisibility(false);
        dataBinding.getViewModel().setLayoutMessageVisibility(true);
    }

}
