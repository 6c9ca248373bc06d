/*
 * Extends the fragment callbacks with show toggles for the new and repeated password plus an OK
 * click.
 */
package com.torvilia.baazar2.interfaces;

public interface ResetPasswordFragmentInterface extends BaseFragmentInterface {
    void onShowNewPasswordButtonClicked();

    void onShowRePasswordButtonClicked();

    void onOkButtonClicked();
}
