/*
 * Base class for screens that persists the subclass view model as Gson JSON into the fragment
 * arguments, into the saved state and into an in-memory string, then restores it when the fragment
 * comes back. Navigation and error signals go to the host activity as single-entry maps posted on
 * NYBus, on a channel named after that activity's simple class name. A network broadcast re-runs
 * the online or offline loader, and RxJava subscriptions are collected so they can be disposed
 * when the view is destroyed or the fragment stops. Shared message, progress and content layouts
 * are switched between by showThisMessage and onViewUpdated.
 */
package com.torvilia.baazar2.view.fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.common.model.RetryMethodEntity;
import com.torvilia.baazar2.interfaces.BaseFragmentInterface;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.view.activities.BaseActivity;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mindorks.nybus.NYBus;
import com.valbeno.common.network.service.ResponseCodeInterface;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Subclasses supply the view model accessors and setEvent; init runs setViewModel, then setEvent,
 * then registers this fragment on the bus.
 */
public abstract class BaseFragment extends Fragment implements BaseFragmentInterface {

    /**
     * Boolean flag written next to MODEL_KEY; isLastStateStored reads it from the arguments to
     * pick reload over loadData in onActivityCreated.
     */
    protected static final String LAST_STATE_KEY = "last_state";
    /**
     * Holds the Gson JSON of getViewModel(), which getLatestViewModelStored parses back into a
     * given model class.
     */
    protected static final String MODEL_KEY = "model_itself";
    /**
     * Action string that the receiver is registered for in onResume.
     */
    public static final String NETWORK_CONNECTION_MESSAGE = "NETWORK_OK";


    /**
     * Created lazily by addDisposable and disposed in both onDestroyView and onStop.
     */
    protected CompositeDisposable compositeDisposable = null;
    protected RetryMethodEntity retryMethodEntity = null;
    /**
     * Dismissed by isBackPressedHandled when showing, so a back press closes the dialog first.
     */
    private Dialog errorDialog = null;


    /**
     * Doubles as a marker: onViewCreated runs executeLoader only when this was still null, so a
     * view recreated for the same instance does not load again.
     */
    protected View mainView;

    /**
     * Request codes passed to onViewUpdated; of these, only LOAD_ONLINE_REQUEST_CODE changes
     * layout visibility there.
     */
    protected final int CONNECTION_PROBLEM_REQUEST_CODE = 1001;
    protected final int LOAD_ONLINE_REQUEST_CODE = 1002;
    protected final int MESSAGE_TO_SHOW = 1003;

