package com.torvilia.baazar2.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.torvilia.baazar2.view.fragments.BuyGoldFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest extends AppTestBase {

    @Before
    public void loadConfigsAgain() {
        ThisApplication.getConfig = false;
    }

    private static Fragment top(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buyGold() throws Exception {
        String token = signUp("09121000001", "abc12345");
        Backend.addRial("09121000001", 5000000);
        Activity main = launch(token);
        System.out.println("TOP " + top(main));
        assertTrue(AppDriver.waitUntil(() -> text(main, R.id.txt_riali_caption).contains("5"), 5000));
        System.out.println("RIAL " + text(main, R.id.txt_riali_caption) + " BUY " + text(main, R.id.txt_buy_price));
        main.findViewById(R.id.btn_buy_baazar).performClick();
        AppDriver.settle();
        System.out.println("TOP " + top(main));
        System.out.println("PRICE " + text(main, R.id.txt_baazar_current_buy_price) + " CREDIT " + text(main, R.id.lbl_user_credit));
        EditText gram = main.findViewById(R.id.txt_geram_amount);
        gram.requestFocus();
        System.out.println("focus " + gram.hasFocus());
        gram.setText("0.4");
        AppDriver.settle();
        System.out.println("RIALF " + text(main, R.id.txt_rial_amount) + " DEP " + text(main, R.id.txt_deposit_amount));
        main.findViewById(R.id.btn_confirm).performClick();
        AppDriver.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + ((TextView) d.findViewById(R.id.lbl_message)).getText());
        d.findViewById(R.id.btn_submit).performClick();
        AppDriver.settle();
        Dialog d2 = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG2 " + ((TextView) d2.findViewById(R.id.lbl_message)).getText());
        d2.findViewById(R.id.btn_ok).performClick();
        AppDriver.settle();
        System.out.println("TOP " + top(main));
        System.out.println(call("GET", "api/shop/financials/v1/my-credit", null, token));
    }
}
