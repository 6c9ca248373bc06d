/*
 * Lists the shop user's bank cards and Sheba accounts in a paged RecyclerView and lets the user
 * add or delete entries. loadData checks connectivity and then calls loadDataByPage, which builds
 * a SearchDTO and asks the DataPreparer singleton for one page. The first page creates the
 * adapter, and each later page is appended when the adapter reports that the end of the list was
 * reached. showingPage and finishPagination are shared by these callbacks: one tracks the last
 * requested page, the other whether an empty page has been seen. Adding or deleting an entry
 * reloads from page 1.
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
import com.torvilia.baazar2.databinding.FragmentCardsAndShebasBinding;
import com.torvilia.baazar2.interfaces.CardsAndShebasAdapterInterface;
import com.torvilia.baazar2.interfaces.CardsAndShebasFragmentInterface;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.OnRecyclerReachToEnd;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.adapters.CardsAndShebasAdapter;
import com.torvilia.baazar2.view.dialogs.AddCardOrShabasDialog;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.CardsAndShebasFragmentViewModel;
import com.valbeno.common.enums.BankAccountType;
import com.valbeno.common.enums.OperatorType;
import com.valbeno.common.network.request.FilterDTO;
import com.valbeno.common.network.request.OrderByDTO;
import com.valbeno.common.network.request.SearchDTO;
import com.valbeno.common.network.request.ShopUserBankAccountDTO;
import com.valbeno.common.network.response.SearchResultModel;
import com.valbeno.common.network.response.ShopUserBankAccountModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CardsAndShebasFragment extends BaseFragment implements CardsAndShebasFragmentInterface {
    /**
     * Page size sent as the search size on every request, including pages requested from the
     * scroll listener.
     */
    private final static int ITEM_PER_PAGE = 20;
    private FragmentCardsAndShebasBinding dataBinding;
    private CardsAndShebasAdapter mAdapter;
    private DataPreparerInterface dataPreparer;
    /**
     * Last page requested, 1-based. loadDataByPage overwrites it before each request, and loadData
     * reuses whatever it holds, which is 1 on a new fragment.
     */
    private int showingPage = 1;
    /**
     * Becomes true once a page after the first comes back empty; the reach-to-end listener then
     * stops asking for more, and a page-1 load clears it.
     */
    private boolean finishPagination = false;
    /**
     * Kept as a field so the add request's success callback can dismiss the dialog that started
     * it.
     */
    private AddCardOrShabasDialog addCardOrShabasDialog;

    /**
     * The arguments bundle is empty; nothing is read back from it in this class.
     */
    public static CardsAndShebasFragment newInstance() {
        CardsAndShebasFragment fragment = new CardsAndShebasFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentCardsAndShebasBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(this.getClass().getSimpleName());
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.cards_and_shebas));
        dataPreparer = DataPreparer.getInstance();
        return view;
    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new CardsAndShebasFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel baseFragmentViewModel) {
        dataBinding.setViewModel((CardsAndShebasFragmentViewModel) baseFragmentViewModel);
    }


    @Override
    public boolean loadData() {
        // Returns false on both paths, after running the base loadData.
        super.loadData();

        // When offline, no request is made; a full-screen dialog offers a retry instead.
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));

            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry runs loadData again, so the connectivity check repeats and a new
                    // dialog appears if the device is still offline.
                    loadData();
                    // The dismiss listener is cleared first so that dismissing here does not pop
                    // the fragment; any other dismissal leaves the screen.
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
            // -1 bounds mean no date filter; the page requested is whatever showingPage holds.
            loadDataByPage(showingPage, ITEM_PER_PAGE, -1, -1);
        }
        return false;
    }

    /**
     * Returns an empty list unless both bounds are above -1, so one bound alone adds no filter.
     * Example: from 100 and to 130 give two createdDate filters, GE "100" and LE "130", so both
     * ends are inclusive.
     */
    private List<FilterDTO> generateFiltersDTOS(long fromPersianDateInDays, long toPersianDateInDays) {
        List<FilterDTO> list = new ArrayList<>();
        if (fromPersianDateInDays > -1 && toPersianDateInDays > -1) {

            FilterDTO filterDTO = new FilterDTO();
            filterDTO.setField("createdDate");
            filterDTO.setOperator(OperatorType.GE);
            filterDTO.setValue(String.valueOf(fromPersianDateInDays));
            list.add(filterDTO);

            filterDTO = new FilterDTO();
            filterDTO.setField("createdDate");
            filterDTO.setOperator(OperatorType.LE);
            filterDTO.setValue(String.valueOf(toPersianDateInDays));
            list.add(filterDTO);
        }
        return list;
    }

    /**
     * Page 1 resets the list: the adapter reference and finishPagination are cleared, and the busy
     * state replaces both the recycler and the message layout until the response arrives.
     */
    private void loadDataByPage(int pageNumber, int itemsPerPage, long fromPersianDateInDays, long toPersianDateInDays) {
        if (pageNumber == 1) {
            mAdapter = null;
            finishPagination = false;
            dataBinding.getViewModel().setBusy(true);
            dataBinding.getViewModel().setRecyclerVisibility(false);
            dataBinding.getViewModel().setLayoutMessageVisibility(false);
        }
        showingPage = pageNumber;
        // Later pages keep the current list on screen and only show the load-more progress.
        if (pageNumber > 1) {
            dataBinding.getViewModel().setLoadMoreProgressVisibility(true);
        }


        SearchDTO searchDTO = new SearchDTO();
        searchDTO.setFilters(generateFiltersDTOS(fromPersianDateInDays, toPersianDateInDays));
        List<OrderByDTO> orderByDTOS = new ArrayList<>();
        // Each request orders by createdDate with the same flag, whatever the page.
        OrderByDTO orderByDTO = new OrderByDTO("createdDate", false);
        orderByDTOS.add(orderByDTO);
        searchDTO.setOrderBy(orderByDTOS);
        searchDTO.setSize(itemsPerPage);
        // The page number comes from showingPage, which was set to pageNumber just above.
        searchDTO.setPage(showingPage);


        dataPreparer.getBankAccounts(searchDTO, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription is handed to the base class through addDisposable.
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object result) {
                ServiceResponse response = (ServiceResponse) result;
                SearchResultModel<ShopUserBankAccountModel> items = (SearchResultModel<ShopUserBankAccountModel>) response.getData();


                // An empty first page shows the no-items message, while an empty later page only
                // marks the end of paging. A page shorter than ITEM_PER_PAGE does not end paging,
                // so reaching its end still requests one more page, which then returns empty.
                if (items.getResult().size() == 0 && pageNumber == 1) {
                    showNoReportAvailable();
                } else if (items.getResult().size() == 0 && pageNumber > 1) {
                    finishPagination = true;
                    dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                } else {
                    // On page 1 the adapter is built with a delete callback; later pages append to
                    // the existing adapter and refresh it.
                    if (showingPage == 1) {
                        mAdapter = new CardsAndShebasAdapter(getContext(), items.getResult(), new CardsAndShebasAdapterInterface() {
                            @Override
                            public void onDeleteClicked(ShopUserBankAccountModel shopUserBankAccountModel) {
                                // Deletion asks for confirmation first; only the submit button
                                // sends the delete request.
                                MessageDialog messageDialog = MessageDialog.newInstance(getContext(), DialogType.SUBMIT_CANCEL_BUTTON)
                                        .setMessage(getString(R.string.are_you_sure_to_delete_item))
                                        .setSubmitButtonTitle(getString(R.string.yes))
                                        .setCancelButtonTitle(getString(R.string.no));
                                messageDialog.setCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        messageDialog.dismiss();
                                    }
                                });

                                messageDialog.setSubmitClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // deleteItem runs before the dismiss; its result arrives
                                        // later through its own callback.
                                        deleteItem(shopUserBankAccountModel);
                                        messageDialog.dismiss();
                                    }
                                });
                                messageDialog.show();
                            }
                        });
                        dataBinding.recyclerCardsAndShebas.setHasFixedSize(true);
                        dataBinding.recyclerCardsAndShebas.setLayoutManager(new LinearLayoutManager(getContext()));
                        dataBinding.recyclerCardsAndShebas.setAdapter(mAdapter);
                    } else {
                        dataBinding.getViewModel().setLoadMoreProgressVisibility(false);
                        mAdapter.addToList(items.getResult());
                        mAdapter.notifyDataSetChanged();
                    }

                    // The listener is installed again after every non-empty page. It captures this
                    // call's date bounds, so each following page uses the same filter.
                    mAdapter.setOnRecyclerReachToEnd(new OnRecyclerReachToEnd() {
                        @Override
                        public void onReached() {
                            // Once finishPagination is set, reaching the end does nothing until a
                            // page-1 load clears it.
                            if (!finishPagination) {
                                loadDataByPage(showingPage + 1, ITEM_PER_PAGE, fromPersianDateInDays, toPersianDateInDays);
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
                // Error handling is delegated to onResponseCode; its retry repeats the same page
                // with the same bounds.
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        loadDataByPage(pageNumber, ITEM_PER_PAGE, fromPersianDateInDays, toPersianDateInDays);
                    }
                }, false);
            }
        });
    }

    /**
     * Sends the delete by id. On success it shows a confirmation and reloads; on error it hands a
     * retry of the same delete to onResponseCode.
     */
    private void deleteItem(ShopUserBankAccountModel shopUserBankAccountModel) {
        dataPreparer.deleteBankAccount(shopUserBankAccountModel.getId(), new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object result) {
                MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                        .setMessage(getString(R.string.removed_successfully))
                        .setOkButtonTitle(getString(R.string.ok))
                        .show();

                // After a delete, the list reloads from page 1 with no date filter, dropping any
                // bounds the pages were loaded with.
                loadDataByPage(1, ITEM_PER_PAGE, -1, -1);
            }

            @Override
            public void onError(Throwable e) {
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        deleteItem(shopUserBankAccountModel);
                    }
                }, false);
            }
        });

    }

    /**
     * Clears busy and swaps the recycler for the message layout; used when the first page has no
     * items.
     */
    private void showNoReportAvailable() {
        dataBinding.getViewModel().setBusy(false);
        dataBinding.getViewModel().setRecyclerVisibility(false);
        dataBinding.getViewModel().setLayoutMessageVisibility(true);
    }

    @Override
    public void onAddCardShebaClicked() {
        // A new dialog is created on every click, replacing the one the field held before.
        addCardOrShabasDialog = new AddCardOrShabasDialog(getActivity());

        addCardOrShabasDialog.setOnAddClicked(new AddCardOrShabasDialog.OnAddClicked() {
            @Override
            public void onClicked(String description, BankAccountType bankAccountType, String cardOrSheba) {
                // The typed description becomes the name, and the card or Sheba text becomes the
                // value.
                ShopUserBankAccountDTO shopUserBankAccountDTO = new ShopUserBankAccountDTO();
                shopUserBankAccountDTO.setName(description);
                shopUserBankAccountDTO.setValue(cardOrSheba);
                shopUserBankAccountDTO.setType(bankAccountType);
                addCardSheba(shopUserBankAccountDTO);
            }
        });
        addCardOrShabasDialog.show();
    }

    /**
     * Sends the new entry. The response data is cast to boolean, and only true counts as success.
     */
    private void addCardSheba(ShopUserBankAccountDTO shopUserBankAccountDTO) {
        dataPreparer.addBankAccount(shopUserBankAccountDTO, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object result) {
                ServiceResponse serviceResponse = (ServiceResponse) result;
                // If the data is false, no message appears and the add dialog stays open.
                if ((boolean) serviceResponse.getData()) {
                    MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                            .setMessage(getString(R.string.added_successfully))
                            .setOkButtonTitle(getString(R.string.ok))
                            .show();

                    // The dialog is closed only after the server accepts the entry; the list then
                    // reloads from page 1 with no date filter.
                    addCardOrShabasDialog.dismiss();
                    loadDataByPage(1, ITEM_PER_PAGE, -1, -1);
                }
            }

            @Override
            public void onError(Throwable e) {
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        // The retry resends the same DTO.
                        addCardSheba(shopUserBankAccountDTO);
                    }
                }, false);
            }
        });
    }

    /**
     * Empty: the interface requires these callbacks, but this screen takes no action on them.
     */
    @Override
    public void onMessageButtonClicked(Object extra) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean granted) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

}
