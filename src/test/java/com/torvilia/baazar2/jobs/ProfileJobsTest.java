/*
 * Robolectric tests that drive the profile-area screens of MainActivity through their views, then
 * check both what the screens show and the backend's record of the user, read back through me().
 * Each test signs up its own mobile number, launches MainActivity with the returned token and
 * switches bottom-navigation tabs. Every view helper looks views up in whichever fragment
 * currently fills R.id.content, so after a screen change the same helper reaches the new screen.
 * The main and token fields must be set before any helper or me() is called. Work the app does in
 * the background is awaited with AppDriver.waitUntil, using limits of up to 5000 ms, and each
 * click is followed by AppDriver.settle.
 */
package com.torvilia.baazar2.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.utils.FormatHelper;
import com.torvilia.baazar2.view.activities.LoginActivity;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.fragments.CardsAndShebasFragment;
import com.torvilia.baazar2.view.fragments.ChangePasswordFragment;
import com.torvilia.baazar2.view.fragments.EditProfileFragment;
import com.torvilia.baazar2.view.fragments.ProfileFragment;
import com.torvilia.baazar2.view.fragments.SpecialServiceFragment;
import com.torvilia.baazar2.view.fragments.SpecialServicesListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, edit profile, change password and special services. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends AppTestBase {

    /**
     * Base64 text that pickImage decodes and writes to picked.png on every call, so the gallery
     * and cropper steps receive an actual file instead of an empty URI.
     */
    private static final String PNG_1X1 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /**
     * Set by openProfile or directly in the special-service test; top(), and through it every view
     * helper, dereferences it, so calling a helper before launch throws a NullPointerException.
     */
    private MainActivity main;
    /**
     * Token returned by signUp; me() sends it, so the account data checked always belongs to the
     * user signed up in the current test.
     */
    private String token;

    @Test
    public void profileShowsUserDataAndItsRowsOpenTheirScreens() throws Exception {
        // Each test signs up a different mobile number, so backend state changed by one test
        // belongs to a separate user.
        openProfile("09124000001");
        assertEquals("Test User", text(R.id.lbl_first_name_last_name));
        JsonObject me = me();
        // Compared with the backend's own values rather than literals, since the test does not
        // choose the code or account number itself.
        assertEquals(me.get("baazarCode").getAsString(), text(R.id.lbl_wallet_address));
        assertEquals(me.get("accountNumber").getAsString(), text(R.id.lbl_account_number));
        assertEquals(str(R.string.incomplete), text(R.id.lbl_profile_status));
        assertEquals(str(R.string.incomplete), text(R.id.upload_docs_status));
        assertEquals(str(R.string.incomplete), text(R.id.security_questions_status));

        // Each pair is a view id name and the path expected after base; the id is resolved by name
        // through getIdentifier, so a renamed id resolves to 0, finds no view and makes click
        // throw.
        String[][] links = {{"layout_help", "pages/help"}, {"layout_about", "pages/about"}, {"layout_rules", "pages/terms"}};
        for (String[] link : links) {
            click(RuntimeEnvironment.getApplication().getResources().getIdentifier(link[0], "id", "com.torvilia.baazar2"));
            Intent view = nextStarted(Intent.ACTION_VIEW);
            assertNotNull(link[0], view);
            assertEquals(base + link[1], view.getDataString());
        }

        click(R.id.img_share_baazar);
        // The share action goes through a chooser started for result, so the intent that carries
        // the text is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text is the fixed prefix, the user's code, a newline and the full name.
        assertEquals("کد بازار من: " + me.get("baazarCode").getAsString() + "\nTest User", share.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.layout_cards_and_shebas);
        assertTrue(top() instanceof CardsAndShebasFragment);
        // Going back after each row checks that the row's screen returns to the profile, so the
        // next click starts from the profile again.
        back(ProfileFragment.class);
        click(R.id.layout_change_password);
        assertTrue(top() instanceof ChangePasswordFragment);
        back(ProfileFragment.class);
        click(R.id.btn_edit_profile);
        assertTrue(top() instanceof EditProfileFragment);
        back(ProfileFragment.class);

        click(R.id.layout_logout);
        // Logout must start LoginActivity and finish MainActivity; the started intent is read
        // through AppDriver.nextOwnIntent.
        Intent login = AppDriver.nextOwnIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void editProfileSendsDataAndImagesAndProfileShowsThemBack() throws Exception {
        openProfile("09124000002");
        click(R.id.btn_edit_profile);
        // The form counts as ready only when layout_all is visible and the third-question spinner
        // has an adapter, so the profile fields and the question list have both loaded.
        assertTrue(AppDriver.waitUntil(() -> view(R.id.layout_all).getVisibility() == View.VISIBLE
                && ((Spinner) view(R.id.spinner_third_question)).getAdapter() != null, 5000));
        assertEquals("Test", text(R.id.txt_first_name));
        // Opened from the edit button, the form shows only its edit part; the security-question
        // and document sections stay hidden.
        assertEquals(View.GONE, view(R.id.layout_security_questions).getVisibility());
        assertEquals(View.GONE, view(R.id.layout_upload_docs).getVisibility());

        ((EditText) view(R.id.txt_first_name)).setText("Sara");
        ((EditText) view(R.id.txt_last_name)).setText("Tehrani");
        ((EditText) view(R.id.txt_national_code)).setText("0012345678");
        ((EditText) view(R.id.txt_email)).setText(" sara@example.com ");
        view(R.id.radio_female).performClick();
        click(R.id.layout_date);
        pickDate(1370, 5, 12);
        // The expected label is day/month/year, each part passed through
        // FormatHelper.toPersianNumber: picking 1370, 5, 12 gives the converted 12, 5 and 1370
        // joined by slashes, and the backend stores the same string.
        String birthday = FormatHelper.toPersianNumber("12") + "/" + FormatHelper.toPersianNumber("5") + "/"
                + FormatHelper.toPersianNumber("1370");
        assertEquals(birthday, text(R.id.lbl_date));
        // pickImage returns only once progress_upload_image is gone, so the upload has ended
        // before submit is pressed.
        pickImage(R.id.img_profile, R.id.progress_upload_image);
        click(R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> top() instanceof ProfileFragment, 5000));

        JsonObject me = me();
        assertEquals("Sara", me.get("firstname").getAsString());
        assertEquals("0012345678", me.get("nationCode").getAsString());
        // The email was typed with spaces around it; the backend holds it without them.
        assertEquals("sara@example.com", me.get("email").getAsString());
        assertEquals("WOMAN", me.get("gender").getAsString());
        assertEquals(birthday, me.get("birthday").getAsString());
        // Only the shape is checked: the uploaded image comes back as a JSON object.
        assertTrue(me.get("profileImage").isJsonObject());
        assertTrue(AppDriver.waitUntil(() -> "Sara Tehrani".equals(text(R.id.lbl_first_name_last_name)), 5000));
        // Saving personal data alone leaves the profile incomplete; it becomes complete only after
        // the national card upload further down.
        assertEquals(str(R.string.incomplete), text(R.id.lbl_profile_status));
        // The profile image is loaded by Picasso, so this waits with the looper clock advancing
        // until a BitmapDrawable is set.
        assertTrue(waitWithClock(() -> ((ImageView) view(R.id.img_profile)).getDrawable() instanceof BitmapDrawable));

        // The documents row opens the form with its upload section visible instead of the edit
        // part.
        click(R.id.layout_upload_docs);
        assertTrue(AppDriver.waitUntil(() -> view(R.id.layout_all).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.VISIBLE, view(R.id.layout_upload_docs).getVisibility());
        pickImage(R.id.layout_national_card_image, R.id.progress_upload_national_card_image);
        click(R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> top() instanceof ProfileFragment
                && str(R.string.complete).equals(text(R.id.lbl_profile_status)), 5000));
        // After the documents are submitted, both the profile status and the documents status
        // change.
        assertEquals(str(R.string.accepted), text(R.id.upload_docs_status));
        assertTrue(me().get("nationCartImage").isJsonObject());

        click(R.id.btn_edit_profile);
        assertTrue(AppDriver.waitUntil(() -> "Sara".equals(text(R.id.txt_first_name)), 5000));
        // Once the profile is complete, name and date are locked while the profile image can still
        // be changed, which the failure checks below depend on.
        assertFalse(view(R.id.txt_first_name).isEnabled());
        assertFalse(view(R.id.layout_date).isEnabled());
        assertTrue(((RadioButton) view(R.id.radio_female)).isChecked());
        assertEquals(birthday, text(R.id.lbl_date));
        // an upload that gets no answer says so
        Backend.stop();
        try {
            pickImage(R.id.img_profile, R.id.progress_upload_image);
            assertEquals(str(R.string.internet_connection_failed), dialogText());
        } finally {
            Backend.start(java.net.URI.create(base).getPort());
        }
        // With tokens expired, the upload is refused and the server's message is shown unchanged
        // in the dialog.
        Backend.expireTokens();
        pickImage(R.id.img_profile, R.id.progress_upload_image);
        assertEquals("Login required", dialogText());
    }

    @Test
    public void securityQuestionIsSetOnlyWithItsAnswer() throws Exception {
        openProfile("09124000003");
        click(R.id.layout_security_questions);
        assertTrue(AppDriver.waitUntil(() -> ((Spinner) view(R.id.spinner_third_question)).getAdapter() != null, 5000));
        assertEquals(View.VISIBLE, view(R.id.layout_security_questions).getVisibility());
        assertEquals(View.GONE, view(R.id.layout_edit_profile).getVisibility());
        // The second-question spinner holds two entries; selecting index 1 and settling lets the
        // selection take effect before the answer is typed.
        assertEquals(2, ((Spinner) view(R.id.spinner_second_question)).getAdapter().getCount());
        ((Spinner) view(R.id.spinner_second_question)).setSelection(1);
        AppDriver.settle();
        ((EditText) view(R.id.txt_second_question)).setText("Pizza");
        click(R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> top() instanceof ProfileFragment, 5000));
        JsonObject me = me();
        // Only question 2 was answered, so the backend still asks question 1 but no longer
        // question 2, and the status stays incomplete.
        assertTrue(me.get("shouldAskQuestion1").getAsBoolean());
        assertFalse(me.get("shouldAskQuestion2").getAsBoolean());
        assertTrue(AppDriver.waitUntil(() -> str(R.string.incomplete).equals(text(R.id.security_questions_status)), 5000));

        click(R.id.layout_security_questions);
        assertTrue(AppDriver.waitUntil(() -> ((Spinner) view(R.id.spinner_third_question)).getAdapter() != null, 5000));
        // An answered question's row is hidden when the form reopens, leaving only the first and
        // third answers to fill in.
        assertEquals(View.GONE, view(R.id.layout_second_question).getVisibility());
        ((EditText) view(R.id.txt_first_question)).setText("Ali");
        ((EditText) view(R.id.txt_third_question)).setText("Peykan");
        click(R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> top() instanceof ProfileFragment
                && str(R.string.complete).equals(text(R.id.security_questions_status)), 5000));
        // The finished row is disabled, but performClick still runs its listener, so the tap shows
        // the already-complete message.
        assertFalse(view(R.id.layout_security_questions).isEnabled());
        click(R.id.layout_security_questions);
        assertEquals(str(R.string.security_questions_complete), dialogText());

    }

    @Test
    public void coworkerRequestFollowsItsStates() throws Exception {
        openProfile("09124000004");
        // With no request sent yet, the row shows the default label and an empty status.
        assertEquals(str(R.string.colleage_request), text(R.id.lbl_colleage_request));
        assertEquals("", text(R.id.colleage_request_status));
        click(R.id.layout_colleage_request);
        assertEquals(str(R.string.colleage_request_confirm_dialog), dialogText());
        // Confirming sends the request; the success dialog, the backend's REQUEST state, the
        // checking status and the changed label are checked in turn.
        clickDialog(R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> str(R.string.colleage_request_successfully_sent).equals(dialogText()), 5000));
        assertEquals("REQUEST", me().get("coWorkerRequest").getAsString());
        assertTrue(AppDriver.waitUntil(() -> str(R.string.checking).equals(text(R.id.colleage_request_status)), 5000));
        assertEquals(str(R.string.colleage_state), text(R.id.lbl_colleage_request));
        clickDialog(R.id.btn_ok);
        click(R.id.layout_colleage_request);
        assertEquals(str(R.string.colleage_request_requested_desc), dialogText());
        clickDialog(R.id.btn_ok);

        // The state is changed on the backend only; reopenProfile makes the profile load its data
        // again so the new status appears.
        Backend.setCoworkerState("09124000004", "ACCEPT");
        reopenProfile();
        assertTrue(AppDriver.waitUntil(() -> str(R.string.accepted).equals(text(R.id.colleage_request_status)), 5000));
        click(R.id.layout_colleage_request);
        assertEquals(str(R.string.colleage_request_accepted_desc), dialogText());
        clickDialog(R.id.btn_ok);

        Backend.setCoworkerState("09124000004", "REJECT");
        reopenProfile();
        assertTrue(AppDriver.waitUntil(() -> str(R.string.rejected).equals(text(R.id.colleage_request_status)), 5000));
        click(R.id.layout_colleage_request);
        assertEquals(str(R.string.colleage_request_rejected_desc), dialogText());
        // From the rejected state, the dialog's submit button sends a new request, which returns
        // the user to REQUEST and the checking status.
        clickDialog(R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> str(R.string.checking).equals(text(R.id.colleage_request_status)), 5000));
        assertEquals("REQUEST", me().get("coWorkerRequest").getAsString());
    }

    @Test
    public void changePasswordChecksRuleRepeatAndCurrentPassword() throws Exception {
        openProfile("09124000005");
        click(R.id.layout_change_password);
        // The local checks are read straight after the click with no wait: a new password that
        // breaks the app's rule, then a repeat that differs.
        setPasswords("abc12345", "abcdefgh", "abcdefgh");
        assertEquals(str(R.string.password_is_not_valid), dialogText());
        clickDialog(R.id.btn_ok);
        setPasswords("abc12345", "new12345", "new54321");
        assertEquals(str(R.string.repassword_is_not_correct), dialogText());
        clickDialog(R.id.btn_ok);
        // A wrong current password reaches the backend, whose message is shown as is; the direct
        // login afterwards proves the password was not changed.
        setPasswords("wrong1234", "new12345", "new12345");
        assertTrue(AppDriver.waitUntil(() -> "The current password is wrong".equals(dialogText()), 5000));
        clickDialog(R.id.btn_ok);
        assertTrue(login("09124000005", "abc12345"));

        setPasswords("abc12345", "new12345", "new12345");
        assertTrue(AppDriver.waitUntil(() -> str(R.string.password_changed_successfully).equals(dialogText()), 5000));
        clickDialog(R.id.btn_ok);
        assertTrue(AppDriver.waitUntil(() -> top() instanceof ProfileFragment, 3000));
        // Checked against the backend directly: the new password logs in and the old one no longer
        // does.
        assertTrue(login("09124000005", "new12345"));
        assertFalse(login("09124000005", "abc12345"));
    }

    @Test
    public void specialServiceIsListedOpenedAndJoined() throws Exception {
        // This test skips openProfile: it launches with the token and switches to the special
        // services tab.
        main = (MainActivity) launch(token = signUp("09124000006", "abc12345"));
        selectTab(MainActivity.SPECIAL_SERVICES_TAB_INDEX);
        assertTrue(top() instanceof SpecialServicesListFragment);
        RecyclerView list = (RecyclerView) view(R.id.result_rv);
        // The list must show three rows; the row at index 1 is identified by its title.
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 3, 5000));
        assertEquals("پس‌انداز هدفمند", ((TextView) list.getChildAt(1).findViewById(R.id.lbl_service_title)).getText().toString());

        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
        assertTrue(AppDriver.waitUntil(() -> top() instanceof SpecialServiceFragment
                && text(R.id.lbl_desc).startsWith("مبلغی را هر ماه"), 5000));
        assertEquals(View.VISIBLE, view(R.id.btn_participate).getVisibility());
        assertEquals(View.GONE, view(R.id.lbl_participated).getVisibility());

        click(R.id.btn_participate);
        assertTrue(AppDriver.waitUntil(() -> str(R.string.submeted_successfully).equals(dialogText()), 5000));
        clickDialog(R.id.btn_ok);
        assertTrue(AppDriver.waitUntil(() -> view(R.id.lbl_participated).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, view(R.id.btn_participate).getVisibility());
        // Joining is confirmed on the backend by loading the service that was joined with this
        // user's token.
        JsonObject s2 = call("GET", "api/shop/special-services/v1/load/s2", null, token).getAsJsonObject("data");
        assertTrue(s2.get("participated").getAsBoolean());
    }

    // ------------------------------------------------------------------ helpers

    private void openProfile(String mobile) throws Exception {
        // Waiting for a non-empty wallet label ensures the profile data has arrived before any
        // test reads the labels.
        main = (MainActivity) launch(token = signUp(mobile, "abc12345"));
        selectTab(MainActivity.PROFILE_TAB_INDEX);
        assertTrue(top() instanceof ProfileFragment);
        assertTrue(AppDriver.waitUntil(() -> !text(R.id.lbl_wallet_address).isEmpty(), 5000));
    }

    /** Going home and back shows the profile tab again, which loads it again on resume. */
    private void reopenProfile() {
        // selectTab settles after each switch, so the home tab is shown before the profile tab is
        // selected again.
        selectTab(MainActivity.HOME_TAB_INDEX);
        selectTab(MainActivity.PROFILE_TAB_INDEX);
        assertTrue(top() instanceof ProfileFragment);
    }

    /** Like AppDriver.waitUntil, but lets the clock run: Picasso hands its results over after a delay. */
    private static boolean waitWithClock(java.util.function.BooleanSupplier condition) {
        // Each poll idles the main looper for 50 ms before testing the condition, so the clock
        // keeps moving across the 5000 ms limit.
        return AppDriver.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        }, 5000);
    }

    private void selectTab(int index) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_ex)).setSelectedItemId(index);
        AppDriver.settle();
    }

    private Fragment top() {
        // Read on every call, never cached, so it always returns the fragment shown at that
        // moment.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private View view(int id) {
        // Throws a NullPointerException if the top fragment has no view yet.
        return top().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        // performClick returns true only when a click listener ran, so clicking a view without one
        // fails the test; settle then runs the queued work.
        assertTrue(view(id).performClick());
        AppDriver.settle();
    }

    private void back(Class<?> expected) {
        // Checks the back step landed on the expected screen rather than leaving or skipping one.
        main.onBackPressed();
        AppDriver.settle();
        assertTrue(expected.isInstance(top()));
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed or absent dialog gives null, so a waitUntil on "x".equals(dialogText())
        // keeps polling instead of throwing.
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(R.id.lbl_message)).getText().toString();
    }

    private static void clickDialog(int id) {
        // Assumes a dialog has been shown; otherwise getLatestDialog gives null and this throws.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppDriver.settle();
    }

    private Intent nextStarted(String action) {
        // A one-element array lets the lambda store its result; each poll drains every started
        // activity, discards those with other actions and keeps the last match.
        Intent[] found = new Intent[1];
        AppDriver.waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(i.getAction())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        }, 5000);
        // Gives null if nothing matched within 5000 ms; the caller asserts it is not null.
        return found[0];
    }

    private void setPasswords(String current, String password, String repeat) {
        ((EditText) view(R.id.txt_current_password)).setText(current);
        ((EditText) view(R.id.txt_new_password)).setText(password);
        ((EditText) view(R.id.txt_re_password)).setText(repeat);
        // The change-password screen's submit button has the id btn_login.
        click(R.id.btn_login);
    }

    /** Chooses the date on the wheels of the date dialog that is showing and confirms it. */
    private void pickDate(int year, int month, int day) {
        // The date dialog fragment is found through the support fragment manager under the tag it
        // was shown with.
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        // Takes the first NumberPicker in the dialog's view tree and its parent, assuming that
        // parent holds the year, month and day wheels as its first three children in that order.
        ViewGroup wheels = (ViewGroup) ((NumberPicker) findPicker(dialog.getWindow().getDecorView())).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(year);
        ((NumberPicker) wheels.getChildAt(1)).setValue(month);
        ((NumberPicker) wheels.getChildAt(2)).setValue(day);
        // The positive button confirms the choice, which writes the date into lbl_date.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /**
     * Depth-first search in child order; gives the first NumberPicker found, or null if the tree
     * has none.
     */
    private static View findPicker(View v) {
        if (v instanceof NumberPicker) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findPicker(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the image, picks "gallery", hands a PNG back as the gallery's result, runs the cropper
     * with the intent the screen started and returns its result; waits for the upload to finish.
     */
    private void pickImage(int target, int progress) throws Exception {
        // Granting the permissions up front keeps the picker flow from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Written to the app's cache directory and overwritten on every call.
        File png = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.getDecoder().decode(PNG_1X1));
        }
        click(target);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's listener is invoked directly with the gallery item, as a tap on that entry
        // would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.select_from_gallery));
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // The gallery result carries the file URI; delivering it makes the screen start the
        // cropper, so it must come before the crop intent is read.
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper is only created, not resumed; its result code and intent are read right
        // after create and handed back to main.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppDriver.settle();
        // The progress view disappears when the upload ends, whether it succeeded or failed;
        // callers check any failure dialog themselves.
        assertTrue(AppDriver.waitUntil(() -> view(progress).getVisibility() == View.GONE, 5000));
    }

    private JsonObject me() throws Exception {
        // The backend's account record for the token's user, taken from the response's data
        // object.
        return call("GET", "api/shop/account/v1/my-load", null, token).getAsJsonObject("data");
    }

    private static boolean login(String mobile, String password) throws Exception {
        JsonObject dto = new JsonObject();
        dto.addProperty("username", mobile);
        dto.addProperty("password", password);
        // Sent without a token; a response that has a data member counts as a successful login.
        return call("POST", "api/shop/authenticate/v1/login", dto.toString(), null).has("data");
    }
}
