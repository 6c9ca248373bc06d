/*
 * Shows a paged list of settlement records fetched from the server, with an optional created-date
 * range filter. loadData checks connectivity and then requests the current page; the filter dialog
 * and the clear action restart the list at page 1, with or without a date range. loadDataByPage
 * builds a SearchDTO and sends it through DataPreparer. On success it either creates the adapter
 * (page 1) or appends to it, then installs an end-of-list listener that requests the next page.
 * The fields showingPage, finishPagination and the two filter dates carry paging and filter state
 * between these calls.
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
import com.torvilia.baazar2.view.adapters.SettlementReportAdapter;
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

public class SettlementReportResultFragment extends BaseFragment implements ReportsResultFragmentInterface
{

    private FragmentReportsResultBinding dataBinding;
    private DataPreparerInterface dataPreparer;
    private SettlementReportAdapter mAdapter;
    private ReportFilterDialog reportFilterDialog;
    /**
     * Page number of the most recent request. It is set before each request is sent, so a response
     * for any other page is discarded on arrival.
     */
    private int showingPage = 1;
    /**
     * Page size sent as the search size on every request, whether it comes from the first load, a
     * filter change or scrolling.
     */
    private static final int ITEM_PER_PAGE = 10;
    /**
     * Set once an empty page arrives after page 1, which stops the end-of-list listener from
     * asking for more; the next page-1 load resets it.
     */
    private boolean finishPagination = false;
    /**
     * Range chosen in the filter dialog. 0 means unset, and only values above 0 are put back into
     * the dialog when it reopens.
     */
    private long filterStartDate, filterEndDate;


    /**
     * The bundle is empty because this fragment takes no arguments.
     */
    public static SettlementReportResultFragment newInstance()
    {
        SettlementReportResultFragment fragment = new SettlementReportResultFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        dataBinding = FragmentReportsResultBinding.inflate(inflater, container, false);
        init(this.getClass().getSimpleName());
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE,getString(R.string.settlement_report_title));
        dataPreparer = DataPreparer.getInstance();
        return dataBinding.getRoot();
    }

    @Override
    protected void setEvent()
    {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel()
    {
        // The view model starts with its summary layout hidden.
        dataBinding.setViewModel(new ReportResultsFragmentViewModel().setLayoutSummeryVisibility(false));
    }

    @Override
    protected BaseFragmentViewModel getViewModel()
    {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel)
    {
        dataBinding.setViewModel((ReportResultsFragmentViewModel) viewModel);
    }

    @Override
    public boolean loadData()
    {
        super.loadData();
        // Without a connection, a full-screen dialog offers a retry instead of loading; dismissing
        // it any other way pops this fragment off the activity's stack.
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected())
        {
            MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));

            msg.setOkClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Retry runs the connectivity check again. The dismiss listener is cleared
                    // before dismiss so that retrying does not also pop the fragment.
                    loadData();
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            msg.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss(DialogInterface dialog)
                {
                    ((MainActivity) getActivity()).popFragment();
                    msg.dismiss();
                }
            });
            msg.show();
        }
        else
        {
            // Requests the current showingPage with no date range (-1, -1); on the first load that
            // is page 1.
            loadDataByPage(showingPage, ITEM_PER_PAGE, -1, -1);
        }
        return false;
    }

    @Override
    public void onFilterClicked()
    {
        reportFilterDialog = new ReportFilterDialog(getContext(),
                DialogType.SUBMIT_CANCEL_BUTTON, getActivity().getSupportFragmentManager());

        reportFilterDialog.setSubmitButtonTitle(getString(R.string.submit_filter));
        reportFilterDialog.setCancelButtonTitle(getString(R.string.clean_filter));

        // Only dates chosen earlier (above 0) are prefilled into the dialog.
        if (filterStartDate > 0)
            reportFilterDialog.setStartDate(filterStartDate);

        if (filterEndDate > 0)
            reportFilterDialog.setEndDate(filterEndDate);

        reportFilterDialog.setSubmitClickListener(new ReportFilterDialogInterface.OnSubmitFilterClick()
        {
            @Override
            public void onClick(long[] times, String[] filterText)
            {
                // times holds the start and end values and filterText their display strings, which
                // are joined with a dash for the label. The list then restarts at page 1 with the
                // new range.
                filterStartDate = times[0];
                filterEndDate = times[1];
                dataBinding.getViewModel().setFilterDateRange(filterText[0] + "-" + filterText[1]);
                loadDataByPage(1, ITEM_PER_PAGE, times[0], times[1]);
                reportFilterDialog.dismiss();
            }
        });

        reportFilterDialog.setCancelClickListener(new ReportFilterDialogInterface.OnCancelClick()
        {
            @Override
            public void onClick()
            {
                // The cancel button acts as a clear: it drops the filter and reloads the list
                // before closing the dialog.
                onFilterClearClicked();
                reportFilterDialog.dismiss();
            }
        });

        reportFilterDialog.show();
    }

    @Override
    public void onFilterClearClicked()
    {
        // The fields go back to 0 so the next dialog has no prefill, while -1 is passed to
        // loadDataByPage so that no date filters are built.
        filterStartDate = 0;
        filterEndDate = 0;
        dataBinding.getViewModel().setFilterDateRange("");
        loadDataByPage(1, ITEM_PER_PAGE, -1, -1);
    }

    /**
     * Builds the createdDate range filters. Both bounds must be above -1, otherwise the list stays
     * empty, meaning no filter. Start 1000 and end 2000 give createdDate GE "1000" and createdDate
     * LE "2000"; start 1000 with end -1 gives no filters.
     */
    private List<FilterDTO> generateFiltersDTOS(long startDate, long endDate)
    {
        List<FilterDTO> res = new ArrayList<>();
        if (startDate > -1 && endDate > -1)
        {
            FilterDTO dto1 = new FilterDTO();
            dto1.setField("createdDate");
            dto1.setOperator(OperatorType.GE);
            dto1.setValue(String.valueOf(startDate));
            res.add(dto1);

            FilterDTO dto2 = new FilterDTO();
            dto2.setField("createdDate");
            dto2.setOperator(OperatorType.LE);
            dto2.setValue(String.valueOf(endDate));
            res.add(dto2);
        }
        return res;
    }

    /**
     * Requests one page and renders it. Page 1 drops the adapter, resets the pagination flag and
     * shows the busy state; later pages show only the load-more progress. For pageNumber 3 and
     * itemParPage 10, the SearchDTO asks for page 3 with size 10.
     */
    private void loadDataByPage(int pageNumber, int itemParPage, long startDate, long endDate)
    {
        if (pageNumber == 1)
        {
            mAdapter = null;
            finishPagination = false;
            dataBinding.getViewModel().setBusy(true);
            dataBinding.getViewModel().setRecyclerVisibility(false);
            dataBinding.getViewModel().setLayoutMessageVisibility(false);
        }
        // Recorded before the request so that the check in onSuccess can drop a response that
        // belongs to an older request.
        showingPage = pageNumber;
        if (pageNumber > 1)
            dataBinding.getViewModel().setLoadMoreProgressVisibility(true);


        SearchDTO searchDTO = new SearchDTO();
        searchDTO.setFilters(generateFiltersDTOS(startDate, endDate));
        List<OrderByDTO> orderByDTOS = new ArrayList<>();
        //create order by object
        orderByDTOS.add(new OrderByDTO("createdDate", false));
        searchDTO.setOrderBy(orderByDTOS);
        //set per page
        searchDTO.setSize(itemParPage);
        //set show page
        searchDTO.setPage(showingPage);

        dataPreparer.searchSettlementByParams(searchDTO, new DataPreparerInterface.OnDataLoaded()
        {
            @Override
            public void onSubscribe(Disposable disposable)
            {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object response)
            {
                // A response for a page that is no longer the last one requested is dropped.
                if (pageNumber != showingPage)
                    return;
                // The response is cast to ServiceResponse and its data to SearchResultModel; any
                // other response type would throw here.
                SearchResultModel model = (SearchResultModel) ((ServiceResponse) response).getData();

                // An empty first page shows the no-report message, while an empty later page marks
                // the end of the list.
                if (model.getResult().size() == 0 && pageNumber == 1)
                    showNoReportAvailable();

                else if (model.getResult().size() == 0 && pageNumber > 1)
                {
                    finishPagination = true;
                    dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                }
                else
                {
                    // Page 1 builds a fresh adapter and sets up the RecyclerView. Later pages
                    // append to the existing adapter; they are requested only from the end-of-list
                    // listener set on that adapter, or by retrying such a request.
                    if (showingPage == 1)
                    {
                        mAdapter = new SettlementReportAdapter(getContext(), model.getResult());
                        dataBinding.resultRv.setHasFixedSize(true);
                        dataBinding.resultRv.setLayoutManager(new LinearLayoutManager(getContext()));
                        dataBinding.resultRv.setAdapter(mAdapter);
                    }
                    else
                    {
                        dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                        mAdapter.addToList(model.getResult());
                        mAdapter.notifyDataSetChanged();
                    }
                    // The listener is set again after every page and captures this request's date
                    // range, so the filter carries over to each following page.
                    mAdapter.setOnRecyclerReachToEnd(new OnRecyclerReachToEnd()
                    {
                        @Override
                        public void onReached()
                        {
                            if (!finishPagination)
                            {
                                loadDataByPage(showingPage + 1, ITEM_PER_PAGE,
                                        startDate, endDate);
                            }
                        }
                    });

                    // Leaves the busy state and shows the list in place of the message layout.
                    dataBinding.getViewModel().setBusy(false);
                    dataBinding.getViewModel().setRecyclerVisibility(true);
                    dataBinding.getViewModel().setLayoutMessageVisibility(false);
                }
            }

            @Override
            public void onError(Throwable throwable)
            {
                // onResponseCode receives a runnable that repeats this same page and date range.
                onResponseCode(throwable, null, new Runnable()
                {
                    @Override
                    public void run()
                    {
                        loadDataByPage(pageNumber, ITEM_PER_PAGE, startDate, endDate);
                    }
                }, false);
            }
        });
    }

    /**
     * Used when the first page comes back empty: hides the list and shows the message layout.
     */
    private void showNoReportAvailable()
    {
        dataBinding.getViewModel().setBusy(false);
        dataBinding.getViewModel().setRecyclerVisibility(false);
        dataBinding.getViewModel().setLayoutMessageVisibility(true);
    }

    /**
     * Interface callbacks with no behaviour in this screen.
     */
    @Override
    public void onMessageButtonClicked(Object tag)
    {

    }

    @Override
    public void onPermissionStateChanged(String action, boolean isGranted)
    {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {

    }


}
