/*
 * Lists shop financial models in a RecyclerView framed by header rows. Position 0 and the position
 * just after the last item both use the header layout, and positions 1 to size hold the data rows.
 * Each data row starts with its card hidden and shows it once its first data binding completes.
 * Binding the last data row calls the reach-end listener, so the caller can fetch more and append
 * with addToList, which does not notify the adapter by itself.
 */
package com.torvilia.baazar2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.databinding.ViewHolderFinancialReportBinding;
import com.torvilia.baazar2.interfaces.BuyBaazarReportAdapterInterface;
import com.torvilia.baazar2.interfaces.OnRecyclerReachToEnd;
import com.torvilia.baazar2.viewModel.viewholders.FinancialReportViewHolderViewModel;
import com.valbeno.common.network.response.ShopFinancialModel;

import java.util.List;

public class FinancialReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BuyBaazarReportAdapterInterface {
    private Context mContext;
    private List<ShopFinancialModel> data;
    /**
     * View type shared by both header rows. It only has to differ from type 0, which the default
     * getItemViewType returns for data rows.
     */
    private int HEADER_VIEW = 223;

    private OnRecyclerReachToEnd onRecyclerReachToEnd;

    public FinancialReportAdapter(Context context, List<ShopFinancialModel> data) {
        this.mContext = context;
        this.data = data;
        // Ids come from getItemId, which returns the position, so each position always keeps the
        // same id.
        setHasStableIds(true);
    }

    public void setOnRecyclerReachToEnd(OnRecyclerReachToEnd onRecyclerReachToEnd) {
        this.onRecyclerReachToEnd = onRecyclerReachToEnd;
    }

    public void addToList(List<ShopFinancialModel> list) {
        if (data != null)
            data.addAll(list);
    }

    /**
     * With 3 items, positions 0 and 4 are headers and positions 1 to 3 are data rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return HEADER_VIEW;
        else if (position == data.size() + 1)
            return HEADER_VIEW;
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            ViewHolderFinancialReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_holder_financial_report, parent, false);
            // The card stays invisible until the binding's first pass calls onBound. onBound shows
            // the card and removes its own callback, so later rebinds leave visibility alone.
            binding.cardView.setVisibility(View.INVISIBLE);
            binding.addOnRebindCallback(new OnRebindCallback() {
                @Override
                public void onBound(ViewDataBinding binding) {
                    ((ViewHolderFinancialReportBinding) binding).cardView.setVisibility(View.VISIBLE);
                    super.onBound(binding);
                    binding.removeOnRebindCallback(this);
                }
            });
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder != null) {
            try {
                // Data rows are offset by the leading header, so position 1 reads item 0.
                if (holder instanceof ViewHolder) {
                    ((ViewHolder) holder).dataBinding
                            .setViewModel(new FinancialReportViewHolderViewModel(mContext).setModel(data.get(position - 1)));
                } else if (holder instanceof HeaderViewHolder) {
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // True when position equals size, which is the last data row. With an empty list the
            // count is 1, and the lone header at position 0 also matches, since -1 equals 0 - 1.
            if (position - 1 == data.size() - 1) {
                onRecyclerReachToEnd.onReached();
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, and an empty list gives only the leading header. Otherwise
        // both headers are added to the items, so 3 items give 5 rows.
        if (data == null)
            return 0;
        if (data.size() == 0)
            return 1;
        return data.size() + 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ViewHolderFinancialReportBinding dataBinding;

        public ViewHolder(@NonNull ViewHolderFinancialReportBinding bindingViewHolder) {
            super(bindingViewHolder.getRoot());
            this.dataBinding = bindingViewHolder;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
