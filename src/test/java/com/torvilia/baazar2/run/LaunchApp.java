/*
 * The test builds the launcher activity and follows each app activity it starts. It then measures
 * and lays out the last one's window at a fixed 480x800 before printing. The printed text and the
 * optional PNG at the path in the "screenshot" system property therefore have the same size on
 * every run. The class starts no backend itself, so screens that fetch data depend on one already
 * running.
 */
package com.torvilia.baazar2.run;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvilia.baazar2.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/** Launches the launcher activity from the manifest, follows the activities it starts, prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity activity = AppDriver.start(launch);
        Activity next;
        // followStarted gives null when no intent of this app arrives within 5000 ms, so the loop
        // stops at the first screen that opens nothing more.
        while ((next = AppDriver.followStarted(activity, 5000)) != null) {
            activity = next;
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(root);
        // The bitmap is drawn only when -Dscreenshot=path is given.
        String png = System.getProperty("screenshot");
        if (png != null) {
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so Android ignores the quality argument of 100 for it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped along with all its children.
        if (!view.isShown()) {
            return;
        }
        // EditText is a TextView, so it is tested first. It prints both text and hint, so an empty
        // field still shows up as a line.
        if (view instanceof EditText) {
            System.out.println("[" + ((EditText) view).getText() + " | " + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
