/*
 * Shows one special service, identified by an id passed as an argument, and lets the user join it.
 * newInstance stores the id in the arguments bundle, and loadData and onParticipateClicked read it
 * back for their requests. loadData fills the view model's title, description and participated
 * flag, then sets the activity title from it. A successful participation records an event, shows a
 * confirmation dialog and calls loadData again so the shown state is refreshed.
 */
package com.torvilia.baazar2.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentSpecialServiceBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.SpecialServiceFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.view.adapters.SpecialServicesAdapter;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.SpecialServiceFragmentViewModel;
import com.valbeno.common.network.response.SpecialServiceModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

import java.util.HashMap;

public class SpecialServiceFragment extends BaseFragment implements SpecialServiceFragmentInterface
{

    private FragmentSpecialServiceBinding dataBinding;
    private DataPreparer dataPreparer;
    private SpecialServicesAdapter servicesAdapter;
    /**
     * Bundle key under which newInstance stores the service id and from which both requests read
     * it.
     */
    private static final String SPECIAL_SERVICE_ID = "";

    public static SpecialServiceFragment newInstance(String id)
    {
        SpecialServiceFragment fragment = new SpecialServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SPECIAL_SERVICE_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setEvent()
    {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel()
    {
        dataBinding.setViewModel(new SpecialServiceFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel()
    {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel)
    {
        dataBinding.setViewModel((SpecialServiceFragmentViewModel) viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        dataBinding = FragmentSpecialServiceBinding.inflate(inflater, container, false);
        init(this.getClass().getSimpleName());
        dataPreparer = DataPreparer.getInstance();
        return dataBinding.getRoot();
    }

    @Override
    public boolean loadData()
    {
        super.loadData();
        // Busy is shown until either callback clears it.
        dataBinding.getViewModel().setBusy(true);
        dataPreparer.getSpecialService(getArguments().getString(SPECIAL_SERVICE_ID),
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
                        // Unchecked cast: the response is expected to carry a SpecialServiceModel.
                        ServiceResponse<SpecialServiceModel> ps = (ServiceResponse<SpecialServiceModel>) response;
                        dataBinding.getViewModel().setTitle(ps.getData().getTitle());
                        dataBinding.getViewModel().setDesc(ps.getData().getDescription());
                        dataBinding.getViewModel().setParticipated(ps.getData().getParticipated());
                        dataBinding.getViewModel().setBusy(false);
                        // The activity title is posted only after the view model holds the fetched
                        // title.
                        postVariable(EventBusCommands.SET_ACTIVITY_TITLE,dataBinding.getViewModel().getTitle());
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

    @Override
    public boolean reload()
    {
        // Reloading is the same fetch as the first load.
        return loadData();
    }

    @Override
    public void onParticipateClicked()
    {
        // Busy stays on until the participation request succeeds or fails.
        dataBinding.getViewModel().setBusy(true);
        dataPreparer.participateSpecialService(getArguments().getString(SPECIAL_SERVICE_ID), new DataPreparerInterface.OnDataLoaded()
        {
            @Override
            public void onSubscribe(Disposable disposable)
            {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object response)
            {
                // The event attributes are the service title currently in the view model and the
                // service id from the arguments.
                HashMap map = new HashMap<String, String>();
                map.put("Name", dataBinding.getViewModel().getTitle());
                map.put("Id", getArguments().getString(SPECIAL_SERVICE_ID));
                Metrix.getInstance().newEvent("nswpb",map,null);

// The confirmation dialog only closes itself when its button is pressed.
final MessageDialog msg = new MessageDialog(getActivity(), DialogType.OK_BUTTON)
                        .setMessage(getString(R.string.submeted_successfully))
                        .setOkButtonTitle(getString(R.string.ok2));
                msg.setOkClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        msg.dismiss();
                    }
                }).show();
                dataBinding.getViewModel().setBusy(false);
                // Fetches the service again so the participated flag reflects the new state; this
                // turns busy on again until the reload finishes.
                loadData();
            }

            @Override
            public void onError(Throwable throwable)
            {
                dataBinding.getViewModel().setBusy(false);
                // The retry runnable repeats the participation request.
                onResponseCode(throwable, null, new Runnable()
                {
                    @Override
                    public void run()
                    {
                        onParticipateClicked();
                    }
                }, false);
            }
        });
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
