/*
 * End-to-end Robolectric tests of the rial top-up, settlement request and card/sheba screens, run
 * against a live backend. Each test signs up its own mobile number, seeds rial or bank accounts
 * through the backend's HTTP API, and launches the main activity with the returned token. It then
 * drives the UI by clicks and text input, polling with AppDriver.waitUntil until a fragment,
 * dialog or list count appears. Outcomes are checked both on screen and by reading the backend
 * back. The helpers at the end locate the fragment in R.id.content, open screens, read dialog
 * messages and search view trees by text.
 */
package com.torvilia.baazar2.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.dialogs.AddCardOrShabasDialog;
import com.torvilia.baazar2.view.fragments.CardsAndShebasFragment;
import com.torvilia.baazar2.view.fragments.DashboardFragment;
import com.torvilia.baazar2.view.fragments.ProfileFragment;
import com.torvilia.baazar2.view.fragments.ReportsFragment;
import com.torvilia.baazar2.view.fragments.RequestSettlementFragment;
import com.torvilia.baazar2.view.fragments.RialiCreditFragment;
import com.torvilia.baazar2.view.fragments.SettlementReportResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rial top-up, settlement request, cards and shebas, from the dashboard and profile. */
@RunWith(RobolectricTestRunner.class)
public class BankJobsTest extends AppTestBase {
    /**
     * Upper bound handed to every AppDriver.waitUntil call in this class.
     */
    private static final long WAIT = 5000;
    /**
     * 24-digit sheba as typed; SHEBA_SHOWN below is the same value as the list displays it, with
     * an "IR" prefix and groups of four.
     */
    private static final String SHEBA = "120170000000123456789012";
    /**
     * 16-digit card as typed; CARD_SHOWN is the same digits in groups of four joined by " - ".
     */
    private static final String CARD = "6037991122334455";
    private static final String CARD_SHOWN = "6037 - 9911 - 2233 - 4455";
    private static final String SHEBA_SHOWN = "IR 12 0170 0000 0012 3456 7890 12";