    public BaseFragment() {
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be read before mainView is overwritten on the next line.
        boolean hasBeenSet = mainView != null;

        mainView = view;
        if (!hasBeenSet) {
            executeLoader();
        }





        // Created anew with each view and registered against the activity in onResume and
        // unregistered in onPause.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast only prompts a check; the loader reruns only if NetworkUtil
                // confirms a connection.
                if (NetworkUtil.getInstance(getContext()).isInternetConnected()) {
                    onInternetConnected();
                }
            }
        };


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A failure to serialize the subclass model is printed and does not stop the save.
        try {
            outState.putBoolean(LAST_STATE_KEY, true);
            outState.putString(MODEL_KEY, new Gson().toJson(getViewModel()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The flag comes from the arguments written in onPause, not from savedInstanceState;
        // reload only logs and calls loadData, so both branches end in loadData.
        if (isLastStateStored()) {
            reload();
        } else {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Ends subscriptions tied to this view; addDisposable starts a fresh composite afterwards.
        onDisposeObservables();

    }

    @Override
    public void onPause() {
        super.onPause();


        try {
            // Writing into the arguments keeps the model with this fragment instance while it sits
            // in the back stack; with no arguments bundle nothing is stored and isLastStateStored
            // stays false.
            if (getArguments() != null) {
                getArguments().putBoolean(LAST_STATE_KEY, true);
                getArguments().putString(MODEL_KEY, new Gson().toJson(getViewModel()));
            }


            // Pairs with the registration in onResume; any exception from unregistering is caught
            // below.
            if (getActivity() != null) {
                getActivity().unregisterReceiver(broadcastReceiver);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the one getPermission uses, is handled; other codes are ignored.
        switch (requestCode) {
            case 1:

                // If the result arrays are empty, the permission name falls back to
                // requestedPermission and the result is reported as denied.
                onPermissionStateChanged(permissions.length > 0 ? permissions[0] : requestedPermission,
                        grantResults.length > 0 &&
                                grantResults[0] == PackageManager.PERMISSION_GRANTED);


                break;
        }
    }


    @Override
    public void onStop() {
        super.onStop();

        onDisposeObservables();
        // Snapshot that loadData parses back into the model when the fragment resumes work.
        cashedViewModelStr = new Gson().toJson(getViewModel());
    }

    @Override
    public void onResume() {
        super.onResume();


        if (getActivity() != null) {
            getActivity().registerReceiver(broadcastReceiver, new IntentFilter(NETWORK_CONNECTION_MESSAGE));
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null arguments bundle throws inside the try, so the result is false.
     */
    protected boolean isLastStateStored() {

        boolean returnResult = false;
        try {
            returnResult = getArguments().getBoolean(LAST_STATE_KEY, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return returnResult;
    }

    private String getLatestStateModelString() {
        return getArguments().getString(MODEL_KEY, "");
    }

    /**
     * Only malformed JSON is caught, giving null.
     */
    protected <T extends BaseFragmentViewModel> T getLatestViewModelStored(Class<T> model) {

        T returnResult = null;

        try {
            returnResult = new Gson().fromJson(getLatestStateModelString(), model);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return returnResult;
    }


    protected abstract BaseFragmentViewModel getViewModel();

    protected abstract void setViewModel(BaseFragmentViewModel model);

    protected abstract void setViewModel();

    protected abstract void setEvent();


    protected void setListeners() {

    }

    /**
     * The map holds one command and its data; the channel is the host activity's simple class
     * name, so getActivity() needs to be non-null here.
     */
    protected void postVariable(EventBusCommands commandName, Object data) {

        Map<EventBusCommands, Object> variables = new HashMap<>();

        variables.put(commandName, data);

        NYBus.get().post(variables, getActivity().getClass().getSimpleName());
    }

    protected void postVariable(EventBusCommands commandName, Object data, String destinationClass) {

        Map<EventBusCommands, Object> variables = new HashMap<>();

        variables.put(commandName, data);

        NYBus.get().post(variables, destinationClass);
    }


    /**
     * The channel is the text after the last dot of the qualified name, e.g. "com.a.MainActivity"
     * gives "MainActivity".
     */
    protected void popMe() {

        Map<EventBusCommands, Object> variables = new HashMap<>();

        variables.put(EventBusCommands.POP_FRAGMENT, null);

        NYBus.get().post(variables,
                getActivity().getClass().getName().substring(
                        getActivity().getClass().getName().lastIndexOf(".") + 1));
    }

    protected void sendNoConnectionException() {
        Map<EventBusCommands, Object> variables = new HashMap<>();

        variables.put(EventBusCommands.NO_CONNECTION, null);

        String destination = getActivity().getClass().getName();

        NYBus.get().post(
                variables,
                destination
                        .substring(
                                destination.lastIndexOf('.') + 1));
    }

    protected void pushFragment(BaseFragment fragment) {
        Map<EventBusCommands, Object> variables = new HashMap<>();

        variables.put(EventBusCommands.PUSH_FRAGMENT, fragment);

        String destination = getActivity().getClass().getName();

        NYBus.get().post(
                variables,
                destination
                        .substring(
                                destination.lastIndexOf('.') + 1));
    }

    /**
     * Registering under className lets posts to that channel reach this fragment.
     */
    protected void init(String className) {
        setViewModel();
        setEvent();
        registerBus(className);

    }

    public void registerBus(String className) {

        NYBus.get().register(this, className);
    }

    private void onDisposeObservables() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    protected void addDisposable(Disposable disposable) {

        // A disposed composite disposes anything added to it, so a new one is created instead.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }

        compositeDisposable.add(disposable);

    }

    private String requestedPermission = null;

    /**
     * Remembered for onRequestPermissionsResult; an already granted permission is reported at
     * once, with no system prompt.
     */
    protected void getPermission(String permission) {

        requestedPermission = permission;
        if (checkPermission(permission)) {

            onPermissionStateChanged(permission, true);
        } else
            requestPermissions(
                    new String[]{permission},
                    1);
    }


    /**
     * Every status callback returns the same everyThingsHandled value, so one boolean answers for
     * all listed codes.
     */
    protected ResponseCodeInterface getDefaultResponseCodeInterface(final boolean everyThingsHandled) {
        return new ResponseCodeInterface() {
            @Override
            public boolean onTooManyRequests() {
                return everyThingsHandled;
            }

            @Override
            public boolean onForbidden() {
                return everyThingsHandled;
            }

            @Override
            public boolean onBadRequest() {
                return everyThingsHandled;
            }

            @Override
            public boolean onNotFound() {
                return everyThingsHandled;
            }

            @Override
            public boolean onUnAuthorized() {
                return everyThingsHandled;
            }

            @Override
            public boolean onUnsupportedMediaType() {
                return everyThingsHandled;
            }

            @Override
            public boolean onInternalServerError() {
                return everyThingsHandled;
            }

            @Override
            public boolean onBadGateway() {
                return everyThingsHandled;
            }

            @Override
            public boolean onErrorSpecific() {
                return everyThingsHandled;
            }
        };
    }

    protected void onResponseCode(Throwable throwable, boolean handled) {
        onResponseCode(throwable, null, handled);
    }

    protected void onResponseCode(Throwable throwable,
                                  final ResponseCodeInterface responseCodeInterface,
                                  final boolean handled) {
        onResponseCode(throwable, responseCodeInterface, null, handled);
    }


    /**
     * Everything is forwarded to BaseActivity; with another host activity, or none, nothing
     * happens.
     */
    protected void onResponseCode(final Throwable throwable, final ResponseCodeInterface responseCodeInterface,
                                  final Runnable runnable,
                                  final boolean handled) {
        boolean returnValue = handled;

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onResponseCode(throwable, responseCodeInterface, runnable, returnValue);
        }
    }

    /**
     * True forces the soft keyboard via toggleSoftInput; false hides it using the given view's
     * window token.
     */
    public void toggleKeyboard(boolean repeat, View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (repeat) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }


    }

    public boolean reload() {

        // The substring keeps the leading dot, e.g. "com.a.HomeFragment" logs ".HomeFragment".
        Log.d("Fragments", "Reload from : " + getClass().getName().substring(getClass().getName().lastIndexOf('.')));

        return loadData();
    }

    /**
     * Always returns false; when offline it posts NO_CONNECTION and still goes on to restore the
     * cached model.
     */
    public boolean loadData() {
        Log.d("Fragments", "Load from : " + getClass().getName().substring(getClass().getName().lastIndexOf('.')));


        if (!NetworkUtil.getInstance(getActivity()).isInternetConnected()) {

            sendNoConnectionException();
        }


        try {
            // Before the first onStop the cache is null, Gson returns null and the current model
            // is kept.
            BaseFragmentViewModel discoverFragmentViewModel = new Gson().fromJson(cashedViewModelStr, getViewModel().getClass());
            if (discoverFragmentViewModel != null) {
                setViewModel(discoverFragmentViewModel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public void nothingFound() {
        Map<EventBusCommands, Object> variables = new HashMap<>();

        variables.put(EventBusCommands.NOTHING_FOUND, "");

        // Unlike the other posts, the channel here is a fixed name rather than the host
        // activity's.
        NYBus.get().post(variables, "MainActivity");
    }

    /**
     * Any exception, such as a null context once detached, counts as not granted.
     */
    protected boolean checkPermission(String permissionName) {
        try {
            return ContextCompat.checkSelfPermission(this.getContext(), permissionName) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception ex) {
            return false;
        }

    }

    private BroadcastReceiver broadcastReceiver;

    public boolean onBackHandled() {
        return false;
    }

    String cashedViewModelStr;

    /**
     * Returns true only when a showing error dialog was closed; an exception leaves it false.
     */
    public boolean isBackPressedHandled() {
        boolean handled = false;
        try {
            if (errorDialog != null && errorDialog.isShowing()) {
                errorDialog.dismiss();
                handled = true;
            }

        } catch (Exception ex) {

        }


        return handled;
    }


    /**
     * Paging and view fields for subclasses; showThisMessage and onViewUpdated dereference the
     * layout views without null checks, so they need to be assigned before those run.
     */
    protected RecyclerView.LayoutManager layoutManager = null;
    protected int currentPage = 1;
    protected boolean pauseFragment = false;
    protected SwipeRefreshLayout swipeRefreshLayout = null;
    protected LinearLayout layoutAll = null;
    protected LinearLayout layoutMessage = null;
    protected ImageView imgMessage = null;
    protected TextView lblMessage = null;
    protected Button btnMessage = null;
    protected ProgressBar progressBar;
    protected LinearLayout layoutProgress = null;

    /**
     * Hides content and progress to show the message panel; the button brings the content back and
     * calls the listener with null.
     */
    protected void showThisMessage(String message, String buttonTitle, int imageResId, final BaseFragmentInterface listener) {
        layoutAll.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.GONE);
        layoutMessage.setVisibility(View.VISIBLE);
        imgMessage.setVisibility(View.VISIBLE);

        Picasso.with(getContext()).load(imageResId).into(imgMessage);

        lblMessage.setVisibility(View.VISIBLE);
        lblMessage.setText(message);

        btnMessage.setText(buttonTitle);
        btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutAll.setVisibility(View.VISIBLE);
                layoutProgress.setVisibility(View.GONE);
                layoutMessage.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onMessageButtonClicked(null);
                }
            }
        });
    }

    protected Call call = null;


    /**
     * Picks loadOnline or connectionProblem from the current connectivity; both are empty hooks
     * here for subclasses to fill.
     */
    protected void executeLoader() {

        if (NetworkUtil.getInstance(getContext()).isInternetConnected()) {
            loadOnline();

        } else {
            connectionProblem();
        }
    }

    /**
     * Reached from the connectivity receiver, so regaining a network reruns the loader.
     */
    protected void onInternetConnected() {
        executeLoader();
    }


    protected void loadOffline() {

    }


    public void loadOnline() {

    }

    /**
     * An error dialog appears only when context and message are non-null and the fragment is
     * added; dialog failures are ignored, and the layout switch below runs either way.
     */
    protected void onViewUpdated(Context context, int requestCode, boolean viewOperationEnded, boolean isError, String errorMessage) {
        if (context != null && errorMessage != null)
            if (isAdded())
                try {
                    MessageDialog.newInstance(context, DialogType.OK_BUTTON)
                            .setTitle(getString(R.string.attentation))
                            .setMessage(errorMessage)
                            .setOkButtonTitle(getString(R.string.ok2))
                            .show();
                } catch (Exception ex) {
                }


        switch (requestCode) {
            case LOAD_ONLINE_REQUEST_CODE:
                // busyOnline passes false and shows the progress layout; idleOnline passes true
                // and shows the content.
                if (!viewOperationEnded) {

                    layoutMessage.setVisibility(View.GONE);
                    layoutProgress.setVisibility(View.VISIBLE);
                    layoutAll.setVisibility(View.GONE);

                } else {

                    layoutMessage.setVisibility(View.GONE);
                    layoutProgress.setVisibility(View.GONE);
                    layoutAll.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    public void busyOnline() {
        onViewUpdated(getContext(), LOAD_ONLINE_REQUEST_CODE, false, false, null);
    }

    public void idleOnline() {
        onViewUpdated(getContext(), LOAD_ONLINE_REQUEST_CODE, true, false, null);
    }

    protected void connectionProblem(Runnable retry) {


    }
    protected void connectionProblem() {
    }


}
