/*
 * Shows a paged list of gold-transfer financial records, along with the total amount for the same
 * records, and lets the user narrow both to a date range. loadData and the filter handlers each
 * start two independent requests: a paged search through loadDataByPage and a SUM aggregate
 * through loadGoldTotalSum. Both requests use the same filter list from generateFiltersDTOS.
 * Paging state (showingPage, finishPagination, mAdapter) is shared between the first-page load and
 * later page loads, which the adapter's reach-end callback triggers. The saved filter dates only
 * preload the filter dialog; the requests themselves receive dates as arguments, where -1 means no
 * range.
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

public class SendGoldReportResultFragment extends BaseFragment implements ReportsResultFragmentInterface {


    /**
     * Page size sent with every search request, including each later page requested from the
     * reach-end callback.
     */
    private static final int ITEM_PER_PAGE = 10;



    private FragmentReportsResultBinding dataBinding;

    private FinancialReportAdapter mAdapter;
    private DataPreparerInterface dataPreparer;
    /**
     * Last page number requested, 1-based; onSuccess compares against it to drop responses for a
     * page that is no longer current.
     */
    private int showingPage = 1;
    /**
     * Set once a later page comes back empty, so the reach-end callback stops asking for further
     * pages until a page-1 load clears it.
     */
    private boolean finishPagination = false;
    //filter
    private ReportFilterDialog reportFilterDialog;
    /**
     * Dates chosen in the filter dialog, with 0 meaning no filter; they are only used to prefill
     * the dialog when it is reopened.
     */
    private long filterStartDate = 0, filterEndDate = 0;

    /**
     * Attaches an empty arguments Bundle; the fragment reads no arguments.
     */
    public static SendGoldReportResultFragment newInstance() {
        SendGoldReportResultFragment fragment = new SendGoldReportResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentReportsResultBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(getClass().getSimpleName());

        // Sets the host activity's title through an event-bus post rather than by calling the
        // activity directly.
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.transfer_baazar_report_title));
        init(getClass().getSimpleName());
        dataPreparer = DataPreparer.getInstance();

        return view;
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

    @Override
    public boolean loadData() {
        // When online, loads whichever page showingPage holds (1 on first load) with -1 dates,
        // meaning no date range, plus the matching total; this method always returns false.
        super.loadData();
        if (NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            loadDataByPage(showingPage, ITEM_PER_PAGE, -1l, -1l);
            loadGoldTotalSum(-1l, -1l);
        } else {
            // Offline case: a full-screen dialog whose OK button retries and whose dismissal
            // leaves the screen.
            MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dismiss listener is cleared before dismiss() so that closing the dialog
                    // for a retry does not also pop this fragment.
                    loadData();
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

        }


        return false;
    }

    @Override
    public void onMessageButtonClicked(Object item) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean granted) {

    }

    @Override
    public void onFilterClicked() {
        reportFilterDialog = new ReportFilterDialog(getContext(), DialogType.SUBMIT_CANCEL_BUTTON, getActivity().getSupportFragmentManager());
        reportFilterDialog.setSubmitButtonTitle(getString(R.string.submit_filter));
        reportFilterDialog.setCancelButtonTitle(getString(R.string.clean_filter));
        // A value of 0 is treated as unset, so the dialog keeps its own defaults until a range has
        // been submitted once.
        if (filterStartDate > 0)
            reportFilterDialog.setStartDate(filterStartDate);
        if (filterEndDate > 0)
            reportFilterDialog.setEndDate(filterEndDate);
        reportFilterDialog.setSubmitClickListener(new ReportFilterDialogInterface.OnSubmitFilterClick() {
            @Override
            public void onClick(long[] dates, String[] strings) {
                // dates[0] and dates[1] are the start and end, used both for the prefill fields
                // and for the reload; strings holds their display forms, joined as "start-end" for
                // the label.
                filterStartDate = dates[0];
                filterEndDate = dates[1];
                dataBinding.getViewModel().setFilterDateRange(strings[0] + "-" + strings[1]);
                // A new range always restarts at page 1, which also resets the adapter and the
                // pagination flag.
                loadDataByPage(1, ITEM_PER_PAGE, dates[0], dates[1]);
                loadGoldTotalSum(dates[0], dates[1]);
                reportFilterDialog.dismiss();
            }
        });
        // The cancel button is titled as a clear action, so it removes the filter rather than just
        // closing the dialog.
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
        // Resets the dialog prefill to unset and reloads page 1 and the total with -1, so no
        // createdDate bounds are sent.
        filterStartDate = filterEndDate = 0;
        dataBinding.getViewModel().setFilterDateRange("");
        loadDataByPage(1, ITEM_PER_PAGE, -1, -1);
        loadGoldTotalSum(-1, -1);
    }

    private void loadPriceAvg(final long startDate, final long endDate){
        dataBinding.getViewModel().setBusy(true);
        dataPreparer.functionFinancialByParams(generateFiltersDTOS(startDate,endDate),"AVG","baazarBaseAmount", new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object data) {
                Number response = (Number) ((ServiceResponse) data).getData();
                long average = response != null ? response.longValue() : 0;
                dataBinding.getViewModel().setAverageGoldVal(average);
                dataBinding.getViewModel().setBusy(false);
            }

            @Override
            public void onError(Throwable e) {
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        loadPriceAvg(startDate, endDate);
                    }
                }, true);
            }
        });
    }

    /**
     * Asks the server for a SUM over the "baazarAmount" field of the same filtered records shown
     * in the list; busy is set on start and cleared on success.
     */
    private void loadGoldTotalSum(final long startDate, final long endDate) {
        dataBinding.getViewModel().setBusy(true);
        dataPreparer.functionFinancialByParams(generateFiltersDTOS(startDate,endDate),"SUM","baazarAmount", new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object data) {
                Number response = (Number) ((ServiceResponse) data).getData();
                // A null aggregate, for example when no records match, is shown as 0.0.
                double sum = response != null ? response.doubleValue() : 0.0;
                dataBinding.getViewModel().setTotalGoldSum(sum);
                dataBinding.getViewModel().setBusy(false);
            }

            @Override
            public void onError(Throwable e) {
                // The retry Runnable reissues the request with the same date bounds.
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        loadGoldTotalSum(startDate, endDate);
                    }
                }, true);
            }
        });
    }

    /**
     * Builds the filter list shared by the list and total requests: three equality filters on
     * accountHeadline, accountingStatus and accountingSubject are always present. The createdDate
     * bounds are added only when both dates are above -1. Example: startDate 1000 and endDate 2000
     * give five filters, the last two being createdDate GE "1000" and createdDate LE "2000". With
     * -1 and -1, only the three fixed filters are sent.
     */
    private List<FilterDTO> generateFiltersDTOS(final long startDate, final long endDate){
        List<FilterDTO> filters = new ArrayList<>();
        FilterDTO filterUserDetail = new FilterDTO();
        filterUserDetail.setField("accountHeadline");
        filterUserDetail.setOperator(OperatorType.EQ);
        filterUserDetail.setValue("USER");
        filters.add(filterUserDetail);

        FilterDTO filterTransfer = new FilterDTO();
        filterTransfer.setField("accountingStatus");
        filterTransfer.setOperator(OperatorType.EQ);
        filterUserDetail.setOr(false);
        filterTransfer.setValue("DEBTOR");
        filters.add(filterTransfer);


        FilterDTO filterSendGold = new FilterDTO();
        filterSendGold.setField("accountingSubject");
        filterSendGold.setOperator(OperatorType.EQ);
        filterSendGold.setValue("TRANSFER_BAAZAR");
        filters.add(filterSendGold);

        if (startDate > -1 && endDate > -1) {
            FilterDTO startDateFilter = new FilterDTO();
            startDateFilter.setField("createdDate");
            startDateFilter.setOperator(OperatorType.GE);
            startDateFilter.setValue(String.valueOf(startDate));
            filters.add(startDateFilter);

            FilterDTO endDateFilter = new FilterDTO();
            endDateFilter.setField("createdDate");
            endDateFilter.setOperator(OperatorType.LE);
            endDateFilter.setValue(String.valueOf(endDate));
            filters.add(endDateFilter);
        }
        return filters;
    }


    private void loadDataByPage(final int pageNumber, final int size, final long startDate, final long endDate) {
        // A first-page load discards the old adapter and re-enables paging, then hides both the
        // list and the empty-state message behind the busy indicator until the response arrives.
        if (pageNumber == 1) {
            mAdapter = null;
            finishPagination = false;
            dataBinding.getViewModel().setBusy(true);
            dataBinding.getViewModel().setRecyclerVisibility(false);
            dataBinding.getViewModel().setLayoutMessageVisibility(false);
        }

        showingPage = pageNumber;
        // Later pages keep the list visible and show only the load-more progress.
        if (pageNumber > 1)
            dataBinding.getViewModel().setLoadMoreProgressVisibility(true);
        SearchDTO searchDTO = new SearchDTO();
        searchDTO.setFilters(generateFiltersDTOS(startDate,endDate));
        List<OrderByDTO> orderBy = new ArrayList<>();
        // Results are sorted on createdDate.
        orderBy.add(new OrderByDTO("createdDate", false));
        searchDTO.setOrderBy(orderBy);
        searchDTO.setSize(size);
        searchDTO.setPage(showingPage);
        dataPreparer.searchFinancialByParams(searchDTO, new DataPreparerInterface.OnDataLoaded() {
            @Override public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);}
            @Override
            public void onSuccess(Object dataObj) {
                // Drops a response whose page is no longer the current one. For example, if a
                // page-2 request is in flight when a new filter resets showingPage to 1, the late
                // page-2 result is ignored instead of being appended.
                if (pageNumber != showingPage) return;
                SearchResultModel data = (SearchResultModel) ((ServiceResponse)dataObj).getData();
                // An empty first page shows the no-report message; an empty later page just marks
                // the end of the data.
                if (data.getResult().size() == 0 && pageNumber == 1) {
                    showNoReportAvailable();
                } else if (data.getResult().size() == 0 && pageNumber > 1) {
                    finishPagination = true;
                    dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                } else{
                    // Page 1 builds a fresh adapter and binds it to the RecyclerView; later pages
                    // append to the existing adapter and refresh it.
                    if (showingPage == 1) {
                        mAdapter = new FinancialReportAdapter(getContext(), data.getResult());
                        dataBinding.resultRv.setHasFixedSize(true);
                        dataBinding.resultRv.setLayoutManager(new LinearLayoutManager(getContext()));
                        dataBinding.resultRv.setAdapter(mAdapter);
                    } else {
                        dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                        mAdapter.addToList(data.getResult());
                        mAdapter.notifyDataSetChanged();
                    }
                    // Re-registered on every successful page so that the callback captures this
                    // request's date bounds; each next page therefore keeps the same filter.
                    mAdapter.setOnRecyclerReachToEnd(new OnRecyclerReachToEnd() {
                        @Override
                        public void onReached() {
                            if (finishPagination == false) {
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
            public void onError(Throwable e) {
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        // Retries the same page with the same bounds.
                        loadDataByPage(pageNumber,ITEM_PER_PAGE,startDate,endDate);
                    }
                },false);
            }
        });

    }


    /**
     * Empty-state layout: the busy indicator and list are hidden and the message layout is shown.
     */
    private void showNoReportAvailable() {
        dataBinding.getViewModel().setBusy(false);
        dataBinding.getViewModel().setRecyclerVisibility(false);
        dataBinding.getViewModel().setLayoutMessageVisibility(true);
    }
}
