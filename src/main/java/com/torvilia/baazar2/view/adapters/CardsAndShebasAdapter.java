/*
 * Shows a list of bank account models in a RecyclerView, with one data-bound row per model. Each
 * row's binding gets this adapter as its event handler, so a delete tap reaches onDeleteClicked
 * and is passed on to the listener given to the constructor. Binding the last row calls the
 * reach-end listener, and a caller can use that to fetch more models and append them with
 * addToList.
 */
package com.torvilia.baazar2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.databinding.ViewHolderCardAndShebaBinding;
import com.torvilia.baazar2.interfaces.CardsAndShebasAdapterInterface;
import com.torvilia.baazar2.interfaces.OnRecyclerReachToEnd;
import com.torvilia.baazar2.viewModel.viewholders.CardAndShebaViewHolderViewModel;
import com.valbeno.common.network.response.ShopUserBankAccountModel;

import java.util.List;

public class CardsAndShebasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CardsAndShebasAdapterInterface {
    private Context mContext;
    private List<ShopUserBankAccountModel> shopUserBankAccountModels;
    /**
     * Outer listener that receives delete taps. The row bindings only ever see this adapter, which
     * passes each tapped model on to this listener.
     */
    private CardsAndShebasAdapterInterface cardsAndShebasAdapterInterface;
    private OnRecyclerReachToEnd onRecyclerReachToEnd;

    public CardsAndShebasAdapter(Context context, List<ShopUserBankAccountModel> list, CardsAndShebasAdapterInterface cardsAndShebasAdapterInterface) {
        this.mContext = context;
        this.shopUserBankAccountModels = list;
        this.cardsAndShebasAdapterInterface = cardsAndShebasAdapterInterface;
    }

    public void setOnRecyclerReachToEnd(OnRecyclerReachToEnd onRecyclerReachToEnd) {
        this.onRecyclerReachToEnd = onRecyclerReachToEnd;
    }

    /**
     * Appends to the same list the adapter reads, and does nothing when that list is null. It
     * sends no change notification, so the caller must notify the adapter before the new rows
     * appear.
     */
    public void addToList(List<ShopUserBankAccountModel> items) {
        if (shopUserBankAccountModels != null)
            shopUserBankAccountModels.addAll(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView never reuses a row created for
        // one position at a different position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderCardAndShebaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_holder_card_and_sheba, parent, false);
        // Passes this adapter to the layout as its event handler, so a row's delete action arrives
        // at onDeleteClicked below.
        binding.setEvents(this);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // A failure while building the row's view model is only printed. The end-of-list check
            // below still runs afterwards.
            try {
                if (holder instanceof ViewHolder) {
                    ((ViewHolder) holder).dataBinding
                            .setViewModel(new CardAndShebaViewHolderViewModel().setModel(shopUserBankAccountModels.get(position)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fires when the last row binds; with 20 items that is position 19.
            // setOnRecyclerReachToEnd must have been called before this row binds.
            if (position == shopUserBankAccountModels.size() - 1) {
                onRecyclerReachToEnd.onReached();
            }
        }
    }

    @Override
    public int getItemCount() {
        return shopUserBankAccountModels.size();
    }

    @Override
    public void onDeleteClicked(ShopUserBankAccountModel shopUserBankAccountModel) {
        cardsAndShebasAdapterInterface.onDeleteClicked(shopUserBankAccountModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ViewHolderCardAndShebaBinding dataBinding;

        public ViewHolder(@NonNull ViewHolderCardAndShebaBinding bindingViewHolder) {
            super(bindingViewHolder.getRoot());
            this.dataBinding = bindingViewHolder;
        }
    }

}
