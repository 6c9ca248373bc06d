/*
 * Robolectric tests that build a trading history for a user through the backend's HTTP API and the
 * Backend stub, then open the app on its reports tab and read each report list, its totals and its
 * date filter back from the views. Every test starts with reportsTab and moves between screens
 * with open and back. Open needs the reports menu on top, so each report is closed with back
 * before the next one is opened. The read helpers (rows, row, total, summary, label) are used only
 * after waitLoaded has seen either the list or the empty message. The filter helpers drive the
 * filter dialog and its Jalali date picker by turning the picker's wheels and confirming.
 */
package com.torvilia.baazar2.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.view.dialogs.ReportFilterDialog;
import com.torvilia.baazar2.view.fragments.RialiReportResultFragment;
import com.torvilia.baazar2.view.fragments.SellGoldReportResultFragment;
import com.torvilia.baazar2.view.fragments.SettlementReportResultFragment;
import com.valbeno.common.util.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportsJobsTest extends AppTestBase {

    private static final String PASSWORD = "abc12345";
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000; stepping the end date back by it
     * puts the end before every document made today.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    // rows of the reports menu, in layout order
    private static final int BUY = 0, SELL = 1, RIAL = 2, SETTLEMENTS = 3, RECEIVED = 4, SENT = 5, BUY_ON_CREDIT = 6;

    /** Each of the seven lists shows this user's documents only, newest first, with its total; the filter narrows and clears. */
    @Test
    public void reportsTabListsTheHistoryWithTotalsAndTheDateFilter() throws Exception {
        // Read before the history is built, so together with the time read after it, it brackets
        // when the newest rial document was made.
        long before = System.currentTimeMillis();
        Activity main = reportsTab(history("09123000101", "09123000102"));
        // Both bounds are formatted the way the rial list shows times; the newest row's last text
        // must match one of them.
        String[] times = {TimeUtil.getFormattedTime(before), TimeUtil.getFormattedTime(System.currentTimeMillis())};

        Fragment buy = open(main, BUY);
        assertEquals(1, rows(buy));
        // The cash buy of 2 g at 2,500,000 is the only row, and the total of 2.0 counts it alone,
        // so the credit buy is not in this list.
        assertTrue(row(buy, 0).containsAll(Arrays.asList("2", "2,500,000")));
        assertEquals(2.0, total(buy), 1e-9);
        back(main);
        Fragment credit = open(main, BUY_ON_CREDIT);
        assertEquals(1, rows(credit));
        assertTrue(row(credit, 0).contains("1"));
        // the gold balance after it: 2 g cash and 1 g on credit, counted once each
        assertTrue(row(credit, 0).contains("3"));
        assertEquals(1.0, total(credit), 1e-9);
        back(main);
        Fragment sent = open(main, SENT);
        assertEquals(2, rows(sent));
        assertTrue(row(sent, 0).contains("0.003"));
        assertTrue(row(sent, 1).containsAll(Arrays.asList("0.3", "Friend Two")));
        // The two sent rows add up to the total: 0.003 + 0.3 = 0.303. The 0.3 g transfer to the
        // friend is the older of the two.
        assertEquals(0.303, total(sent), 1e-9);
        back(main);
        Fragment received = open(main, RECEIVED);
        assertEquals(1, rows(received));
        // Only the friend's 0.2 g transfer back counts as received; the friend's own buy does not
        // appear for this user.
        assertTrue(row(received, 0).containsAll(Arrays.asList("0.2", "Friend Two")));
        assertEquals(0.2, total(received), 1e-9);
        back(main);
        Fragment rial = open(main, RIAL);
        assertTrue(rial instanceof RialiReportResultFragment);
        // Five rial documents: row 0 is the settlement request, the last call in history, and row
        // 4 is the first rial top-up.
        assertEquals(5, rows(rial));
        List<String> newest = row(rial, 0);
        assertTrue(newest.contains("200,000") && newest.contains(main.getString(R.string.accounting_subject_settlement)));
        // The last visible text of the newest row is its time.
        assertTrue(Arrays.asList(times).contains(newest.get(newest.size() - 1)));
        assertTrue(row(rial, 4).containsAll(Arrays.asList("20,000,000", main.getString(R.string.accounting_subject_increase_rial))));
        back(main);
        Fragment settlements = open(main, SETTLEMENTS);
        assertTrue(settlements instanceof SettlementReportResultFragment);
        assertEquals(1, rows(settlements));
        // The settlement row shows the amount, the account value registered in history and the
        // pending status.
        assertTrue(row(settlements, 0).containsAll(Arrays.asList("200,000", SHEBA, main.getString(R.string.settlement_status_pending))));
        back(main);

        Fragment sell = open(main, SELL);
        assertTrue(sell instanceof SellGoldReportResultFragment);
        assertEquals(1, rows(sell));
        // This is the 0.5 g sale at 2,450,000 from history.
        assertTrue(row(sell, 0).containsAll(Arrays.asList("0.5", "2,450,000")));
        assertEquals(0.5, total(sell), 1e-9);
        long now = System.currentTimeMillis();
        // A range from 1 Farvardin 1402 to today contains today's sale, so the row and the total
        // stay; the label joins the two dates with a hyphen.
        filter(main, sell, new int[]{1402, 1, 1}, jalali(now));
        assertEquals("1402/01/01-" + TimeUtil.getFormattedDate(now), label(sell));
        assertEquals(1, rows(sell));
        assertEquals(0.5, total(sell), 1e-9);
        // the dialog reopens with the range; only the end moves back to yesterday, before every document
        filter(main, sell, null, jalali(now - DAY));
        assertEquals("1402/01/01-" + TimeUtil.getFormattedDate(now - DAY), label(sell));
        // With an empty range there are no rows, since rows answers 0 when the list is hidden, and
        // the gold total reads 0.0.
        assertEquals(0, rows(sell));
        assertEquals(0.0, total(sell), 1e-9);
        // The clear button on the screen, outside the dialog, drops the range: the label empties
        // and the list and total return to the full history.
        sell.getView().findViewById(R.id.btn_filter_clear).performClick();
        waitLoaded(sell);
        assertEquals("", label(sell));
        assertEquals(1, rows(sell));
        assertEquals(0.5, total(sell), 1e-9);
    }

    /** The dialog refuses a start after the end and a missing date, takes one day as a range, and turns Jalali picks into the right days. */
    @Test
    public void filterDialogChecksTheRangeAndConvertsThePickedDates() throws Exception {
        Activity main = reportsTab(history("09123000103", "09123000104"));
        Fragment settlements = open(main, SETTLEMENTS);
        long now = System.currentTimeMillis();

        Dialog dialog = openFilter(settlements);
        // A fresh dialog proposes a window from 30 days ago to tomorrow.
        assertEquals(Arrays.asList(TimeUtil.getFormattedDate(now - 30 * DAY), TimeUtil.getFormattedDate(now + DAY)),
                Arrays.asList(text(dialog, R.id.start_date_view), text(dialog, R.id.end_date_view)));
        pick(main, dialog.findViewById(R.id.start_date_view), jalali(now));
        pick(main, dialog.findViewById(R.id.end_date_view), jalali(now - DAY));
        dialog.findViewById(R.id.btn_submit).performClick();
        AppDriver.settle();
        // A start of today with an end of yesterday is refused with a toast; the dialog stays open
        // and the list keeps its row.
        assertEquals(main.getString(R.string.start_date_is_less_than_end_date), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(1, rows(settlements));
        // one day as both ends is a range: start 00:00:30, end 23:59
        pick(main, dialog.findViewById(R.id.start_date_view), jalali(now));
        pick(main, dialog.findViewById(R.id.end_date_view), jalali(now));
        dialog.findViewById(R.id.btn_submit).performClick();
        waitLoaded(settlements);
        assertFalse(dialog.isShowing());
        // A one-day range keeps the settlement made today.
        assertEquals(1, rows(settlements));

        // 1403 is a leap year: its 30 Esfand is 20 March 2025, the day before 1 Farvardin 1404
        dialog = openFilter(settlements);
        pick(main, dialog.findViewById(R.id.start_date_view), new int[]{1403, 12, 30});
        pick(main, dialog.findViewById(R.id.end_date_view), new int[]{1404, 1, 1});
        dialog.findViewById(R.id.btn_submit).performClick();
        waitLoaded(settlements);
        assertEquals("1403/12/30-1404/01/01", label(settlements));
        // Nothing was made on those two days, so the list is empty while the label keeps the
        // picked range.
        assertEquals(0, rows(settlements));
        // the dialog's "clean filter" brings the whole list back
        openFilter(settlements).findViewById(R.id.btn_cancel).performClick();
        waitLoaded(settlements);
        assertEquals("", label(settlements));
        assertEquals(1, rows(settlements));

        // A dialog built directly, with no date picked, refuses submit with the fill-all-dates
        // toast.
        new ReportFilterDialog(main, DialogType.SUBMIT_CANCEL_BUTTON, ((FragmentActivity) main).getSupportFragmentManager()).onSubmitClicked();
        assertEquals(main.getString(R.string.please_fill_all_date_elements), ShadowToast.getTextOfLatestToast());
    }

    /** Ten rows a page; reaching the end asks for the next page until one comes back empty; a new range starts at page 1. */
    @Test
    public void listsPageAsTheyReachTheirEnd() throws Exception {
        String token = signUp("09123000105", PASSWORD);
        // Twelve top-ups from 100,000 to 1,200,000 rial, oldest first, so the newest row is
        // 1,200,000.
        for (int i = 1; i <= 12; i++)
            Backend.addRial("09123000105", i * 100000);
        Activity main = reportsTab(token);
        Fragment rial = open(main, RIAL);
        assertEquals(10, rows(rial));
        // The rial total covers all twelve documents, not only the first page: 100,000 × (1 + 2 +
        // … + 12) = 100,000 × 78 = 7,800,000.
        assertEquals("7,800,000", summary(rial, 2));
        assertTrue(row(rial, 0).contains("1,200,000"));
        // Reaching the last row loads page 2 with the remaining two rows, ending at the oldest,
        // 100,000.
        scrollToEnd(rial);
        assertEquals(12, rows(rial));
        assertTrue(row(rial, 11).contains("100,000"));
        // Page 3 comes back empty, so the count stays at 12.
        scrollToEnd(rial);
        assertEquals(12, rows(rial));

        // A new range reloads from page 1: ten rows again and the same total, and scrolling to the
        // end brings the other two.
        filter(main, rial, new int[]{1402, 1, 1}, jalali(System.currentTimeMillis()));
        assertEquals(10, rows(rial));
        assertEquals("7,800,000", summary(rial, 2));
        scrollToEnd(rial);
        assertEquals(12, rows(rial));
        filter(main, rial, null, jalali(System.currentTimeMillis() - DAY));
        // With the end at yesterday the rial total drops to 0, and summary still requires its
        // value to be shown.
        assertEquals("0", summary(rial, 2));
    }

    // ---------------------------------------------------------------- driving the screens

    private static Activity reportsTab(String token) throws Exception {
        Activity main = launch(token);
        // The reports tab is reached through the bottom navigation; open later expects that tab's
        // menu fragment on top of the content container.
        main.findViewById(R.id.bottom_navigation_view_ex).findViewById(2).performClick();
        AppDriver.settle();
        return main;
    }

    /**
     * Clicks row menuRow of the menu fragment on top, whose root view holds the rows as direct
     * children in the order of the constants BUY to BUY_ON_CREDIT.
     */
    private static Fragment open(Activity main, int menuRow) {
        ((ViewGroup) top(main).getView()).getChildAt(menuRow).performClick();
        AppDriver.settle();
        // Top is read again after the click, because the report screen has replaced the menu in
        // the content container.
        Fragment screen = top(main);
        waitLoaded(screen);
        return screen;
    }

    /**
     * Returns from a report to the menu, which every later open needs.
     */
    private static void back(Activity main) {
        main.findViewById(R.id.btn_back).performClick();
        AppDriver.settle();
    }

    /**
     * The fragment in the content container: either the menu or the open report.
     */
    private static Fragment top(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Waits for the list or the no-report message, then for the total. */
    private static void waitLoaded(Fragment screen) {
        // The list's parent container is checked rather than the RecyclerView itself; isShown is
        // true only when the view and all its ancestors are visible. The test fails if neither
        // view appears within 5 seconds.
        View list = (View) screen.getView().findViewById(R.id.result_rv).getParent();
        View empty = screen.getView().findViewById(R.id.layout_empty_result);
        assertTrue(AppDriver.waitUntil(() -> list.isShown() || empty.isShown(), 5000));
        AppDriver.settle();
    }

    private static int rows(Fragment screen) {
        RecyclerView list = screen.getView().findViewById(R.id.result_rv);
        // The adapter holds two items besides the data rows, one of them ahead of the rows (see
        // row), so an 8-item adapter means 6 rows; a hidden list counts as 0.
        return list.isShown() ? list.getAdapter().getItemCount() - 2 : 0;
    }

    /** The visible texts of a data row (0 = newest). */
    private static List<String> row(Fragment screen, int index) {
        RecyclerView list = screen.getView().findViewById(R.id.result_rv);
        // The adapter position is index + 1 because of the item ahead of the data rows. Scrolling
        // first lets the holder be laid out even for rows off screen, and the wait allows up to 2
        // seconds for that.
        list.scrollToPosition(index + 1);
        AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(index + 1) != null, 2000);
        return texts(list.findViewHolderForAdapterPosition(index + 1).itemView, new ArrayList<>());
    }

    private static void scrollToEnd(Fragment screen) {
        RecyclerView list = screen.getView().findViewById(R.id.result_rv);
        // Showing the last adapter item is what makes the screen ask for the next page, as
        // listsPageAsTheyReachTheirEnd shows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.settle();
    }

    /** The gold total the screen shows. */
    private static double total(Fragment screen) {
        // Parses the gold value as a plain decimal, such as 0.303.
        return Double.parseDouble(summary(screen, 0));
    }

    /** The shown value of a summary row (0 = gold total, 2 = rial total). */
    private static String summary(Fragment screen, int line) {
        ViewGroup summary = screen.getView().findViewById(R.id.summery_layout);
        // Each summary line is a ViewGroup whose second child holds the value; the value must be
        // shown even when it is 0.
        TextView value = (TextView) ((ViewGroup) summary.getChildAt(line)).getChildAt(1);
        assertTrue(value.isShown());
        return value.getText().toString();
    }

    /**
     * Empty when no filter applies; otherwise the two dates joined by a hyphen, each as
     * TimeUtil.getFormattedDate writes them.
     */
    private static String label(Fragment screen) {
        return ((TextView) screen.getView().findViewById(R.id.lbl_filter_date_range)).getText().toString();
    }

    private static Dialog openFilter(Fragment screen) {
        screen.getView().findViewById(R.id.layout_filter_button).performClick();
        AppDriver.settle();
        // Robolectric's ShadowDialog answers the most recently created dialog, which is the filter
        // dialog just opened.
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the dates (null keeps the one shown) and applies the filter. */
    private static void filter(Activity main, Fragment screen, int[] start, int[] end) {
        Dialog dialog = openFilter(screen);
        if (start != null)
            pick(main, dialog.findViewById(R.id.start_date_view), start);
        // The end is always picked. When start is null the start keeps what the dialog shows,
        // which after an earlier filter is that filter's start.
        pick(main, dialog.findViewById(R.id.end_date_view), end);
        dialog.findViewById(R.id.btn_submit).performClick();
        waitLoaded(screen);
    }

    /** Opens the date picker from the dialog's field, turns its year, month and day wheels and confirms. */
    private static void pick(Activity main, View field, int[] jalali) {
        field.performClick();
        AppDriver.settle();
        // This is the date-picker dialog fragment that the field's click shows, looked up through
        // the activity's fragment manager.
        DialogFragment picker = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        // The first three wheels found depth-first are taken as year, month and day, in the order
        // of the jalali array.
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(jalali[i]);
            // NumberPicker.setValue does not notify the OnValueChangeListener, so the listener
            // Robolectric recorded is called by hand with the old and new values, as a user's turn
            // would.
            NumberPicker.OnValueChangeListener turned = ((ShadowNumberPicker) Shadow.extract(wheel)).getOnValueChangeListener();
            if (turned != null)
                turned.onValueChange(wheel, old, jalali[i]);
        }
        // The positive button confirms the picked date into the filter dialog's field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /**
     * Collects NumberPickers in depth-first, child-index order, without looking inside a
     * NumberPicker.
     */
    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker)
            out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                wheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** The Jalali day of the time, as the app formats it. */
    private static int[] jalali(long millis) {
        // Splits the slash-separated Jalali date into year, month and day; parseInt drops leading
        // zeros, so "01" becomes 1.
        String[] parts = TimeUtil.getFormattedDate(millis).split("/");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View v, List<String> out) {
        // A hidden or gone view is skipped together with its whole subtree, so a row lists only
        // what is visible.
        if (v.getVisibility() != View.VISIBLE)
            return out;
        // Empty TextViews are left out; buttons and edit fields count too, since they are
        // TextViews.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    // ---------------------------------------------------------------- the history, through the backend's API

    private static final String SHEBA = "IR120000000000000000000001";

    /** A user who topped up, bought (cash and on credit), sold, sent and received gold and asked for a settlement. */
    private static String history(String mobile, String friendMobile) throws Exception {
        // These are the two prices the trades below pass as baseBaazarAmount: 2,500,000 for buys
        // and 2,450,000 for the sale.
        Backend.setPrices(2500000, 2450000);
        String token = signUp(mobile, PASSWORD);
        String friend = signUp(friendMobile, PASSWORD);
        JsonObject names = new JsonObject();
        names.addProperty("firstname", "Friend");
        names.addProperty("lastname", "Two");
        // Naming the friend here is what puts "Friend Two" on the sent and received rows.
        call("POST", "api/shop/account/v1/my-update", names.toString(), friend);
        Backend.addRial(mobile, 20000000);
        Backend.addRial(friendMobile, 10000000);
        // The main user buys 2 g cash and 1 g on credit, then sells 0.5 g and sends 0.3 g, giving
        // the rows asserted in the first test.
        trade(token, "buy-baazar", 2, 2500000);
        trade(token, "buy-credit-baazar", 1, 2500000);
        trade(token, "sell-baazar", 0.5, 2450000);
        transfer(token, friendMobile, 0.3);
        // The friend buys 1 g with its own rial and returns 0.2 g, which is the main user's single
        // received row.
        trade(friend, "buy-baazar", 1, 2500000);
        transfer(friend, mobile, 0.2);

        // A full profile with a national-card image id is saved before the bank account and the
        // settlement request.
        JsonObject profile = new JsonObject();
        profile.addProperty("firstname", "Test");
        profile.addProperty("lastname", "User");
        profile.addProperty("nationCode", "0012345678");
        profile.addProperty("birthday", "1370/01/01");
        profile.addProperty("gender", "MALE");
        JsonObject card = new JsonObject();
        card.addProperty("id", upload(token));
        profile.add("nationCartImage", card);
        call("POST", "api/shop/account/v1/my-update", profile.toString(), token);
        JsonObject sheba = new JsonObject();
        sheba.addProperty("type", "SHABA");
        sheba.addProperty("value", SHEBA);
        sheba.addProperty("name", "Test");
        call("POST", "api/shop/user-bank-accounts/v1/add-bank-account", sheba.toString(), token);
        JsonObject settle = new JsonObject();
        // The settlement uses the id of the first account the search lists.
        settle.addProperty("cartId", call("POST", "api/shop/user-bank-accounts/v1/search", "{}", token)
                .getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsString());
        settle.addProperty("amount", 200000);
        // The settlement is the last document made, so it is the newest rial row and the only
        // settlement row.
        assertTrue(call("POST", "api/shop/settlements/v1/request-settlement-by-sheba", settle.toString(), token)
                .get("data").getAsBoolean());
        return token;
    }

    private static void trade(String token, String kind, double grams, double price) throws Exception {
        JsonObject dto = new JsonObject();
        dto.addProperty("amount", grams);
        dto.addProperty("baseBaazarAmount", price);
        // Each trade must come back DONE; any other status fails the setup.
        assertEquals("DONE", call("POST", "api/shop/financials/v2/" + kind, dto.toString(), token)
                .getAsJsonObject("data").get("status").getAsString());
    }

    private static void transfer(String token, String to, double grams) throws Exception {
        JsonObject dto = new JsonObject();
        dto.addProperty("accountNumber", to);
        dto.addProperty("amount", grams);
        JsonObject finish = new JsonObject();
        // A transfer takes two calls: init answers a token, and finish confirms that token with
        // the sender's password.
        finish.addProperty("token", call("POST", "api/shop/financials/v1/baazar-transfer/init", dto.toString(), token)
                .getAsJsonObject("data").get("token").getAsString());
        finish.addProperty("password", PASSWORD);
        call("POST", "api/shop/financials/v1/baazar-transfer/finish", finish.toString(), token).getAsJsonObject("data");
    }

    /** Uploads a national-card image; answers its id. */
    private static String upload(String token) throws Exception {
        // The upload needs a multipart body, so it goes through HttpURLConnection directly against
        // base instead of through call.
        HttpURLConnection c = (HttpURLConnection) new URL(base + "api/shop/general/v1/upload-file").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + token);
        // The boundary xx in this header must match the delimiters written in the body below.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=xx");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--xx\r\nContent-Disposition: form-data; name=\"file\"; filename=\"card.jpg\"\r\n"
                    + "Content-Type: image/jpeg\r\n\r\nimage\r\n--xx--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // The response's data field holds the new file's id.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data").getAsString();
    }
}
