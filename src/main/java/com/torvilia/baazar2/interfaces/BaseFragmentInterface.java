/*
 * Fragment-level callbacks for message buttons, permission results and window focus, inherited by
 * the interfaces that extend it.
 */
package com.torvilia.baazar2.interfaces;

public interface BaseFragmentInterface {
    void onMessageButtonClicked(Object o);

    void onPermissionStateChanged(String permission, boolean granted);

    void onWindowFocusChanged(boolean hasFocus);
}
