// Stand-in for LocalizationActivity's OnLocaleChangedListener (com.akexorcist.localizationactivity).
package com.akexorcist.localizationactivity.core;

public interface OnLocaleChangedListener {

    void onBeforeLocaleChanged();

    void onAfterLocaleChanged();
}
