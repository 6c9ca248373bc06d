/*
 * Lists special services in a vertical RecyclerView from a single search request. onCreateView
 * sets the activity title and the layout manager once. loadData sends a SearchDTO with size 1000
 * and no filters; on success it builds a new adapter over the returned list and stores the item
 * count in the view model. There is no paging, so only the first result set returned is shown, and
 * each load replaces the previous adapter.
 */
package com.torvilia.baazar2.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentSpecialServicesListBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.SpecialServicesListFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.view.adapters.SpecialServicesAdapter;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.SpecialServicesListFragmentViewModel;
import com.valbeno.common.network.request.SearchDTO;
import com.valbeno.common.network.response.SearchResultModel;
import com.valbeno.common.network.response.SpecialServiceModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SpecialServicesListFragment extends BaseFragment implements SpecialServicesListFragmentInterface
{

    FragmentSpecialServicesListBinding dataBinding;
    private DataPreparer dataPreparer;
    /**
     * Rebuilt on every successful load.
     */
    private SpecialServicesAdapter servicesAdapter;

    public static SpecialServicesListFragment newInstance()
    {
        return new SpecialServicesListFragment();
    }

    @Override
    protected void setEvent()
    {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel()
    {
        dataBinding.setViewModel(new SpecialServicesListFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel()
    {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel)
    {
        dataBinding.setViewModel((SpecialServicesListFragmentViewModel) viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        dataBinding = FragmentSpecialServicesListBinding.inflate(inflater, container, false);
        init(this.getClass().getSimpleName());
        dataPreparer = DataPreparer.getInstance();
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE,
                getString(R.string.special_services_title));
        // The layout manager is attached once here, before any adapter; loadData only swaps
        // adapters.
        dataBinding.resultRv.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        return dataBinding.getRoot();
    }

    @Override
    public boolean loadData()
    {
        super.loadData();
        dataBinding.getViewModel().setBusy(true);
        SearchDTO searchDTO = new SearchDTO();
        // A size of 1000 with no page, filters or ordering requests the list in one call.
        searchDTO.setSize(1000);
        dataPreparer.getSpecialServices(searchDTO,
                new DataPreparerInterface.OnDataLoaded()
                {
                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Object response)
                    {
                        // Unchecked cast: the data is expected to be a SearchResultModel of
                        // SpecialServiceModel.
                        ServiceResponse<SearchResultModel<SpecialServiceModel>> ps = (ServiceResponse<SearchResultModel<SpecialServiceModel>>) response;
                        dataBinding.getViewModel().setBusy(false);
                        List<SpecialServiceModel> serviceModels = ps.getData().getResult();
                        servicesAdapter = new SpecialServicesAdapter(getContext(),
                                serviceModels);
                        // The count comes from the same list the adapter shows, so an empty result
                        // gives 0.
                        dataBinding.getViewModel().setDataCount(serviceModels.size());
                        dataBinding.resultRv.setAdapter(servicesAdapter);
                        servicesAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable throwable)
                    {
                        dataBinding.getViewModel().setBusy(false);
                        // Busy is cleared first; the retry runnable repeats the whole load.
                        onResponseCode(throwable, null, new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                loadData();
                            }
                        }, false);
                    }
                });


        return true;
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
