package com.torvilia.baazar2;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mindorks.nybus.NYBus;
import com.torvilia.baazar2.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import backend.Backend;

/** Job tests: the backend of stubs/ runs in-process on a free port and the app is pointed at it. */
public abstract class AppTestBase {
    protected static String base;

    @BeforeClass
    public static void startBackend() {
        if (base == null) {
            base = "http://127.0.0.1:" + Backend.start(0) + "/";
            System.setProperty("baazar.backend", base);
        }
    }

    /**
     * The app keeps its session, its configs-loaded flag and SharedPreferencesUtil (bound to the
     * first test's preferences) in statics, which outlive one test's application.
     */
    @Before
    public void resetSession() throws Exception {
        ThisApplication.headerToken = null;
        ThisApplication.setUserProfile(null);
        ThisApplication.clearServiceApis();
        ThisApplication.getConfig = false;
        Field preferences = SharedPreferencesUtil.class.getDeclaredField("sharedPreferencesUtil");
        preferences.setAccessible(true);
        preferences.set(null, null);
    }

    /** Registers a new user through the backend's own API and returns the token. */
    protected static String signUp(String mobile, String password) throws Exception {
        call("GET", "api/shop/authenticate/v1/is-exist/" + mobile, null, null);
        JsonObject dto = new JsonObject();
        dto.addProperty("mobile", mobile);
        dto.addProperty("code", Backend.lastSmsCode(mobile));
        dto.addProperty("password", password);
        dto.addProperty("firstName", "Test");
        dto.addProperty("lastName", "User");
        return call("POST", "api/shop/authenticate/v1/register/init-password", dto.toString(), null)
                .getAsJsonObject("data").get("id_token").getAsString();
    }

    protected static JsonObject call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
    }

    /** Starts the app from its launcher with a remembered token and follows it to the screen it opens. */
    protected static Activity launch(String token) throws Exception {
        if (token != null) {
            SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("Authorization", token);
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = AppDriver.start(intent);
        Activity next;
        while ((next = AppDriver.followStarted(activity, 4000)) != null) {
            activity = next;
        }
        return activity;
    }

    /** Nothing destroys a test's activities: they would stay on the bus and take the next test's posts. */
    @After
    public void dropBusSubscribers() throws Exception {
        Field targets = NYBus.class.getDeclaredField("targets");
        targets.setAccessible(true);
        ((Map<?, ?>) targets.get(NYBus.get())).clear();
    }
}
