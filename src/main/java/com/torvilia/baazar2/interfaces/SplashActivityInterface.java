/*
 * Activity callbacks for a forced download, an optional download, and rejecting the optional one.
 */
package com.torvilia.baazar2.interfaces;

public interface SplashActivityInterface extends BaseActivityInterface {
    void onForceDownloadClicked();

    void onOptionalDownloadClicked();

    void onOptionalRejectClicked();
}
