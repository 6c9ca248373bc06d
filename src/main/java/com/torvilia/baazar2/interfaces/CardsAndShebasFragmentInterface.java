/*
 * One callback for the add-card-or-sheba action; it does not extend BaseFragmentInterface.
 */
package com.torvilia.baazar2.interfaces;

public interface CardsAndShebasFragmentInterface {
    void onAddCardShebaClicked();
}
