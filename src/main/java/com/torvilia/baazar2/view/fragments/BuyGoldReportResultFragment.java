/*
 * Shows a paged list of a user's gold-buy financial documents, filtered to credit or main
 * documents by a flag set in newInstance, together with the summed gold amount for the same
 * filters. loadData checks connectivity, then starts a list load and a sum load with -1 dates,
 * meaning no date range. The filter dialog stores a chosen range and reloads both from page 1.
 * Later pages are requested by the adapter's reach-end callback until an empty page sets
 * finishPagination. Every request builds its filters through generateFiltersDTOS. The page
 * counter, pagination flag, adapter and filter dates are fields shared by all callbacks.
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
import com.valbeno.common.enums.FinancialDocType;
import com.valbeno.common.enums.OperatorType;
import com.valbeno.common.network.request.FilterDTO;
import com.valbeno.common.network.request.OrderByDTO;
import com.valbeno.common.network.request.SearchDTO;
import com.valbeno.common.network.response.SearchResultModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BuyGoldReportResultFragment extends BaseFragment implements ReportsResultFragmentInterface {

    /**
     * Argument key under which newInstance stores the flag; generateFiltersDTOS reads it back on
     * every request, so the fragment must be created through newInstance or getArguments() is null
     * there.
     */
    public static final String BY_CREDIT_BUYS = "BY_CLREDIT_BUYS";

    private FragmentReportsResultBinding dataBinding;
    private FinancialReportAdapter mAdapter;
    /**
     * Page of the most recent request, starting at 1; loadDataByPage overwrites it before each
     * search, and onSuccess compares against it to drop responses for other pages.
     */
    private int showingPage = 1;
    private final static int ITEM_PER_PAGE = 10;
    private DataPreparerInterface dataPreparer;
    private ReportFilterDialog reportFilterDialog;
    /**
     * Set when a later page comes back empty, which stops the reach-end callback from asking for
     * more; a page-1 load resets it.
     */
    private boolean finishPagination = false;
    /**
     * Chosen filter range, 0 when none; only used to prefill the filter dialog, since loads
     * receive their range as arguments, with -1 meaning unfiltered.
     */
    private long filterStartDate, filterEndDate;

    /**
     * Storing the flag in the arguments bundle keeps it across fragment recreation; true selects
     * CREDIT documents, false MAIN.
     */
    public static BuyGoldReportResultFragment newInstance(boolean byCreditBuys) {
        BuyGoldReportResultFragment fragment = new BuyGoldReportResultFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BY_CREDIT_BUYS, byCreditBuys);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentReportsResultBinding.inflate(inflater, container, false);
        init(getClass().getSimpleName());
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.buy_baazar_report_title));
        init(getClass().getSimpleName());
        // Singleton that performs the search and aggregate requests used by the load methods
        // below.
        dataPreparer = DataPreparer.getInstance();
        return dataBinding.getRoot();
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
    protected void setViewModel(BaseFragmentViewModel vm) {
        dataBinding.setViewModel((ReportResultsFragmentViewModel) vm);
    }

    @Override
    public boolean loadData() {
        super.loadData();
        // When offline, a full-screen dialog is shown whose OK button retries this method;
        // otherwise the list and the total load in parallel.
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {

            /*
             * show message with only and only ok button
             * user click ok and then go to back fragment
             * */
            MessageDialog msg =
                    MessageDialog
                            .newInstance(getActivity(),
                                    DialogType.FULLSCREEN_OK_BUTTON)
                            .setImageMessage(R.drawable.ic_wifi)
                            .setMessage(getString(R.string.internet_connection_failed))
                            .setTitle(getString(R.string.attentation))
                            .setOkButtonTitle(getString(R.string.retry));
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                    // The dismiss listener is cleared before dismissing, so closing the dialog
                    // after a retry does not also pop the fragment.
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            // Any dismissal other than the retry path, such as a back press, pops this fragment
            // from MainActivity.
            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ((MainActivity) getActivity()).popFragment();
                    msg.dismiss();
                }
            });

            msg.show();
        } else {
            // Loads showingPage, which is 1 on a new fragment; -1 dates add no createdDate filter.
            loadDataByPage(showingPage, ITEM_PER_PAGE, -1, -1);
            loadGoldTotalSum(-1, -1);
        }
        return false;
    }

    @Override
    public void onFilterClicked() {
        // A new dialog is built on each click; the previous range is prefilled only when positive,
        // because 0 marks no filter.
        reportFilterDialog = new ReportFilterDialog(getContext(), DialogType.SUBMIT_CANCEL_BUTTON, getActivity().getSupportFragmentManager());
        reportFilterDialog.setSubmitButtonTitle(getString(R.string.submit_filter));
        reportFilterDialog.setCancelButtonTitle(getString(R.string.clean_filter));
        if (filterStartDate > 0)
            reportFilterDialog.setStartDate(filterStartDate);
        if (filterEndDate > 0)
            reportFilterDialog.setEndDate(filterEndDate);
        reportFilterDialog.setSubmitClickListener(new ReportFilterDialogInterface.OnSubmitFilterClick() {
            @Override
            public void onClick(long[] dateRange, String[] dateRangeLabels) {
                // dateRange[0] is the start and dateRange[1] the end; the labels are joined as
                // "start-end" for display, and loading page 1 rebuilds the adapter for the new
                // range.
                filterStartDate = dateRange[0];
                filterEndDate = dateRange[1];
                dataBinding.getViewModel().setFilterDateRange(dateRangeLabels[0] + "-" + dateRangeLabels[1]);
                loadDataByPage(1, ITEM_PER_PAGE, dateRange[0], dateRange[1]);
                loadGoldTotalSum(dateRange[0], dateRange[1]);
                reportFilterDialog.dismiss();
            }
        });
        reportFilterDialog.setCancelClickListener(new ReportFilterDialogInterface.OnCancelClick() {
            @Override
            public void onClick() {
                // The cancel button doubles as clear filter, resetting the range and reloading
                // before closing.
                onFilterClearClicked();
                reportFilterDialog.dismiss();
            }
        });
        reportFilterDialog.show();
    }

    @Override
    public void onFilterClearClicked() {
        // Reset to 0, the no-filter marker for the dialog, while the reloads below pass -1 to mean
        // the same to generateFiltersDTOS.
        filterStartDate = filterEndDate = 0;
        dataBinding.getViewModel().setFilterDateRange("");
        loadDataByPage(1, ITEM_PER_PAGE, -1, -1);
        loadGoldTotalSum(-1, -1);
    }

    /**
     * Load new page based on page size
     *
     * @param pageNumber Current page number
     */
    private void loadDataByPage(int pageNumber, int pageSize, long startDate, long endDate) {

        // Page 1 means a fresh list: the adapter is discarded, pagination is re-enabled, and both
        // the list and the empty message are hidden while busy.
        if (pageNumber == 1) {
            mAdapter = null;
            finishPagination = false;
            dataBinding.getViewModel().setBusy(true);
            dataBinding.getViewModel().setRecyclerVisibility(false);
            dataBinding.getViewModel().setLayoutMessageVisibility(false);
        }
        // Offline handling mirrors loadData, but the retry repeats this same page and date range.
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {

            /*
             * show message with only and only ok button
             * user click ok and then to back fragment
             * */

            MessageDialog msg =
                    MessageDialog
                            .newInstance(getActivity(),
                                    DialogType.FULLSCREEN_OK_BUTTON)
                            .setImageMessage(R.drawable.ic_wifi)
                            .setMessage(getString(R.string.internet_connection_failed))
                            .setTitle(getString(R.string.attentation))
                            .setOkButtonTitle(getString(R.string.retry));
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadDataByPage(pageNumber, ITEM_PER_PAGE, startDate, endDate);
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
            // Updated before the request, so a late response for an earlier request fails the
            // check in onSuccess; for example, if page 2 is pending and a filter reloads page 1,
            // showingPage becomes 1 and the page 2 response is ignored.
            showingPage = pageNumber;
            // Only later pages show the bottom progress; page 1 uses the busy state set above.
            if (pageNumber > 1)
                dataBinding.getViewModel().setLoadMoreProgressVisibility(true);

            SearchDTO searchDTO = new SearchDTO();
            searchDTO.setFilters(generateFiltersDTOS(startDate, endDate));

            List<OrderByDTO> orders = new ArrayList<>();
            // A single sort key on createdDate keeps successive pages in one consistent order.
            orders.add(new OrderByDTO("createdDate", false));
            searchDTO.setOrderBy(orders);
            searchDTO.setSize(pageSize);
            searchDTO.setPage(showingPage);

            dataPreparer.searchFinancialByParams(searchDTO, new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Object response) {
                    // A response for a page other than the one now being shown is outdated.
                    if (pageNumber != showingPage)
                        return;

                    // The untyped response is cast to the service wrapper holding a
                    // SearchResultModel.
                    SearchResultModel responseList = ((ServiceResponse<SearchResultModel>) response).getData();

                    // Three outcomes: an empty first page shows the message, an empty later page
                    // ends pagination, and otherwise rows are shown or appended. With 10 per page
                    // and 23 rows, pages 1 to 3 return 10, 10 and 3, then the reach-end asks for
                    // page 4, whose empty result sets finishPagination.
                    if (responseList.getResult().size() == 0 && pageNumber == 1) {
                        showNoReportAvailable();
                    } else if (responseList.getResult().size() == 0 && pageNumber > 1) {
                        finishPagination = true;
                        dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                    } else {
                        // Page 1 creates and attaches a new adapter; later pages append to the
                        // existing adapter and refresh it.
                        if (showingPage == 1) {
                            mAdapter = new FinancialReportAdapter(getContext(), responseList.getResult());

                            dataBinding.resultRv.setHasFixedSize(true);
                            dataBinding.resultRv.setLayoutManager(new LinearLayoutManager(getContext()));
                            dataBinding.resultRv.setAdapter(mAdapter);
                        } else {
                            dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                            mAdapter.addToList(responseList.getResult());
                            mAdapter.notifyDataSetChanged();
                        }
                        // Reattached after every page; it keeps this call's date range so later
                        // pages use the same filter, and reads showingPage when triggered.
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
                    // Errors go to the base handler with a retry that repeats the same page and
                    // range.
                    BuyGoldReportResultFragment.this.onResponseCode(error, null, new Runnable() {
                        @Override
                        public void run() {
                            loadDataByPage(pageNumber, ITEM_PER_PAGE, startDate, endDate);
                        }
                    }, false);
                }
            });
        }
    }

    /**
     * Load avg of gold price
     */
    private void loadPriceAvg(long startDate, long endDate) {
        // Requests a server-side AVG of baazarBaseAmount over the same filters as the list.
        dataBinding.getViewModel().setBusy(true);
        dataPreparer.functionFinancialByParams(generateFiltersDTOS(startDate, endDate), "AVG", "baazarBaseAmount", new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object response) {
                long avg = 0;
                // Null data gives 0; longValue drops any fraction, so an average of 12.7 shows as
                // 12.
                Number value = ((ServiceResponse<Number>) response).getData();
                if (value != null) {
                    avg = value.longValue();
                }
                dataBinding.getViewModel().setAverageGoldVal(avg);
                dataBinding.getViewModel().setBusy(false);
            }

            @Override
            public void onError(Throwable error) {
                BuyGoldReportResultFragment.this.onResponseCode(error, null, new Runnable() {
                    @Override
                    public void run() {
                        loadPriceAvg(startDate, endDate);
                    }
                }, true);
            }
        });
    }

    /**
     * Load sum of total gold
     */
    private void loadGoldTotalSum(long startDate, long endDate) {
        dataBinding.getViewModel().setBusy(true);
        // Uses the same filters as the list so the total matches the listed rows.
        dataPreparer.functionFinancialByParams(generateFiltersDTOS(startDate, endDate), "SUM", "baazarAmount", new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object response) {
                double sum = 0;
                // Null data, such as when no row matches, leaves the total at 0.0; the value is
                // kept as a double.
                Number value = ((ServiceResponse<Number>) response).getData();
                if (value != null) {
                    sum = value.doubleValue();
                }
                dataBinding.getViewModel().setTotalGoldSum(sum);
                dataBinding.getViewModel().setBusy(false);
            }

            @Override
            public void onError(Throwable error) {
                // Retries repeat the sum with the same range.
                BuyGoldReportResultFragment.this.onResponseCode(error, null, new Runnable() {
                    @Override
                    public void run() {
                        loadGoldTotalSum(startDate, endDate);
                    }
                }, true);
            }
        });
    }

    /**
     * Builds the filters shared by the list, sum and average: accountHeadline USER,
     * accountingSubject BUY_BAAZAR, baazarAmount above 0, the document type from the argument, and
     * optional createdDate bounds.
     */
    private List<FilterDTO> generateFiltersDTOS(long startDate, long endDate) {
        List<FilterDTO> filters = new ArrayList<>();
        FilterDTO headlineFilterDTO = new FilterDTO();
        headlineFilterDTO.setField("accountHeadline");
        headlineFilterDTO.setOperator(OperatorType.EQ);
        headlineFilterDTO.setOr(false);
        headlineFilterDTO.setValue("USER");
        filters.add(headlineFilterDTO);

        // built but not included in the filter list
        FilterDTO accountingStatusDTO = new FilterDTO();
        accountingStatusDTO.setField("accountingStatus");
        accountingStatusDTO.setOperator(OperatorType.EQ);
        accountingStatusDTO.setOr(false);
        accountingStatusDTO.setValue("CREDITOR");

        FilterDTO accountingSubjectDTO = new FilterDTO("accountingSubject", "BUY_BAAZAR", OperatorType.EQ);
        filters.add(accountingSubjectDTO);

        FilterDTO greaterThanZero = new FilterDTO("baazarAmount", "0", OperatorType.GT);
        filters.add(greaterThanZero);

        FilterDTO financialDocType = new FilterDTO();
        financialDocType.setField("financialDocType");
        financialDocType.setOperator(OperatorType.EQ);
        financialDocType.setOr(false);
        // Reads the fragment argument on each call; name() sends the enum constant name as the
        // filter value.
        FinancialDocType enumType = getArguments().getBoolean(BY_CREDIT_BUYS) ? FinancialDocType.CREDIT : FinancialDocType.MAIN;
        financialDocType.setValue(enumType.name());
        filters.add(financialDocType);

        // The range is added only when both bounds exceed -1, so (-1, -1) yields four filters
        // while a real range yields six, with inclusive GE and LE bounds on createdDate.
        if (startDate > -1 && endDate > -1) {
            FilterDTO startDateDTO = new FilterDTO();
            startDateDTO.setField("createdDate");
            startDateDTO.setOperator(OperatorType.GE);
            startDateDTO.setValue(String.valueOf(startDate));
            filters.add(startDateDTO);

            FilterDTO endDateDTO = new FilterDTO();
            endDateDTO.setField("createdDate");
            endDateDTO.setOperator(OperatorType.LE);
            endDateDTO.setValue(String.valueOf(endDate));
            filters.add(endDateDTO);
        }

        return filters;
    }

    /**
     * Used for an empty first page: clears busy, hides the list and shows the message layout.
     */
    private void showNoReportAvailable() {
        dataBinding.getViewModel().setBusy(false);
        dataBinding.getViewModel().setRecyclerVisibility(false);
        dataBinding.getViewModel().setLayoutMessageVisibility(true);
    }

    /**
     * Required by the base class; this screen takes no action on permission changes.
     */
    @Override
    public void onPermissionStateChanged(String permission, boolean isGranted) {

    }

    /**
     * Required by the base class; focus changes are ignored here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * Required by the base class; message button clicks are ignored here.
     */
    @Override
    public void onMessageButtonClicked(Object clicked) {

    }
}
