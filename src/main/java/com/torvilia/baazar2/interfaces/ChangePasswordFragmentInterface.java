/*
 * Extends the fragment callbacks with three show-password toggles, one per password field, plus an
 * OK click.
 */
package com.torvilia.baazar2.interfaces;

public interface ChangePasswordFragmentInterface extends BaseFragmentInterface {
    void onShowCurrentPasswordButtonClicked();

    void onShowNewPasswordButtonClicked();

    void onShowRePasswordButtonClicked();

    void onOkButtonClicked();
}
