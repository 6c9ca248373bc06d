/*
 * Activity-level callbacks for retry, fragment changes, permission results, and whether back
 * presses are handled internally.
 */
package com.torvilia.baazar2.interfaces;

public interface BaseActivityInterface {
    void onRetryClicked();

    void onFragmentChanged();

    boolean isBackPressHandledInternally();

    void onPermissionStateChanged(String permission, boolean granted);
}
