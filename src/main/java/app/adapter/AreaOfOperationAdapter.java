/*
 * Shows a list of area headers, each of which can expand to show a nested list of its sub-items.
 * onCreateViewHolder inflates a header row for each view holder. onBindViewHolder binds the
 * AreaItem to that row and installs a fresh AreaOperationAdapter on the row's inner RecyclerView,
 * passing the row position and the shared click listener. Tapping a header flips the item's
 * expanded flag in the shared list and asks RecyclerView to rebind that row, so the row is redrawn
 * from the updated flag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener;

import java.util.ArrayList;

import app.databinding.AreaHeaderRowBinding;

import app.model.AreaOfOperation;

public final class AreaOfOperationAdapter extends RecyclerView.Adapter<AreaOfOperationAdapter.AreaOfOperationViewHolder> {
    /**
     * Held by reference, not copied, so header taps change the caller's own AreaItem objects.
     */
    private final ArrayList<AreaOfOperation.AreaItem> items;
    /**
     * Only handed down to each nested AreaOperationAdapter; this adapter does not invoke it
     * itself.
     */
    private final ItemClickListener click;

    public AreaOfOperationAdapter(
        ArrayList<AreaOfOperation.AreaItem> items,
        ItemClickListener click
    ) {
        this.items = items;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AreaOfOperationViewHolder holder, int position) {
        holder.bind(items.get(position));
        // A new nested adapter is created on every bind, so a recycled row shows the current
        // item's sub-items and position, not those of the row it last showed.
        holder.getBinding().recyclerView.setAdapter(new AreaOperationAdapter(position, items.get(position).getSubItems(), click));
        holder.getBinding().header.setOnClickListener(view -> {
            // Flips the flag, e.g. false becomes true. notifyItemChanged then runs
            // onBindViewHolder again for this position, which rebinds the item and rebuilds the
            // nested adapter.
            items.get(position).setExpanded(!items.get(position).isExpanded());
            notifyItemChanged(position);
        });
    }

    @Override
    public AreaOfOperationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AreaHeaderRowBinding binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.row_area_of_operation_header_item,
                parent,
                false
            );
        return new AreaOfOperationViewHolder(binding);
    }

    public static final class AreaOfOperationViewHolder extends RecyclerView.ViewHolder {
        private final AreaHeaderRowBinding binding;

        public AreaOfOperationViewHolder(AreaHeaderRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(AreaOfOperation.AreaItem data) {
            binding.setItem(data);
            // Applies the new item now instead of on the next frame, so a recycled row never
            // briefly shows the previous item's values.
            binding.executePendingBindings();
        }

        public final AreaHeaderRowBinding getBinding() {
            return binding;
        }
    }
}
