/*
 * Extends the fragment callbacks with show-password, forgot-password and OK clicks for the login
 * password step.
 */
package com.torvilia.baazar2.interfaces;

public interface EnterPasswordForLoginFragmentInterface extends BaseFragmentInterface {
    void onShowPasswordButtonClicked();

    void onForgetPasswordButtonClicked();

    void onOkButtonClicked();
}
