/*
 * Adapts one ShopSettlementModel for binding. setModel stores the request and raises BR.model, and
 * getStatusString maps the settlement status to a string resource through the context.
 */
package com.torvilia.baazar2.viewModel.viewholders;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torvilia.baazar2.BR;
import com.torvilia.baazar2.R;
import com.valbeno.common.network.response.ShopSettlementModel;

/**
 * One row of the settlement report: the request and its status text.
 */
public class SettlementReportViewHolderViewModel extends BaseObservable {

    /**
     * Used only for getString.
     */
    private Context context;

    @Bindable
    private ShopSettlementModel model;

    public SettlementReportViewHolderViewModel(Context context) {
        this.context = context;
    }

    public ShopSettlementModel getModel() {
        return model;
    }

    public SettlementReportViewHolderViewModel setModel(ShopSettlementModel model) {
        this.model = model;
        notifyPropertyChanged(BR.model);
        return this;
    }

    /**
     * Null when the request has no status, which hides the status views.
     */
    @Bindable
    public String getStatusString() {
        // Checks model too, so a binding that runs before setModel gets null instead of an
        // exception.
        if (model == null || model.getSettlementStatus() == null)
            return null;
        switch (model.getSettlementStatus()) {
            case PENDING:
                return context.getString(R.string.settlement_status_pending);
            case DONE:
                return context.getString(R.string.settlement_status_done);
            case REJECTED:
                return context.getString(R.string.settlement_status_rejected);
        }
        // Reached only when no case matches; PENDING, DONE and REJECTED are every SettlementStatus
        // constant.
        return null;
    }
}
