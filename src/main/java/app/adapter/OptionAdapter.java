/*
 * Shows a single-choice list of FilterItem options inflated from row_common_main_option. A tap on
 * an option's container clears the selected flag on every other item and sets it on the tapped
 * one. It then redraws the whole list and tells the listener which position was chosen. The list
 * is the caller's own and is exposed through getItems, so the selection written here is visible to
 * the caller afterwards.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.FilterItem;
import app.databinding.ItemTitleBinding;
import listener.ItemClickListener2;

import com.greensolar.app.R;

import java.util.List;

public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    private final List<FilterItem> items;
    private final ItemClickListener2 clickListener;

    public OptionAdapter(List<FilterItem> items, ItemClickListener2 click) {
        this.items = items;
        this.clickListener = click;
    }

    /**
     * Returns the same list the adapter edits, not a copy, so the selected flags read from it
     * reflect the latest tap.
     */
    public final List<FilterItem> getItems() {
        return this.items;
    }

    public final ItemClickListener2 getClickListener() {
        return this.clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_common_main_option, parent, false);
        return new OptionViewHolder((ItemTitleBinding) binding);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, final int pos) {
        holder.bind(this.items.get(pos));
        holder.getBinding().container.setOnClickListener(view -> selectOption(this, pos, view));
    }

    // Marks only the clicked option as selected, then reports the click.
    private static final void selectOption(OptionAdapter adapter, int pos, View view) {
        // Example: with three options and a tap at position 1, the loop sets selected to false,
        // true, false in turn.
        int count = adapter.getItemCount();
        if (count > 0) {
            int i = 0;
            do {
                adapter.items.get(i).setSelected(pos == i);
                i++;
            } while (i < count);
        }
        // A full refresh is used because the previously selected row, wherever it is, must be
        // redrawn as unselected.
        adapter.notifyDataSetChanged();
        // The listener runs after the flags are updated, so it already sees the new selection; it
        // is called without a null check.
        adapter.getClickListener().onItemClick(pos, 1);
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        private final ItemTitleBinding binding;

        public OptionViewHolder(ItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemTitleBinding getBinding() {
            return this.binding;
        }

        public final void bind(FilterItem data) {
            this.binding.setViewModel(data);
            this.binding.executePendingBindings();
        }
    }
}
