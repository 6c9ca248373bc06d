/*
 * Drives buying, selling and transferring gold through the real screens. Each test signs up a
 * fresh mobile number, funds it through the backend and opens the dashboard before clicking
 * through the forms. Helpers read the fragment shown in the content container, type into fields,
 * advance the main looper for delayed rounding and catch each dialog a click opens. This lets a
 * test chain confirm and submit and read the answer. Backend prices are shared static state: they
 * are reset before every test, tests that change them restore them in a finally block, and
 * balances are checked by asking the backend for the user's credit.
 */
package com.torvilia.baazar2.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.view.fragments.BuyGoldFragment;
import com.torvilia.baazar2.view.fragments.DashboardFragment;
import com.torvilia.baazar2.view.fragments.RialiCreditFragment;
import com.torvilia.baazar2.view.fragments.SellGoldFragment;
import com.torvilia.baazar2.view.fragments.TransferGoldFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buy, sell and transfer gold, each from the dashboard against the backend. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest extends AppTestBase {

    /**
     * Token of the user the current test signed up; trade and the buyer's credit checks post with
     * it, so dashboard must set it before any trade is placed.
     */
    private String token;

    /** The prices these tests reckon with (the backend's defaults), whatever an earlier test left. */
    @Before
    public void defaultPrices() {
        // Buy 2,500,000 and sell 2,450,000 rial per gram; every worked amount below assumes these,
        // for example 0.4 g costing 1,000,000.
        Backend.setPrices(2500000, 2450000);
    }

    /** Signs up, gives rial and buys gold (cash grams, then credit grams) through the backend, opens the dashboard. */
    private Activity dashboard(String mobile, double rial, double gold, double creditGold) throws Exception {
        // Stored before the trades run, since trade sends this token.
        token = signUp(mobile, "abc12345");
        Backend.addRial(mobile, rial);
        trade("buy-baazar", gold);
        trade("buy-credit-baazar", creditGold);
        // The dashboard counts as ready only once the buy price label has text, so later steps
        // never read an empty price.
        Activity main = launch(token);
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment
                && text(main, R.id.txt_buy_price).length() > 0, 5000));
        return main;
    }

    private void trade(String kind, double grams) throws Exception {
        // A zero amount skips the call, so dashboard(..., 0, 0) only funds rial; baseBaazarAmount
        // is the 2,500,000 buy price set before each test.
        if (grams > 0) {
            JsonObject dto = new JsonObject();
            dto.addProperty("amount", grams);
            dto.addProperty("baseBaazarAmount", 2500000);
            call("POST", "api/shop/financials/v2/" + kind, dto.toString(), token);
        }
    }

    private JsonObject credit(String who) throws Exception {
        // The argument is a token, not a mobile number; the data object holds the rial, baazar and
        // baazarCredit balances the tests read.
        return call("GET", "api/shop/financials/v1/my-credit", null, who).getAsJsonObject("data");
    }

    /** Clicks a dashboard button and waits for the screen it opens to show its price. */
    private static void open(Activity main, int button, Class<?> screen, int priceLabel, String price) {
        main.findViewById(button).performClick();
        // Waiting for the price as well as the fragment class makes sure the screen has loaded its
        // quote, not merely been added.
        assertTrue(AppDriver.waitUntil(() -> screen.isInstance(top(main)) && text(main, priceLabel).contains(price), 3000));
    }

    private static Fragment top(Activity a) {
        // Every screen the tests check is a fragment in the activity's content container; before
        // one is added this is null, which the instanceof checks treat as no match.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        EditText e = a.findViewById(id);
        e.requestFocus();
        e.setText(value);
        // The condition never holds, so this returns only at its 30 ms timeout, giving work posted
        // by the field's listeners a chance to run before other fields are read.
        AppDriver.waitUntil(() -> false, 30);
    }

    /** Lets the screens' delayed work (the 2 s rounding) run. */
    private static void later(long millis) {
        // Advances the main looper's clock, so delayed runnables such as the rounding two seconds
        // after typing run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks and returns the dialog that opens (the backend's answer included). */
    private static Dialog click(View v) {
        // Remembered so the wait needs a newer dialog; one still showing from an earlier step
        // would otherwise pass at once.
        Dialog before = ShadowDialog.getLatestDialog();
        v.performClick();
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing(), 3000));
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog click(Dialog d, int button) {
        // Clicks a button inside a dialog, so confirm then submit chains as click(click(button),
        // R.id.btn_submit).
        return click(d.findViewById(button));
    }

    private static String message(Dialog d) {
        return ((TextView) d.findViewById(R.id.lbl_message)).getText().toString();
    }

    /** Shows the dialog's message and closes it. */
    private static String answer(Dialog d) {
        String m = message(d);
        // Dismissed so the next click waits for a new dialog and the form underneath can be
        // reached.
        d.dismiss();
        return m;
    }

    private static String snack(Activity a) {
        TextView t = a.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        // Empty when no snackbar is attached to the window, so a missing message fails the
        // equality check instead of throwing.
        return t == null ? "" : t.getText().toString();
    }

    @Test
    public void buyGoldFromDashboard() throws Exception {
        // a balance of exactly the cost buys
        Activity main = dashboard("09121100001", 1000000, 0, 0);
        // 0.4 g at 2,500,000 costs exactly the 1,000,000 balance, so the cash buy goes through and
        // leaves rial at 0.
        open(main, R.id.btn_buy_baazar, BuyGoldFragment.class, R.id.txt_baazar_current_buy_price, "2,500,000");
        assertTrue(text(main, R.id.lbl_user_credit).contains("1,000,000"));
        type(main, R.id.txt_geram_amount, "0.4");
        assertEquals("1,000,000", text(main, R.id.txt_rial_amount));
        Dialog confirm = click(main.findViewById(R.id.btn_confirm));
        String m = message(confirm);
        // The confirm text names the cash method, the grams, and the amount in toman written as
        // words; 1,000,000 rial is 100,000 toman.
        assertTrue(m, m.contains(main.getString(R.string.cash)) && m.contains("0.4") && m.contains("صد هزار تومان"));
        Dialog done = click(confirm, R.id.btn_submit);
        assertEquals(main.getString(R.string.buy_succeed), message(done));
        done.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment
                && text(main, R.id.txt_riali_caption).equals("0") && text(main, R.id.txt_baazar_caption).equals("0.4"), 3000));
        // The backend balance is checked too, so a screen that shows the right numbers without a
        // real trade would fail.
        assertEquals(0.4, credit(token).get("baazar").getAsDouble(), 1e-9);
    }

    @Test
    public void buysWhereTheLocaleWritesPersianDigits() throws Exception {
        Locale given = Locale.getDefault();
        // Under fa-IR, locale-aware number formatting can produce Persian digits; the test checks
        // that the fields still show Latin-digit amounts and the buy still reaches the backend.
        Locale.setDefault(new Locale("fa", "IR"));
        try {
            Activity main = dashboard("09121100009", 1000000, 0, 0);
            open(main, R.id.btn_buy_baazar, BuyGoldFragment.class, R.id.txt_baazar_current_buy_price, "2,500,000");
            type(main, R.id.txt_geram_amount, "0.4");
            assertEquals("1,000,000", text(main, R.id.txt_rial_amount));
            Dialog done = click(click(main.findViewById(R.id.btn_confirm)), R.id.btn_submit);
            assertEquals(main.getString(R.string.buy_succeed), message(done));
            assertEquals(0.4, credit(token).get("baazar").getAsDouble(), 1e-9);
        } finally {
            // Restored in finally because the default locale is process-wide and would leak into
            // later tests.
            Locale.setDefault(given);
        }
    }

    @Test
    public void buyFieldsKeepInStepAndAmountChecks() throws Exception {
        // A 5,000,000 balance covers every amount this test types, so no shortfall dialog gets in
        // the way.
        Activity main = dashboard("09121100002", 5000000, 0, 0);
        open(main, R.id.btn_buy_baazar, BuyGoldFragment.class, R.id.txt_baazar_current_buy_price, "2,500,000");
        String invalid = main.getString(R.string.invalid_amound);
        // An empty field and a zero both fail locally with the same message, before any confirm
        // dialog opens.
        assertEquals(invalid, answer(click(main.findViewById(R.id.btn_confirm))));
        type(main, R.id.txt_geram_amount, "0");
        assertEquals(invalid, answer(click(main.findViewById(R.id.btn_confirm))));
        // grams keep four decimals, rial is floored, the deposit follows the configured 20 percent
        type(main, R.id.txt_geram_amount, "1.23456");
        // Typed 1.23456 is rounded to 1.2346; 1.2346 × 2,500,000 = 3,086,500, and 20 percent of
        // that is 617,300.
        assertEquals("1.2346", text(main, R.id.txt_geram_amount));
        assertEquals("3,086,500", text(main, R.id.txt_rial_amount));
        assertEquals("617,300", text(main, R.id.txt_deposit_amount));
        // rial typed: grams follow, and 2 s later rial snaps to what those grams cost
        type(main, R.id.txt_rial_amount, "1000001");
        // 1,000,001 / 2,500,000 = 0.4000004, shown as 0.4 with four decimals.
        assertEquals("0.4", text(main, R.id.txt_geram_amount));
        later(2000);
        // 0.4 × 2,500,000 = 1,000,000, so the typed 1,000,001 is replaced and a snackbar reports
        // the updated price.
        assertEquals("1,000,000", text(main, R.id.txt_rial_amount));
        assertEquals(main.getString(R.string.price_updated), snack(main));
        // ... never above the rial typed
        type(main, R.id.txt_rial_amount, "");
        type(main, R.id.txt_rial_amount, "999999");
        later(2000);
        long rial = Long.parseLong(text(main, R.id.txt_rial_amount).replace(",", ""));
        // 999,999 / 2,500,000 = 0.3999996; rounding that up to 0.4 would cost 1,000,000, more than
        // was typed, so the snapped rial must stay at or below 999,999 and equal the grams'
        // floored cost.
        assertTrue(rial <= 999999 && rial == (long) Math.floor(Double.parseDouble(text(main, R.id.txt_geram_amount)) * 2500000));
        // on credit: the warning shows the unpaid part of one gram, the deposit drives the others
        assertTrue(main.findViewById(R.id.buy_by_credit_radio).isShown());
        main.findViewById(R.id.buy_by_credit_radio).performClick();
        AppDriver.waitUntil(() -> main.findViewById(R.id.txt_deposit_amount).isShown(), 1000);
        // One gram costs 2,500,000 and the 20 percent deposit covers 500,000, leaving the
        // 2,000,000 shown as unpaid.
        assertTrue(text(main, R.id.lbl_by_credit_warning), text(main, R.id.lbl_by_credit_warning).contains("72")
                && text(main, R.id.lbl_by_credit_warning).contains("2,000,000"));
        // A 200,000 deposit at 20 percent means a 1,000,000 purchase, which is 0.4 g.
        type(main, R.id.txt_deposit_amount, "200000");
        assertEquals("0.4", text(main, R.id.txt_geram_amount));
        assertEquals("1,000,000", text(main, R.id.txt_rial_amount));
    }

    @Test
    public void buyAnswersFaildAndPriceChanged() throws Exception {
        Activity main = dashboard("09121100003", 5000000, 0, 0);
        open(main, R.id.btn_buy_baazar, BuyGoldFragment.class, R.id.txt_baazar_current_buy_price, "2,500,000");
        // 0.005 g passes the local checks, but the backend refuses it with its minimum-amount
        // message.
        type(main, R.id.txt_geram_amount, "0.005");
        assertEquals("The least amount is 0.01 gram", answer(click(click(main.findViewById(R.id.btn_confirm)), R.id.btn_submit)));
        try {
            // PRICE_CHANGED, back: the screen shows the new price and reprices the grams
            type(main, R.id.txt_geram_amount, "0.2");
            // The form still quotes 2,500,000, so raising the backend price makes the submit
            // answer a price change naming both prices.
            Backend.setPrices(2600000, 2550000);
            Dialog changed = click(click(main.findViewById(R.id.btn_confirm)), R.id.btn_submit);
            assertTrue(message(changed).contains("2,500,000") && message(changed).contains("2,600,000"));
            changed.findViewById(R.id.btn_cancel).performClick();
            // Cancelling makes the screen take the new price: 0.2 × 2,600,000 = 520,000.
            assertTrue(AppDriver.waitUntil(() -> text(main, R.id.txt_baazar_current_buy_price).contains("2,600,000")
                    && text(main, R.id.txt_rial_amount).equals("520,000"), 3000));
            // PRICE_CHANGED on credit, accept: bought on credit at the new price
            main.findViewById(R.id.buy_by_credit_radio).performClick();
            // Raised again after switching to credit, so submit meets a second price change, this
            // time accepted.
            Backend.setPrices(2700000, 2650000);
            changed = click(click(main.findViewById(R.id.btn_confirm)), R.id.btn_submit);
            assertEquals(main.getString(R.string.buy_succeed), answer(click(changed, R.id.btn_submit)));
            JsonObject c = credit(token);
            assertEquals(0.2, c.get("baazarCredit").getAsDouble(), 1e-9);
            // 0.2 × 2,700,000 = 540,000, and only its 20 percent deposit, 108,000, leaves the rial
            // balance, while 0.2 g is booked as credit gold.
            assertEquals(5000000 - 108000, c.get("rial").getAsDouble(), 0.5);
        } finally {
            Backend.setPrices(2500000, 2450000);
        }
    }

    @Test
    public void aRefreshWhileConfirmingKeepsTheConfirmedPrice() throws Exception {
        Activity main = dashboard("09121100010", 5000000, 0, 0);
        open(main, R.id.btn_buy_baazar, BuyGoldFragment.class, R.id.txt_baazar_current_buy_price, "2,500,000");
        type(main, R.id.txt_geram_amount, "0.2");
        // The confirm dialog opens at 2,500,000 and stays open while the price moves.
        Dialog confirm = click(main.findViewById(R.id.btn_confirm));
        try {
            Backend.setPrices(2600000, 2550000);
            // Ten seconds of looper time let the screen fetch prices in the background; the label
            // then shows 2,600,000, but the open dialog still submits the price it opened with, so
            // the backend answers with a price change.
            later(10000);
            assertTrue(AppDriver.waitUntil(() -> text(main, R.id.txt_baazar_current_buy_price).contains("2,600,000"), 3000));
            Dialog changed = click(confirm, R.id.btn_submit);
            assertTrue(message(changed).contains("2,500,000") && message(changed).contains("2,600,000"));
        } finally {
            Backend.setPrices(2500000, 2450000);
        }
    }

    @Test
    public void tooFewRialsOpensTopUpWithShortfall() throws Exception {
        // 0.4 g costs 1,000,000 against 800,000 held, a shortfall of 200,000.
        Activity main = dashboard("09121100004", 800000, 0, 0);
        open(main, R.id.btn_buy_baazar, BuyGoldFragment.class, R.id.txt_baazar_current_buy_price, "2,500,000");
        type(main, R.id.txt_geram_amount, "0.4");
        Dialog shortDialog = click(click(main.findViewById(R.id.btn_confirm)), R.id.btn_submit);
        assertEquals(main.getString(R.string.your_credit_is_not_enough), message(shortDialog));
        // cancelled: the form shows again at once
        shortDialog.findViewById(R.id.btn_cancel).performClick();
        // Checked without waiting, because cancelling must bring the form back immediately.
        assertTrue(main.findViewById(R.id.btn_confirm).isShown());
        shortDialog = click(click(main.findViewById(R.id.btn_confirm)), R.id.btn_submit);
        shortDialog.findViewById(R.id.btn_submit).performClick();
        // Accepting opens the top-up screen prefilled with the 200,000 shortfall, and nothing has
        // been charged yet.
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof RialiCreditFragment, 3000));
        assertEquals("200,000", text(main, R.id.txt_current_price_to_increase_in_rial));
        assertEquals(800000, credit(token).get("rial").getAsDouble(), 0);
        // the bank adds the shortfall; back on the buy screen the same buy goes through
        Backend.addRial("09121100004", 200000);
        main.onBackPressed();
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof BuyGoldFragment
                && text(main, R.id.lbl_user_credit).contains("1,000,000"), 3000));
        type(main, R.id.txt_geram_amount, "0.4");
        assertEquals(main.getString(R.string.buy_succeed), message(click(click(main.findViewById(R.id.btn_confirm)), R.id.btn_submit)));
    }

    @Test
    public void sellGoldFromDashboard() throws Exception {
        // Buys 1 g in cash to have something to sell; the 2,500,000 rial pays for exactly that
        // gram.
        Activity main = dashboard("09121100005", 2500000, 1, 0);
        assertTrue(AppDriver.waitUntil(() -> text(main, R.id.txt_baazar_caption).equals("1"), 3000));
        open(main, R.id.btn_sell, SellGoldFragment.class, R.id.txt_baazar_current_sell_price, "2,450,000");
        assertTrue(text(main, R.id.lbl_user_credit).contains("1"));
        type(main, R.id.txt_rial_amount, "1225001");
        // 1,225,001 / 2,450,000 = 0.5000004, shown as 0.5; two seconds later rial snaps to 0.5 ×
        // 2,450,000 = 1,225,000.
        assertEquals("0.5", text(main, R.id.txt_geram_amount));
        later(2000);
        assertEquals("1,225,000", text(main, R.id.txt_rial_amount));
        Dialog confirm = click(main.findViewById(R.id.btn_confirm));
        // The confirm message holds the grams and the proceeds in toman words; 1,225,000 rial is
        // 122,500 toman.
        assertTrue(message(confirm), message(confirm).contains("0.5") && message(confirm).contains("صد و بیست و دو هزار و پانصد تومان"));
        Dialog done = click(confirm, R.id.btn_submit);
        assertEquals(main.getString(R.string.sell_succeed), message(done));
        done.findViewById(R.id.btn_ok).performClick();
        // Selling half the gram leaves 0.5 g and adds 1,225,000 rial to the zero balance left by
        // the purchase.
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment
                && text(main, R.id.txt_riali_caption).equals("1,225,000") && text(main, R.id.txt_baazar_caption).equals("0.5"), 3000));
    }

    @Test
    public void sellAmountChecksFaildAndPriceChanged() throws Exception {
        // 1.5 g, of which 0.5 g bought on credit is blocked
        Activity main = dashboard("09121100006", 5000000, 1, 0.5);
        assertTrue(AppDriver.waitUntil(() -> text(main, R.id.txt_baazar_caption).equals("1.5"), 3000));
        open(main, R.id.btn_sell, SellGoldFragment.class, R.id.txt_baazar_current_sell_price, "2,450,000");
        String invalid = main.getString(R.string.invalid_amound);
        // Empty and zero fail locally, and 2 g exceeds the 1.5 g shown, which the screen also
        // rejects without asking the backend.
        assertEquals(invalid, answer(click(main.findViewById(R.id.btn_confirm))));
        type(main, R.id.txt_geram_amount, "0");
        assertEquals(invalid, answer(click(main.findViewById(R.id.btn_confirm))));
        type(main, R.id.txt_geram_amount, "2");
        assertEquals(main.getString(R.string.credit_is_not_enough), answer(click(main.findViewById(R.id.btn_confirm))));
        type(main, R.id.txt_geram_amount, "1.2");
        // 1.2 g is within the 1.5 g total but over the 1 g free, so only the backend refuses it.
        assertTrue(answer(click(click(main.findViewById(R.id.btn_confirm)), R.id.btn_submit)).startsWith("Your free gold is 1"));
        // Offline mode is a static switch shared with MainShellJobsTest, so it is always switched
        // back in finally.
        MainShellJobsTest.setOnline(false);
        try {
            assertEquals(main.getString(R.string.internet_connection_failed),
                    answer(click(click(main.findViewById(R.id.btn_confirm)), R.id.btn_submit)));
            // After the network failure the form must come back so the user can retry.
            assertTrue(AppDriver.waitUntil(() -> main.findViewById(R.id.btn_confirm).isShown(), 3000));
            // paused, the screen fetches no price, so no offline dialog opens over the next app
            Dialog before = ShadowDialog.getLatestDialog();
            // Pausing the activity and then running ten seconds of looper time checks that no
            // price refresh, and so no offline dialog, starts while the screen is paused.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            later(10000);
            AppDriver.settle();
            assertSame(before, ShadowDialog.getLatestDialog());
        } finally {
            MainShellJobsTest.setOnline(true);
        }
        // Resumed only after going back online, so the screen's refreshes meet a working backend
        // again.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // Rial balance before the sale, so the gain is checked apart from the earlier purchases.
        double rial = credit(token).get("rial").getAsDouble();
        try {
            type(main, R.id.txt_geram_amount, "0.4");
            Backend.setPrices(2500000, 2400000);
            Dialog changed = click(click(main.findViewById(R.id.btn_confirm)), R.id.btn_submit);
            assertTrue(message(changed).contains("2,450,000") && message(changed).contains("2,400,000"));
            assertEquals(main.getString(R.string.sell_succeed), answer(click(changed, R.id.btn_submit)));
            // 0.4 × 2,400,000 = 960,000, so accepting the new price pays exactly that.
            assertEquals(rial + 960000, credit(token).get("rial").getAsDouble(), 0.5);
        } finally {
            Backend.setPrices(2500000, 2450000);
        }
    }

    @Test
    public void transferGoldFromDashboard() throws Exception {
        // The receiver signs up first so its baazarCode can be read from its account payload and
        // typed as the destination.
        String receiver = signUp("09121100008", "abc12345");
        String code = call("GET", "api/shop/account/v1/my-load", null, receiver).getAsJsonObject("data").get("baazarCode").getAsString();
        Activity main = dashboard("09121100007", 2500000, 1, 0);
        assertTrue(AppDriver.waitUntil(() -> text(main, R.id.txt_baazar_caption).equals("1"), 3000));
        main.findViewById(R.id.layout_enteghal).performClick();
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof TransferGoldFragment
                && text(main, R.id.txt_gold_credit).contains("1"), 3000));
        String incomplete = main.getString(R.string.data_incomplete);
        // With no amount and no destination, the transfer is rejected locally as incomplete.
        assertEquals(incomplete, answer(click(main.findViewById(R.id.btn_transfer))));
        // rial typed: grams and wage follow, rial snaps to the grams' price 2 s later
        type(main, R.id.txt_rial_amount, "1250001");
        // Transfer grams use the buy price: 1,250,001 / 2,500,000 = 0.5000004, shown as 0.5, and
        // the wage follows at 0.005 g.
        assertEquals("0.5", text(main, R.id.txt_geram_amount));
        assertTrue(AppDriver.waitUntil(() -> text(main, R.id.lbl_wage).contains("0.005"), 3000));
        later(2000);
        assertEquals("1,250,000", text(main, R.id.txt_rial_amount));
        // An amount alone is still incomplete until a destination code is typed.
        assertEquals(incomplete, answer(click(main.findViewById(R.id.btn_transfer))));
        type(main, R.id.txt_destination_baazar_code, code);
        // Both panels are looked up before switching so their visibility can be compared after
        // back is pressed.
        View form = main.findViewById(R.id.layout_transfer);
        View confirm = main.findViewById(R.id.layout_confirm);
        main.findViewById(R.id.btn_transfer).performClick();
        assertTrue(AppDriver.waitUntil(confirm::isShown, 3000));
        // The confirm panel shows the receiver found for the typed code, together with the wage
        // and the rial value.
        assertTrue(text(main, R.id.txt_receiver_name).contains("Test"));
        assertTrue(text(main, R.id.txt_wage).contains("0.005"));
        assertTrue(text(main, R.id.txt_gold_equal_rial).contains("1,250,000"));
        // Confirming with an empty password is stopped locally.
        assertEquals(main.getString(R.string.enter_your_password), answer(click(main.findViewById(R.id.btn_confirm))));
        // Back from the confirm panel returns to the form rather than leaving the screen.
        main.onBackPressed();
        assertTrue(AppDriver.waitUntil(() -> form.isShown() && !confirm.isShown(), 2000));
        main.findViewById(R.id.btn_transfer).performClick();
        assertTrue(AppDriver.waitUntil(confirm::isShown, 3000));
        type(main, R.id.edt_password, "abc12345");
        main.findViewById(R.id.btn_confirm).performClick();
        View success = main.findViewById(R.id.layout_successfull_transfer);
        // Waits for layout as well as visibility, since a shown view can still have zero width.
        assertTrue(AppDriver.waitUntil(() -> success.isShown() && success.getWidth() > 0, 3000));
        assertEquals(0.5, credit(receiver).get("baazar").getAsDouble(), 1e-9);
        // The sender pays the grams plus the wage: 1 − 0.5 − 0.005 = 0.495 g.
        assertEquals(0.495, credit(token).get("baazar").getAsDouble(), 1e-9);
        // share as text, then as an image through GenericFileProvider
        main.findViewById(R.id.btn_share_text).performClick();
        // The share goes through a chooser, so the real intent is the one in the chooser's
        // EXTRA_INTENT.
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        String sharedText = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sharedText, sharedText.startsWith(main.getString(R.string.transfer_successful))
                && sharedText.contains(text(main, R.id.lbl_tracking_code)) && sharedText.contains("1,250,000"));
        main.findViewById(R.id.btn_share_image).performClick();
        shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("image/png", shared.getType());
        Uri image = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The image is shared as a content URI from the app's file provider, and querying it must
        // report a nonzero size, so a real PNG was written.
        assertEquals("com.torvilia.baazar2.utils.GenericFileProvider", image.getAuthority());
        try (Cursor c = main.getContentResolver().query(image, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getLong(c.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }
    }
}
