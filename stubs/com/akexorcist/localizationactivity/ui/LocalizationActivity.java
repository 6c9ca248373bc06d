// Stand-in for LocalizationActivity (com.akexorcist.localizationactivity): the AppCompatActivity base
// that listens for locale changes; subclasses drive their own LocalizationActivityDelegate.
package com.akexorcist.localizationactivity.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.localizationactivity.core.OnLocaleChangedListener;

public abstract class LocalizationActivity extends AppCompatActivity implements OnLocaleChangedListener {

    @Override
    public void onBeforeLocaleChanged() {
    }

    @Override
    public void onAfterLocaleChanged() {
    }
}
