/*
 * Adds OK and resend button clicks to the fragment callbacks of BaseFragmentInterface.
 */
package com.torvilia.baazar2.interfaces;

public interface ValidateSMSFragmentInterface extends BaseFragmentInterface {
    void onOkButtonClicked();

    void onResendButtonClicked();
}
