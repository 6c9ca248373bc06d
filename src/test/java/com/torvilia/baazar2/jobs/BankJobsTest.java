package com.torvilia.baazar2.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.fragments.DashboardFragment;
import com.torvilia.baazar2.view.fragments.RialiCreditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankJobsTest extends AppTestBase {

    private static Fragment top(Activity main) {
        return ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void rialTopUp() throws Exception {
        String token = signUp("09122140001", "abc12345");
        Backend.addRial("09122140001", 2500000);
        Activity main = launch(token);
        assertEquals(MainActivity.class, main.getClass());
        AppDriver.waitUntil(() -> top(main) instanceof DashboardFragment, 3000);
        AppDriver.settle();
        main.findViewById(R.id.progress_rial).performClick();
        assertTrue(AppDriver.waitUntil(() -> top(main) instanceof RialiCreditFragment, 3000));
        AppDriver.settle();
        View v = top(main).getView();
        System.out.println("BALANCE " + ((TextView) v.findViewById(R.id.txt_riali_current_credit)).getText());
        System.out.println("P1 " + ((TextView) v.findViewById(R.id.lbl_first_price)).getText());
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " " + (d == null ? "" : d.isShowing()));
    }
}
