/*
 * Shows a paged list of gold-receipt financial records and their total sum, both drawn from the
 * same filter set, with an optional date range. loadData first checks connectivity, then requests
 * page 1 and the sum with -1 bounds, which means no date filter. The filter dialog stores the
 * chosen range and reloads from page 1, and clearing resets the range and reloads without bounds.
 * Paging is driven by the adapter's reach-to-end callback, which asks for showingPage + 1 until an
 * empty page sets finishPagination. showingPage is also used to drop responses that arrive for a
 * page that is no longer current.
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

public class RecieveGoldReportResultFragment extends BaseFragment implements ReportsResultFragmentInterface {

    //region CONSTS

    private static final int ITEM_PER_PAGE = 10;

    //endregion

    //region FIELDS

    private FragmentReportsResultBinding dataBinding;
    private ReportFilterDialog reportFilterDialog;
    /**
     * The range last submitted in the dialog, or 0 when none is set. It is only used to prefill
     * the dialog, because reload calls pass -1 to mean no range.
     */
    private long filterStartDate;
    private long filterEndDate;
    private DataPreparerInterface dataPreparer;
    /**
     * Updated before each request is sent, so that onSuccess can ignore a reply whose page no
     * longer matches.
     */
    private int showingPage = 1;
    /**
     * Set to true when a later page comes back empty, which stops further load-more requests. It
     * is reset by every page-1 load.
     */
    private boolean finishPagination = false;
    private FinancialReportAdapter mAdapter;

    //endregion

    //region @Override

    public static RecieveGoldReportResultFragment newInstance() {
        RecieveGoldReportResultFragment fragment = new RecieveGoldReportResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dataBinding = FragmentReportsResultBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(getClass().getSimpleName());

        // Sends the screen title to the activity through the event bus.
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.recieve_baazar_report_title));

        //region Init Class Members

        init(getClass().getSimpleName());
        dataPreparer = DataPreparer.getInstance();

        //endregion

        return view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean granted) {

    }

    @Override
    public void onMessageButtonClicked(Object param) {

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
    protected void setViewModel(BaseFragmentViewModel viewModel) {
        dataBinding.setViewModel((ReportResultsFragmentViewModel) viewModel);
    }

    /**
     * When offline, shows a full-screen retry dialog instead of loading. Retry calls loadData
     * again, and any other dismissal pops this fragment. This method always returns false.
     */
    @Override
    public boolean loadData() {
        super.loadData();

        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            final MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                    // Detaches the pop-on-dismiss listener before dismissing, so that a retry
                    // keeps the fragment on screen instead of leaving it.
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ((MainActivity) getActivity()).popFragment();
                    msg.dismiss();
                }
            });
            msg.show();
        } else {
            // Passing -1 for both bounds makes generateFiltersDTOS skip the date filters.
            loadDataByPage(showingPage, ITEM_PER_PAGE, -1, -1);
            loadGoldTotalSum(-1, -1);
        }

        return false;
    }

    //endregion

    @Override
    public void onFilterClicked() {
        reportFilterDialog = new ReportFilterDialog(getContext(), DialogType.SUBMIT_CANCEL_BUTTON, getActivity().getSupportFragmentManager());
        reportFilterDialog.setSubmitButtonTitle(getString(R.string.submit_filter));
        reportFilterDialog.setCancelButtonTitle(getString(R.string.clean_filter));

        // Prefills the dialog only when a range was submitted before, because a cleared range is 0
        // and fails the > 0 test.
        if (filterStartDate > 0)
            reportFilterDialog.setStartDate(filterStartDate);
        if (filterEndDate > 0)
            reportFilterDialog.setEndDate(filterEndDate);

        reportFilterDialog.setSubmitClickListener(new ReportFilterDialogInterface.OnSubmitFilterClick() {
            @Override
            public void onClick(long[] timeStamps, String[] valueStamps) {
                // Index 0 is the start and index 1 is the end. The matching valueStamps are shown
                // joined as "start-end".
                filterStartDate = timeStamps[0];
                filterEndDate = timeStamps[1];

                dataBinding.getViewModel().setFilterDateRange(valueStamps[0] + "-" + valueStamps[1]);
                // The list restarts at page 1 with the new range, and the total is reloaded with
                // the same bounds so the two stay consistent.
                loadDataByPage(1, ITEM_PER_PAGE, timeStamps[0], timeStamps[1]);
                loadGoldTotalSum(timeStamps[0], timeStamps[1]);
                reportFilterDialog.dismiss();
            }
        });
        reportFilterDialog.setCancelClickListener(new ReportFilterDialogInterface.OnCancelClick() {
            @Override
            public void onClick() {
                // The dialog's cancel button acts as "clear filter", not as a plain close.
                onFilterClearClicked();
                reportFilterDialog.dismiss();
            }
        });
        reportFilterDialog.show();
    }

    @Override
    public void onFilterClearClicked() {
        // Zeroing both fields stops the next dialog from being prefilled.
        filterStartDate = 0;
        filterEndDate = 0;

        dataBinding.getViewModel().setFilterDateRange("");
        loadDataByPage(1, ITEM_PER_PAGE, -1, -1);
        loadGoldTotalSum(-1, -1);
    }

    //region Inner functions

    private void loadPriceAvg(final long startDate, final long endDate) {
        // Requests the AVG of baazarBaseAmount over the same filters as the list. On error,
        // onResponseCode receives a retry that repeats the call with the same range.
        dataBinding.getViewModel().setBusy(true);

        dataPreparer.functionFinancialByParams(generateFiltersDTOS(startDate, endDate), "AVG", "baazarBaseAmount", new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable subscriber) {
                addDisposable(subscriber);
            }

            @Override
            public void onSuccess(Object response) {
                ServiceResponse<Number> serviceResponse = (ServiceResponse<Number>) response;
                // Null data is shown as 0. longValue truncates the result, so an average of 12.7
                // is shown as 12.
                long priceAvg = serviceResponse.getData() != null ? serviceResponse.getData().longValue() : 0;
                dataBinding.getViewModel().setAverageGoldVal(priceAvg);
                dataBinding.getViewModel().setBusy(false);

            }

            @Override
            public void onError(Throwable error) {
                onResponseCode(error, null, new Runnable() {
                    @Override
                    public void run() {
                        loadPriceAvg(startDate, endDate);
                    }
                }, true);
            }
        });
    }

    /**
     * Requests the SUM of baazarAmount over the current filters and keeps it as a double, with
     * null data shown as 0. The busy flag is set here and cleared only on success. On error, the
     * retry runnable repeats the call with the same bounds.
     */
    private void loadGoldTotalSum(final long startDate, final long endDate) {
        dataBinding.getViewModel().setBusy(true);

        dataPreparer.functionFinancialByParams(generateFiltersDTOS(startDate, endDate), "SUM", "baazarAmount", new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable subscriber) {
                addDisposable(subscriber);
            }

            @Override
            public void onSuccess(Object response) {
                ServiceResponse<Number> serviceResponse = (ServiceResponse<Number>) response;
                double sumVal = serviceResponse.getData() != null ? serviceResponse.getData().doubleValue() : 0;
                dataBinding.getViewModel().setTotalGoldSum(sumVal);
                dataBinding.getViewModel().setBusy(false);

            }

            @Override
            public void onError(Throwable error) {
                onResponseCode(error, null, new Runnable() {
                    @Override
                    public void run() {
                        loadGoldTotalSum(startDate, endDate);
                    }
                }, true);
            }
        });
    }

    /**
     * Always adds the three equality filters and adds the two createdDate bounds only when a range
     * is given. For example, (-1, -1) gives 3 filters, while (1000, 2000) gives 5, adding
     * createdDate >= "1000" and createdDate <= "2000" as strings.
     */
    private List<FilterDTO> generateFiltersDTOS(long startDate, long endDate) {

        List<FilterDTO> filters = new ArrayList<>();
        //Filters for accountHeadline == USER

        FilterDTO accountHeadlineFilter = new FilterDTO();
        accountHeadlineFilter.setField("accountHeadline");
        accountHeadlineFilter.setOperator(OperatorType.EQ);
        accountHeadlineFilter.setValue("USER");
        filters.add(accountHeadlineFilter);

        //Filters for accountingStatus == CREDITOR

        FilterDTO accountingStatusFilter = new FilterDTO();
        accountingStatusFilter.setField("accountingStatus");
        accountingStatusFilter.setOperator(OperatorType.EQ);
        accountHeadlineFilter.setOr(false);
        accountingStatusFilter.setValue("CREDITOR");
        filters.add(accountingStatusFilter);

        //Filters for accountingSubject == TRANSFER_BAAZAR

        FilterDTO accountingSubjectFilter = new FilterDTO();
        accountingSubjectFilter.setField("accountingSubject");
        accountingSubjectFilter.setOperator(OperatorType.EQ);
        accountingSubjectFilter.setValue("TRANSFER_BAAZAR");
        filters.add(accountingSubjectFilter);

        //Filters for createdDate between
        if (startDate > -1 && endDate > -1) {

            FilterDTO filterStartTime = new FilterDTO();
            filterStartTime.setField("createdDate");
            filterStartTime.setOperator(OperatorType.GE);
            filterStartTime.setValue(String.valueOf(startDate));
            filters.add(filterStartTime);

            FilterDTO filterEndTime = new FilterDTO();
            filterEndTime.setField("createdDate");
            filterEndTime.setOperator(OperatorType.LE);
            filterEndTime.setValue(String.valueOf(endDate));
            filters.add(filterEndTime);
        }

        return filters;
    }

    /**
     * Loading page 1 discards the old adapter, re-enables paging and shows the busy state with
     * both the list and the message hidden. Later pages only show the load-more spinner.
     */
    private void loadDataByPage(final int pageNumber, final int size, final long startDate, final long endDate) {
        if (pageNumber == 1) {
            mAdapter = null;
            finishPagination = false;
            dataBinding.getViewModel().setBusy(true);
            dataBinding.getViewModel().setRecyclerVisibility(false);
            dataBinding.getViewModel().setLayoutMessageVisibility(false);
        }
        // Must be set before the request goes out, because the success check compares against it.
        showingPage = pageNumber;
        if (pageNumber > 1) {
            dataBinding.getViewModel().setLoadMoreProgressVisibility(true);
        }
        SearchDTO searchDto = new SearchDTO();
        searchDto.setFilters(generateFiltersDTOS(startDate, endDate));
        List<OrderByDTO> orderByDTOS = new ArrayList<>();
        // Each page is sorted on createdDate, so page boundaries stay stable between requests.
        orderByDTOS.add(new OrderByDTO("createdDate", false));
        searchDto.setOrderBy(orderByDTOS);
        searchDto.setSize(size);
        searchDto.setPage(showingPage);

        dataPreparer.searchFinancialByParams(searchDto, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable subscriber) {
                addDisposable(subscriber);
            }

            @Override
            public void onSuccess(Object response) {
                // Drops stale replies. For example, if page 3 is in flight and the filter resets
                // to page 1, the page-3 response is discarded.
                if (pageNumber != showingPage)
                    return;
                ServiceResponse<SearchResultModel> data = (ServiceResponse<SearchResultModel>) response;
                SearchResultModel findingModel = data.getData();

                // An empty first page means no data and shows the message layout. An empty later
                // page only marks the end of paging.
                if (findingModel.getResult().size() == 0 && pageNumber == 1) {
                    showNoReportAvailable();
                } else if (findingModel.getResult().size() == 0 && pageNumber > 1) {
                    finishPagination = true;
                    dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                } else {
                    // The first page builds a new adapter and attaches it. Later pages append to
                    // the existing adapter and refresh the whole list.
                    if (showingPage == 1) {
                        mAdapter = new FinancialReportAdapter(getContext(), findingModel.getResult());
                        dataBinding.resultRv.setHasFixedSize(true);
                        dataBinding.resultRv.setLayoutManager(new LinearLayoutManager(getContext()));
                        dataBinding.resultRv.setAdapter(mAdapter);
                    } else {
                        dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                        mAdapter.addToList(findingModel.getResult());
                        mAdapter.notifyDataSetChanged();
                    }

                    // Registered again after every successful page. It captures this request's
                    // startDate and endDate, so load-more keeps the same range.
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
            public void onError(Throwable error) {
                // The retry repeats the same page and range.
                onResponseCode(error, null, new Runnable() {
                    @Override
                    public void run() {
                        loadDataByPage(pageNumber, ITEM_PER_PAGE, startDate, endDate);
                    }
                }, false);
            }
        });

    }

    /**
     * Clears the busy state and swaps the hidden list for the visible no-report message.
     */
    private void showNoReportAvailable() {
        dataBinding.getViewModel().setBusy(false);
        dataBinding.getViewModel().setRecyclerVisibility(false);
        dataBinding.getViewModel().setLayoutMessageVisibility(true);
    }

    //endregion

}
