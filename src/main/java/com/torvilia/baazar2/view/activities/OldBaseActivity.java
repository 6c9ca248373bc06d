/*
 * Runs the shared setup for activities built on this class. onCreate colours the status bar, reads
 * extras, forces the app language and builds a receiver that reruns loading on each NETWORK_OK
 * broadcast; the receiver is registered only between onResume and onPause. Calling
 * setContentView(int) runs the subclass hooks in a fixed order and ends in executeLoader, which
 * calls loadOnline or connectionProblem depending on connectivity. pushFragment and popFragment
 * keep a stack whose top is the fragment they place in R.id.content, and onResponseCode turns
 * request failures into dialogs, a relogin or a retry.
 */
package com.torvilia.baazar2.view.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.view.fragments.OldBaseFragment;
import com.google.android.material.navigation.NavigationView;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.mindorks.nybus.NYBus;
import com.valbeno.common.common.Config;
import com.valbeno.common.network.service.ResponseCodeInterface;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

public abstract class OldBaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Action string the receiver listens for; while the activity is resumed, a broadcast with this
     * action triggers onInternetConnected.
     */
    public static final String NETWORK_CONNECTION_MESSAGE = "NETWORK_OK";
    private BroadcastReceiver networkBroadcastReceiver;
    /**
     * Created by the first pushFragment call and null until then; popFragment checks for that, and
     * getCurrentFragment returns null instead.
     */
    protected Stack<Fragment> fragmentStack;
    /**
     * Request code for the LoginActivity started after a 401, so a result handler can tell that
     * result apart from others.
     */
    private static final int RELOGIN_KEY = 2366;

    /**
     * Fetched on first use in toggleKeyboard and reused after that.
     */
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colouring needs API 21. Translucent status is cleared and system bar
        // backgrounds are drawn so that the colour set by setStatusBarColor actually shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        // getActionBar returns the framework action bar, which can be null under an AppCompat
        // theme, so it is checked before use.
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setHomeButtonEnabled(true);
        }

        // Extras are read before the locale is forced. A subclass that calls setContentView after
        // super.onCreate has both in place before registerWidgets and executeLoader run.
        getExtra();
        setLanguage();

        // Built once per onCreate but registered only while the activity is resumed; each matching
        // broadcast restarts loading through onInternetConnected.
        networkBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onInternetConnected();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause pairs each registration with exactly one
        // removal, because unregistering a receiver that is not registered throws.
        IntentFilter intentFilter = new IntentFilter(NETWORK_CONNECTION_MESSAGE);
        registerReceiver(networkBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkBroadcastReceiver);
    }


    /**
     * The home item goes back. Every other item falls through to the superclass options handling
     * and returns its result.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * These overloads pass null for the service and the retry. A 401 then shows the relogin
     * dialog, and the other dialogs show OK instead of Retry.
     */
    protected void onResponseCode(Throwable e, boolean silentClose) {
        onResponseCode(e, null, silentClose);
    }

    protected void onResponseCode(Throwable e, ResponseCodeInterface service, boolean silentClose) {
        onResponseCode(e, service, null, silentClose);
    }

    /**
     * Reacts to a failed request: 401 sends the user back to login, 502 shows the server update
     * screen, and other errors show a dialog unless {@code silentClose} is set.
     */
    public void onResponseCode(Throwable e, ResponseCodeInterface service, final Runnable retry, boolean silentClose) {
        // Only an HttpException carries a status code. Any other Throwable, such as a network
        // failure, gets the generic connection error dialog below.
        if (e instanceof HttpException) {
            HttpException exp = ((HttpException) e);
            final String responseMessage = exp.message();

            switch (exp.code()) {
                // The relogin dialog appears only when no service is passed; with a service
                // nothing is shown. Dismissing the dialog clears the header token before
                // LoginActivity starts, so later requests do not send the expired token.
                case 401://session expired, get token again
                    if (service == null) {
                        final MessageDialog msg = MessageDialog.newInstance(this, DialogType.OK_BUTTON)
                                .setOkButtonTitle(getString(R.string.ok2))
                                .setMessage(responseMessage);
                        msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                ThisApplication.headerToken = "";
                                startActivityForResult(new Intent(OldBaseActivity.this, LoginActivity.class)
                                        .putExtra("session_expired_error", true), RELOGIN_KEY);
                            }
                        });
                        msg.show();
                    }
                    break;

                case 502:
                    // The server-update screen cannot be cancelled, so it closes only through its
                    // button. When a retry is given, the button reads Retry and each click reruns
                    // it once.
                    final MessageDialog msgs = MessageDialog.newInstance(this, DialogType.FULLSCREEN_OK_BUTTON)
                            .setOkButtonTitle(retry == null ? getString(R.string.ok2) : getString(R.string.retry))
                            .setImageMessage(R.drawable.ic_server_updating)
                            .setMessage(getString(R.string.server_is_updating));
                    msgs.setCancelable(false);
                    msgs.setOkClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            msgs.dismiss();
                            if (retry != null)
                                retry.run();
                        }
                    });

                    msgs.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                    msgs.show();
                    break;

                // Other status codes show the server's own message. With silentClose set, no
                // dialog appears at all, so the caller gets no feedback and no retry.
                default:
                    if (!silentClose) {

                        final MessageDialog msg = MessageDialog.newInstance(this, DialogType.OK_BUTTON)
                                .setOkButtonTitle(retry != null ? getString(R.string.retry) : getString(R.string.ok2))
                                .setMessage(responseMessage);
                        msg.setOkClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (retry != null)
                                    retry.run();

                                msg.dismiss();
                            }
                        });
                        msg.show();
                    }
                    break;
            }
        } else {
            // Failures that are not HTTP errors show a fixed connection error text instead of a
            // server message; this dialog is also skipped when silentClose is set.
            if (!silentClose) {
                final MessageDialog msg = MessageDialog.newInstance(this, DialogType.FULLSCREEN_OK_BUTTON)
                        .setOkButtonTitle(retry != null ? getString(R.string.retry) : getString(R.string.ok2))
                        .setMessage(getString(R.string.server_connection_error));
                msg.setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (retry != null)
                            retry.run();
                        msg.dismiss();
                    }
                });
                msg.show();
            }
        }
    }

    /**
     * Wraps the value in a map with one entry, keyed by the command, and posts it on NYBus under
     * the filter. Subscribers on that channel read the command to know what the value means.
     */
    protected void postVariable(EventBusCommands command, Object value, String filter) {
        Map<EventBusCommands, Object> map = new HashMap<>();
        map.put(command, value);
        NYBus.get().post(map, filter);
    }




    /**
     * The transaction is committed without addToBackStack, so going back through fragments relies
     * on popFragment and fragmentStack rather than on the fragment manager.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    /**
     * The fragment is pushed before it replaces the content, so the top of the stack matches the
     * fragment being shown.
     */
    public void pushFragment(Fragment fragment) {
        if (fragmentStack == null)
            fragmentStack = new Stack<>();
        fragmentStack.push(fragment);
        replaceFragment(fragment);
    }

    /**
     * At least one fragment always stays on the stack. For example, stack [A, B] pops B and shows
     * A again, while stack [A], an empty stack or a null stack is left unchanged.
     */
    public void popFragment() {
        if (fragmentStack != null && fragmentStack.size() > 1) {
            fragmentStack.pop();
            replaceFragment(fragmentStack.peek());
        }
    }

    /**
     * Returns null when the stack is null or empty, or when its top is not an OldBaseFragment. In
     * each of these cases peek or the cast throws, and the exception is caught here.
     */
    protected OldBaseFragment getCurrentFragment() {
        try {
            return (OldBaseFragment) fragmentStack.peek();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The layout is inflated first so that each hook can find its views. executeLoader, and so
     * loadOnline, runs before setListeners.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        registerWidgets();
        initRecyclerView();
        setRecyclerAdapter();
        executeLoader();
        setListeners();
    }


    /**
     * This method is used to register The widgets using their IDs.
     * This Method Applied As {@link AppCompatActivity#setContentView(int)} is loading.
     */
    protected abstract void registerWidgets();

    /**
     * The empty hooks below are optional overrides; registerWidgets is the only one a subclass
     * must implement.
     */
    protected void initRecyclerView() {
    }

    /**
     * You can set onClick events for views in this method.
     * This Method Applied As {@link AppCompatActivity#setContentView(int)} is loading.
     */
    protected void setListeners() {
    }

    protected void setRecyclerAdapter() {
    }

    protected void notifyRecyclerAdapter() {
    }

    /**
     * This method is used to get extra values.
     */
    protected void getExtra() {
    }

    /**
     * This method is used to replace android's locale configuration from system configuration to
     * application configuration, that is independent from device's language.
     */
    protected void setLanguage() {
        // Copies the current configuration so that only the locale changes. An APP_LANGUAGE
        // outside the two cases keeps the device locale.
        Configuration configuration = new Configuration(getResources().getConfiguration());
        switch (Config.APP_LANGUAGE) {
            case PERSIAN:
                configuration.locale = new Locale("fa");
                break;
            case ENGLISH:
                configuration.locale = new Locale("en");
                break;
        }
        // onConfigurationChanged runs before the base context's resources are updated, so resource
        // lookups made inside it still see the old locale.
        onConfigurationChanged(configuration);
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }


    /**
     * Loads online data when the internet is connected, otherwise reports a connection problem.
     * It is called from {@link #setContentView(int)}.
     */
    protected void executeLoader() {
        // Offline, connectionProblem is called with a null view and backPressed false. That method
        // is empty here, so a subclass has to override it for anything to appear.
        if (NetworkUtil.getInstance(getApplicationContext()).isInternetConnected()) {
            loadOnline();
        } else {
            connectionProblem(null, false);
        }
    }

    /**
     * Called by the network receiver, so a NETWORK_OK broadcast repeats the whole connectivity
     * check and the online load.
     */
    protected void onInternetConnected() {
        executeLoader();
    }

    protected void loadOffline() {

    }

    public void loadOnline() {

    }

    /**
     * show or hide soft keyboard
     *
     * @param show represent that to show keyboard or hiding it
     * @param view object arriving as hide point of view
     */
    public void toggleKeyboard(boolean show, View view) {
        // The view is used only when hiding, to get the window token, so it can be null when show
        // is true. SHOW_FORCED goes through toggleSoftInput, which flips the keyboard's current
        // state.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (show) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * This method is used to show an internet connection error.
     */
    protected void connectionProblem(View view, boolean backPressed) {
    }

    /**
     * Shows the given message as a toast when both the context and the message are present.
     */
    protected void onViewUpdated(Context context, int status, boolean result,
                                 boolean needGPS, String message) {
        // status, result and needGPS are not used here. With a null context or a null message,
        // nothing is shown.
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
