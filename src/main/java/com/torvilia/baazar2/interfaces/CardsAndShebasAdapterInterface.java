/*
 * Reports a delete click together with the ShopUserBankAccountModel it refers to.
 */
package com.torvilia.baazar2.interfaces;

import com.valbeno.common.network.response.ShopUserBankAccountModel;

public interface CardsAndShebasAdapterInterface {
    void onDeleteClicked(ShopUserBankAccountModel account);
}
