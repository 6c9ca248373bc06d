/*
 * Extends the fragment callbacks with clicks for the update, help, rules and about layouts.
 */
package com.torvilia.baazar2.interfaces;

public interface SettingsFragmentInterface extends BaseFragmentInterface {
    void onLayoutUpdateClick();

    void onLayoutHelpClick();

    void onLayoutRulesClick();

    void onLayoutAboutClick();
}
