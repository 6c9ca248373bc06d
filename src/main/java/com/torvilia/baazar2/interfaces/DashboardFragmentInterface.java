/*
 * Holds one no-argument callback, fired for the refresh image click.
 */
package com.torvilia.baazar2.interfaces;

public interface DashboardFragmentInterface {
    void OnImgRefreshClicked();
}
