/*
 * Robolectric tests that start the app as its launcher would and walk the sign-in screens,
 * checking the dialog each bad input raises and the screen or activity each good input leads to.
 * Users and SMS codes come from the Backend stub and the HTTP helpers of AppTestBase, and the
 * tests use distinct mobile numbers. Screens are read through top, the fragment in the content
 * container, and through waitTop, which polls until a fragment of the wanted class has a view.
 * Tests that change shared state (network, app version, the running backend, RxJava schedulers,
 * the session) restore it in finally blocks or through restart.
 */
package com.torvilia.baazar2.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.view.activities.LoginActivity;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.activities.WebViewActivity;
import com.torvilia.baazar2.view.fragments.AnswerSecurityQuestionFragment;
import com.torvilia.baazar2.view.fragments.EnterPasswordForLoginFragment;
import com.torvilia.baazar2.view.fragments.RegisterFragment;
import com.torvilia.baazar2.view.fragments.RequestSMSFragment;
import com.torvilia.baazar2.view.fragments.ResetPasswordFragment;
import com.torvilia.baazar2.view.fragments.ValidateSmsForResetPasswordFragment;
import com.torvilia.baazar2.view.fragments.ValidateSmsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in jobs (start, phone entry, SMS code, register, login, forgot password), from the launcher against the backend of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest extends AppTestBase {

    private static Fragment top(Activity a) {
        return ((AppCompatActivity) a).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Polls for up to 5 seconds; a fragment of the class that has no view yet does not count.
     */
    private static boolean waitTop(Activity a, Class<?> cls) {
        return AppDriver.waitUntil(() -> cls.isInstance(top(a)) && top(a).getView() != null, 5000);
    }

    /**
     * Sets the field's text directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        // performClick answers true only when a click listener ran, so a view with no handler
        // fails here.
        assertTrue(a.findViewById(id).performClick());
    }

    private static void check(Activity a, int id) {
        ((CompoundButton) a.findViewById(id)).performClick();
        // The box must be unchecked beforehand, since a click on a checked box unchecks it and the
        // assertion then fails.
        assertTrue(((CompoundButton) a.findViewById(id)).isChecked());
    }

    /** Text of the latest shown dialog's message, then dismisses it. */
    private static String dialogMessage() {
        // Waits up to 5 seconds for a dialog that is showing.
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(R.id.lbl_message)).getText().toString();
        // Dismissing lets the next call wait for a new dialog: getLatestDialog would still answer
        // this one, but it is no longer showing.
        d.dismiss();
        return text;
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static Activity login() throws Exception {
        // followStarted follows the activity the splash starts, within 5 seconds; every caller
        // needs it to be LoginActivity on the phone number screen.
        Activity a = AppDriver.followStarted(startSplash(), 5000);
        assertEquals(LoginActivity.class, a.getClass());
        assertTrue(waitTop(a, RequestSMSFragment.class));
        return a;
    }

    /** From the launcher to the phone number screen, then on with the number. */
    private static Activity enterMobile(String mobile, Class<?> next) throws Exception {
        Activity a = login();
        type(a, R.id.txt_mobile_number, mobile);
        click(a, R.id.btn_next);
        assertTrue(waitTop(a, next));
        return a;
    }

    /** The ConnectivityManager NetworkUtil asks (it keeps the first context it was given). */
    private static ConnectivityManager connectivity() throws Exception {
        // getInstance runs first so that the context field is set; f.get(null) can read it because
        // the field is static.
        NetworkUtil.getInstance(RuntimeEnvironment.getApplication());
        Field f = NetworkUtil.class.getDeclaredField("context");
        f.setAccessible(true);
        return (ConnectivityManager) ((Context) f.get(null)).getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static void setOnline(boolean online) throws Exception {
        // A mobile NetworkInfo, connected or disconnected as asked.
        NetworkInfo info = ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ConnectivityManager cm = connectivity();
        // Wi-Fi is cleared, and the mobile entry and the active network are set to the same info,
        // so each lookup sees one state.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    private static Activity startSplash() throws Exception {
        // The package's launch intent starts the app's launcher activity, as tapping its icon
        // would.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return AppDriver.start(intent);
    }

    @Test
    public void j1StartOfflineRetryThenStaleTokenToLogin() throws Exception {
        setOnline(false);
        try {
            // A token the backend does not know is stored under Authorization, the key remember-me
            // fills (see j5); once online, the start still ends at LoginActivity.
            SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("Authorization", "stale");
            Activity splash = startSplash();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertEquals(str(R.string.internet_connection_failed),
                    ((TextView) d.findViewById(R.id.lbl_message)).getText().toString());
            // While offline, the splash starts none of the app's activities.
            assertNull(AppDriver.nextOwnIntent());
            setOnline(true);
            // With the network back, OK dismisses the dialog, and the splash stays alive and goes
            // on.
            assertTrue(d.findViewById(R.id.btn_ok).performClick());
            assertFalse(d.isShowing());
            assertFalse(splash.isFinishing());
            Activity next = AppDriver.followStarted(splash, 5000);
            assertEquals(LoginActivity.class, next.getClass());
        } finally {
            // Restores the network even when an assertion fails, so later tests are not offline.
            setOnline(true);
        }
    }

    @Test
    public void j1UpdateCheckForceAndOptional() throws Exception {
        try {
            // A forced update shows only the download button, without the reject option.
            Backend.setAppVersion(205, true);
            Activity splash = startSplash();
            assertTrue(AppDriver.waitUntil(() -> splash.findViewById(R.id.btn_download).isShown(), 5000));
            assertFalse(splash.findViewById(R.id.btn_reject_optional).isShown());
            click(splash, R.id.btn_download);
            Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // Download opens the download page under base through ACTION_VIEW; nextOwnIntent being
            // null shows that no activity of the app was started.
            assertEquals(base + "pages/download", view.getDataString());
            assertNull(AppDriver.nextOwnIntent());

            // An optional update shows the reject option instead of the forced download button.
            Backend.setAppVersion(205, false);
            Activity optional = startSplash();
            assertTrue(AppDriver.waitUntil(() -> optional.findViewById(R.id.btn_reject_optional).isShown(), 5000));
            assertFalse(optional.findViewById(R.id.btn_download).isShown());
            click(optional, R.id.btn_download_optional);
            assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
            click(optional, R.id.btn_reject_optional);
            // Rejecting the optional update lets the start go on to LoginActivity.
            assertEquals(LoginActivity.class, AppDriver.followStarted(optional, 5000).getClass());
        } finally {
            // Version 0 with no force is restored for the other tests.
            Backend.setAppVersion(0, false);
        }
    }

    @Test
    public void j2PhoneNumber() throws Exception {
        Activity a = login();
        // Ten digits, eleven digits not starting with 0, a leading space and an empty field are
        // each refused, and the screen stays.
        for (String bad : new String[]{"0912800001", "19128000001", " 0912800001", ""}) {
            type(a, R.id.txt_mobile_number, bad);
            click(a, R.id.btn_next);
            assertEquals(str(R.string.mobile_number_is_not_valid), dialogMessage());
            assertTrue(top(a) instanceof RequestSMSFragment);
        }
        // A registered number leads to the password screen, and an unknown one to the SMS screen,
        // with a code recorded by the backend.
        signUp("09128000002", "abc12345");
        type(a, R.id.txt_mobile_number, "09128000002");
        click(a, R.id.btn_next);
        assertTrue(waitTop(a, EnterPasswordForLoginFragment.class));
        click(a, R.id.btn_back);
        assertTrue(waitTop(a, RequestSMSFragment.class));
        type(a, R.id.txt_mobile_number, "09128000003");
        click(a, R.id.btn_next);
        assertTrue(waitTop(a, ValidateSmsFragment.class));
        assertNotNull(Backend.lastSmsCode("09128000003"));
    }

    @Test
    public void j3SmsCode() throws Exception {
        String mobile = "09128000004";
        Activity a = enterMobile(mobile, ValidateSmsFragment.class);
        String code = Backend.lastSmsCode(mobile);
        // server down: one dialog (the restarted backend has forgotten the code)
        Backend.stop();
        try {
            type(a, R.id.txt_validation_code, code);
            // The count of shown dialogs is taken before the click, so exactly one new dialog is
            // required.
            int shown = ShadowDialog.getShownDialogs().size();
            click(a, R.id.btn_next);
            assertEquals(str(R.string.server_connection_error), dialogMessage());
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        } finally {
            // The backend is restarted on the port of base, so the app's URL keeps working.
            Backend.start(java.net.URI.create(base).getPort());
        }
        // Codes of the wrong form, four digits or empty, get the format message.
        for (String bad : new String[]{"1234", ""}) {
            type(a, R.id.txt_validation_code, bad);
            click(a, R.id.btn_next);
            assertEquals(str(R.string.invalid_validation_code), dialogMessage());
        }
        // A wrong code of the right form: 54321 when the real one is 12345, else 12345; the server
        // refuses it as invalid or expired.
        type(a, R.id.txt_validation_code, code.equals("12345") ? "54321" : "12345");
        click(a, R.id.btn_next);
        assertEquals(str(R.string.invalid_or_expired_validation_code), dialogMessage());
        assertTrue(top(a) instanceof ValidateSmsFragment);

        // resend only after the timer
        assertFalse(a.findViewById(R.id.btn_resend).isShown());
        // 121 seconds of main-looper time run the resend timer out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(a.findViewById(R.id.btn_resend).isShown());
        click(a, R.id.btn_resend);
        assertEquals(str(R.string.verification_code_resent), dialogMessage());
        assertFalse(a.findViewById(R.id.btn_resend).isShown());

        // The code resent after the restart is the one the backend knows now.
        type(a, R.id.txt_validation_code, Backend.lastSmsCode(mobile));
        click(a, R.id.btn_next);
        assertTrue(waitTop(a, RegisterFragment.class));
    }

    @Test
    public void j4Register() throws Exception {
        String mobile = "09128000009";
        Activity a = enterMobile(mobile, ValidateSmsFragment.class);
        type(a, R.id.txt_validation_code, Backend.lastSmsCode(mobile));
        // the screen's requests answer in the order they are sent
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            click(a, R.id.btn_next);
            assertTrue(waitTop(a, RegisterFragment.class));
            AppDriver.settle();
        } finally {
            // Reset once the register screen has loaded, so later requests use the normal
            // schedulers again.
            RxJavaPlugins.reset();
        }
        a.findViewById(R.id.lbl_user_agreement).performClick();
        Intent agreement = AppDriver.nextOwnIntent();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(base + "pages/terms", agreement.getStringExtra("URL"));
        // The password rule shown on screen is the same resource as the error that the
        // rule-breaking passwords raise below.
        assertEquals(((TextView) a.findViewById(R.id.lbl_password_rule)).getText().toString(), str(R.string.password_rule));
        type(a, R.id.txt_first_name, "Sara");
        type(a, R.id.txt_last_name, "Ahmadi");
        type(a, R.id.txt_password, "abc12345");
        type(a, R.id.txt_re_password, "abc12345");
        click(a, R.id.btn_register);
        // Valid fields without the agreement box are refused first.
        assertEquals(str(R.string.accept_user_agreement_error), dialogMessage());
        check(a, R.id.chk_agree);
        // Each row sets all four fields and names the expected message: letters only and digits
        // only break the rule, then a mismatched repeat, then a missing first or last name.
        String[][] wrong = {{"abcdefgh", "abcdefgh", "Sara", "Ahmadi", str(R.string.password_rule)},
                {"12345678", "12345678", "Sara", "Ahmadi", str(R.string.password_rule)},
                {"abc12345", "abc12346", "Sara", "Ahmadi", str(R.string.repassword_is_not_correct)},
                {"abc12345", "abc12345", "", "Ahmadi", str(R.string.please_enter_first_name_and_last_name_correctly)},
                {"abc12345", "abc12345", "Sara", "", str(R.string.please_enter_first_name_and_last_name_correctly)}};
        for (String[] w : wrong) {
            type(a, R.id.txt_password, w[0]);
            type(a, R.id.txt_re_password, w[1]);
            type(a, R.id.txt_first_name, w[2]);
            type(a, R.id.txt_last_name, w[3]);
            click(a, R.id.btn_register);
            assertEquals(w[4], dialogMessage());
        }
        // After the loop the fields hold the last row (abc12345 twice, Sara and an empty last
        // name), so only the last name needs refilling.
        type(a, R.id.txt_last_name, "Ahmadi");
        click(a, R.id.btn_register);
        Activity main = AppDriver.followStarted(a, 5000);
        assertEquals(MainActivity.class, main.getClass());
        // The login activity is finishing once main starts, and the session token is set.
        assertTrue(a.isFinishing());
        assertNotNull(ThisApplication.headerToken);
        // The profile read back through the API with that token shows the entered first name and
        // the mobile as username.
        JsonObject profile = call("GET", "api/shop/account/v1/my-load", null, ThisApplication.headerToken);
        assertEquals("Sara", profile.getAsJsonObject("data").get("firstname").getAsString());
        assertEquals(mobile, profile.getAsJsonObject("data").get("username").getAsString());
    }

    @Test
    public void j3ResendForRegisteredNumberOpensPasswordLogin() throws Exception {
        String mobile = "09128000005";
        Activity a = enterMobile(mobile, ValidateSmsFragment.class);
        // The number becomes registered while the SMS screen is open, so the resend leads to
        // password login.
        signUp(mobile, "abc12345");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        click(a, R.id.btn_resend);
        assertTrue(waitTop(a, EnterPasswordForLoginFragment.class));
        type(a, R.id.txt_password, "abc12345");
        click(a, R.id.btn_login);
        assertEquals(MainActivity.class, AppDriver.followStarted(a, 5000).getClass());
    }

    @Test
    public void j5PasswordLoginAndRememberMe() throws Exception {
        String mobile = "09128000006";
        signUp(mobile, "abc12345");
        Activity a = enterMobile(mobile, EnterPasswordForLoginFragment.class);
        type(a, R.id.txt_password, "wrong123");
        click(a, R.id.btn_login);
        // The wrong-password message is compared as a literal, not as a resource string.
        assertEquals("Wrong mobile or password", dialogMessage());
        assertTrue(top(a) instanceof EnterPasswordForLoginFragment);
        type(a, R.id.txt_password, "abc12345");
        click(a, R.id.btn_login);
        Activity main = AppDriver.followStarted(a, 5000);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(a.isFinishing());
        // without remember-me the next start asks again
        restart(a, main);
        a = enterMobile(mobile, EnterPasswordForLoginFragment.class);
        type(a, R.id.txt_password, "abc12345");
        check(a, R.id.chk_remember_me);
        click(a, R.id.btn_login);
        main = AppDriver.followStarted(a, 5000);
        assertEquals(MainActivity.class, main.getClass());
        // With remember-me the session token is stored under Authorization, and after a restart
        // launch(null) goes straight to MainActivity.
        assertEquals(ThisApplication.headerToken,
                SharedPreferencesUtil.getInstance(a).loadString("Authorization", null));
        restart(a, main);
        assertEquals(MainActivity.class, launch(null).getClass());
    }

    /** Ends the activities as a new start of the app would, with the session statics reset. */
    private void restart(Activity... open) throws Exception {
        for (Activity activity : open) {
            // Each activity is destroyed through the instrumentation before the session statics
            // are reset.
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        }
        resetSession();
    }

    @Test
    public void j6ForgotPasswordStraightToNewPassword() throws Exception {
        String mobile = "09128000007";
        signUp(mobile, "abc12345");
        Activity a = enterMobile(mobile, EnterPasswordForLoginFragment.class);
        click(a, R.id.lbl_forget_password);
        assertTrue(waitTop(a, ValidateSmsForResetPasswordFragment.class));
        // Three digits fail the format check; a wrong code of the right form gets wrong_code here,
        // a different message from the one on the registration SMS screen.
        type(a, R.id.txt_validation_code, "123");
        click(a, R.id.btn_next);
        assertEquals(str(R.string.invalid_validation_code), dialogMessage());
        String code = Backend.lastSmsCode(mobile);
        type(a, R.id.txt_validation_code, code.equals("12345") ? "54321" : "12345");
        click(a, R.id.btn_next);
        assertEquals(str(R.string.wrong_code), dialogMessage());
        type(a, R.id.txt_validation_code, code);
        click(a, R.id.btn_next);
        assertTrue(waitTop(a, ResetPasswordFragment.class));
        // newpassword has no digit and is refused; in the next row the repeat differs by its last
        // digit.
        String[][] wrong = {{"newpassword", "newpassword", str(R.string.password_is_not_valid)},
                {"new12345", "new12346", str(R.string.repassword_is_not_correct)}};
        for (String[] w : wrong) {
            type(a, R.id.txt_new_password, w[0]);
            type(a, R.id.txt_re_password, w[1]);
            click(a, R.id.btn_login);
            assertEquals(w[2], dialogMessage());
        }
        // The new-password field still holds new12345 from the last row, so only the repeat is
        // corrected.
        type(a, R.id.txt_re_password, "new12345");
        click(a, R.id.btn_login);
        assertEquals(MainActivity.class, AppDriver.followStarted(a, 5000).getClass());
        // The old password no longer logs in, and the new one does.
        assertEquals(401, loginStatus(mobile, "abc12345"));
        assertEquals(200, loginStatus(mobile, "new12345"));
    }

    @Test
    public void j6ForgotPasswordAsksSecurityQuestion() throws Exception {
        String mobile = "09128000008";
        // Question q11 and its answer are saved on the account, and with them forgot-password
        // leads to the question screen.
        JsonObject dto = new JsonObject();
        dto.addProperty("firstname", "Test");
        dto.addProperty("lastname", "User");
        dto.addProperty("questionId1", "q11");
        dto.addProperty("securityAnswer1", "Rostami");
        call("POST", "api/shop/account/v1/my-update", dto.toString(), signUp(mobile, "abc12345"));
        Activity a = enterMobile(mobile, EnterPasswordForLoginFragment.class);
        click(a, R.id.lbl_forget_password);
        assertTrue(waitTop(a, ValidateSmsForResetPasswordFragment.class));
        type(a, R.id.txt_validation_code, Backend.lastSmsCode(mobile));
        click(a, R.id.btn_next);
        assertTrue(waitTop(a, AnswerSecurityQuestionFragment.class));
        // Waits for the question text shown for q11.
        assertTrue(AppDriver.waitUntil(() -> ((TextView) a.findViewById(R.id.txt_question)).getText().toString()
                .equals("نام اولین معلم شما چه بود؟"), 5000));
        type(a, R.id.txt_answer, "Karimi");
        click(a, R.id.btn_login);
        assertEquals(str(R.string.incorrect_answer), dialogMessage());
        // An answer that differs from the saved one only in case is accepted.
        type(a, R.id.txt_answer, "rostami");
        click(a, R.id.btn_login);
        assertTrue(waitTop(a, ResetPasswordFragment.class));
        type(a, R.id.txt_new_password, "new12345");
        type(a, R.id.txt_re_password, "new12345");
        click(a, R.id.btn_login);
        assertEquals(MainActivity.class, AppDriver.followStarted(a, 5000).getClass());
        assertEquals(200, loginStatus(mobile, "new12345"));
    }

    private static int loginStatus(String mobile, String password) throws Exception {
        JsonObject dto = new JsonObject();
        dto.addProperty("username", mobile);
        dto.addProperty("password", password);
        // Maps a login response that has a data field to 200 and any other response to 401; these
        // are not the HTTP status codes of the call.
        return call("POST", "api/shop/authenticate/v1/login", dto.toString(), null).has("data") ? 200 : 401;
    }
}
