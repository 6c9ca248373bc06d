/*
 * Extends the fragment callbacks with two show-password toggles, an OK click and a user-agreement
 * view click.
 */
package com.torvilia.baazar2.interfaces;

public interface RegisterFragmentInterface extends BaseFragmentInterface {
    void onShowPasswordButtonClicked();

    void onShowRePasswordButtonClicked();

    void onOKButtonClicked();

    void onViewUserAgreementClicked();
}
