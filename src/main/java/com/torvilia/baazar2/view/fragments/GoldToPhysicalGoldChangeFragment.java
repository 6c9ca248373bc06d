/*
 * Shows the explanation text for converting to physical gold, fetched from server config under
 * BAAZAR_TO_GOLD_MESSAGE. onCreateView inflates the binding, sets the activity title and takes the
 * DataPreparer singleton. loadData then calls getConfig, which depends on that singleton having
 * been stored first. Without an internet connection a full-screen dialog offers a retry and pops
 * this fragment if it is dismissed any other way. With a connection the config value is requested
 * and written into the view model.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentGoldToPhysicalGoldChangeBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.GoldToPhysicalGoldFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.GoldToPhysicalGoldFragmentViewModel;
import com.valbeno.common.enums.ConfigKey;
import com.valbeno.common.network.response.ShopBaazarConfigModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

public class GoldToPhysicalGoldChangeFragment extends BaseFragment implements GoldToPhysicalGoldFragmentInterface {

    private FragmentGoldToPhysicalGoldChangeBinding dataBinding;
    /**
     * Assigned in onCreateView; getConfig dereferences it, so the config load must not start
     * before the view is created.
     */
    private DataPreparerInterface dataPreparer;

    public static GoldToPhysicalGoldChangeFragment newInstance() {
        return new GoldToPhysicalGoldChangeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        dataBinding = FragmentGoldToPhysicalGoldChangeBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(getClass().getSimpleName());
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.baazar_to_gold_change));
        dataPreparer = DataPreparer.getInstance();
        return view;
    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new GoldToPhysicalGoldFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel) {
        dataBinding.setViewModel((GoldToPhysicalGoldFragmentViewModel) viewModel);
    }

    /**
     * The only data this screen needs is the config text, so loading is just getConfig.
     */
    @Override
    public boolean loadData() {
        super.loadData();
        getConfig();

        return false;
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    private void getConfig() {
        // Busy is set before the connectivity check, so it stays set while the offline dialog is
        // showing.
        dataBinding.getViewModel().setBusy(true);
        // Connectivity is checked up front so an offline user gets the retry dialog instead of a
        // failed request.
        if (!NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            final MessageDialog msg = MessageDialog.newInstance(getActivity(), DialogType.FULLSCREEN_OK_BUTTON)
                    .setImageMessage(R.drawable.ic_wifi)
                    .setMessage(getString(R.string.internet_connection_failed))
                    .setTitle(getString(R.string.attentation))
                    .setOkButtonTitle(getString(R.string.retry));
            // Retry calls getConfig again, which checks connectivity again and can reopen this
            // dialog if still offline.
            msg.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getConfig();
                    // The dismiss listener is removed before dismissing, so a retry closes the
                    // dialog without also popping the fragment.
                    msg.setOnDismissListener(null);
                    msg.dismiss();
                }
            });
            // Any dismissal that still has this listener attached pops this fragment off the
            // stack; the cast requires the host activity to be MainActivity.
            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ((MainActivity) getActivity()).popFragment();
                    msg.dismiss();
                }
            });
            msg.show();

        } else {
            dataPreparer.getConfig(ConfigKey.BAAZAR_TO_GOLD_MESSAGE, new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Object data) {
                    // Busy is cleared only on success.
                    dataBinding.getViewModel().setBusy(false);
                    ServiceResponse response = (ServiceResponse) data;
                    // The response data is cast to ShopBaazarConfigModel and its config value
                    // becomes the displayed text.
                    dataBinding.getViewModel().setGoldToPhysicalText(((ShopBaazarConfigModel) response.getData()).getConfigValue());
                }

                @Override
                public void onError(Throwable e) {
                    // The retry runnable reruns all of getConfig, including the connectivity check
                    // and the busy flag.
                    onResponseCode(e, null, new Runnable() {
                        @Override
                        public void run() {
                            getConfig();
                        }
                    }, false);
                }
            });
        }
    }

    @Override
    public void onMessageButtonClicked(Object item) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean isGranted) {

    }
}
