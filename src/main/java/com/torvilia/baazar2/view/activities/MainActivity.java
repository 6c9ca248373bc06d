/*
 * Hosts the signed-in area: four bottom-navigation tabs (services, profile, reports, home),
 * opening on home with a dashboard. Fragments reach it through NYBus messages on the
 * "MainActivity" channel to set the title, push or pop fragments, or log out. On creation it sends
 * the stored FCM push token to the server once, tracked by the "fcm_token_saved" preference, and
 * logout reverses that before clearing credentials and session state and returning to
 * LoginActivity. A message layout can stand in for the content area with an icon, text and an
 * optional retry button, and the back and share buttons are shown in turn, never together.
 */
package com.torvilia.baazar2.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.common.entities.MenuItemEntity;
import com.torvilia.baazar2.common.entities.TabEntity;
import com.torvilia.baazar2.common.entities.UserEntity;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.view.BaseButton;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.view.fragments.BaseFragment;
import com.torvilia.baazar2.view.fragments.DashboardFragment;
import com.torvilia.baazar2.view.fragments.OldBaseFragment;
import com.torvilia.baazar2.view.fragments.ProfileFragment;
import com.torvilia.baazar2.view.fragments.ReportsFragment;
import com.torvilia.baazar2.view.fragments.SpecialServicesListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mindorks.nybus.annotation.Subscribe;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Intent extra; when a new intent arrives with this set to true, the top fragment is popped.
     */
    public static final String OPEN_FROM_LINK = "OPEN_FROM_LINK";

    public static final String CHANNEL_NAME = "MainActivity";
    /**
     * These values are both the positions in tabsList and the menu item ids matched in the
     * navigation listeners, so changing one means changing the other.
     */
    public static final int SPECIAL_SERVICES_TAB_INDEX = 0;
    public static final int PROFILE_TAB_INDEX = 1;
    public static final int REPORT_TAB_INDEX = 2;
    public static final int HOME_TAB_INDEX = 3;
    private View backBtn;
    private View shareBtn;
    private LinearLayout layoutMessage;
    private ImageView imgMessage;
    private BaseTextView lblMessage;
    private BaseButton btnRetry;
    private FrameLayout layoutContent;

    @Subscribe(channelId = CHANNEL_NAME)
    public void onEvent(HashMap<EventBusCommands, Object> dataHashMap) {
        for (EventBusCommands eventCommandType : dataHashMap.keySet()) {
            switch (eventCommandType) {
                case SET_ACTIVITY_TITLE:
                    setTitle(((String) dataHashMap.get(eventCommandType)));
                    break;
                case PUSH_FRAGMENT:
                    // Either fragment base type is accepted; a value of neither type throws
                    // ClassCastException.
                    pushFragment(null, dataHashMap.get(eventCommandType) instanceof BaseFragment
                            ? ((BaseFragment) dataHashMap.get(eventCommandType))
                            : ((OldBaseFragment) dataHashMap.get(eventCommandType)));

                    break;
                case POP_FRAGMENT:
                    popFragment();
                    break;
                // Logging out also finishes this activity, so entries after LOG_OUT in the same
                // map act on a finishing activity.
                case LOG_OUT:
                    logout();
                    break;
            }
        }
    }


    @Override
    protected void setViewModel() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected View getBackBtnView() {
        return backBtn;
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        makeStatusBarLight();
        init(getClass().getSimpleName());

        setFcmToken();

        bottomNavigationViewEx = findViewById(R.id.bottom_navigation_view_ex);

        backBtn = findViewById(R.id.btn_back);
        shareBtn = findViewById(R.id.btn_share);
        layoutMessage = findViewById(R.id.layout_message);
        imgMessage = findViewById(R.id.img_message);
        lblMessage = findViewById(R.id.lbl_message);
        btnRetry = findViewById(R.id.btn_retry);
        layoutContent = findViewById(R.id.content);

        //Tabs List
        List<TabEntity> tabsList = new ArrayList<>(4);
        tabsList.add(SPECIAL_SERVICES_TAB_INDEX, new TabEntity(getString(R.string.services), R.drawable.ic_special_services, "special services"));
        tabsList.add(PROFILE_TAB_INDEX, new TabEntity(getString(R.string.profile), R.drawable.ic_person, "profile"));
        tabsList.add(REPORT_TAB_INDEX, new TabEntity(getString(R.string.reports), R.drawable.ic_report, "reports"));
        tabsList.add(HOME_TAB_INDEX, new TabEntity(getString(R.string.home), R.drawable.ic_home, "home"));

        DashboardFragment initialFragment = DashboardFragment.newInstance();
        // menu item ids of the bottom navigation are the tab indexes
        setTabs(tabsList, tabsList.get(HOME_TAB_INDEX), initialFragment, new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The listener returns false, which would leave the item unselected, so the item
                // is checked by hand here before the tab switch.
                item.setChecked(true);
                switch (item.getItemId()) {
                    case PROFILE_TAB_INDEX:
                        // The literal 1 equals PROFILE_TAB_INDEX; each case below likewise builds
                        // a fresh fragment for its tab.
                        visitTabByTabSelect(tabsList.get(1), ProfileFragment.newInstance());
                        break;
                    case REPORT_TAB_INDEX:
                        visitTabByTabSelect(tabsList.get(2), ReportsFragment.newInstance());
                        break;
                    case HOME_TAB_INDEX:
                        visitTabByTabSelect(tabsList.get(3), DashboardFragment.newInstance());
                        break;
                    case SPECIAL_SERVICES_TAB_INDEX:
                        visitTabByTabSelect(tabsList.get(0), SpecialServicesListFragment.newInstance());
                        break;
                }
                return false;

            }
        }, new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
                // Tapping the current tab again calls reVisitTab with a new root fragment; a
                // NullPointerException is printed and swallowed so a reselect does not crash the
                // activity.
                switch (item.getItemId()) {
                    case PROFILE_TAB_INDEX:
                        try {
                            reVisitTab(tabsList.get(1), ProfileFragment.newInstance());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;
                    case REPORT_TAB_INDEX:
                        try {
                            reVisitTab(tabsList.get(2), ReportsFragment.newInstance());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;
                    case HOME_TAB_INDEX:
                        try {
                            reVisitTab(tabsList.get(3), DashboardFragment.newInstance());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;
                    case SPECIAL_SERVICES_TAB_INDEX:
                        try {
                            reVisitTab(tabsList.get(0), SpecialServicesListFragment.newInstance());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;

                }

            }
        });

        // The toolbar back button takes the same path as the system back key.
        getBackBtnView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        shareBtn.setOnClickListener(view -> {
            // Records a Metrix analytics event before the share chooser opens.
            Metrix.getInstance().newEvent("ivctl");
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Share text comes from the "app_share_text" preference, falling back to the
            // default_share_app_text string when that key is absent.
            intent.putExtra(android.content.Intent.EXTRA_TEXT, SharedPreferencesUtil.getInstance(getApplicationContext()).loadString("app_share_text", getString(R.string.default_share_app_text)));
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_using)));
        });
    }

    @Override
    protected void updateBackBtnVisibility() {
        super.updateBackBtnVisibility();
        // Share is shown exactly when back is hidden: on a root screen share appears, deeper in a
        // tab back replaces it.
        if (getBackBtnView().getVisibility() == View.VISIBLE) {
            shareBtn.setVisibility(View.GONE);
        } else {
            shareBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra reads as false, so only intents that set it pop a fragment.
        if (intent.getBooleanExtra(OPEN_FROM_LINK, false)) {
            popFragment();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are forwarded to the current fragment if it has either base type; other
        // fragments are not told.
        if (getCurrentFragment() instanceof BaseFragment) {
            ((BaseFragment) getCurrentFragment()).onWindowFocusChanged(hasFocus);
        } else if (getCurrentFragment() instanceof OldBaseFragment) {
            ((OldBaseFragment) getCurrentFragment()).onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static flag so a later MainActivity instance starts with it false.
        ThisApplication.tourShown = false;
    }

    private void setFcmToken() {

        // Without a stored token nothing is sent.
        String token = SharedPreferencesUtil.getInstance(getApplicationContext()).loadString("fcm_token", null);
        // Example: token present and flag false gives one request; on success the flag becomes
        // true and later launches skip the call until removeFcmToken clears it.
        if (token != null && !SharedPreferencesUtil.getInstance(getApplicationContext()).loadBoolean("fcm_token_saved", false))
            DataPreparer.getInstance().setFcmToken(token, new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The subscription is passed to addDisposable, which keeps track of it
                    // alongside the activity's other requests.
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Object data) {
                    SharedPreferencesUtil.getInstance(getApplicationContext()).saveBoolean("fcm_token_saved", true);
                }

                @Override
                public void onError(Throwable throwable) {
                    // Failures go to onResponseCode with setFcmToken as its retry action, so a
                    // retry repeats the same check and request.
                    onResponseCode(throwable, null, MainActivity.this::setFcmToken, false);
                }
            });
    }

    private void removeFcmToken() {

        // Runs only when the token was recorded as saved; a single space is sent in place of the
        // token, and success clears the flag.
        if (SharedPreferencesUtil.getInstance(getApplicationContext()).loadBoolean("fcm_token_saved", false))
            DataPreparer.getInstance().setFcmToken(" ", new DataPreparerInterface.OnDataLoaded() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(Object data) {
                    SharedPreferencesUtil.getInstance(getApplicationContext()).saveBoolean("fcm_token_saved", false);
                }

                @Override
                public void onError(Throwable throwable) {
                    onResponseCode(throwable, null, MainActivity.this::removeFcmToken, false);
                }
            });
    }


    /**
     * Builds the profile menu as titled groups: account followed by its detail and sublist rows,
     * reports followed by three history sublists, then single title entries ending with sign-out.
     */
    public void configList() {
        List<MenuItemEntity> profile = new ArrayList<>();
        profile.add(new MenuItemEntity(getResources().getString(R.string.profile_account),
                R.drawable.icon_account, MenuItemEntity.menuType.TITLE));

        profile.add(new MenuItemEntity(getString(R.string.my_wallet_address),
                R.drawable.share_icon, MenuItemEntity.menuType.DETAILS));
        profile.add(new MenuItemEntity(getResources().getString(R.string.change_password),
                R.drawable.ic_profile, MenuItemEntity.menuType.SUBLIST));

        profile.add(new MenuItemEntity(getResources().getString(R.string.reports),
                R.drawable.icon_reports, MenuItemEntity.menuType.TITLE));
        profile.add(new MenuItemEntity(getResources().getString(R.string.exchange_baazar),
                R.drawable.ic_history, MenuItemEntity.menuType.SUBLIST));
        profile.add(new MenuItemEntity(getResources().getString(R.string.exchange_baazar_gold),
                R.drawable.ic_history, MenuItemEntity.menuType.SUBLIST));
        profile.add(new MenuItemEntity(getResources().getString(R.string.reportTransaction),
                R.drawable.ic_history, MenuItemEntity.menuType.SUBLIST));
        profile.add(new MenuItemEntity(getString(R.string.address_book),
                R.drawable.icon_address, MenuItemEntity.menuType.TITLE));
        profile.add(new MenuItemEntity(getString(R.string.inviter_code),
                R.drawable.icon_inviter, MenuItemEntity.menuType.TITLE));

        profile.add(new MenuItemEntity(getResources().getString(R.string.my_account_title),
                R.drawable.icon_account_list, MenuItemEntity.menuType.TITLE));

        profile.add(new MenuItemEntity(getResources().getString(R.string.sign_out),
                R.drawable.ic_sign_out, MenuItemEntity.menuType.TITLE));
    }

    public void logout() {

        // The token request is asynchronous; the steps below run at once and do not wait for it to
        // finish.
        removeFcmToken();
        // Deleting the stored phone number and password keys removes the saved login.
        SharedPreferencesUtil.getInstance(getApplicationContext()).remove(getString(R.string.shared_preferences_phone_number));
        SharedPreferencesUtil.getInstance(getApplicationContext()).remove(getString(R.string.shared_preferences_password));
        ThisApplication.reBuildSelfUser();
        ThisApplication.headerToken = null;
        UserEntity.buildSelfUser();
        ThisApplication.clearServiceApis();
        // Login opens in a new activity and this one finishes, so back from login does not return
        // to the signed-in screens.
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    /**
     * onEvent passes a String, so its title messages land in this overload, which writes straight
     * into lbl_title.
     */
    public void setTitle(String title) {

        ((TextView) findViewById(R.id.lbl_title)).setText(title);
    }

    /**
     * Unlike the overload below, this one leaves the content and retry button untouched, and a
     * null or empty icon URL or message leaves that view as it was rather than hiding it.
     */
    public void setLayoutMessage(String iconUrl, String message, boolean showLayout) {
        if (showLayout) {
            layoutMessage.setVisibility(View.VISIBLE);
            if (iconUrl != null && !iconUrl.equals("")) {
                imgMessage.setVisibility(View.VISIBLE);
                Picasso.with(this).load(iconUrl).into(imgMessage);
            }
            if (message != null && !message.isEmpty()) {
                lblMessage.setVisibility(View.VISIBLE);
                lblMessage.setText(message);
            }
        } else {
            layoutMessage.setVisibility(View.GONE);
        }
    }

    /**
     * An icon of 0 means no image; when showRetry is true, runnable must be non-null, since the
     * retry click calls it, and each call replaces the previous click listener.
     */
    public void setLayoutMessage(@DrawableRes int icon, String message, boolean showLayout, boolean showRetry, final Runnable runnable) {
        if (showLayout) {
            layoutContent.setVisibility(View.GONE);
            layoutMessage.setVisibility(View.VISIBLE);
            if (icon != 0) {
                imgMessage.setVisibility(View.VISIBLE);
                Picasso.with(this).load(icon).into(imgMessage);
            }
            if (message != null && !message.isEmpty()) {
                lblMessage.setVisibility(View.VISIBLE);
                lblMessage.setText(message);
            }

            if (showRetry) {
                btnRetry.setVisibility(View.VISIBLE);
                btnRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        runnable.run();
                    }
                });
            } else {
                btnRetry.setVisibility(View.GONE);
            }

        } else {
            // Hiding the message always brings the content area back, undoing the swap made when
            // it was shown.
            layoutMessage.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isBackPressHandledInternally() {
        return false;
    }

    @Override
    public void onFragmentChanged() {
    }

    @Override
    public void onRetryClicked() {
    }

}
