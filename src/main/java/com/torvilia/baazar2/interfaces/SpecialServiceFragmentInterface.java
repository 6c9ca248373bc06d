/*
 * Adds a participate click to the fragment callbacks of BaseFragmentInterface.
 */
package com.torvilia.baazar2.interfaces;

public interface SpecialServiceFragmentInterface extends BaseFragmentInterface {
    void onParticipateClicked();
}
