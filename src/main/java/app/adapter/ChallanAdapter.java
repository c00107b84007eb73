/*
 * Shows ChallanItem rows through data binding, each with two action views that report the row
 * position to a shared listener with code 1 or 2. onCreateViewHolder inflates the row layout and
 * wraps the binding in a holder. onBindViewHolder binds the item, wires both actions, and requests
 * more data from the listener when the last row is bound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.ChallanBinding;

import app.model.ChallanItem;

public final class ChallanAdapter extends RecyclerView.Adapter<ChallanAdapter.ChallanViewHolder> {
    private ArrayList<ChallanItem> items;
    private final ItemClickListener2 clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    @Override
    public void onBindViewHolder(ChallanViewHolder holder, int position) {
        ChallanItem challan = items.get(position);
        holder.bind(challan);
        // Both listeners are replaced on every bind, so a recycled view reports the position it
        // was last bound to. A null listener makes both taps do nothing.
        holder.getBinding().firstActionView.setOnClickListener(view -> {
            if (getClickListener() != null) {
                getClickListener().onItemClick(position, 1);
            }
        });
        holder.getBinding().secondActionView.setOnClickListener(view -> {
            if (getClickListener() != null) {
                getClickListener().onItemClick(position, 2);
            }
        });
        // With 20 items, binding position 19 calls onLoadMore(19); this happens again each time
        // the last row is rebound.
        if (position == getItemCount() - 1) {
            if (clickListener != null) {
                clickListener.onLoadMore(position);
            }
        }
    }

    @Override
    public ChallanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_challan_item, parent, false);
        ChallanBinding challanBinding = (ChallanBinding) binding;
        return new ChallanViewHolder(challanBinding);
    }

    public static final class ChallanViewHolder extends RecyclerView.ViewHolder {
        private final ChallanBinding binding;

        public ChallanViewHolder(ChallanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ChallanItem data) {
            binding.setChallan(data);
            // Applies the new item right away rather than on the next frame, so a recycled row
            // does not briefly show the previous challan.
            binding.executePendingBindings();
        }

        public final ChallanBinding getBinding() {
            return binding;
        }
    }

    public ChallanAdapter(ArrayList<ChallanItem> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }
}
