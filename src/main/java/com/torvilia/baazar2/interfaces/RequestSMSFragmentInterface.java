/*
 * Adds a next-button click to the fragment callbacks of BaseFragmentInterface.
 */
package com.torvilia.baazar2.interfaces;

public interface RequestSMSFragmentInterface extends BaseFragmentInterface {
    void onNextButtonClicked();
}
