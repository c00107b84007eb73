/*
 * Shows the modules picked so far as removable rows, each bound from a FilterOption. A row's
 * remove button sends its position, code 1001 and the adapter's multiSelect flag to the
 * MediaPickerListener. joinIds builds a comma-separated string of every item's id, in list order.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.SelectedModuleItemBinding;

import java.util.ArrayList;
import java.util.Iterator;

import listener.MediaPickerListener;

import app.attachments.FilterOption;

public final class SelectedModuleAdapter extends RecyclerView.Adapter<SelectedModuleAdapter.SelectedModuleViewHolder> {
    private final ArrayList<FilterOption> items;
    private final MediaPickerListener clickListener;
    /**
     * Fixed at construction and sent with every remove click, so the listener learns which
     * selection mode this list was created in.
     */
    private final boolean multiSelect;

    public SelectedModuleAdapter(ArrayList<FilterOption> items, MediaPickerListener clickListener, boolean multiSelect) {
        this.items = items;
        this.clickListener = clickListener;
        this.multiSelect = multiSelect;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final MediaPickerListener getClickListener() {
        return clickListener;
    }

    // comma-separated ids of all items
    public final String joinIds() {
        // Walks the list in order. The first id starts the string, and each later one adds "," and
        // its id; ids 3, 7 and 9 give "3,7,9". An empty list returns "".
        Iterator<FilterOption> iterator = items.iterator();
        String joined = "";
        while (iterator.hasNext()) {
            FilterOption element = iterator.next();
            if (joined.length() == 0) {
                joined = String.valueOf(element.getId());
                continue;
            }
            joined = joined + "," + element.getId();
        }
        return joined;
    }

    @Override
    public void onBindViewHolder(SelectedModuleViewHolder holder, int position) {
        holder.bind(items.get(position));
        // No null check, so a listener is required before a remove button can be tapped; the
        // position is the one captured at bind time.
        holder.getBinding().removeButton.setOnClickListener(view ->
                getClickListener().onOptionSelected(
                        position,
                        1001,
                        multiSelect
                )
        );
    }

    @Override
    public SelectedModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SelectedModuleItemBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_selected_module_item,
                parent,
                false
        );
        return new SelectedModuleViewHolder(binding);
    }

    public static final class SelectedModuleViewHolder extends RecyclerView.ViewHolder {
        private final SelectedModuleItemBinding binding;

        public SelectedModuleViewHolder(SelectedModuleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(FilterOption data) {
            // Applies the option at once, so a recycled row shows the right module before it is
            // drawn.
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public final SelectedModuleItemBinding getBinding() {
            return binding;
        }
    }
}
