/*
 * Holds observable form state for a dialog that adds either a card or a sheba entry. Two
 * visibility flags pick which input layout shows, four strings hold the card number in parts, and
 * further fields hold the sheba number, a name and the BankAccountType. Most setters store their
 * value, notify a fixed property id so bound views refresh, and return this for chaining. The
 * flags start with the sheba layout shown and the card layout hidden; the setters do not keep them
 * opposite, so callers switch both.
 */
package com.torvilia.baazar2.viewModel.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.valbeno.common.enums.BankAccountType;

/**
 * When adding new card or shebas */
public class AddCardOrShabasViewModel extends BaseObservable {


    @Bindable
    private boolean shabaLayoutVisibility = true;

    @Bindable
    private boolean cardLayoutVisibility = false;

    @Bindable
    private String cardPart1, cardPart2, cardPart3, cardPart4;

    @Bindable
    private String shebaNumber;

    @Bindable
    private String name;

    @Bindable
    private BankAccountType bankAccountType;

    /**
     * Uses a get prefix rather than is; data binding accepts either for a boolean property.
     */
    public boolean getShabaLayoutVisibility() {
        return shabaLayoutVisibility;
    }

    public AddCardOrShabasViewModel setShabaLayoutVisibility(boolean shabaLayoutVisibility) {
        this.shabaLayoutVisibility = shabaLayoutVisibility;
        notifyPropertyChanged(84);
        return this;
    }

    public boolean getCardLayoutVisibility() {
        return cardLayoutVisibility;
    }

    public AddCardOrShabasViewModel setCardLayoutVisibility(boolean cardLayoutVisibility) {
        this.cardLayoutVisibility = cardLayoutVisibility;
        notifyPropertyChanged(17);
        return this;
    }

    public String getCardPart1() {
        return cardPart1;
    }

    public AddCardOrShabasViewModel setCardPart1(String cardPart1) {
        this.cardPart1 = cardPart1;
        notifyPropertyChanged(18);
        return this;
    }

    public String getCardPart2() {
        return cardPart2;
    }

    public AddCardOrShabasViewModel setCardPart2(String cardPart2) {
        this.cardPart2 = cardPart2;
        notifyPropertyChanged(19);
        return this;
    }

    public String getCardPart3() {
        return cardPart3;
    }

    public AddCardOrShabasViewModel setCardPart3(String cardPart3) {
        this.cardPart3 = cardPart3;
        notifyPropertyChanged(20);
        return this;
    }

    public String getCardPart4() {
        return cardPart4;
    }

    public AddCardOrShabasViewModel setCardPart4(String cardPart4) {
        this.cardPart4 = cardPart4;
        notifyPropertyChanged(21);

        return this;
    }

    public String getShebaNumber() {
        return shebaNumber;
    }

    public AddCardOrShabasViewModel setShebaNumber(String shebaNumber) {
        // Only stores the value: unlike the other setters it sends no change notification, so
        // bound views keep the old number until they next read the property.
        this.shebaNumber = shebaNumber;
        return this;
    }

    public String getName() {
        return name;
    }

    public AddCardOrShabasViewModel setName(String name) {
        this.name = name;
        notifyPropertyChanged(67);
        return this;
    }

    public BankAccountType getBankAccountType() {
        return bankAccountType;
    }

    public AddCardOrShabasViewModel setBankAccountType(BankAccountType bankAccountType) {
        this.bankAccountType = bankAccountType;
        notifyPropertyChanged(10);
        return this;
    }
}
