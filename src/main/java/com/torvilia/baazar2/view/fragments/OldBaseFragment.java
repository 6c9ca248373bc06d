/*
 * Abstract base fragment that loads content on the first view creation and reloads it when the
 * view is recreated. It keeps shared message and progress layouts, collects Rx subscriptions, and
 * reacts to a connectivity broadcast. onViewCreated finds the standard widgets, runs executeLoader
 * or reload, attaches listeners and builds the receiver; onResume and onPause register and
 * unregister that receiver, and onStop disposes the subscriptions. Subclasses supply the fetch by
 * overriding loadOnline and may override connectionProblem, while busyOnline and idleOnline switch
 * the layouts through onViewUpdated. Errors are forwarded to the host activity's onResponseCode.
 */
package com.torvilia.baazar2.view.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.interfaces.BaseFragmentInterface;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.view.activities.BaseActivity;
import com.torvilia.baazar2.view.activities.OldBaseActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.mindorks.nybus.NYBus;
import com.valbeno.common.network.service.ResponseCodeInterface;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Call;

abstract public class OldBaseFragment extends Fragment implements BaseFragmentInterface {
    /**
     * Request codes that select a branch in onViewUpdated; only these first two have their own
     * case there.
     */
    protected final int CONNECTION_PROBLEM_REQUEST_CODE = 1001;
    protected final int LOAD_ONLINE_REQUEST_CODE = 1002;

    protected final int MESSAGE_TO_SHOW = 1003;

    /**
     * Survives view recreation, so a non-null value in onViewCreated means this instance already
     * had a view.
     */
    protected View mainView;
    protected int currentPage = 1;

    protected boolean pauseFragment = false;

    protected RecyclerView.LayoutManager layoutManager = null;

    protected SwipeRefreshLayout swipeRefreshLayout = null;
    protected LinearLayout layoutAll = null;
    protected LinearLayout layoutMessage = null;
    protected ImageView imgMessage = null;
    protected TextView lblMessage = null;
    protected Button btnMessage = null;
    protected LinearLayout layoutProgress = null;

    private BroadcastReceiver broadcastReceiver;

    /**
     * Intent action the receiver is registered for; the receiver still checks real connectivity
     * before acting.
     */
    public static final String NETWORK_CONNECTION_MESSAGE = "NETWORK_OK";

    protected CompositeDisposable compositeDisposable = null;

    protected Call call = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // a view created before means the fragment is coming back, so reload instead of first load
        boolean loaded = mainView != null;
        mainView = view;
        registerWidgets();
        if (!loaded)
            executeLoader();
        else
            reload();

        setListeners();


