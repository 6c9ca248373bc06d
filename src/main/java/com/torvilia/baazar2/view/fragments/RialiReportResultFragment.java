/*
 * Shows a paged list of financial records with a positive rial amount for the "USER" account
 * headline, and the sum of their rial amounts, optionally limited to a creation-date range. The
 * list and the sum load separately: each builds its filters with generateFiltersDTOS and sends
 * them through the DataPreparer singleton. The filter dialog and the clear action both reload from
 * page 1 and recompute the sum. Requesting page 1 bumps a generation counter so that list
 * responses from a replaced list are ignored. Later pages load when the adapter reports the end of
 * the list is reached, until a page comes back empty.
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
import com.torvilia.baazar2.view.adapters.RialiFinancialReportAdapter;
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

public class RialiReportResultFragment extends BaseFragment implements ReportsResultFragmentInterface {

    private FragmentReportsResultBinding dataBinding;


    /**
     * Page size sent as the request size for every list page, including the pages loaded when the
     * end of the list is reached.
     */
    private static final int ITEM_PER_PAGE = 10;

    /**
     * Last page requested. Starts at 1, so the first loadData asks for page 1 and builds a fresh
     * adapter.
     */
    private int showingPage = 1;

    /**
     * Incremented whenever page 1 is requested, so responses of an earlier list are ignored.
     */
    private int loadGeneration = 0;

    /**
     * Set when a page after the first returns no rows. It stops the reach-end callback from
     * requesting more pages, and is reset whenever page 1 is requested.
     */
    private boolean finishPagination = false;

    /**
     * Created when page 1 succeeds and appended to by later pages. It is nulled when page 1 is
     * requested, so a new list never reuses old rows.
     */
    private RialiFinancialReportAdapter mAdapter;

    private DataPreparerInterface dataPreparer;

    private ReportFilterDialog reportFilterDialog;

    /**
     * Start of the chosen date range, or 0 when none is set. The dialog is pre-filled only with
     * values above 0, while the load calls mark "no range" with -1.
     */
    private long filterStartDate;

    private long filterEndDate;

    public RialiReportResultFragment() {
        // Required empty public constructor
    }


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static RialiReportResultFragment newInstance() {
        RialiReportResultFragment fragment = new RialiReportResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onMessageButtonClicked(Object message) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean granted) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * Inflates the binding, posts the report title to the activity through the event bus, and
     * takes the shared DataPreparer before any load can run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dataBinding = FragmentReportsResultBinding.inflate(inflater, container, false);
        View rootView = dataBinding.getRoot();
        init(this.getClass().getSimpleName());
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.riali_report_title));
        init(this.getClass().getSimpleName());
        dataPreparer = DataPreparer.getInstance();
        return rootView;
    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        // This report hides the gold average and gold total fields of the shared results view
        // model, and shows the rial total.
        dataBinding.setViewModel(new ReportResultsFragmentViewModel().setAverageGoldValVisibility(false).setTotalGoldVisibility(false).setTotoalRialVisibility(true));
    }

    /**
     * The view model lives on the binding, so getViewModel and setViewModel go through it.
     */
    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel v) {
        // The cast requires a ReportResultsFragmentViewModel; any other subclass throws
        // ClassCastException.
        dataBinding.setViewModel((ReportResultsFragmentViewModel) v);
    }


    @Override
    public boolean loadData() {
        // Offline, it shows a retry dialog and loads nothing. Online, it requests the current page
        // with no date range and the unfiltered sum. It returns false in both cases.
        super.loadData();
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON);
            msg.setImageMessage(R.drawable.ic_wifi).setMessage(getString(R.string.internet_connection_failed)).setTitle(getString(R.string.attentation)).setOkButtonTitle(getString(R.string.retry));
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                    // The dismiss listener is cleared before dismissing; otherwise this dismiss
                    // would also pop the fragment.
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            // Any dismissal other than retry leaves the screen by popping this fragment.
            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((MainActivity) getActivity()).popFragment();
                    msg.dismiss();
                }
            });
            msg.show();
        } else {
            // Uses showingPage rather than 1, so the page last reached is the one requested again.
            loadDataByPage(showingPage, ITEM_PER_PAGE, -1, -1);
            loadRialTotalSum(-1, -1);
        }
        return false;
    }

    @Override
    public void onFilterClicked() {
        // A new dialog is built on each click, pre-filled with the stored range if one was chosen.
        reportFilterDialog = new ReportFilterDialog(getContext(), DialogType.SUBMIT_CANCEL_BUTTON, getActivity().getSupportFragmentManager());
        reportFilterDialog.setSubmitButtonTitle(getString(R.string.submit_filter));
        reportFilterDialog.setCancelButtonTitle(getString(R.string.clean_filter));
        if (filterStartDate > 0)
            reportFilterDialog.setStartDate(filterStartDate);
        if (filterEndDate > 0)
            reportFilterDialog.setEndDate(filterEndDate);
        reportFilterDialog.setSubmitClickListener(new ReportFilterDialogInterface.OnSubmitFilterClick() {
            @Override
            public void onClick(long dates[], String[] strDates) {
                filterStartDate = dates[0];
                filterEndDate = dates[1];
                // The label joins the two display strings with a dash: "A" and "B" become "A-B".
                dataBinding.getViewModel().setFilterDateRange(strDates[0] + "-" + strDates[1]);
                // The list and the sum both restart with the new range, so the total matches the
                // filtered rows.
                loadDataByPage(1, ITEM_PER_PAGE, dates[0], dates[1]);
                loadRialTotalSum(dates[0], dates[1]);
                reportFilterDialog.dismiss();
            }
        });
        reportFilterDialog.setCancelClickListener(new ReportFilterDialogInterface.OnCancelClick() {
            @Override
            public void onClick() {
                // Cancel clears the filter instead of only closing the dialog.
                onFilterClearClicked();
                reportFilterDialog.dismiss();
            }
        });
        reportFilterDialog.show();
    }

    @Override
    public void onFilterClearClicked() {
        // Zero stops the dialog from pre-filling; -1 below asks for no date filter.
        filterStartDate = 0;
        filterEndDate = 0;
        dataBinding.getViewModel().setFilterDateRange("");
        loadDataByPage(1, ITEM_PER_PAGE, -1, -1);
        loadRialTotalSum(-1, -1);
    }

    /**
     * Always returns the headline and positive-amount filters. It adds two createdDate bounds when
     * both dates are above -1: start 100 and end 200 give createdDate >= 100 and <= 200. setOr is
     * not called on the date filters, so they keep FilterDTO's default.
     */
    private List<FilterDTO> generateFiltersDTOS(long startDate, long endDate) {
        List<FilterDTO> filters = new ArrayList<>();
        FilterDTO filter = new FilterDTO();
        filter.setField("accountHeadline");
        filter.setOperator(OperatorType.EQ);
        filter.setOr(false);
        filter.setValue("USER");
        filters.add(filter);

        FilterDTO rialAmountFilter = new FilterDTO();
        rialAmountFilter.setField("rialAmount");
        rialAmountFilter.setOperator(OperatorType.GT);
        rialAmountFilter.setOr(false);
        rialAmountFilter.setValue("0");
        filters.add(rialAmountFilter);

        // If only one bound is above -1, neither date filter is added.
        if (startDate > -1 && endDate > -1) {
            FilterDTO filterStartDate = new FilterDTO();
            filterStartDate.setField("createdDate");
            filterStartDate.setOperator(OperatorType.GE);
            filterStartDate.setValue(String.valueOf(startDate));

            filters.add(filterStartDate);
            FilterDTO filterEndDate = new FilterDTO();
            filterEndDate.setField("createdDate");
            filterEndDate.setOperator(OperatorType.LE);
            filterEndDate.setValue(String.valueOf(endDate));
            filters.add(filterEndDate);
        }

        return filters;
    }

    private void loadDataByPage(final int pageNumber, int itemCount, final long startDate, final long endDate) {
        // Page 1 resets pagination, invalidates earlier responses, and shows only the busy state
        // until data arrives.
        if (pageNumber == 1) {
            mAdapter = null;
            finishPagination = false;
            loadGeneration++;
            dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
            dataBinding.getViewModel().setBusy(true);
            dataBinding.getViewModel().setRecyclerVisibility(false);
            dataBinding.getViewModel().setLayoutMessageVisibility(false);
        }
        // Stored before the request so that the reach-end callback and the success branch see the
        // page being loaded.
        showingPage = pageNumber;

        if (pageNumber > 1)
            dataBinding.getViewModel().setLoadMoreProgressVisibility(true);


        SearchDTO params = new SearchDTO();
        params.setFilters(generateFiltersDTOS(startDate, endDate));
        List<OrderByDTO> orderBies = new ArrayList<>();
        orderBies.add(new OrderByDTO("createdDate", false));
        params.setOrderBy(orderBies);
        params.setSize(itemCount);
        params.setPage(showingPage);
        // Captured per request. If the user submits a filter while page 3 is loading, the counter
        // moves from 1 to 2 and the page-3 response, still tagged 1, is dropped.
        final int generation = loadGeneration;
        dataPreparer.searchFinancialByParams(params, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {
                if (generation != loadGeneration)
                    return;
                SearchResultModel dto = (SearchResultModel) ((ServiceResponse) data).getData();
                // An empty first page shows the message layout. An empty later page just ends
                // pagination.
                if (dto.getResult().size() == 0 && pageNumber == 1) {
                    showNoReportAvailable();
                } else if (dto.getResult().size() == 0 && pageNumber > 1) {
                    finishPagination = true;
                    dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                } else {
                    // The first page binds a new adapter and layout manager; later pages append to
                    // the existing adapter.
                    if (showingPage == 1) { //if first time of inserting
                        mAdapter = new RialiFinancialReportAdapter(getContext(), dto.getResult());
                        dataBinding.resultRv.setHasFixedSize(true);
                        dataBinding.resultRv.setLayoutManager(new LinearLayoutManager(getContext()));
                        dataBinding.resultRv.setAdapter(mAdapter);
                    } else {
                        dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                        mAdapter.addToList(dto.getResult());
                        mAdapter.notifyDataSetChanged();
                    }
                    // Replaced after each successful page. It captures this call's dates, so every
                    // following page keeps the same range.
                    mAdapter.setOnRecyclerReachToEnd(new OnRecyclerReachToEnd() {
                        @Override
                        public void onReached() {
                            if (!finishPagination)
                                loadDataByPage(showingPage + 1, ITEM_PER_PAGE, startDate, endDate);
                        }
                    });
                    dataBinding.getViewModel().setBusy(false);
                    dataBinding.getViewModel().setRecyclerVisibility(true);
                    dataBinding.getViewModel().setLayoutMessageVisibility(false);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The retry runnable asks for the same page with the same range.
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        loadDataByPage(pageNumber, ITEM_PER_PAGE, startDate, endDate);
                    }
                }, false);
            }
        });
    }

    /**
     * Sends the same filters as the list with a SUM over rialAmount, so the total covers every
     * matching row, not just loaded pages. Both this and the list load set the shared busy flag,
     * and each clears it on its own success. No generation check applies here.
     */
    private void loadRialTotalSum(long startDate, long endDate) {
        dataBinding.getViewModel().setBusy(true);
        dataPreparer.functionFinancialByParams(generateFiltersDTOS(startDate, endDate), "SUM", "rialAmount", new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {
                Number response = (Number) ((ServiceResponse) data).getData();

                // A null payload is shown as a total of 0.
                long sum = response != null ? response.longValue() : 0;
                dataBinding.getViewModel().setTotalRialSum(sum);
                dataBinding.getViewModel().setBusy(false);

            }

            @Override
            public void onError(Throwable e) {
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        // The retry repeats the sum with the same range.
                        loadRialTotalSum(startDate, endDate);
                    }
                }, true);
            }
        });
    }


    /**
     * Ends the busy state and shows the message layout in place of the list.
     */
    private void showNoReportAvailable() {
        dataBinding.getViewModel().setBusy(false);
        dataBinding.getViewModel().setRecyclerVisibility(false);
        dataBinding.getViewModel().setLayoutMessageVisibility(true);
    }

}
