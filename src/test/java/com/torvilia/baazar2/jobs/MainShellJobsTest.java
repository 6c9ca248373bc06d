/*
 * End-to-end Robolectric tests of the main activity's shell against a live backend. They cover
 * per-tab titles, back and share buttons, per-tab back stacks and back order, the dashboard's
 * prices, chart and stored config, and the wallet-state figures. Other tests cover the
 * physical-gold message, logout and session-expiry re-login, push token upload and notifications,
 * and the dialogs MainActivity.onResponseCode shows for each error kind. Before each test, backend
 * prices are reset to 2,500,000 buy / 2,450,000 sell and selected preference keys are cleared;
 * after each test the prices are reset again, so a test that changes prices does not affect the
 * next one. Helpers wait for fragments, dialogs and intents, run real DataPreparer requests to
 * capture backend errors, and switch the emulated network.
 */
package com.torvilia.baazar2.jobs;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.MyFirebaseMessagingService;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.valbeno.common.network.request.GoldRequestDTO;
import com.valbeno.common.network.request.RequestSettlementDTO;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.view.activities.LoginActivity;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.activities.SplashActivity;
import com.torvilia.baazar2.view.fragments.BuyGoldFragment;
import com.torvilia.baazar2.view.fragments.CardsAndShebasFragment;
import com.torvilia.baazar2.view.fragments.DashboardFragment;
import com.torvilia.baazar2.view.fragments.EnterPasswordForLoginFragment;
import com.torvilia.baazar2.view.fragments.GoldToPhysicalGoldChangeFragment;
import com.torvilia.baazar2.view.fragments.ProfileFragment;
import com.torvilia.baazar2.view.fragments.ReportsFragment;
import com.torvilia.baazar2.view.fragments.RequestSettlementFragment;
import com.torvilia.baazar2.view.fragments.RialiCreditFragment;
import com.torvilia.baazar2.view.fragments.SellGoldFragment;
import com.torvilia.baazar2.view.fragments.SpecialServicesListFragment;
import com.torvilia.baazar2.view.fragments.TransferGoldFragment;
import com.torvilia.baazar2.view.fragments.UserWalletStateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import backend.Backend;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main shell, dashboard, wallet state, gold to physical gold, logout and expiry, push. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest extends AppTestBase {
    private static final String PW = "abc12345";

    @Before
    public void freshState() {
        // The first argument is the buy price and the second the sell price, as the dashboard
        // assertions show.
        Backend.setPrices(2500000, 2450000);
        // Clearing these keys makes each test see only values the app stores during that test, for
        // example fcm_token_saved and Authorization starting absent.
        for (String key : new String[]{"app_share_text", "BUY_PRICES", "buy_by_credit_deposit_percent",
                "TRANSFER_ENABLE", "fcm_token", "fcm_token_saved", "Authorization"})
            prefs().remove(key);
    }

    @After
    public void defaultPrices() {
        // Restores default prices after tests that call setPrices.
        Backend.setPrices(2500000, 2450000);
    }

    @Test
    public void mainShellTabsTitlesAndShare() throws Exception {
        Activity a = launch(signUp("09129000101", PW));
        assertEquals(MainActivity.class, a.getClass());
        // The dashboard instance is kept to check later that the home tab returns the same
        // fragment.
        Fragment home = waitTop(a, DashboardFragment.class);
        assertEquals(a.getString(R.string.baazar_gold_bag), text(a, R.id.lbl_title));
        assertEquals(View.GONE, a.findViewById(R.id.btn_back).getVisibility());
        // The share text is stored asynchronously from the backend config, so it is awaited before
        // tapping share.
        waitUntil(() -> prefs().loadString("app_share_text", null) != null);

        a.findViewById(R.id.btn_share).performClick();
        // Share starts a chooser whose EXTRA_INTENT is the ACTION_SEND carrying the configured
        // SHARE_TEXT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(config("SHARE_TEXT"), send.getStringExtra(Intent.EXTRA_TEXT));

        tab(a, MainActivity.PROFILE_TAB_INDEX);
        waitTop(a, ProfileFragment.class);
        assertEquals(a.getString(R.string.profile_account), text(a, R.id.lbl_title));
        assertEquals(View.GONE, a.findViewById(R.id.btn_share).getVisibility());
        // The cards page opened from profile becomes the top of the profile tab's stack.
        a.findViewById(R.id.layout_cards_and_shebas).performClick();
        Fragment cards = waitTop(a, CardsAndShebasFragment.class);
        waitUntil(() -> a.getString(R.string.cards_and_shebas).equals(text(a, R.id.lbl_title)));
        tab(a, MainActivity.REPORT_TAB_INDEX);
        waitTop(a, ReportsFragment.class);
        tab(a, MainActivity.SPECIAL_SERVICES_TAB_INDEX);
        waitTop(a, SpecialServicesListFragment.class);
        // Returning to home yields the same dashboard instance, so tab switches keep each tab's
        // fragments.
        tab(a, MainActivity.HOME_TAB_INDEX);
        assertSame(home, waitTop(a, DashboardFragment.class));
        assertEquals(a.getString(R.string.baazar_gold_bag), text(a, R.id.lbl_title));
        // The profile tab comes back at its stack top, the cards page, rather than at its root.
        tab(a, MainActivity.PROFILE_TAB_INDEX);
        assertSame(cards, waitTop(a, CardsAndShebasFragment.class));

        // Back pops cards to profile; back at the profile root switches to the home tab, whose
        // selected item id equals HOME_TAB_INDEX.
        a.findViewById(R.id.btn_back).performClick();
        waitTop(a, ProfileFragment.class);
        a.findViewById(R.id.btn_back).performClick();
        assertSame(home, waitTop(a, DashboardFragment.class));
        assertEquals(MainActivity.HOME_TAB_INDEX, nav(a).getSelectedItemId());
    }

    @Test
    public void dashboardShowsBackendStateAndOpensEachScreen() throws Exception {
        String token = signUp("09129000201", PW);
        Backend.addRial("09129000201", 7500000);
        Activity a = launch(token);
        waitTop(a, DashboardFragment.class);
        // The rial caption shows the seeded 7,500,000; with no gold bought, the gold caption is
        // "0".
        waitUntil(() -> "7,500,000".equals(text(a, R.id.txt_riali_caption)));
        assertEquals("0", text(a, R.id.txt_baazar_caption));
        assertEquals(price(a, "2,500,000"), text(a, R.id.txt_buy_price));
        assertEquals(price(a, "2,450,000"), text(a, R.id.txt_sell_price));
        // The dashboard copies these config values into preferences; TRANSFER_ENABLE "true" shows
        // the transfer entry at full alpha.
        assertEquals(config("BUY_PRICES"), prefs().loadString("BUY_PRICES", null));
        assertEquals(config("CREDIT_BAAZAR_DEPOSIT_PERCENT"), prefs().loadString("buy_by_credit_deposit_percent", null));
        assertEquals("true", prefs().loadString("TRANSFER_ENABLE", null));
        assertEquals(1f, a.findViewById(R.id.layout_enteghal).getAlpha(), 0f);
        LineChart chart = a.findViewById(R.id.chart);
        waitUntil(() -> chart.getData() != null);
        LineData lines = (LineData) chart.getData();
        // Two series of 30 points each; the last point, index 29, of series 0 is the sell price
        // and of series 1 the buy price.
        assertEquals(2, lines.getDataSetCount());
        assertEquals(30, lines.getDataSetByIndex(0).getValues().size());
        assertEquals(2450000f, lines.getDataSetByIndex(0).getValues().get(29).getY(), 1f);
        assertEquals(2500000f, lines.getDataSetByIndex(1).getValues().get(29).getY(), 1f);

        // The refresh button reloads prices from the backend.
        Backend.setPrices(2600000, 2550000);
        a.findViewById(R.id.img_refresh).performClick();
        waitUntil(() -> price(a, "2,600,000").equals(text(a, R.id.txt_buy_price)));

        // Parallel arrays: buttons[i] must open a fragment of type screens[i].
        int[] buttons = {R.id.progress_baazar, R.id.progress_rial, R.id.btn_buy_baazar, R.id.btn_sell,
                R.id.layout_change_baazar_to_gold, R.id.layout_settlement, R.id.layout_enteghal};
        Class<?>[] screens = {UserWalletStateFragment.class, RialiCreditFragment.class, BuyGoldFragment.class,
                SellGoldFragment.class, GoldToPhysicalGoldChangeFragment.class, RequestSettlementFragment.class,
                TransferGoldFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            ((FragmentActivity) a).getSupportFragmentManager().executePendingTransactions();
            assertTrue(screens[i].isInstance(top(a)));
            AppDriver.settle();
            // Closes any dialog the screen opened on arrival before navigating back.
            dismissDialogs();
            // Up to three back clicks, stopping as soon as the dashboard is on top.
            for (int back = 0; back < 3 && !(top(a) instanceof DashboardFragment); back++) {
                a.findViewById(R.id.btn_back).performClick();
                AppDriver.settle();
            }
            waitTop(a, DashboardFragment.class);
        }

        // Offline, a refresh shows the internet_connection_failed dialog. Prices change and the
        // network returns before OK is pressed, so the shown 2,700,000 proves that OK reloaded the
        // data.
        setOnline(false);
        try {
            a.findViewById(R.id.img_refresh).performClick();
            Dialog offline = ShadowDialog.getLatestDialog();
            assertTrue(offline.isShowing());
            waitUntil(() -> texts(offline.getWindow().getDecorView()).contains(a.getString(R.string.internet_connection_failed)));
            Backend.setPrices(2700000, 2650000);
            setOnline(true);
            offline.findViewById(R.id.btn_ok).performClick();
            assertFalse(offline.isShowing());
            waitUntil(() -> price(a, "2,700,000").equals(text(a, R.id.txt_buy_price)));
            assertFalse(a.isFinishing());
        } finally {
            // Always restores the network so a failed assertion cannot leave later code offline.
            setOnline(true);
        }
    }

    @Test
    public void walletStateShowsGoldCreditAndBlockedInGramsAndRials() throws Exception {
        String token = signUp("09129000301", PW);
        Backend.addRial("09129000301", 10000000);
        // 1.5 g bought normally plus 0.5 g on credit gives the dashboard total "2".
        trade("buy-baazar", 1.5, token);
        trade("buy-credit-baazar", 0.5, token);
        Activity a = launch(token);
        waitTop(a, DashboardFragment.class);
        waitUntil(() -> "2".equals(text(a, R.id.txt_baazar_caption)));
        a.findViewById(R.id.progress_baazar).performClick();
        waitTop(a, UserWalletStateFragment.class);
        waitUntil(() -> gram(a, "2").equals(text(a, R.id.gold_balance_in_gram)));
        assertEquals(a.getString(R.string.gold_balance), text(a, R.id.lbl_title));
        // Rial values use the 2,450,000 sell price: 2 g × 2,450,000 = 4,900,000, and 0.5 g ×
        // 2,450,000 = 1,225,000 for both the credit and the blocked amounts.
        assertEquals(rial(a, "4,900,000"), text(a, R.id.lbl_gold_balance_in_rial));
        assertEquals(gram(a, "0.5"), text(a, R.id.lbl_credit_gold_in_gram));
        assertEquals(rial(a, "1,225,000"), text(a, R.id.gold_balance_in_rial));
        assertEquals(gram(a, "0.5"), text(a, R.id.lbl_blocked_gold_in_gram));
        assertEquals(rial(a, "1,225,000"), text(a, R.id.lbl_blocked_gold_in_rial));
    }

    @Test
    public void goldToPhysicalGoldShowsConfiguredMessage() throws Exception {
        Activity a = launch(signUp("09129000401", PW));
        waitTop(a, DashboardFragment.class);
        a.findViewById(R.id.layout_change_baazar_to_gold).performClick();
        waitTop(a, GoldToPhysicalGoldChangeFragment.class);
        // The description is the backend's BAAZAR_TO_GOLD_MESSAGE config value verbatim.
        String message = config("BAAZAR_TO_GOLD_MESSAGE");
        waitUntil(() -> message.equals(text(a, R.id.txt_description)));
        assertEquals(a.getString(R.string.baazar_to_gold_change), text(a, R.id.lbl_title));
    }

    @Test
    public void logoutClearsStoredTokenAndSessionExpiryReloginReturns() throws Exception {
        String mobile = "09129000501";
        Activity a = launch(signUp(mobile, PW));
        tab(a, MainActivity.PROFILE_TAB_INDEX);
        waitTop(a, ProfileFragment.class);
        // Logout finishes the activity, clears both the stored and the in-memory token, and starts
        // LoginActivity.
        a.findViewById(R.id.layout_logout).performClick();
        assertTrue(a.isFinishing());
        assertNull(prefs().loadString("Authorization", null));
        assertNull(ThisApplication.headerToken);
        assertEquals(LoginActivity.class.getName(), waitIntent().getComponent().getClassName());
        // The finished activity is driven through pause, stop and destroy, as the system would do.
        finishOff(a);

        // Without a token the app starts at LoginActivity.
        Activity login = launch(null);
        assertEquals(LoginActivity.class, login.getClass());
        ((TextView) login.findViewById(R.id.txt_mobile_number)).setText(mobile);
        login.findViewById(R.id.btn_next).performClick();
        waitTop(login, EnterPasswordForLoginFragment.class);
        ((TextView) login.findViewById(R.id.txt_password)).setText(PW);
        login.findViewById(R.id.btn_login).performClick();
        // Returns the activity that login started within 4000.
        Activity main = AppDriver.followStarted(login, 4000);
        assertEquals(MainActivity.class, main.getClass());
        finishOff(login);
        waitTop(main, DashboardFragment.class);

        // With tokens expired, the next request leads to exactly one LoginActivity intent flagged
        // SESSION_EXPIRED_ERROR; the second waitIntent must find none, and main stays open.
        Backend.expireTokens();
        main.findViewById(R.id.img_refresh).performClick();
        Intent relogin = waitIntent();
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        assertTrue(relogin.getBooleanExtra(LoginActivity.SESSION_EXPIRED_ERROR, false));
        assertEquals(null, waitIntent());
        assertFalse(main.isFinishing());
        // The re-login screen opens directly at the password step; logging in finishes it with
        // RESULT_OK and starts no activity of its own.
        Activity expired = AppDriver.start(relogin);
        waitTop(expired, EnterPasswordForLoginFragment.class);
        ((TextView) expired.findViewById(R.id.txt_password)).setText(PW);
        expired.findViewById(R.id.btn_login).performClick();
        waitUntil(expired::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(expired).getResultCode());
        assertNull(AppDriver.nextOwnIntent());
        // The login result is delivered to main by hand; main stays open, and a refresh with the
        // new token shows the new prices.
        shadowOf(main).receiveResult(relogin, Activity.RESULT_OK, null);
        assertFalse(main.isFinishing());
        Backend.setPrices(2800000, 2750000);
        main.findViewById(R.id.img_refresh).performClick();
        waitUntil(() -> price(main, "2,800,000").equals(text(main, R.id.txt_buy_price)));
    }

    @Test
    public void pushTokenIsSentOnceAndMessageNotificationOpensApp() throws Exception {
        String mobile = "09129000601";
        String token = signUp(mobile, PW);
        // onNewToken stores the token but leaves fcm_token_saved false until the app uploads it.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("fcm-" + mobile);
        assertFalse(prefs().loadBoolean("fcm_token_saved", true));
        // Launching main uploads the stored token and sets fcm_token_saved.
        launch(token);
        waitUntil(() -> prefs().loadBoolean("fcm_token_saved", false));
        assertEquals("fcm-" + mobile, Backend.fcmToken(mobile));
        // no activity of the app running: the message still shows, and a tap starts the app
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With no activity running, the notification's tap intent targets SplashActivity.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Closed").build());
        assertEquals(SplashActivity.class.getName(), shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent)
                .getSavedIntent().getComponent().getClassName());
        nm.cancelAll();
        // The backend token is changed directly. A relaunch must not upload again, because
        // fcm_token_saved is already true, so the backend keeps "other".
        call("POST", "api/shop/account/v1/set-fcm-token", "\"other\"", token);
        Activity again = launch(token);
        assertEquals(MainActivity.class, again.getClass());
        AppDriver.settle();
        assertEquals("other", Backend.fcmToken(mobile));

        // A fake task with MainActivity on top emulates the app being in the foreground.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(again, MainActivity.class);
        shadowOf((ActivityManager) again.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(task));
        // Title and body arrive form-URL-encoded: "Gold+price%21" is shown as "Gold price!" and
        // "Up+by+2%25" as "Up by 2%".
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Gold+price%21").addData("body", "Up+by+2%25").build());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Gold price!", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Up by 2%", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // Even in the foreground, the tap goes through SplashActivity.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        Activity opened = AppDriver.start(tap);
        Activity next;
        // Follows each activity the current one starts within 4000, until none starts; the chain
        // must end at MainActivity.
        while ((next = AppDriver.followStarted(opened, 4000)) != null) {
            opened = next;
        }
        assertEquals(MainActivity.class, opened.getClass());
    }

    @Test
    public void tabStacksAndBackOrderFollowTabVisits() throws Exception {
        Activity a = launch(signUp("09129000701", PW));
        waitTop(a, DashboardFragment.class);
        View back = a.findViewById(R.id.btn_back);
        View share = a.findViewById(R.id.btn_share);
        assertEquals(View.GONE, back.getVisibility());
        // A screen pushed on the home tab shows back and hides share.
        a.findViewById(R.id.layout_change_baazar_to_gold).performClick();
        Fragment physical = waitTop(a, GoldToPhysicalGoldChangeFragment.class);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(View.GONE, share.getVisibility());

        // Visiting reports, profile and reports again returns the same reports instance.
        tab(a, MainActivity.REPORT_TAB_INDEX);
        Fragment reports = waitTop(a, ReportsFragment.class);
        tab(a, MainActivity.PROFILE_TAB_INDEX);
        waitTop(a, ProfileFragment.class);
        tab(a, MainActivity.REPORT_TAB_INDEX);
        assertSame(reports, waitTop(a, ReportsFragment.class));
        // Back goes to the previously visited tab before popping within a tab: reports → profile →
        // home's physical-gold page.
        back.performClick();
        waitTop(a, ProfileFragment.class);
        assertEquals(MainActivity.PROFILE_TAB_INDEX, nav(a).getSelectedItemId());
        back.performClick();
        assertSame(physical, waitTop(a, GoldToPhysicalGoldChangeFragment.class));
        assertEquals(MainActivity.HOME_TAB_INDEX, nav(a).getSelectedItemId());

        // Once back has left the report tab, revisiting it creates a new ReportsFragment.
        tab(a, MainActivity.REPORT_TAB_INDEX);
        assertNotSame(reports, waitTop(a, ReportsFragment.class));
        tab(a, MainActivity.PROFILE_TAB_INDEX);
        Fragment profile = waitTop(a, ProfileFragment.class);
        a.findViewById(R.id.layout_cards_and_shebas).performClick();
        waitTop(a, CardsAndShebasFragment.class);
        // Reselecting profile while cards is on top returns to a new profile root instance;
        // reselecting it again keeps that root.
        tab(a, MainActivity.PROFILE_TAB_INDEX);
        Fragment root = waitTop(a, ProfileFragment.class);
        assertNotSame(profile, root);
        tab(a, MainActivity.PROFILE_TAB_INDEX);
        assertSame(root, waitTop(a, ProfileFragment.class));

        // Back now follows the visit order: profile → reports → physical gold → dashboard; back at
        // the dashboard root finishes the activity.
        back.performClick();
        waitTop(a, ReportsFragment.class);
        back.performClick();
        assertSame(physical, waitTop(a, GoldToPhysicalGoldChangeFragment.class));
        back.performClick();
        waitTop(a, DashboardFragment.class);
        assertEquals(View.GONE, back.getVisibility());
        assertEquals(View.VISIBLE, share.getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void responseCodeBranchesShowTheirDialogs() throws Exception {
        String mobile = "09129000801";
        String token = signUp(mobile, PW);
        // A wrong password shows the backend's message in a dialog, starts no activity and keeps
        // login open.
        Activity login = launch(null);
        ((TextView) login.findViewById(R.id.txt_mobile_number)).setText(mobile);
        login.findViewById(R.id.btn_next).performClick();
        waitTop(login, EnterPasswordForLoginFragment.class);
        ((TextView) login.findViewById(R.id.txt_password)).setText("wrong999");
        login.findViewById(R.id.btn_login).performClick();
        Dialog d = waitDialog("Wrong mobile or password");
        assertNull(waitIntent());
        assertFalse(login.isFinishing());
        d.dismiss();
        finishOff(login);

        // Cast to MainActivity so onResponseCode can be called directly with real backend errors.
        MainActivity main = (MainActivity) launch(token);
        waitTop(main, DashboardFragment.class);
        DataPreparer dp = DataPreparer.getInstance();
        GoldRequestDTO buy = new GoldRequestDTO();
        buy.setAmount(1);
        buy.setBaseBaazarAmount(2500000);
        // Buying 1 g with no rial fails on the backend. Its dialog's charge_account button opens
        // the top-up page.
        main.onResponseCode(backendError(cb -> dp.buyGold(buy, cb)), null, null, false);
        d = waitDialog("Not enough rial credit");
        assertTrue(texts(d.getWindow().getDecorView()).contains(main.getString(R.string.charge_account)));
        d.findViewById(R.id.btn_submit).performClick();
        assertFalse(d.isShowing());
        waitTop(main, RialiCreditFragment.class);
        AppDriver.settle();
        // Closes the dialog the top-up page opens for an account without cards.
        dismissDialogs();

        RequestSettlementDTO settle = new RequestSettlementDTO();
        settle.setAmount(200000);
        // Settlement by an unverified user gives "Your profile is not verified"; submit opens the
        // profile tab.
        main.onResponseCode(backendError(cb -> dp.requestSettlementBySheba(settle, cb)), null, null, false);
        d = waitDialog("Your profile is not verified");
        assertTrue(texts(d.getWindow().getDecorView()).contains(main.getString(R.string.complete_profile_title)));
        d.findViewById(R.id.btn_submit).performClick();
        waitTop(main, ProfileFragment.class);
        AppDriver.settle();

        Fragment before = top(main);
        // An amount of 0 gives an error dialog with only OK, which leaves the current screen in
        // place.
        main.onResponseCode(backendError(cb -> dp.increaseRialByAmount(0, cb)), null, null, false);
        d = waitDialog("The amount must be positive");
        d.findViewById(R.id.btn_ok).performClick();
        assertFalse(d.isShowing());
        assertSame(before, top(main));

        // A one-element array lets the retry lambda count calls.
        int[] retries = {0};
        // A timeout shows server_connection_error with a retry label; OK runs the retry once.
        main.onResponseCode(new SocketTimeoutException("timeout"), null, () -> retries[0]++, false);
        d = waitDialog(main.getString(R.string.server_connection_error));
        assertTrue(texts(d.getWindow().getDecorView()).contains(main.getString(R.string.retry)));
        d.findViewById(R.id.btn_ok).performClick();
        assertEquals(1, retries[0]);
        assertFalse(d.isShowing());
        // A refused connection shows the same message without a retry label, and OK must not run
        // the retry, so the count stays 1.
        main.onResponseCode(new ConnectException("refused"), null, () -> retries[0]++, false);
        d = waitDialog(main.getString(R.string.server_connection_error));
        assertFalse(texts(d.getWindow().getDecorView()).contains(main.getString(R.string.retry)));
        d.findViewById(R.id.btn_ok).performClick();
        assertEquals(1, retries[0]);

        // A 502 response shows server_is_updating; here OK runs the retry, raising the count to 2.
        HttpException updating = new HttpException(Response.error(502, ResponseBody.create(null, "")));
        main.onResponseCode(updating, null, () -> retries[0]++, false);
        d = waitDialog(main.getString(R.string.server_is_updating));
        d.findViewById(R.id.btn_ok).performClick();
        // A wait whose condition never holds, used only as a pause before the count is read.
        AppDriver.waitUntil(() -> false, 0);
        assertEquals(2, retries[0]);
        assertFalse(main.isFinishing());
        // With no retry given, cancelling the updating dialog finishes the activity.
        main.onResponseCode(updating, null, null, false);
        d = waitDialog(main.getString(R.string.server_is_updating));
        d.cancel();
        waitUntil(main::isFinishing);
    }

    // ------------------------------------------------------------------ helpers

    static SharedPreferencesUtil prefs() {
        // Preferences of the test application, shared by the app and these tests.
        return SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Token of a user kept only for reading configs, signed up on first use and reused by later
     * tests.
     */
    private static String configReader;

    static String config(String key) throws Exception {
        if (configReader == null)
            configReader = signUp("09129009001", PW);
        // Fetches the configs on every call and returns the value under key in the data object, as
        // a string.
        return call("GET", "api/shop/baazar-configs/v1/get-configs", null, configReader)
                .getAsJsonObject("data").get(key).getAsString();
    }

    /**
     * kind names the v2 endpoint, such as buy-baazar or buy-credit-baazar; the base price sent is
     * 2,500,000.
     */
    static void trade(String kind, double grams, String token) throws Exception {
        JsonObject dto = new JsonObject();
        dto.addProperty("amount", grams);
        dto.addProperty("baseBaazarAmount", 2500000);
        call("POST", "api/shop/financials/v2/" + kind, dto.toString(), token);
    }

    static void waitUntil(java.util.function.BooleanSupplier condition) {
        // Fails with "timed out" if the condition does not hold within 8000.
        assertTrue("timed out", AppDriver.waitUntil(condition, 8000));
    }

    static Intent waitIntent() {
        Intent[] next = new Intent[1];
        // Returns null when no app intent appears within 2000, which callers use to assert that
        // nothing was started.
        AppDriver.waitUntil(() -> (next[0] = AppDriver.nextOwnIntent()) != null, 2000);
        return next[0];
    }

    static Fragment top(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static Fragment waitTop(Activity a, Class<?> type) {
        // On failure the message names the fragment actually on top; on success the found fragment
        // is returned.
        assertTrue(type.getSimpleName() + " not on top: " + top(a), AppDriver.waitUntil(() -> type.isInstance(top(a)), 8000));
        return top(a);
    }

    static BottomNavigationView nav(Activity a) {
        return a.findViewById(R.id.bottom_navigation_view_ex);
    }

    /** Taps the bottom navigation item at this position. */
    static void tab(Activity a, int index) {
        ((ViewGroup) nav(a).getMenuView()).getChildAt(index).performClick();
        // A wait whose condition never holds, used as a 50 pause so the tab switch can run; the
        // item is clicked through its menu view like a user tap.
        AppDriver.waitUntil(() -> false, 50);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first text of every TextView under v, each followed by a newline.
     */
    static String texts(View v) {
        if (v instanceof TextView)
            return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Fills R.string.price_format with an already formatted number, matching the dashboard's price
     * labels.
     */
    static String price(Activity a, String n) {
        return String.format(a.getString(R.string.price_format), n);
    }

    static String gram(Activity a, String n) {
        return String.format(a.getString(R.string.balance_in_gram), n);
    }

    static String rial(Activity a, String n) {
        return String.format(a.getString(R.string.balance_in_rial), n);
    }

    /**
     * Runs a real DataPreparer request with a callback that keeps only the error, then waits up to
     * 8000 for it; a request that succeeds fails the test by timeout.
     */
    static Throwable backendError(java.util.function.Consumer<DataPreparerInterface.OnDataLoaded> request) {
        Throwable[] error = new Throwable[1];
        request.accept(new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        });
        waitUntil(() -> error[0] != null);
        return error[0];
    }

    /** The dialog shown last, once it shows this text. */
    static Dialog waitDialog(String text) {
        // The latest dialog must be showing and contain the text anywhere in its decor view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    /** What the system does to an activity after it finishes. */
    static void finishOff(Activity a) {
        // Finishes the activity, then runs pause, stop and destroy through instrumentation and
        // settles.
        Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        a.finish();
        in.callActivityOnPause(a);
        in.callActivityOnStop(a);
        in.callActivityOnDestroy(a);
        AppDriver.settle();
    }

    static void dismissDialogs() {
        // Every dialog Robolectric recorded as shown that is still showing.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing())
                d.dismiss();
    }

    /** NetworkUtil keeps the first context it was given; the device's network is switched for this application. */
    static void setOnline(boolean online) throws Exception {
        // The NetworkUtil singleton field is cleared through reflection so it is rebuilt against
        // the new network state.
        java.lang.reflect.Field f = com.torvilia.baazar2.utils.NetworkUtil.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online means a connected Wi-Fi network; offline means no active network. The mobile
        // network is set to none in both cases.
        android.net.NetworkInfo info = online ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null;
        shadowOf(cm).setActiveNetworkInfo(info);
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, info);
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, null);
    }
}
