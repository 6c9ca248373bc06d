/*
 * Lists shop financial models in a RecyclerView using the riali report row layout, framed by a
 * header row before and after the items. Data rows sit at positions 1 to size and reuse the same
 * FinancialReportViewHolderViewModel as the other report list. Each data card stays hidden until
 * its first data binding completes. Binding the last data row calls the reach-end listener, and
 * the caller can append the next page with addToList, which does not notify the adapter.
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
import com.torvilia.baazar2.databinding.ViewHolderRialiFinancialReportBinding;
import com.torvilia.baazar2.interfaces.BuyBaazarReportAdapterInterface;
import com.torvilia.baazar2.interfaces.OnRecyclerReachToEnd;
import com.torvilia.baazar2.viewModel.viewholders.FinancialReportViewHolderViewModel;
import com.valbeno.common.network.response.ShopFinancialModel;

import java.util.List;

public class RialiFinancialReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BuyBaazarReportAdapterInterface {
    private Context mContext;
    private List<ShopFinancialModel> data;
    /**
     * Marks both header positions. It only needs to differ from the 0 that the default
     * getItemViewType gives the data rows.
     */
    private int HEADER_VIEW = 223;

    private OnRecyclerReachToEnd onRecyclerReachToEnd;

    public RialiFinancialReportAdapter(Context context, List<ShopFinancialModel> data) {
        this.mContext = context;
        this.data = data;
        // Pairs with getItemId below, which returns the position, so each position keeps one fixed
        // id.
        setHasStableIds(true);
    }

    public void setOnRecyclerReachToEnd(OnRecyclerReachToEnd onRecyclerReachToEnd) {
        this.onRecyclerReachToEnd = onRecyclerReachToEnd;
    }

    /**
     * Adds to the list the adapter already holds, and is skipped if that list is null. The caller
     * must notify the adapter for the new rows to appear.
     */
    public void addToList(List<ShopFinancialModel> list) {
        if (data != null)
            data.addAll(list);
    }

    /**
     * For 2 items there are 4 rows: headers at 0 and 3, and data at 1 and 2.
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
            ViewHolderRialiFinancialReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_holder_riali_financial_report, parent, false);
            // The card is hidden until onBound runs after the first binding pass. The callback
            // then shows the card and unregisters itself, so it runs once per binding.
            binding.cardView.setVisibility(View.INVISIBLE);
            binding.addOnRebindCallback(new OnRebindCallback() {
                @Override
                public void onBound(ViewDataBinding binding) {
                    ((ViewHolderRialiFinancialReportBinding) binding).cardView.setVisibility(View.VISIBLE);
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
                // Subtracting 1 skips the leading header, so position 1 maps to item 0.
                if (holder instanceof ViewHolder) {
                    ((ViewHolder) holder).dataBinding
                            .setViewModel(new FinancialReportViewHolderViewModel(mContext).setModel(data.get(position - 1)));
                } else if (holder instanceof HeaderViewHolder) {
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Matches position == size, the last data row. An empty list also matches at its only
            // position, 0, so the header alone triggers the listener.
            if (position - 1 == data.size() - 1) {
                onRecyclerReachToEnd.onReached();
            }

        }
    }

    @Override
    public int getItemCount() {
        // Null gives 0 rows and empty gives 1 header row. Otherwise the count is items plus 2, so
        // 10 items give 12.
        if (data == null)
            return 0;
        if (data.size() == 0)
            return 1;
        return data.size() + 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ViewHolderRialiFinancialReportBinding dataBinding;

        public ViewHolder(@NonNull ViewHolderRialiFinancialReportBinding bindingViewHolder) {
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