        // Created here but registered only in onResume, which runs after onViewCreated, so the
        // receiver is non-null when it is registered.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast alone is not trusted; executeLoader runs only when NetworkUtil
                // reports a connection.
                if (NetworkUtil.getInstance(getContext()).isInternetConnected())
                    onInternetConnected();
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered on the activity and paired with the unregister in onPause, so every resume
        // and pause stay balanced.
        if (getActivity() != null)
            getActivity().registerReceiver(broadcastReceiver, new IntentFilter(NETWORK_CONNECTION_MESSAGE));
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getActivity() != null)
            getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposes every subscription when stopped; addDisposable creates a new container for
        // later calls.
        onDisposeObservables();
    }

    private void onDisposeObservables() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Both reload and executeLoader end in loadOnline, which is empty here, so a subclass fetches
     * data by overriding it.
     */
    public void reload() {
        loadOnline();
    }

    protected void registerWidgets() {
        // Layouts using this base need these ids, because a missing view leaves its field null and
        // showThisMessage and onViewUpdated dereference these fields.
        layoutAll = (LinearLayout) mainView.findViewById(R.id.layout_all);
        layoutProgress = (LinearLayout) mainView.findViewById(R.id.layout_progress);
        layoutMessage = (LinearLayout) mainView.findViewById(R.id.layout_message);
        imgMessage = (ImageView) mainView.findViewById(R.id.img_message);
        lblMessage = (TextView) mainView.findViewById(R.id.lbl_message);
        btnMessage = (Button) mainView.findViewById(R.id.btn_message);
    }

    protected void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one is
        // created after onStop.
        if (compositeDisposable == null || compositeDisposable.isDisposed())
            compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    protected void showThisMessage(String message, String btnMessageText, int imageId) {
        // Replaces both content and progress with the message panel; the button only restores the
        // content and does not reload.
        layoutAll.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.GONE);
        layoutMessage.setVisibility(View.VISIBLE);

        imgMessage.setVisibility(View.VISIBLE);
        // imageId is a drawable resource id, loaded into the message image with Picasso.
        Picasso.with(getContext()).load(imageId).into(imgMessage);
        lblMessage.setVisibility(View.VISIBLE);
        lblMessage.setText(message);
        btnMessage.setText(btnMessageText);
        btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutAll.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.GONE);
                layoutMessage.setVisibility(View.GONE);
            }
        });
    }

    protected void executeLoader() {

        loadOnline();
    }

    protected void onInternetConnected() {
        executeLoader();
    }

    protected void loadOffline() {

    }

    public void loadOnline() {

    }

    public void busyOnline() {
        // isFailed false makes onViewUpdated show progress over the content; idleOnline passes
        // true, which hides the progress.
        onViewUpdated(getContext(), LOAD_ONLINE_REQUEST_CODE, false, false, null);

    }

    public void idleOnline() {
        onViewUpdated(getContext(), LOAD_ONLINE_REQUEST_CODE, true, false, null);
    }

    protected void setListeners() {
        // swipeRefreshLayout stays null unless a subclass assigns it, for example in an overridden
        // registerWidgets, which runs before setListeners.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The page counter is reset before reloading, so a pull to refresh starts
                    // again from page 1.
                    currentPage = 1;
                    executeLoader();
                }
            });
    }

    protected void connectionProblem() {
    }

    protected void postVariable(EventBusCommands eventBusCommands, Object data, String tag) {
        HashMap<EventBusCommands, Object> hashMap = new HashMap<>();
        hashMap.put(eventBusCommands, data);
        // Posts a one-entry map of command to data on NYBus under the given tag.
        NYBus.get().post(hashMap, tag);
    }

    public boolean onBackHandled() {
        return false;
    }

    protected void onResponseCode(Throwable throwable, boolean showActivityProgressBar) {
        onResponseCode(throwable, null, showActivityProgressBar);
    }

    protected void onResponseCode(Throwable throwable, ResponseCodeInterface responseCodeCommands, boolean showActivityProgressBar) {
        onResponseCode(throwable, responseCodeCommands, null, showActivityProgressBar);
    }

    protected void onResponseCode(Throwable throwable, ResponseCodeInterface responseCodeCommands, Runnable runnable, boolean showActivityProgressBar) {
        // Forwards the error to whichever base activity type hosts this fragment; with any other
        // host the error is not handled here.
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).onResponseCode(throwable, responseCodeCommands, runnable, showActivityProgressBar);

        if (getActivity() instanceof OldBaseActivity)
            ((OldBaseActivity) getActivity()).onResponseCode(throwable, responseCodeCommands, runnable, showActivityProgressBar);
    }

    protected void onViewUpdated(Context context, int requestCode, boolean isFailed, boolean showProgressBar, String message) {

        if (context != null) {


            // A dialog appears only with a non-null context and message while the fragment is
            // added, and any exception from building or showing it is ignored.
            if (message != null) {
                try {
                    if (isAdded())
                        MessageDialog.newInstance(getContext(), DialogType.OK_BUTTON)
                                .setTitle(getString(R.string.attentation))
                                .setMessage(message)
                                .setOkButtonTitle(getString(R.string.ok2))
                                .show();
                } catch (Exception ex) {
                }
            }
        }


        // The layout switch runs even when context is null, so the layout fields must already be
        // registered.
        switch (requestCode) {

            case LOAD_ONLINE_REQUEST_CODE:

                // Example: busyOnline passes isFailed false, so progress and content are shown and
                // the message panel is hidden; idleOnline passes true, leaving only the content.
                if (!isFailed) {
                    layoutMessage.setVisibility(View.GONE);
                    layoutProgress.setVisibility(View.VISIBLE);
                    layoutAll.setVisibility(View.VISIBLE);
                } else {
                    layoutMessage.setVisibility(View.GONE);
                    layoutProgress.setVisibility(View.GONE);
                    layoutAll.setVisibility(View.VISIBLE);
                }
                break;

            case CONNECTION_PROBLEM_REQUEST_CODE:
                if (isFailed)
                    connectionProblem();

                break;

            default:
                break;

        }
    }

}
