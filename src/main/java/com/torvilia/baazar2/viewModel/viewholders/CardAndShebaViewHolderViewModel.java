/*
 * Observable wrapper for one bank-account row; setModel stores the account, raises BR.model and
 * returns this, so creating and filling the holder chain in one expression.
 */
package com.torvilia.baazar2.viewModel.viewholders;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;
import com.valbeno.common.network.response.ShopUserBankAccountModel;

/**
 * One row of the cards and shebas list.
 */
public class CardAndShebaViewHolderViewModel extends BaseObservable {

    @Bindable
    private ShopUserBankAccountModel model;

    public ShopUserBankAccountModel getModel() {
        return model;
    }

    public CardAndShebaViewHolderViewModel setModel(ShopUserBankAccountModel model) {
        this.model = model;
        notifyPropertyChanged(BR.model);
        return this;
    }
}
