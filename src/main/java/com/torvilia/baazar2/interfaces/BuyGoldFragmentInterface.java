/*
 * Extends the fragment callbacks with a payment-type change, which passes the RadioGroup and
 * checked id, and a buy click.
 */
package com.torvilia.baazar2.interfaces;

import android.widget.RadioGroup;

public interface BuyGoldFragmentInterface extends BaseFragmentInterface {
    void onPayTypeChanged(RadioGroup group, int checkedId);

    void onBuyButtonClicked();
}
