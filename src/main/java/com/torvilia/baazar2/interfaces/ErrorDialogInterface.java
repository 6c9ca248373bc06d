/*
 * Callbacks for a dialog's positive button, negative button and dismissal.
 */
package com.torvilia.baazar2.interfaces;

public interface ErrorDialogInterface {
    void onPositiveButtonClicked();

    void onNegativeButtonclicked();

    void onDissmissed();
}
