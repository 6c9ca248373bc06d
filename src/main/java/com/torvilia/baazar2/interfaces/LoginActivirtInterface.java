/*
 * Adds a back-button click to the activity callbacks of BaseActivityInterface.
 */
package com.torvilia.baazar2.interfaces;

public interface LoginActivirtInterface extends BaseActivityInterface {
    void onBackBtnClick();
}