    @Test
    public void rialTopUpOpensBankPage() throws Exception {
        // Unverified user with 2,500,000 rial and no bank account yet.
        String token = user("09122140001", 2500000, false);
        Activity main = launch(token);
        AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, WAIT);
        // no confirmed card: the dialog leads to cards and shebas
        View page = open(main, () -> main.findViewById(R.id.progress_rial).performClick(), RialiCreditFragment.class);
        assertDialog(main.getString(R.string.no_cards_found));
        click(ShadowDialog.getLatestDialog(), R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof CardsAndShebasFragment, WAIT));
        // The card is added through the API while the cards page is open, so the next visit to the
        // top-up page finds it.
        addAccount(token, "CARD", CARD);
        main.onBackPressed();
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, WAIT));

        page = open(main, () -> main.findViewById(R.id.progress_rial).performClick(), RialiCreditFragment.class);
        // On the second visit a card exists, so no dialog may be showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Credit is shown with thousands separators: 2500000 becomes "2,500,000".
        assertTrue(text(page, R.id.txt_riali_current_credit).startsWith("2,500,000"));
        assertTrue(text(page, R.id.lbl_cards).contains(CARD_SHOWN));
        assertEquals("5,000,000 " + main.getString(R.string.rial), text(page, R.id.lbl_second_price));
        // The preset choice copies the second preset price, 5,000,000, into the amount field.
        page.findViewById(R.id.lay_choose_five_hundred_thousands).performClick();
        EditText amount = page.findViewById(R.id.txt_current_price_to_increase_in_rial);
        assertEquals("5,000,000", amount.getText().toString());
        // The field reformats itself as text is set: 1234567 becomes 1,234,567.
        amount.setText("1234567");
        assertEquals("1,234,567", amount.getText().toString());
        page.findViewById(R.id.btn_confirm).performClick();
        // A one-element array lets the polling lambda keep the intent it found.
        Intent[] bank = new Intent[1];
        assertTrue(AppDriver.waitUntil(() -> (bank[0] = shadowOf(main).getNextStartedActivity()) != null, WAIT));
        assertEquals(Intent.ACTION_VIEW, bank[0].getAction());
        String url = bank[0].getDataString();
        // The bank step opens a browser view of a backend redirect URL rather than an in-app
        // screen.
        assertTrue(url, url.startsWith(base + "api/shop/financials/v1/redirect-to-bank/"));
        // The page at that URL reports the raw amount 1234567, so the separators were removed
        // before the amount was sent.
        assertTrue(get(url).contains("Amount: 1234567 rial"));
    }

    @Test
    public void topUpAmountParsing() throws Exception {
        String token = user("09122140002", 0, false);
        // The card is added before launch, so the top-up page opens without the no-card dialog.
        addAccount(token, "CARD", CARD);
        Activity main = launch(token);
        AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, WAIT);
        View page = open(main, () -> main.findViewById(R.id.progress_rial).performClick(), RialiCreditFragment.class);
        EditText amount = page.findViewById(R.id.txt_current_price_to_increase_in_rial);
        // A leading zero is rejected: "05" leaves the field empty.
        amount.setText("05");
        assertEquals("", amount.getText().toString());
        // A decimal part is kept, with separators only in the integer part.
        amount.setText("1500.5");
        assertEquals("1,500.5", amount.getText().toString());
        // Confirming the fractional amount 1,500.5 must start no activity, meaning no bank page is
        // opened.
        page.findViewById(R.id.btn_confirm).performClick();
        AppDriver.settle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void settlementRequestAppearsInReport() throws Exception {
        // Verified user with 500,000 rial and one sheba, which meets both checks the dashboard
        // makes before opening the settlement page.
        String token = user("09122140003", 500000, true);
        addAccount(token, "SHABA", SHEBA);
        Activity main = launch(token);
        AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, WAIT);
        View page = open(main, () -> main.findViewById(R.id.layout_settlement).performClick(), RequestSettlementFragment.class);
        // The page keeps layout_all hidden until its data has loaded, so visibility and the credit
        // label are awaited together.
        assertTrue(AppDriver.waitUntil(() -> page.findViewById(R.id.layout_all).getVisibility() == View.VISIBLE
                && text(page, R.id.lbl_user_credit).contains("500,000"), WAIT));
        Spinner shebas = page.findViewById(R.id.spinner_card_or_sheba);
        // The spinner lists the single sheba on the account.
        assertEquals(1, shebas.getCount());
        // Submitting with an empty amount shows price_is_not_valid.
        page.findViewById(R.id.btn_submit).performClick();
        assertDialog(main.getString(R.string.price_is_not_valid));
        ShadowDialog.getLatestDialog().dismiss();
        EditText amount = page.findViewById(R.id.txt_price_to_settlement);
        // 200000 is reformatted to 200,000.
        amount.setText("200000");
        assertEquals("200,000", amount.getText().toString());
        page.findViewById(R.id.btn_submit).performClick();
        assertDialog(main.getString(R.string.request_settlement_successfully_sent));
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, WAIT));
        // The backend credit must fall from 500,000 to 500,000 − 200,000 = 300,000; the 0.5 delta
        // allows for double comparison.
        assertEquals(300000, call("GET", "api/shop/financials/v1/my-credit", null, token)
                .getAsJsonObject("data").get("rial").getAsDouble(), 0.5);

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_ex)).setSelectedItemId(MainActivity.REPORT_TAB_INDEX);
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof ReportsFragment, WAIT));
        // The report entry is found by its Persian label and clicked through its nearest clickable
        // ancestor.
        View report = open(main, () -> clickText(top(main).getView(), "گزارش درخواست‌های تسویه"), SettlementReportResultFragment.class);
        // The new 200,000 request must appear somewhere in the report's text.
        assertTrue(AppDriver.waitUntil(() -> allText(report).contains("200,000"), WAIT));
    }

    @Test
    public void settlementClosesForProfileNotVerified() throws Exception {
        // Unverified user: the settlement button shows complete_profile and the dashboard stays on
        // top.
        Activity main = launch(user("09122140004", 500000, false));
        AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, WAIT);
        main.findViewById(R.id.layout_settlement).performClick();
        assertDialog(main.getString(R.string.complete_profile));
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, WAIT));
    }

    @Test
    public void settlementWithoutConfirmedShebaLeadsToCards() throws Exception {
        String token = user("09122140005", 500000, true);
        addAccount(token, "CARD", CARD);
        // Besides a card, the only sheba is malformed (first digit dropped, "X" appended), so the
        // settlement check reports no_shabas_found.
        addAccount(token, "SHABA", SHEBA.substring(1) + "X");
        Activity main = launch(token);
        AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, WAIT);
        main.findViewById(R.id.layout_settlement).performClick();
        assertDialog(main.getString(R.string.no_shabas_found));
        click(ShadowDialog.getLatestDialog(), R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof CardsAndShebasFragment, WAIT));
    }

    @Test
    public void cardsAndShebasAddAndDelete() throws Exception {
        String token = user("09122140006", 0, false);
        Activity main = launch(token);
        AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, WAIT);
        View page = openCards(main);
        // An account with no cards or shebas shows layout_message.
        assertTrue(AppDriver.waitUntil(() -> page.findViewById(R.id.layout_message).getVisibility() == View.VISIBLE, WAIT));

        // The add dialog opens in sheba mode; its fields are filled without switching modes.
        clickText(page, "افزودن کارت یا شبا");
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add instanceof AddCardOrShabasDialog);
        ((EditText) add.findViewById(R.id.txt_sheba_number)).setText(SHEBA);
        ((EditText) add.findViewById(R.id.txt_name)).setText("Melli");
        // Adding closes the dialog and the list reloads with one item.
        click(add, R.id.btn_add);
        RecyclerView list = page.findViewById(R.id.recycler_cards_and_shebas);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, WAIT));
        assertFalse(add.isShowing());

        clickText(page, "افزودن کارت یا شبا");
        Dialog addCard = ShadowDialog.getLatestDialog();
        // card_input switches the dialog to four card-number parts.
        addCard.findViewById(R.id.card_input).performClick();
        // Part i gets characters i*4 to i*4+4 of CARD; for example i=1 gives characters 4 to 8.
        for (int i = 0; i < 4; i++) {
            ((EditText) addCard.findViewById(new int[]{R.id.card_part1, R.id.card_part2, R.id.card_part3, R.id.card_part4}[i]))
                    .setText(CARD.substring(i * 4, i * 4 + 4));
        }
        click(addCard, R.id.btn_add);
        // The recycler shows the card in its grouped form and the sheba with its IR prefix.
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 2, WAIT));
        assertTrue(allText(list).contains(CARD_SHOWN));
        assertTrue(allText(list).contains(SHEBA_SHOWN));

        // delete the card (newest first): "no" keeps it, "yes" deletes it
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        assertDialog(main.getString(R.string.are_you_sure_to_delete_item));
        // Cancelling the confirmation must leave both accounts on the backend.
        click(ShadowDialog.getLatestDialog(), R.id.btn_cancel);
        AppDriver.settle();
        assertEquals(2, accounts(token));
        // Position 0 is still the card; confirming deletes it from both the list and the backend.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1, WAIT));
        assertEquals(1, accounts(token));
        assertFalse(allText(list).contains(CARD_SHOWN));
    }

    @Test
    public void addDialogChecksCardAndShebaInput() throws Exception {
        String token = user("09122140007", 0, false);
        Activity main = launch(token);
        AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, WAIT);
        View page = openCards(main);
        clickText(page, "افزودن کارت یا شبا");
        Dialog add = ShadowDialog.getLatestDialog();
        String incomplete = main.getString(R.string.data_incomplete);
        ((EditText) add.findViewById(R.id.txt_sheba_number)).setText(SHEBA.substring(1));
        click(add, R.id.btn_add);
        assertEquals(incomplete, ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.card_input).performClick();
        EditText part1 = add.findViewById(R.id.card_part1);
        EditText part2 = add.findViewById(R.id.card_part2);
        // Focus starts in part 1; after its four digits are set, focus moves to part 2 on its own.
        part1.requestFocus();
        part1.setText("6037");
        assertTrue(part2.hasFocus());
        // Part 2 gets only three digits, so the card number is incomplete.
        part2.setText("991");
        ((EditText) add.findViewById(R.id.card_part3)).setText("1122");
        ((EditText) add.findViewById(R.id.card_part4)).setText("3344");
        // The expected toast has the same text as the earlier one, so toasts are reset to prove a
        // new toast appears.
        ShadowToast.reset();
        click(add, R.id.btn_add);
        assertEquals(incomplete, ShadowToast.getTextOfLatestToast());
        AppDriver.settle();
        // Nothing was saved, and the dialog stays open so the input can be fixed.
        assertEquals(0, accounts(token));
        assertTrue(add.isShowing());
    }

    @Test
    public void cardsAndShebasPagesToTheEnd() throws Exception {
        String token = user("09122140008", 0, false);
        // 45 cards; %08d pads i to eight digits, so i=7 gives 6037991100000007.
        for (int i = 0; i < 45; i++) {
            addAccount(token, "CARD", String.format("60379911%08d", i));
        }
        Activity main = launch(token);
        AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, WAIT);
        View page = openCards(main);
        RecyclerView list = page.findViewById(R.id.recycler_cards_and_shebas);
        // The first page holds 20 items.
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20, WAIT));
        // Each scroll to the last item loads one more page: 20 → 40, then 40 → 45, where the last
        // page is partial.
        for (int expected : new int[]{40, 45}) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            assertTrue("items " + list.getAdapter().getItemCount(),
                    AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == expected, WAIT));
        }
        // Once all 45 are loaded, reaching the end again must not add items.
        list.scrollToPosition(44);
        AppDriver.settle();
        assertEquals(45, list.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- helpers

    /** A signed-up user with the rial given, VERIFIED through the backend's API when asked. */
    private static String user(String mobile, double rial, boolean verified) throws Exception {
        // Every user shares this password; the token returned by signUp authorizes all later
        // calls.
        String token = signUp(mobile, "abc12345");
        // Rial is added directly on the backend only when positive.
        if (rial > 0) {
            Backend.addRial(mobile, rial);
        }
        // Verification submits a full profile whose nation card image points to a file uploaded
        // first.
        if (verified) {
            JsonObject dto = new JsonObject();
            dto.addProperty("firstname", "Test");
            dto.addProperty("lastname", "User");
            dto.addProperty("nationCode", "0012345678");
            dto.addProperty("birthday", "1370/01/01");
            dto.addProperty("gender", "MALE");
            JsonObject image = new JsonObject();
            image.addProperty("id", upload(token));
            dto.add("nationCartImage", image);
            call("POST", "api/shop/account/v1/my-update", dto.toString(), token);
        }
        return token;
    }

    /**
     * Posts a hand-built multipart body with boundary XbankX and a single "file" part holding the
     * bytes "image"; returns the id found in the response's data field.
     */
    private static String upload(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "api/shop/general/v1/upload-file").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XbankX");
        c.setDoOutput(true);
        // Closing the output stream ends the request body before the response is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--XbankX\r\nContent-Disposition: form-data; name=\"file\"; filename=\"card.jpg\"\r\n"
                    + "Content-Type: image/jpeg\r\n\r\nimage\r\n--XbankX--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        return com.google.gson.JsonParser.parseString(read(c.getInputStream())).getAsJsonObject().get("data").getAsString();
    }

    private static void addAccount(String token, String type, String value) throws Exception {
        // The JSON is assembled by string concatenation; callers pass type "CARD" or "SHABA", and
        // the name is always "Bank".
        call("POST", "api/shop/user-bank-accounts/v1/add-bank-account",
                "{\"type\":\"" + type + "\",\"value\":\"" + value + "\",\"name\":\"Bank\"}", token);
    }

    /**
     * Size of the result array from one search call with an empty filter.
     */
    private static int accounts(String token) throws Exception {
        return call("POST", "api/shop/user-bank-accounts/v1/search", "{}", token)
                .getAsJsonObject("data").getAsJsonArray("result").size();
    }

    /**
     * Fetches the URL with a plain GET and returns the body as text.
     */
    private static String get(String url) throws Exception {
        return read(new URL(url).openStream());
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies in 4096-byte chunks until read returns -1, then decodes the whole body as UTF-8.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /**
     * The fragment currently in the R.id.content container, or null if there is none.
     */
    private static Fragment top(Activity main) {
        return ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Runs the action and waits for a fragment of the class on top; returns its view. */
    private static View open(Activity main, Runnable action, Class<? extends Fragment> cls) {
        action.run();
        // Waits for both the class and a created view, because callers look up child views in the
        // returned view right away.
        assertTrue(cls.getSimpleName(), AppDriver.waitUntil(() -> cls.isInstance(top(main)) && top(main).getView() != null, WAIT));
        // Lets the new fragment finish its pending work before its view is returned.
        AppDriver.settle();
        return top(main).getView();
    }

    private static View openCards(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_ex)).setSelectedItemId(MainActivity.PROFILE_TAB_INDEX);
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof ProfileFragment && top(main).getView() != null, WAIT));
        return open(main, () -> top(main).getView().findViewById(R.id.layout_cards_and_shebas).performClick(),
                CardsAndShebasFragment.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the latest dialog to show this message. */
    private static void assertDialog(String message) {
        // The last message seen is kept, so on timeout the final assert reports what was actually
        // shown.
        String[] shown = new String[1];
        AppDriver.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Null when there is no dialog, it is hidden, or it has no lbl_message view.
            shown[0] = d == null || !d.isShowing() || d.findViewById(R.id.lbl_message) == null ? null
                    : ((TextView) d.findViewById(R.id.lbl_message)).getText().toString();
            return message.equals(shown[0]);
        }, WAIT);
        assertEquals(message, shown[0]);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Settling after the click lets the resulting navigation or request run before the caller
        // checks.
        AppDriver.settle();
    }

    /** Clicks the nearest clickable view holding a TextView with exactly this text. */
    private static void clickText(View root, String text) {
        // The first match in depth-first order; the test fails naming the text if none is found.
        View v = find(root, text);
        assertNotNull(text, v);
        // Labels are often not clickable themselves, so the walk goes up to the first ancestor
        // that has a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppDriver.settle();
    }

    private static View find(View v, String text) {
        // Exact match; contentEquals also compares styled CharSequence text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Concatenates every TextView's text, EditText included, depth-first with a newline after
     * each; views that are neither text nor groups add nothing.
     */
    private static String allText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                s.append(allText(((ViewGroup) v).getChildAt(i)));
            }
        }
        return s.toString();
    }
}
