/*
 * Adapts one ShopFinancialModel for data binding. setModel stores the document and raises
 * BR.model. Each derived getter reads that model on demand, so a model must be set before the row
 * binds. Labels come from the context's string resources, and gram amounts show at most four
 * decimals.
 */
package com.torvilia.baazar2.viewModel.viewholders;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;
import com.torvilia.baazar2.R;
import com.valbeno.common.enums.AccountingStatus;
import com.valbeno.common.enums.FinancialDocType;
import com.valbeno.common.network.response.ShopFinancialModel;

import java.text.DecimalFormat;

/**
 * One row of the gold and rial financial reports: the document plus the texts derived from it.
 */
public class FinancialReportViewHolderViewModel extends BaseObservable {

    /**
     * Used only to look up string resources.
     */
    private Context context;

    @Bindable
    private ShopFinancialModel model;

    public FinancialReportViewHolderViewModel(Context context) {
        this.context = context;
    }

    public ShopFinancialModel getModel() {
        return model;
    }

    public FinancialReportViewHolderViewModel setModel(ShopFinancialModel model) {
        this.model = model;
        notifyPropertyChanged(BR.model);
        return this;
    }

    @Bindable
    public Object getBaazarAmount() {
        return formatGram(model.getBaazarAmount());
    }

    @Bindable
    public int getRialValue() {
        return model.getRialAmount();
    }

    @Bindable
    public Boolean getIsByCredit() {
        // True only for CREDIT documents; MAIN documents give false.
        return model.getFinancialDocType() == FinancialDocType.CREDIT;
    }

    /**
     * First and last name of the other side of a transfer, or null when the document has none.
     */
    @Bindable
    public String getDestName() {
        // Null only when both parts are null; with one part present, trim drops the spare space,
        // so first name "A" with no last name gives "A".
        if (model.getDestFirstName() == null && model.getDestLastName() == null)
            return null;
        return ((model.getDestFirstName() == null ? "" : model.getDestFirstName()) + " "
                + (model.getDestLastName() == null ? "" : model.getDestLastName())).trim();
    }

    /**
     * Label before the other side's name: received from (CREDITOR) or sent to.
     */
    @Bindable
    public String getAccountingStatusTitle() {
        // Any status other than CREDITOR, null included, picks transfer_to.
        return context.getString(model.getAccountingStatus() == AccountingStatus.CREDITOR
                ? R.string.transfer_from : R.string.transfer_to);
    }

    @Bindable
    public String getAccountingSubjectTitle() {
        // A null subject goes straight to the description, because switching on null would throw
        // NullPointerException.
        if (model.getAccountingSubject() == null)
            return model.getAccountingSubjectDescription();
        switch (model.getAccountingSubject()) {
            case BUY_BAAZAR:
                return context.getString(R.string.accounting_subject_buy_baazar);
            case SELL_BAAZAR:
                return context.getString(R.string.accounting_subject_sell_baazar);
            case TRANSFER_BAAZAR:
                return context.getString(R.string.accounting_subject_transfer_baazar);
            case INCREASE_RIAL:
                return context.getString(R.string.accounting_subject_increase_rial);
            case SETTLEMENT:
                return context.getString(R.string.accounting_subject_settlement);
        }
        // Reached only when no case matches; the five cases cover every AccountingSubject
        // constant.
        return model.getAccountingSubjectDescription();
    }

    /**
     * Gold balance after the document: the plain and the credit gold together, in grams.
     */
    @Bindable
    public String getTotalCurrentGoldAmount() {
        // Each part counts as 0 when null, so 1.23456 plain gold with null credit gold shows
        // "1.2346".
        double total = (model.getCurrentBaazarAmount() == null ? 0 : model.getCurrentBaazarAmount())
                + (model.getCurrentCreditBaazarAmount() == null ? 0 : model.getCurrentCreditBaazarAmount());
        return formatGram(total);
    }

    private String formatGram(Double value) {
        // "#.####" drops trailing zeros, so 2.50 shows "2.5" and 3.0 shows "3".
        return value == null ? "0" : new DecimalFormat("#.####").format(value);
    }
}
