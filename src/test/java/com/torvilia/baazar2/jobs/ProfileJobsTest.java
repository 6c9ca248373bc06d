package com.torvilia.baazar2.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvilia.baazar2.AppDriver;
import com.torvilia.baazar2.AppTestBase;
import com.torvilia.baazar2.R;
import com.torvilia.baazar2.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends AppTestBase {

    @Test
    public void explore() throws Exception {
        Activity main = launch(signUp("09124000001", "abc12345"));
        System.out.println("ACT " + main.getClass());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_ex)).setSelectedItemId(MainActivity.PROFILE_TAB_INDEX);
        AppDriver.settle();
        AppDriver.settle();
        Fragment top = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content);
        System.out.println("TOP " + top);
        dump(top.getView(), "");
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_ex)).setSelectedItemId(MainActivity.SPECIAL_SERVICES_TAB_INDEX);
        AppDriver.settle();
        top = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content);
        System.out.println("TOP " + top);
        dump(top.getView(), "");
    }

    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + (v.getVisibility() != View.VISIBLE ? " [hidden]" : "")
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
