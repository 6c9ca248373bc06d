/*
 * Shows a paged list of settlement records with one extra non-data row at each end, using position
 * offsets to map rows onto the backing list. The list passed in is kept by reference and grown by
 * addToList. Binding the last data row calls the reach-end listener, so the caller can fetch and
 * append the next page. Data rows are inflated through data binding and stay invisible until their
 * first binding pass completes. Both edge rows share one plain header layout.
 */
package com.torvilia.baazar2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.databinding.ViewHolderSettlementReportBinding;
import com.torvilia.baazar2.interfaces.BuyBaazarReportAdapterInterface;
import com.torvilia.baazar2.interfaces.OnRecyclerReachToEnd;
import com.torvilia.baazar2.viewModel.viewholders.SettlementReportViewHolderViewModel;
import com.valbeno.common.network.response.ShopSettlementModel;

import java.util.List;

public class SettlementReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BuyBaazarReportAdapterInterface {

    private Context mContext;
    private List<ShopSettlementModel> data;
    private OnRecyclerReachToEnd onRecyclerReachToEnd;
    /**
     * View type of the first and last rows; data rows keep the superclass default type.
     */
    private int HEADER_VIEW = 223;

    public SettlementReportAdapter(Context mContext, List<ShopSettlementModel> data) {
        this.mContext = mContext;
        this.data = data;
        // Ids are the adapter positions themselves (see getItemId), so an id names a slot, not a
        // record.
        setHasStableIds(true);
    }

    public void setOnRecyclerReachToEnd(OnRecyclerReachToEnd onRecyclerReachToEnd) {
        this.onRecyclerReachToEnd = onRecyclerReachToEnd;
    }

    /**
     * Appends to the same list the adapter reads from and makes no notify call, so redrawing is
     * left to the caller. When the adapter was built with a null list, the new items are dropped.
     */
    public void addToList(List<ShopSettlementModel> list) {
        if (this.data != null)
            this.data.addAll(list);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.list_item_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            ViewHolderSettlementReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.view_holder_settlement_report, parent, false);
            // The card starts hidden and is shown by the callback below once data binding has
            // applied the view model, so the row never shows before its fields are filled.
            binding.cardView.setVisibility(View.INVISIBLE);
            binding.addOnRebindCallback(new OnRebindCallback() {
                @Override
                public void onBound(ViewDataBinding binding) {
                    ((ViewHolderSettlementReportBinding) binding).cardView.setVisibility(View.VISIBLE);
                    super.onBound(binding);
                    // Removing itself means only the first binding pass toggles visibility; later
                    // rebinds of a recycled row leave it visible.
                    binding.removeOnRebindCallback(this);
                }
            });
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // A failure while building or setting the view model is printed and swallowed, so the
            // end-of-list check below still runs.
            try {
                // Data rows are shifted by one for the leading header: position 1 shows
                // data.get(0).
                if (holder instanceof ViewHolder) {
                    ((ViewHolder) holder).dataBinding.setViewModel(
                            new SettlementReportViewHolderViewModel(mContext).setModel(data.get(position - 1)));
                } else if (holder instanceof HeaderViewHolder) {
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fires when the last data row is bound: with 3 items that is position 3 (3 - 1 == 2).
            // With an empty list, the single row at position 0 also matches, since -1 == -1.
            if (position - 1 == data.size() - 1)
                onRecyclerReachToEnd.onReached();
        }
    }


    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        // An empty list still yields one row, the leading header at position 0.
        if (data.size() == 0) {
            return 1;
        }
        // One header before the data and one after: 3 items give 5 rows, with positions 0 and 4
        // being headers.
        return data.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 ||
                position == data.size() + 1) { // 1st or last item
            return HEADER_VIEW;
        } else
            return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ViewHolderSettlementReportBinding dataBinding;

        public ViewHolder(ViewHolderSettlementReportBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }


    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }
}
