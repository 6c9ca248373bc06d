/*
 * Click callbacks for closing, adding, and picking between card or shaba input.
 */
package com.torvilia.baazar2.interfaces;

public interface AddCardOrShabasInterface {
    void onCloseButtonClicked();

    void onAddCardShebaClicked();

    void onCardInputSelected();

    void onShabaInputSelected();
}
