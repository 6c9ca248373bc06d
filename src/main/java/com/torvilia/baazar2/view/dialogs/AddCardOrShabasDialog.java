/*
 * Collects a bank account entry, either a card number typed in four boxes or a single Shaba
 * number, plus a name, and hands it to an OnAddClicked listener. The layout calls back into this
 * dialog through the AddCardOrShabasInterface methods. The two selection callbacks flip visibility
 * flags in the view model, and those flags decide both which inputs are shown and which rule
 * checkDataValidity applies. setOnAddClicked must be called before the add button is pressed with
 * valid data, since the add handler calls the listener directly.
 */
package com.torvilia.baazar2.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.databinding.DialogAddCardOrShabasBinding;
import com.torvilia.baazar2.interfaces.AddCardOrShabasInterface;
import com.torvilia.baazar2.view.BaseEditText;
import com.torvilia.baazar2.viewModel.dialog.AddCardOrShabasViewModel;
import com.valbeno.common.enums.BankAccountType;

public class AddCardOrShabasDialog extends Dialog implements AddCardOrShabasInterface {

    /**
     * Receives the entered name, the chosen account type and the number: for a card, the four
     * parts concatenated; for a Shaba, the raw field.
     */
    public interface OnAddClicked {
        void onClicked(String name, BankAccountType bankAccountType, String number);
    }

    private OnAddClicked onAddClicked;

    private DialogAddCardOrShabasBinding dataBinding = null;

    public AddCardOrShabasDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_add_card_or_shabas, null, false);
        setContentView(dataBinding.getRoot());
        // The window spans the full width and wraps its height, with a transparent background so
        // only the layout's own drawing is visible.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // A fresh view model per dialog holds the input fields and both visibility flags.
        dataBinding.setViewModel(new AddCardOrShabasViewModel());
        dataBinding.setEvents(this);
        // Chains focus through the card boxes: filling box 1 moves to box 2, and so on. Box 4 has
        // no watcher, so focus stays there.
        cardTextWatcher(dataBinding.cardPart1, dataBinding.cardPart2);
        cardTextWatcher(dataBinding.cardPart2, dataBinding.cardPart3);
        cardTextWatcher(dataBinding.cardPart3, dataBinding.cardPart4);
    }

    private void cardTextWatcher(BaseEditText baseEditText, BaseEditText nextBaseEditText) {
        baseEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any length of four or more moves focus, for example typing the fourth digit of
                // 1234 jumps to the next box.
                if (s.toString().length() >= 4)
                    nextBaseEditText.requestFocus();
            }
        });
    }

    @Override
    public void onCardInputSelected() {
        // Both flags are set together, so exactly one of the two modes is active after either
        // callback.
        dataBinding.getViewModel().setCardLayoutVisibility(true);
        dataBinding.getViewModel().setShabaLayoutVisibility(false);
    }

    @Override
    public void onShabaInputSelected() {
        dataBinding.getViewModel().setCardLayoutVisibility(false);
        dataBinding.getViewModel().setShabaLayoutVisibility(true);
    }

    @Override
    public void onAddCardShebaClicked() {
        // Incomplete input only shows a toast, and the listener is not called. The dialog is not
        // dismissed here in either case; closing is left to the listener or the close button.
        if (checkDataValidity()) {
            if (dataBinding.getViewModel().getShabaLayoutVisibility()) {
                onAddClicked.onClicked(dataBinding.getViewModel().getName(), BankAccountType.SHABA, dataBinding.getViewModel().getShebaNumber());
            } else if (dataBinding.getViewModel().getCardLayoutVisibility()) {
                // Card parts are joined in order, so 1234, 5678, 9012 and 3456 become
                // 1234567890123456.
                onAddClicked.onClicked(dataBinding.getViewModel().getName(), BankAccountType.CARD,
                        dataBinding.getViewModel().getCardPart1() + dataBinding.getViewModel().getCardPart2() + dataBinding.getViewModel().getCardPart3()
                                + dataBinding.getViewModel().getCardPart4());
            }
        } else
            Toast.makeText(getContext(), getContext().getString(R.string.data_incomplete), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCloseButtonClicked() {
        dismiss();
    }

    public void setOnAddClicked(OnAddClicked onAddClicked) {
        this.onAddClicked = onAddClicked;
    }

    /**
     * Card mode needs all four parts to be exactly four characters long. Shaba mode needs exactly
     * 24 characters. With neither mode selected, nothing is valid. The name is not checked.
     */
    private boolean checkDataValidity() {
        if (dataBinding.getViewModel().getCardLayoutVisibility()) {
            return (dataBinding.getViewModel().getCardPart1() != null && !dataBinding.getViewModel().getCardPart1().isEmpty() && dataBinding.getViewModel().getCardPart1().length() == 4) &&
                    (dataBinding.getViewModel().getCardPart2() != null && !dataBinding.getViewModel().getCardPart2().isEmpty() && dataBinding.getViewModel().getCardPart2().length() == 4) &&
                    (dataBinding.getViewModel().getCardPart3() != null && !dataBinding.getViewModel().getCardPart3().isEmpty() && dataBinding.getViewModel().getCardPart3().length() == 4) &&
                    (dataBinding.getViewModel().getCardPart4() != null && !dataBinding.getViewModel().getCardPart4().isEmpty() && dataBinding.getViewModel().getCardPart4().length() == 4);
        } else if (dataBinding.getViewModel().getShabaLayoutVisibility()) {
            return dataBinding.getViewModel().getShebaNumber() != null && !dataBinding.getViewModel().getShebaNumber().isEmpty() && dataBinding.getViewModel().getShebaNumber().length() == 24;
        } else
            return false;
    }
}
