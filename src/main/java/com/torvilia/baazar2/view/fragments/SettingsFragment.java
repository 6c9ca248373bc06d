/*
 * Settings screen that shows the installed app version and opens server-configured pages. The
 * help, about and rules taps each fetch a config entry by key through DataPreparer. The entry's
 * value is then opened as a URL in WebViewActivity. A failed fetch is handed to the base
 * fragment's response handling with a retry for the same key.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentSettingsBinding;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.interfaces.SettingsFragmentInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.view.activities.WebViewActivity;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.SettingsFragmentViewModel;
import com.valbeno.common.enums.ConfigKey;
import com.valbeno.common.network.response.ShopBaazarConfigModel;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

public class SettingsFragment extends BaseFragment implements SettingsFragmentInterface {

    private FragmentSettingsBinding dataBinding;
    private DataPreparerInterface dataPreparer;
    /**
     * Holds the most recently fetched config entry; it is overwritten on each successful lookup.
     */
    private ShopBaazarConfigModel shopBaazarConfigModel;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentSettingsBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(getClass().getSimpleName());

        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.settings));
        dataPreparer = DataPreparer.getInstance();
        // The version name is read from the package manager for this app's own package; if the
        // lookup throws NameNotFoundException, the version row is hidden instead.
        try {
            String versionName = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName;
            dataBinding.getViewModel().setAppVersion(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            dataBinding.getViewModel().setAppVersionVisibility(false);
            return view;
        }
        return view;
    }


    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new SettingsFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel) {
        dataBinding.setViewModel((SettingsFragmentViewModel) viewModel);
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
    public void onLayoutUpdateClick() {

    }

    @Override
    public void onLayoutHelpClick() {
        getConfig(ConfigKey.HELP_URL);

    }

    @Override
    public void onLayoutAboutClick() {
        getConfig(ConfigKey.ABOUT_US_URL);
    }

    @Override
    public void onLayoutRulesClick() {
        getConfig(ConfigKey.TERMS_AND_CONDITIONS_URL);
    }

    /**
     * Shared by the help, about and rules handlers, which differ only in the ConfigKey passed. On
     * success, the response data is cast to ShopBaazarConfigModel, and its config value is opened
     * directly as the page URL.
     */
    private void getConfig(final ConfigKey configKey) {
        dataPreparer.getConfig(configKey, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object data) {
                shopBaazarConfigModel = (ShopBaazarConfigModel) ((ServiceResponse) data).getData();
                openWebViewActivity(shopBaazarConfigModel.getConfigValue());
            }

            @Override
            public void onError(Throwable e) {
                onResponseCode(e, null, new Runnable() {
                    @Override
                    public void run() {
                        // Retries the lookup for the same key.
                        getConfig(configKey);
                    }
                }, false);
            }
        });
    }

    /**
     * The URL is passed to WebViewActivity under the extra key "URL".
     */
    private void openWebViewActivity(String url) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
    }
}
