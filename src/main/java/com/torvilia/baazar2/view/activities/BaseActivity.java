/*
 * Serves as the shared base for screens. It routes context and resources through a localization
 * delegate, keeps one fragment stack per bottom-navigation tab plus a stack of visited tabs, turns
 * network failures into message dialogs, and listens on an event bus. Subclasses call init first,
 * which seeds a placeholder tab, runs setViewModel and setEvent, and registers on the bus. setTabs
 * must come before any push, pop or getCurrentFragment call, because it builds the per-tab map
 * those methods read. Every fragment switch ends in replaceFragment, which commits into
 * R.id.content and refreshes the back button. onDestroy disposes collected subscriptions and drops
 * the bus registrations.
 */
package com.torvilia.baazar2.view.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;
import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.entities.TabEntity;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.common.model.RetryMethodEntity;
import com.torvilia.baazar2.interfaces.BaseActivityInterface;
import com.torvilia.baazar2.interfaces.ErrorDialogInterface;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.view.fragments.BaseFragment;
import com.torvilia.baazar2.view.fragments.EnterPasswordForLoginFragment;
import com.torvilia.baazar2.view.fragments.OldBaseFragment;
import com.torvilia.baazar2.view.fragments.ProfileFragment;
import com.torvilia.baazar2.view.fragments.RialiCreditFragment;
import com.torvilia.baazar2.viewModel.dialog.MessageDialogViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.mindorks.nybus.NYBus;
import com.valbeno.common.network.service.ResponseCodeInterface;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public abstract class BaseActivity extends LocalizationActivity implements BaseActivityInterface {

    /**
     * Tab list given to setTabs. popFragment, setTabs and updateBackBtnVisibility look tabs up by
     * their position in this list.
     */
    protected List<TabEntity> userTabEntities;
    /**
     * Request code for the login screen opened on a 401. onActivityResult finishes this screen
     * unless that result is RESULT_OK.
     */
    private static final int RELOGIN_KEY = 2311;
    /**
     * Stays null until addDisposable creates it. It is replaced whenever it is found already
     * disposed.
     */
    protected CompositeDisposable compositeDisposable = null;
    /**
     * replaceFragment resets this to null on every fragment switch.
     */
    protected RetryMethodEntity retryMethodEntity = null;
    /**
     * May stay null. setTabs and popFragment then skip all menu work.
     */
    protected BottomNavigationViewEx bottomNavigationViewEx;
    /**
     * Tabs in visit order, most recent on top. init fills it with a placeholder, setTabs empties
     * it, and pushFragment and visitTabByTabSelect push onto it.
     */
    private Stack<TabEntity> tabEntityStack;
    /**
     * Key into fragmentStack for the tab on screen. pushFragment does not change it, so callers
     * set it before pushing for another tab.
     */
    protected TabEntity currentTabEntity;
    /**
     * One fragment stack per tab passed to setTabs, and null before that. A tab that is not a key
     * here makes pushFragment and popFragment throw NullPointerException on the missing stack.
     */
    private HashMap<TabEntity, Stack<Fragment>> fragmentStack;
    protected LocalizationActivityDelegate localizationDelegate = new LocalizationActivityDelegate(this);
    private Dialog errorDialog = null;

    /**
     * Wraps the incoming base context through the delegate before the framework attaches it, so
     * resources resolved from then on use the delegate's locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(localizationDelegate.attachBaseContext(newBase));
    }


    /**
     * Routed through the delegate so colors and strings read through the application context, as
     * makeStatusBarDark does, follow the chosen locale.
     */
    @Override
    public Context getApplicationContext() {
        return localizationDelegate.getApplicationContext(super.getApplicationContext());
    }

    @Override
    public Resources getResources() {
        return localizationDelegate.getResources(super.getResources());
    }

    /**
     * The delegate is hooked up and registration on the "BaseActivity" bus channel happens before
     * super.onCreate. onDestroy unregisters that same channel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        localizationDelegate.addOnLocaleChangedListener(this);
        localizationDelegate.onCreate(savedInstanceState);
        registerBus("BaseActivity");
        super.onCreate(savedInstanceState);
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and is
        // not translucent, hence the flag changes before the transparent color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * The delegate's onResume runs after super.onResume. selectProperTabByCurrentFragment is an
     * empty hook here that subclasses may fill.
     */
    @Override
    public void onResume() {
        super.onResume();
        localizationDelegate.onResume(this);
        selectProperTabByCurrentFragment();
    }

    /**
     * Back is consumed here in every case, because super.onBackPressed is never called. If
     * isBackPressHandledInternally returns false and the current tab's top fragment does not
     * handle back itself, popFragment runs. popFragment finishes the screen at the last fragment.
     * An empty stack, a missing map, or a top that is neither BaseFragment nor OldBaseFragment
     * makes back do nothing.
     */
    @Override
    public void onBackPressed() {
        if (!isBackPressHandledInternally()) {
            if (fragmentStack != null && fragmentStack.get(currentTabEntity) != null && !fragmentStack.get(currentTabEntity).isEmpty()){
                if (fragmentStack.get(currentTabEntity).peek() instanceof BaseFragment
                        && !((BaseFragment) fragmentStack.get(currentTabEntity).peek()).onBackHandled()){
                    popFragment();
                }else if (fragmentStack.get(currentTabEntity).peek() instanceof OldBaseFragment
                        && !((OldBaseFragment) fragmentStack.get(currentTabEntity).peek()).onBackHandled()){
                    popFragment();
                }
            }
        }
    }

    /**
     * Subscriptions are disposed before unregistering. Both channels are dropped: "BaseActivity"
     * from onCreate and the simple class name, for example "MainActivity".
     */
    @Override
    protected void onDestroy() {
        onDisposeObservables();
        unRegisterBus("BaseActivity");
        unRegisterBus(getClass().getSimpleName());
        super.onDestroy();
    }

    /**
     * Leaving the relogin screen without success, for example by backing out, closes this screen
     * too. Other request codes only reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RELOGIN_KEY) {
            if (resultCode != RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Returns the real display height minus the usable height, in pixels. For example, a real
     * height of 2340 and a usable height of 2208 give 132. It returns 0 below API 17 or when the
     * heights match.
     */
    protected int navButtonsInSomeDevicesHeight() {
        int ret = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight)
                ret = realHeight - usableHeight;
        }
        return ret;
    }

    /**
     * Every callback returns the same flag, so a caller marks all status codes as handled or none
     * of them. Passing the result to onResponseCode also skips the 401 relogin branch, which runs
     * only with a null interface.
     */
    protected ResponseCodeInterface getDefaultResponseCodeInterface(boolean everyThingsHandled) {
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

    /**
     * setSystemUiVisibility(0) drops the light-status-bar bit so icons turn light on black. It
     * also clears any other visibility flags set on the decor view.
     */
    protected void makeStatusBarDark() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    /**
     * The light-status-bar bit is ORed in, keeping any other visibility flags. That bit only
     * changes icon color on API 23 and later.
     */
    protected void makeStatusBarLight() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            View view = this.getWindow().getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Builds the same single-entry command map shape as postVariable, with NO_CONNECTION mapped to
     * null.
     */
    protected void sendNoConnectionException() {
        Map<EventBusCommands, Object> map = new HashMap<>();
        map.put(EventBusCommands.NO_CONNECTION, null);
        // Posts to the channel named after the simple class name. For example,
        // "com.torvilia.baazar2.view.activities.MainActivity" becomes "MainActivity". A name with
        // no dot gives index -1 + 1 = 0, so the whole name is used.
        String className = getClass().getName();
        NYBus.get().post(map, className.substring(className.lastIndexOf('.') + 1));
    }

    /**
     * The channel is exactly the string passed. Callers here pass "BaseActivity" or the simple
     * class name, not a package-qualified name.
     */
    public void registerBus(String classNameIncludingPackageName) {
        NYBus.get().register(this, classNameIncludingPackageName);
    }

    public void unRegisterBus(String classNameIncludingPackageName) {
        NYBus.get().unregister(this, classNameIncludingPackageName);
    }

    /**
     * Must run before setTabs, which calls tabEntityStack.isEmpty(). Order matters: the view model
     * is set before events are wired, and bus registration comes last.
     */
    protected void init(String classNameIncludingPackageName) {
        // Only the first call seeds the stack. The placeholder "Main" tab has image -1 and no
        // fragment stack, so pushing to it before setTabs fails.
        if (tabEntityStack == null) {
            tabEntityStack = new Stack<>();
            TabEntity commonPart = new TabEntity();
            commonPart.setName("Main");
            commonPart.setImageResource(-1);
            currentTabEntity = commonPart;
            tabEntityStack.push(currentTabEntity);
        }
        setViewModel();
        setEvent();
        registerBus(classNameIncludingPackageName);
    }

    /**
     * Rebuilds tab state and shows wrappedFragment as the default tab's first fragment. Afterwards
     * tabEntityStack holds only defaultTabEntity, which must appear in userTabEntities so a
     * fragment stack exists for it.
     */
    public void setTabs(List<TabEntity> userTabEntities,
                        TabEntity defaultTabEntity,
                        Fragment wrappedFragment,
                        BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener,
                        BottomNavigationView.OnNavigationItemReselectedListener navigationItemReselectedListener){
        this.userTabEntities = userTabEntities;
        // Removes the placeholder from init. The default tab goes back onto the stack through
        // pushFragment at the end.
        if (!tabEntityStack.isEmpty())
            tabEntityStack.clear();
        currentTabEntity = defaultTabEntity;
        // On a repeated call the map is reused, and every listed tab gets a fresh empty stack,
        // discarding its old fragments.
        if (fragmentStack == null)
            fragmentStack = new HashMap<>();
        for (TabEntity tabEntity : userTabEntities)
            fragmentStack.put(tabEntity, new Stack<Fragment>());
        if (bottomNavigationViewEx != null) {
            // Menu item ids count up only over tabs with an icon, since image -1 marks a tab
            // without a menu entry.
            int index = 0;
            for (TabEntity tabEntity : this.userTabEntities ) {
                if (tabEntity.getImageResource() != -1) {
                    bottomNavigationViewEx.getMenu().add(Menu.NONE, index, Menu.NONE, tabEntity.getName())
                            .setIcon(tabEntity.getImageResource());
                    index++;
                }
            }
            bottomNavigationConfig();
            // Selects the default tab by its position in the full tab list.
            bottomNavigationViewEx.setCurrentItem(this.userTabEntities.indexOf(defaultTabEntity));
            bottomNavigationViewEx.setOnNavigationItemSelectedListener(navigationItemSelectedListener);
            bottomNavigationViewEx.setOnNavigationItemReselectedListener(navigationItemReselectedListener);
        }
        // Passing a non-null tab records it on tabEntityStack as well as showing the fragment.
        pushFragment(defaultTabEntity, wrappedFragment);
    }

    /**
     * Returns the current tab's top fragment only when it is a BaseFragment or OldBaseFragment,
     * and null otherwise. An empty stack makes peek throw EmptyStackException.
     */
    protected Fragment getCurrentFragment() {
        if (fragmentStack.get(currentTabEntity).peek() instanceof BaseFragment)
            return fragmentStack.get(currentTabEntity).peek();
        if (fragmentStack.get(currentTabEntity).peek() instanceof OldBaseFragment)
            return fragmentStack.get(currentTabEntity).peek();
        return null;
    }

    /**
     * Fixed-width items with labels always shown and no animation, using the app's regular
     * typeface at 16.
     */
    private void bottomNavigationConfig() {
        bottomNavigationViewEx.setTypeface(ThisApplication.getIranSansRegular());
        bottomNavigationViewEx.setTextSize(16.0F);
        bottomNavigationViewEx.enableShiftingMode(false);
        bottomNavigationViewEx.enableItemShiftingMode(false);
        bottomNavigationViewEx.enableAnimation(false);
        bottomNavigationViewEx.setTextVisibility(true);
    }

    /**
     * With a null tab the fragment goes onto the current tab and the visit order is unchanged, as
     * reVisitTab uses it. With a tab given, that tab is pushed onto tabEntityStack even if it is
     * already there.
     */
    public void pushFragment(TabEntity tabEntity, Fragment fragment) {
        if (tabEntity == null)
            tabEntity = currentTabEntity;
        else
            tabEntityStack.push(tabEntity);
        fragmentStack.get(tabEntity).push(fragment);
        replaceFragment(fragment, false);
    }

    /**
     * Returns the fragment that was on top before the pop, even when the screen finishes instead.
     * For example, with visited tabs [Home, Search] and one fragment on Search, Search is dropped,
     * Home becomes current, its menu item is checked, and its top fragment is shown again. With
     * one visited tab holding three fragments, the second one returns. With one visited tab
     * holding one fragment, or no visited tabs, the activity finishes.
     */
    public Fragment popFragment() {
        // Read before any pop so it can be returned. An empty current stack makes this peek throw.
        Fragment fragment = fragmentStack.get(currentTabEntity).peek();
        Fragment wrappedFragment = null;
        OldBaseFragment bOldBaseFragment = null;
        if (tabEntityStack.size() > 1) {
            if (fragmentStack.get(currentTabEntity).size() == 1) {
                /**pop to previous Tab with previous fragment stack*/
                tabEntityStack.pop();
                fragmentStack.get(currentTabEntity).pop();
                currentTabEntity = tabEntityStack.peek();
                // The menu item is looked up by the tab's position in userTabEntities.
                if (bottomNavigationViewEx != null)
                    bottomNavigationViewEx.getMenu().findItem(userTabEntities.indexOf(currentTabEntity)).setChecked(true);
                // When the new top is a BaseFragment the first cast succeeds. Otherwise the
                // ClassCastException routes to the OldBaseFragment cast, so only one of the two
                // locals ends up set.
                try {
                    wrappedFragment = (BaseFragment) fragmentStack.get(currentTabEntity).peek();
                } catch (Exception ex) {
                    bOldBaseFragment = (OldBaseFragment) fragmentStack.get(currentTabEntity).peek();
                }
            } else {
                /**remove fragment from current fragment stack and revisit previous fragment*/
                fragmentStack.get(currentTabEntity).pop();
                try {
                    wrappedFragment = (BaseFragment) fragmentStack.get(currentTabEntity).peek();
                } catch (Exception ex) {
                    bOldBaseFragment = (OldBaseFragment) fragmentStack.get(currentTabEntity).peek();
                }
            }
        } else if (tabEntityStack.size() == 1) {
            if (fragmentStack.get(currentTabEntity).size() > 1) {
                /**remove fragment from current fragment stack and revisit previous fragment*/
                fragmentStack.get(currentTabEntity).pop();
                try {
                    wrappedFragment = (BaseFragment) fragmentStack.get(currentTabEntity).peek();
                } catch (Exception ex) {
                    bOldBaseFragment = (OldBaseFragment) fragmentStack.get(currentTabEntity).peek();
                }
            } else {
                finish();
                return fragment;
            }
        } else {
            finish();
            return fragment;
        }
        // The revealed fragment is committed with the reload flag set. The back button is
        // refreshed for the new depth.
        if (wrappedFragment != null)
            replaceFragment(wrappedFragment, true);
        else if (bOldBaseFragment != null)
            replaceFragment(bOldBaseFragment, true);
        updateBackBtnVisibility();
        return fragment;
    }

    /**
     * Does nothing unless a subclass returns a view from getBackBtnView. The && binds before ||,
     * so the button shows when there is more than one tab and the current one is not at index 3,
     * or when the current stack is deeper than one. With four tabs: index 1 at depth 1 shows it;
     * index 3 at depth 1 hides it; index 3 at depth 2 shows it.
     */
    protected void updateBackBtnVisibility() {
        View backBtnView = getBackBtnView();
        if (backBtnView != null) {
            /*the tab at index 3 shows the back button only when its own stack is deeper than one*/
            if (fragmentStack != null && fragmentStack.get(currentTabEntity) != null && (userTabEntities.size() > 1 &&
                    userTabEntities.indexOf(currentTabEntity) != 3 || fragmentStack.get(currentTabEntity).size() > 1))
                backBtnView.setVisibility(View.VISIBLE);
            else
                backBtnView.setVisibility(View.GONE);
        }
    }


    /**
     * Passes no ResponseCodeInterface, so a 401 takes the relogin path below.
     */
    public void onResponseCode(Throwable throwable, boolean justShowOkAndFinishActivity) {
        onResponseCode(throwable, null, justShowOkAndFinishActivity);
    }

    public void onResponseCode(Throwable throwable, ResponseCodeInterface responseCodeInterface, boolean justShowOkAndFinishActivity) {
        onResponseCode(throwable, responseCodeInterface, null, justShowOkAndFinishActivity);
    }

    /**
     * Passes a null fragment to the full overload.
     */
    public void onResponseCode(Throwable throwable, ResponseCodeInterface responseCodeInterface, Runnable onGoodResponse, boolean justShowOkAndFinishActivity) {
        onResponseCode(null, throwable, responseCodeInterface, onGoodResponse, justShowOkAndFinishActivity);
    }

    /**
     * HttpException codes are handled as follows: 401 as described below, 502 with a full-screen
     * server-update dialog, and any other code by reading the error body. A non-HTTP throwable
     * gets a connection-error dialog. When justShowOkAndFinishActivity is true, only 401 and 502
     * produce any reaction; all other cases show nothing.
     */
    public void onResponseCode(BaseFragment wrappedFragment, Throwable throwable, ResponseCodeInterface responseCodeInterface, Runnable onGoodResponse, boolean justShowOkAndFinishActivity) {
        if (throwable instanceof HttpException) {
            // The HTTP status line's reason text. Every dialog in this branch shows it as the
            // message; none show text from the body.
            final String errorMessageMain = ((HttpException) throwable).message();
            int code = ((HttpException) throwable).code();
            switch (code){
                case 401:
                    // A 401 is handled here only when the caller passes no ResponseCodeInterface.
                    // On the password login screen it only shows the message. Elsewhere it
                    // clears the header token and opens login for result; this screen stays and
                    // resumes after the relogin (a logout here would finish it).
                    if (responseCodeInterface == null) {
                        if (getCurrentFragment() instanceof EnterPasswordForLoginFragment) {
                            final MessageDialog msg = MessageDialog.newInstance(this, DialogType.OK_BUTTON)
                                    .setOkButtonTitle(getString(R.string.ok2))
                                    .setMessage(errorMessageMain);
                            msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                }
                            });
                            msg.show();
                        } else {
                            ThisApplication.headerToken = "";
                            Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                            intent.putExtra("session_expired_error", true);
                            startActivityForResult(intent, RELOGIN_KEY);
                        }
                    }
                    break;
                // Tapping OK, or retry when onGoodResponse is set, first removes the dismiss
                // listener, so the screen stays open and the retry runs. Dismissing any other way,
                // such as pressing back on this cancelable dialog, keeps the listener and finishes
                // the activity.
                case 502: {
                    final MessageDialog msg =
                            MessageDialog.newInstance(this, DialogType.FULLSCREEN_OK_BUTTON)
                                    .setOkButtonTitle(onGoodResponse == null ? getString(R.string.ok2) : getString(R.string.retry))
                                    .setImageMessage(R.drawable.ic_server_updating)
                                    .setMessage(getString(R.string.server_is_updating));
                    msg.setCancelable(true);
                    msg.setOkClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            msg.setOnDismissListener(null);
                            msg.dismiss();
                            if (onGoodResponse != null)
                                onGoodResponse.run();
                        }
                    });
                    msg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
                    msg.show();
                    break;
                }
                // For example, a 402 whose body is {"error":{"status_code":"not.enough.credit"}}
                // gives a charge-account dialog. "profile.not.verified" gives a complete-profile
                // dialog. Any other status_code, or none, gives a plain OK dialog.
                default:
                    if (!justShowOkAndFinishActivity) {
                        try {
                            // Expects a body shaped {"error": {"status_code": ...}}. Any parse
                            // failure, a missing "error" object, or a null body falls back to a
                            // plain OK dialog with the status message. errorBody().string() consumes the
                            // body, so it cannot be read again afterwards.
                            JsonElement jsonElement = new JsonParser().parse(((HttpException) throwable).response().errorBody().string());
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            jsonObject = jsonObject.get("error").getAsJsonObject();
                            if (jsonObject.has("status_code")) {
                                // getAsString throws when status_code is not a primitive, and the
                                // catch below then shows the plain dialog.
                                String statusCode = jsonObject.get("status_code").getAsString();
                                switch (statusCode) {
                                    case "not.enough.credit":{
                                        final MessageDialog msg = MessageDialog.newInstance(this, DialogType.SUBMIT_CANCEL_BUTTON)
                                                .setCancelButtonTitle(getString(R.string.cancel))
                                                .setSubmitButtonTitle(getString(R.string.charge_account))
                                                .setMessage(errorMessageMain);
                                        msg.setSubmitClickListener(v -> {
                                            // The fragment is pushed by posting to the
                                            // "MainActivity" channel, whichever screen received
                                            // the error.
                                            postVariable(EventBusCommands.PUSH_FRAGMENT, RialiCreditFragment.newInstance(), "MainActivity");
                                            msg.dismiss();
                                        });
                                        msg.show();
                                        break;
                                    }
                                    case "profile.not.verified":{
                                        final MessageDialog msg = MessageDialog.newInstance(this, DialogType.SUBMIT_CANCEL_BUTTON)
                                                .setCancelButtonTitle(getString(R.string.cancel))
                                                .setSubmitButtonTitle(getString(R.string.complete_profile_title))
                                                .setMessage(errorMessageMain);
                                        msg.setSubmitClickListener(v -> {
                                            postVariable(EventBusCommands.PUSH_FRAGMENT, ProfileFragment.newInstance(), "MainActivity");
                                            msg.dismiss();
                                        });
                                        msg.show();
                                        break;
                                    }
                                    default: {
                                        final MessageDialog msg = MessageDialog.newInstance(this, DialogType.OK_BUTTON)
                                                .setOkButtonTitle(getString(R.string.ok2))
                                                .setMessage(errorMessageMain);
                                        msg.setOkClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                msg.dismiss();
                                            }
                                        });
                                        msg.show();
                                    }
                                }
                            }else {
                                final MessageDialog msg = MessageDialog.newInstance(this, DialogType.OK_BUTTON)
                                        .setOkButtonTitle(getString(R.string.ok2))
                                        .setMessage(errorMessageMain);
                                msg.setOkClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        msg.dismiss();
                                    }
                                });
                                msg.show();
                            }
                        } catch (Exception exception) {
                            final MessageDialog msg = MessageDialog.newInstance(this, DialogType.OK_BUTTON)
                                    .setOkButtonTitle(getString(R.string.ok2))
                                    .setMessage(errorMessageMain);
                            msg.setOkClickListener(view -> msg.dismiss());
                            msg.show();
                        }
                    }
            }
        } else if (!justShowOkAndFinishActivity) {
            // The match is exact and case-sensitive. "Timeout" or "timeout after 10s" falls to the
            // plain dialog without retry, as does a null throwable.
            if (throwable != null && throwable.getMessage() != null && throwable.getMessage().equals("timeout")){
                final MessageDialog msg = MessageDialog.newInstance(BaseActivity.this, DialogType.OK_BUTTON)
                        .setOkButtonTitle(onGoodResponse != null ? getString(R.string.retry) : getString(R.string.ok2))
                        .setMessage(getString(R.string.server_connection_error));
                // The retry callback runs before the dialog is dismissed. Without onGoodResponse
                // the button only dismisses.
                msg.setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onGoodResponse != null)
                            onGoodResponse.run();
                        msg.dismiss();
                    }
                });
                msg.show();
            }else {
                // Any exception while building or showing this dialog is dropped, so no dialog
                // appears.
                try {
                    final MessageDialog msg = MessageDialog.newInstance(BaseActivity.this, DialogType.OK_BUTTON)
                            .setOkButtonTitle(getString(R.string.ok2))
                            .setMessage(getString(R.string.server_connection_error));
                    msg.setOkClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            msg.dismiss();
                        }
                    });
                    msg.show();
                } catch (Exception ex) {
                }
            }
        }
    }

    private void nothingFound() {
    }

    /**
     * Makes the tab current and moves it to the top of the visit order. remove followed by push
     * keeps a single entry for it. For example, with [Home, Search, Cart], selecting Search gives
     * [Home, Cart, Search] and shows Search's existing top fragment. A fragment is required only
     * when the tab has nothing to show yet, and a null one then throws.
     */
    protected void visitTabByTabSelect(TabEntity tabEntity, Fragment fragment) throws NullPointerException {
        currentTabEntity = tabEntity;
        if (tabEntityStack.contains(tabEntity)) {
            tabEntityStack.remove(tabEntity);
            tabEntityStack.push(tabEntity);
            if (fragmentStack.get(tabEntity).isEmpty()) {
                if (fragment == null)
                    throw new NullPointerException("Null Fragment is passed");
                pushFragment(tabEntity, fragment);
            } else
                replaceFragment(fragmentStack.get(tabEntity).peek(), true);
        } else {
            if (fragment == null)
                throw new NullPointerException("Null Fragment is passed");
            pushFragment(tabEntity, fragment);
        }
    }

    /**
     * Acts only when the tab is already current, and fragment must be non-null because its class
     * is read. If the top fragment has the same class, it reloads in place. Otherwise the tab's
     * stack is emptied and the new fragment becomes its only entry. An empty stack falls back to
     * visitTabByTabSelect.
     */
    protected void reVisitTab(TabEntity tabEntity, Fragment fragment) {
        if (currentTabEntity == tabEntity) {
            if (!fragmentStack.get(currentTabEntity).isEmpty()) {
                /**this is the tab which has been already visited*/
                if (fragmentStack.get(currentTabEntity).peek().getClass().equals(fragment.getClass())) {
                    /**reload the peek() of this tab*/
                    if (fragmentStack.get(currentTabEntity).peek() instanceof BaseFragment)
                        ((BaseFragment) fragmentStack.get(currentTabEntity).peek()).reload();
                    else ((OldBaseFragment) fragmentStack.get(currentTabEntity).peek()).reload();
                } else {
                    if (fragment == null)
                        throw new NullPointerException("Null Fragment is passed");
                    // Empties the tab's history. pushFragment with null keeps the visit order
                    // unchanged.
                    while (fragmentStack.get(currentTabEntity).size() > 0)
                        fragmentStack.get(currentTabEntity).pop();
                    pushFragment(null, fragment);
                }
            } else
                this.visitTabByTabSelect(tabEntity, fragment);
        }
    }

    /**
     * commit schedules the swap rather than running it at once, and it throws if called after the
     * activity's state is saved. onFragmentChanged and the back-button refresh run right after
     * scheduling.
     */
    private void replaceFragment(Fragment fragment, boolean reloadFragment) {
        retryMethodEntity = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment);
        fragmentTransaction.commit();
        onFragmentChanged();
        updateBackBtnVisibility();
    }

    /**
     * init calls this before setEvent.
     */
    abstract protected void setViewModel();

    abstract protected void setEvent();

    /**
     * The null default leaves updateBackBtnVisibility with nothing to change.
     */
    protected View getBackBtnView() {
        return null;
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
     * created to keep new subscriptions alive.
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null || compositeDisposable.isDisposed())
            compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    /**
     * Disposes rather than clears. A later addDisposable therefore starts a new container.
     */
    private void onDisposeObservables() {
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    /**
     * Any exception from the check counts as not granted.
     */
    protected boolean checkPermission(String permission) {
        try {
            int hasPermission = ContextCompat.checkSelfPermission(this, permission);
            return hasPermission == PackageManager.PERMISSION_GRANTED;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * An already granted permission reports true to onPermissionStateChanged at once. Otherwise
     * the system prompt opens with request code 1.
     */
    protected void getPermission(String permission) {
        if (checkPermission(permission))
            onPermissionStateChanged(permission, true);
        else
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
    }

    @Override
    public void onPermissionStateChanged(String permission, boolean permissionGranted) {

    }

    protected void showGeneralDialog(MessageDialogViewModel messageDialogViewModel, boolean needCompositeDisposable, boolean hasBackBtn, ErrorDialogInterface errorDialogInterface) {

    }

    protected void viewNoInternetConnectionLayout() {

    }

    /**
     * Wraps the single command and its payload in a one-entry map and posts it only to the named
     * channel. For example, onResponseCode sends PUSH_FRAGMENT with a fragment to "MainActivity".
     */
    protected void postVariable(EventBusCommands eventBusCommands, Object object, String classNameIncludingPackageName) {
        Map<EventBusCommands, Object> map = new HashMap<>();
        map.put(eventBusCommands, object);
        NYBus.get().post(map, classNameIncludingPackageName);
    }

    /**
     * Called from onResume. Empty here.
     */
    protected void selectProperTabByCurrentFragment(){

    }


}
