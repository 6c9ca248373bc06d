/*
 * Backs a spinner of security question models and shows each question's body as one text label.
 * setSpinnerItems must run before the spinner reads the adapter, since the item list starts out
 * null. It can also prepend a blank question.
 */
package com.torvilia.baazar2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.view.BaseTextView;
import com.valbeno.common.network.response.ShopSecurityQuestionModel;

import java.util.ArrayList;
import java.util.List;

public class SecurityQuestionsSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<ShopSecurityQuestionModel> spinnerItems;
    private BaseTextView lblSpinner;
    /**
     * When true, a blank question with an empty body is put first.
     */
    private boolean firstElementEmpty;

    public SecurityQuestionsSpinnerAdapter(Context context, boolean firstElementEmpty) {
        this.context = context;
        this.firstElementEmpty = firstElementEmpty;
    }

    public SecurityQuestionsSpinnerAdapter setSpinnerItems(List<ShopSecurityQuestionModel> items) {
        if (firstElementEmpty) {
            ShopSecurityQuestionModel emptyItem = new ShopSecurityQuestionModel();
            emptyItem.setBody("");
            // Builds a new list so the caller's list does not receive the blank entry. For
            // example, 5 questions give a count of 6.
            spinnerItems = new ArrayList<>();
            spinnerItems.add(emptyItem);
            spinnerItems.addAll(items);
        } else {
            // The caller's list is used directly here, so emptyItems will clear it.
            spinnerItems = items;
        }
        return this;
    }

    @Override
    public int getCount() {
        return spinnerItems.size();
    }

    @Override
    public ShopSecurityQuestionModel getItem(int i) {
        return spinnerItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Every call inflates a new row and ignores convertView.
        convertView = LayoutInflater.from(context).inflate(R.layout.layout_spinner_item, viewGroup, false);
        lblSpinner = convertView.findViewById(R.id.lbl_spinner);
        lblSpinner.setText(spinnerItems.get(i).getBody());
        return convertView;
    }

    public void emptyItems() {
        spinnerItems.clear();
    }
}
