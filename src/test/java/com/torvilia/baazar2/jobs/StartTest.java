/*
 * Starts the app the way the launcher does and checks the first screen. The launch intent must run
 * the app's own application class and show the splash screen with its logo view. The inherited
 * launch helper must open login when there is no token, and the main screen with the token a fresh
 * sign-up returns.
 */
package com.torvilia.baazar2.jobs;

import android.app.Activity;
import android.content.Intent;

import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.view.activities.LoginActivity;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    @Test
    public void launcherCreatesApplicationAndShowsSplash() throws Exception {
        // The package manager's launch intent is the one the home screen would send, so the test
        // follows the real entry point rather than naming the splash screen itself.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof ThisApplication);
        Activity splash = AppDriver.start(launch);
        assertEquals(SplashActivity.class, splash.getClass());
        assertNotNull(splash.findViewById(R.id.imgBaazar));
    }

    @Test
    public void storedTokenOpensMainElseLogin() throws Exception {
        assertEquals(LoginActivity.class, launch(null).getClass());
        assertEquals(MainActivity.class, launch(signUp("09120000001", "abc12345")).getClass());
    }
}
