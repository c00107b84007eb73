/*
 * Shows FilterOption rows from row_select_module as a multi-choice list. A tap on a row flips that
 * option's checked flag and redraws only that row, leaving the others unchanged. The flag is
 * stored on the caller's own FilterOption objects, so the caller reads the current choices
 * straight from its list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.FilterOption;
import app.databinding.IconBinding;
import listener.ItemClickListener2;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class SelectModuleAdapter extends RecyclerView.Adapter<SelectModuleAdapter.SelectModuleViewHolder> {
    private final ItemClickListener2 clickListener;
    private final ArrayList<FilterOption> items;

    public SelectModuleAdapter(ArrayList<FilterOption> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public SelectModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_select_module, parent, false);
        return new SelectModuleViewHolder((IconBinding) binding);
    }

    @Override
    public void onBindViewHolder(SelectModuleViewHolder holder, final int position) {
        holder.bind(this.items.get(position));
        // The handler is on the root view, so a tap anywhere on the row toggles it.
        holder.getBinding().getRoot().setOnClickListener(view -> toggleSelection(this, position, view));
    }

    private static final void toggleSelection(SelectModuleAdapter adapter, int position, View view) {
        // Example: an option whose isChecked() is false becomes true on the first tap and false
        // again on the second.
        FilterOption filterOption = adapter.items.get(position);
        filterOption.setChecked(!adapter.items.get(position).isChecked());
        // Rebinding only this position is enough, since no other option's state changed.
        adapter.notifyItemChanged(position);
    }

    public static final class SelectModuleViewHolder extends RecyclerView.ViewHolder {
        private final IconBinding binding;

        public SelectModuleViewHolder(IconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final IconBinding getBinding() {
            return this.binding;
        }

        public final void bind(FilterOption filterOption) {
            // This layout's binding takes the option through its owner variable.
            this.binding.setOwner(filterOption);
            this.binding.executePendingBindings();
        }
    }
}
