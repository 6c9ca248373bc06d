/*
 * Backs a spinner of bank account models and draws each entry as a bank label above a card or
 * sheba number. setSpinnerItems must run before the spinner reads the adapter, because the item
 * list starts out null. It can also put a blank entry first.
 */
package com.torvilia.baazar2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.view.BaseTextView;
import com.valbeno.common.network.response.ShopUserBankAccountModel;

import java.util.ArrayList;
import java.util.List;

public class CardsAndShebasSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<ShopUserBankAccountModel> spinnerItems;
    private BaseTextView lblBank, lblCardOrShebaNumber;
    /**
     * When true, setSpinnerItems puts a blank entry at index 0, ahead of the real items.
     */
    private boolean firstElementEmpty;

    public CardsAndShebasSpinnerAdapter(Context context, boolean firstElementEmpty) {
        this.context = context;
        this.firstElementEmpty = firstElementEmpty;
    }

    public CardsAndShebasSpinnerAdapter setSpinnerItems(List<ShopUserBankAccountModel> items) {
        if (firstElementEmpty) {
            ShopUserBankAccountModel emptyItem = new ShopUserBankAccountModel();
            emptyItem.setBank("");
            emptyItem.setValue("");
            // Copies the items into a new list, so the blank entry never goes into the caller's
            // list. For example, 3 given items give a count of 4.
            spinnerItems = new ArrayList<>();
            spinnerItems.add(emptyItem);
            spinnerItems.addAll(items);
        } else {
            // Without the blank entry, the caller's list is kept as is. Later changes to it,
            // including emptyItems, therefore act on the caller's own list.
            spinnerItems = items;
        }
        return this;
    }

    @Override
    public int getCount() {
        return spinnerItems.size();
    }

    @Override
    public ShopUserBankAccountModel getItem(int i) {
        return spinnerItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the convertView passed in is not reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.layout_card_and_sheba_spinner_item, viewGroup, false);
        lblBank = convertView.findViewById(R.id.lbl_bank);
        lblCardOrShebaNumber = convertView.findViewById(R.id.lbl_card_or_sheba_number);
        // A null or empty name is shown as a dash instead.
        if (spinnerItems.get(i).getName()!=null && !spinnerItems.get(i).getName().isEmpty())
            lblBank.setText(spinnerItems.get(i).getName());
        else lblBank.setText("-");
        lblCardOrShebaNumber.setText(spinnerItems.get(i).getValue());
        return convertView;
    }

    public void emptyItems() {
        spinnerItems.clear();
    }
}
