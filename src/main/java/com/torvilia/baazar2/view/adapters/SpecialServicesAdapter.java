/*
 * Binds a list of special-service models to cards, one row per model with no header rows. Each
 * row's binding receives this adapter as its event handler, so a click in the layout comes back to
 * onItemClicked. That method posts a push-fragment request over the NYBus event bus on the channel
 * named after MainActivity.
 */
package com.torvilia.baazar2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.ViewHolderSpecialServiceBinding;
import com.torvilia.baazar2.view.activities.MainActivity;
import com.torvilia.baazar2.view.fragments.SpecialServiceFragment;
import com.mindorks.nybus.NYBus;
import com.valbeno.common.network.response.SpecialServiceModel;

import java.util.HashMap;
import java.util.List;

public class SpecialServicesAdapter extends RecyclerView.Adapter<SpecialServicesAdapter.CertifierViewHolder> {

    private Context context;
    private List<SpecialServiceModel> data;

    public SpecialServicesAdapter(Context context, List<SpecialServiceModel> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Builds a one-entry map from the PUSH_FRAGMENT command to a SpecialServiceFragment for the
     * clicked model's id, and posts it for whichever subscriber listens on that channel.
     */
    public void onItemClicked(SpecialServiceModel model) {
        HashMap map = new HashMap<>();
        map.put(EventBusCommands.PUSH_FRAGMENT, SpecialServiceFragment.newInstance(model.getId()));
        NYBus.get().post(map, MainActivity.class.getSimpleName());
    }

    @NonNull
    @Override
    public CertifierViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderSpecialServiceBinding viewHolderSpecialServiceBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_holder_special_service, null, false);
        View root = viewHolderSpecialServiceBinding.getRoot();
        // Makes this adapter the object the layout calls on click.
        viewHolderSpecialServiceBinding.setEvents(this);
        // The binding was inflated without a parent, so its root has no RecyclerView layout
        // params; they are set here to full width and content height.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CertifierViewHolder(viewHolderSpecialServiceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CertifierViewHolder holder, int position) {
        // The model itself is the row's view model; no wrapper is created.
        holder.viewHolderProductCertifierBinding.setViewModel(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class CertifierViewHolder extends RecyclerView.ViewHolder {
        private ViewHolderSpecialServiceBinding viewHolderProductCertifierBinding;

        public CertifierViewHolder(ViewHolderSpecialServiceBinding viewHolderProductCertifierBinding) {
            super(viewHolderProductCertifierBinding.getRoot());
            this.viewHolderProductCertifierBinding = viewHolderProductCertifierBinding;
        }
    }
}
