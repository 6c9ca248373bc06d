// Stand-in for LocalizationActivityDelegate (com.akexorcist.localizationactivity): applies the app
// language (the default locale, as no language is set) to an activity's context and resources.
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the library, which applies a language it keeps in the app's preferences, this stub always
 * applies Locale.getDefault(), so an activity only changes language when that default changes.
 */
public class LocalizationActivityDelegate {

    private final Activity activity;
    private final List<OnLocaleChangedListener> listeners = new ArrayList<>();
    private Locale createdLocale;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void addOnLocaleChangedListener(OnLocaleChangedListener listener) {
        listeners.add(listener);
    }

    public void onCreate(Bundle savedInstanceState) {
        createdLocale = Locale.getDefault();
    }

    /** Recreates the activity if the language changed since it was created. */
    public void onResume(Context context) {
        if (createdLocale == null || createdLocale.equals(Locale.getDefault()))
            return;
        for (OnLocaleChangedListener listener : listeners)
            listener.onBeforeLocaleChanged();
        createdLocale = Locale.getDefault();
        activity.recreate();
        for (OnLocaleChangedListener listener : listeners)
            listener.onAfterLocaleChanged();
    }

    public Context attachBaseContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        return context.createConfigurationContext(configuration);
    }

    public Context getApplicationContext(Context applicationContext) {
        getResources(applicationContext.getResources());
        return applicationContext;
    }

    public Resources getResources(Resources resources) {
        Configuration current = resources.getConfiguration();
        if (!Locale.getDefault().equals(current.locale)) {
            Configuration configuration = new Configuration(current);
            configuration.setLocale(Locale.getDefault());
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
