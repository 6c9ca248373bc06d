package com.torvilia.baazar2.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.utils.NetworkUtil;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;
import com.torvilia.baazar2.view.activities.LoginActivity;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.activities.SplashActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in jobs J1-J6 (issue 8), from the launcher against the backend of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest extends AppTestBase {

    private static Fragment top(Activity a) {
        return ((AppCompatActivity) a).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static boolean waitTop(Activity a, Class<?> cls) {
        return AppDriver.waitUntil(() -> cls.isInstance(top(a)) && top(a).getView() != null, 5000);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
        AppDriver.settle();
    }

    /** Text of the latest shown dialog's message, then dismisses it. */
    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        String text = ((TextView) d.findViewById(R.id.lbl_message)).getText().toString();
        d.dismiss();
        AppDriver.settle();
        return text;
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static Activity login() throws Exception {
        Activity a = launch(null);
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

    @Test
    public void j2PhoneNumber() throws Exception {
        Activity a = login();
        for (String bad : new String[]{"9128000001", "19128000001", "091280000012", ""}) {
            type(a, R.id.txt_mobile_number, bad);
            click(a, R.id.btn_next);
            assertEquals(str(R.string.mobile_number_is_not_valid), dialogMessage());
            assertTrue(top(a) instanceof RequestSMSFragment);
        }
        signUp("09128000002", "abc12345");
        assertTrue(enterMobile("09128000002", EnterPasswordForLoginFragment.class) != null);
        enterMobile("09128000003", ValidateSmsFragment.class);
        assertNotNull(Backend.lastSmsCode("09128000003"));
    }
}
