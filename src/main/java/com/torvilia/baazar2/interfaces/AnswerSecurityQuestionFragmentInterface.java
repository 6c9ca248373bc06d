/*
 * Adds a single OK-button callback to the fragment callbacks of BaseFragmentInterface.
 */
package com.torvilia.baazar2.interfaces;

public interface AnswerSecurityQuestionFragmentInterface extends BaseFragmentInterface {
    void onOkButtonClicked();
}
