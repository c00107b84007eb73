/*
 * Lets the user toggle MilestoneItem rows on and off and joins the names of the selected items
 * into one string separated by #. A tap flips the item's boolean flag in the caller's list, tells
 * the optional listener the row position and the new state as 1 or 0, and then rebinds that row.
 * getSelectedNames reads the same list, so it reflects every toggle made so far.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageBinding2;
import app.model.MilestoneItem;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

/** Adapter for selecting milestone items. */
public final class MilestoneSelectAdapter extends RecyclerView.Adapter<MilestoneSelectAdapter.MilestoneSelectViewHolder> {

    private final ArrayList<MilestoneItem> items;
    /**
     * May be null; the toggle then still happens, but no one is told about it.
     */
    private final ItemClickListener2 clickListener;

    public MilestoneSelectAdapter(ArrayList<MilestoneItem> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The click handler reads the listener through this getter, checking it for null before each
     * call.
     */
    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    /**
     * Returns selected milestone names separated by {@code #}.
     */
    public final String getSelectedNames() {
        String names = "";
        for (MilestoneItem data : items) {
            if (data.isSelected()) {
                // The first selected name starts the string and later ones are appended after a #,
                // so selected items A and B give "A#B"; with nothing selected the result stays
                // empty.
                if (names.length() == 0) {
                    names = data.getName();
                } else {
                    names = names + "#" + data.getName();
                }
            }
        }
        return names;
    }

    @Override
    public void onBindViewHolder(MilestoneSelectViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.getBinding().getRoot().setOnClickListener(view -> onToggleClick(this, position, view));
    }

    private static void onToggleClick(MilestoneSelectAdapter adapter, int position, View view) {
        // The flag is flipped before the listener runs, so the listener sees the new state.
        adapter.items.get(position).setSelected(!adapter.items.get(position).isSelected());
        if (adapter.getClickListener() != null) {
            // Sends 1 when the row has just become selected and 0 when it has just been cleared.
            adapter.getClickListener().onItemClick(position, adapter.items.get(position).isSelected() ? 1 : 0);
        }
        // Rebinds only the toggled row, after the callback, so the change shows without redrawing
        // the whole list.
        adapter.notifyItemChanged(position);
    }

    @Override
    public MilestoneSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView adds the row view itself.
        ImageBinding2 binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_select_milestone_item,
                parent,
                false
        );

        return new MilestoneSelectViewHolder(binding);
    }

    public static final class MilestoneSelectViewHolder extends RecyclerView.ViewHolder {

        private final ImageBinding2 binding;

        public MilestoneSelectViewHolder(ImageBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(MilestoneItem data) {
            binding.setViewModel(data);
            binding.executePendingBindings(); /** Required for binding immediate updates */
        }

        public final ImageBinding2 getBinding() {
            return binding;
        }
    }
}
