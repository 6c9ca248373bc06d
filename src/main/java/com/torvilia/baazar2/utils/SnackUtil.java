/*
 * Shows long-duration snackbars with the app's styling: a colorPrimary background, black message
 * text in the typeface from ThisApplication.getIranSansRegular(), and white action text. The two
 * public methods differ only in taking a ready message or a string resource id. Each hands off to
 * the matching BaseSnackBar.make overload, which builds and restyles the Snackbar and returns it
 * unshown so the caller can show it.
 */
package com.torvilia.baazar2.utils;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.ThisApplication;
import com.google.android.material.snackbar.Snackbar;

public class SnackUtil {
    public static void makeMessageSnackBar(View view, CharSequence message) {
        BaseSnackBar.make(view, message, Snackbar.LENGTH_LONG)
                .show();
    }

    public static void makeMessageSnackBar(View view, @StringRes int message) {
        BaseSnackBar.make(view, message, Snackbar.LENGTH_LONG)
                .show();
    }

    /**
     * The two make overloads apply identical styling, so any change to the look must be made in
     * both.
     */
    static class BaseSnackBar {
        @NonNull
        @SuppressLint("ResourceAsColor")
        static Snackbar make(@NonNull View view, @NonNull CharSequence text, int duration) {
            Snackbar out = Snackbar.make(view, text, duration);
            View snackBarMainView = out.getView();
            // Colours are resolved against ThisApplication.getContext(), not the view's context.
            snackBarMainView.setBackgroundColor(ContextCompat.getColor(ThisApplication.getContext(), R.color.colorPrimary));
            // The message TextView is found by the Material library's snackbar_text id inside the
            // snackbar's own view.
            TextView textView = (TextView) snackBarMainView.findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(ThisApplication.getContext(), R.color.black));
            textView.setTypeface(ThisApplication.getIranSansRegular());
            out.setActionTextColor(ContextCompat.getColor(ThisApplication.getContext(), R.color.white));
            return out;
        }

        @NonNull
        @SuppressLint("ResourceAsColor")
        static Snackbar make(@NonNull View view, @StringRes int text, int duration) {
            Snackbar out = Snackbar.make(view, text, duration);
            View snackBarMainView = out.getView();
            snackBarMainView.setBackgroundColor(ContextCompat.getColor(ThisApplication.getContext(), R.color.colorPrimary));
            TextView textView = (TextView) snackBarMainView.findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(ThisApplication.getContext(), R.color.black));
            textView.setTypeface(ThisApplication.getIranSansRegular());

            out.setActionTextColor(ContextCompat.getColor(ThisApplication.getContext(), R.color.white));
            return out;
        }
    }
}
