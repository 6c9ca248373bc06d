/*
 * The buy click carries the entered amount as an unparsed String, so any parsing falls to the
 * receiver.
 */
package com.torvilia.baazar2.interfaces;

public interface SellGoldFragmentInterface {
    void onBuyButtonClicked(String amount);
}
