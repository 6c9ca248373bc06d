package com.torvilia.baazar2.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportsJobsTest extends AppTestBase {

    @Test
    public void explore() throws Exception {
        String token = history("09123000001", "09123000002");
        Activity main = launch(token);
        main.findViewById(R.id.bottom_navigation_view_ex).findViewById(2).performClick();
        AppDriver.settle();
        Fragment f = top(main);
        System.out.println("TOP " + f);
        ViewGroup menu = (ViewGroup) f.getView();
        for (int i = 0; i < 7; i++) {
            menu.getChildAt(i).performClick();
            AppDriver.settle();
            Fragment r = top(main);
            RecyclerView rv = r.getView().findViewById(R.id.result_rv);
            AppDriver.waitUntil(() -> rv.getAdapter() != null, 3000);
            System.out.println("SCREEN " + r.getClass().getSimpleName() + " items " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()));
            System.out.println("  texts " + texts(r.getView(), new ArrayList<>()));
            main.findViewById(R.id.btn_back).performClick();
            AppDriver.settle();
        }
    }

    static Fragment top(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE)
            return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** A user who topped up, bought (cash and on credit), sold, sent and received gold and asked for a settlement. */
    static String history(String mobile, String friendMobile) throws Exception {
        Backend.setPrices(2500000, 2450000);
        String token = signUp(mobile, "abc12345");
        String friend = signUp(friendMobile, "abc12345");
        Backend.addRial(mobile, 20000000);
        Backend.addRial(friendMobile, 10000000);
        trade(token, "buy-baazar", 2, 2500000);
        trade(token, "buy-credit-baazar", 1, 2500000);
        trade(token, "sell-baazar", 0.5, 2450000);
        transfer(token, friendMobile, 0.3);
        trade(friend, "buy-baazar", 1, 2500000);
        transfer(friend, mobile, 0.2);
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
        sheba.addProperty("value", "IR120000000000000000000001");
        sheba.addProperty("name", "Test");
        call("POST", "api/shop/user-bank-accounts/v1/add-bank-account", sheba.toString(), token);
        JsonObject settle = new JsonObject();
        settle.addProperty("cartId", call("POST", "api/shop/user-bank-accounts/v1/search", "{}", token)
                .getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsString());
        settle.addProperty("amount", 200000);
        System.out.println(call("POST", "api/shop/settlements/v1/request-settlement-by-sheba", settle.toString(), token));
        return token;
    }

    static void trade(String token, String kind, double grams, double price) throws Exception {
        JsonObject dto = new JsonObject();
        dto.addProperty("amount", grams);
        dto.addProperty("baseBaazarAmount", price);
        System.out.println(call("POST", "api/shop/financials/v2/" + kind, dto.toString(), token));
    }

    static void transfer(String token, String to, double grams) throws Exception {
        JsonObject dto = new JsonObject();
        dto.addProperty("accountNumber", to);
        dto.addProperty("amount", grams);
        JsonObject finish = new JsonObject();
        finish.addProperty("token", call("POST", "api/shop/financials/v1/baazar-transfer/init", dto.toString(), token)
                .getAsJsonObject("data").get("token").getAsString());
        finish.addProperty("password", "abc12345");
        System.out.println(call("POST", "api/shop/financials/v1/baazar-transfer/finish", finish.toString(), token));
    }

    static String upload(String token) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "api/shop/general/v1/upload-file").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=xx");
        c.setDoOutput(true);
        c.getOutputStream().write(("--xx\r\nContent-Disposition: form-data; name=\"file\"; filename=\"c.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\nimage\r\n--xx--\r\n").getBytes("UTF-8"));
        return com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(c.getInputStream(), "UTF-8"))
                .getAsJsonObject().get("data").getAsString();
    }
}
