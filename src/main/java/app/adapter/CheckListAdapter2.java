/*
 * Lists assigned checklists, one row each, and reports taps to an ItemClickListener2.
 * onCreateViewHolder inflates the row layout. onBindViewHolder binds the AssignedChecklist through
 * data binding and attaches a click handler to the row root. The handler passes only the row index
 * and a fixed second argument of 0, so the receiver identifies the checklist by index alone.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.SimpleItemBinding;

import app.model.AssignedChecklist;

public final class CheckListAdapter2 extends RecyclerView.Adapter<CheckListAdapter2.CheckListViewHolder> {
    private final ArrayList<AssignedChecklist> items;
    /**
     * May be null; its one use is guarded, so rows then ignore taps.
     */
    private final ItemClickListener2 click;

    public CheckListAdapter2(ArrayList<AssignedChecklist> items, ItemClickListener2 click) {
        this.items = items;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CheckListViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.getBinding().getRoot().setOnClickListener(view -> {
            if (click != null) {
                // 0 is the only action code this adapter sends.
                click.onItemClick(position, 0);
            }
        });
    }

    @Override
    public CheckListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SimpleItemBinding binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.row_execution_assign_check_list_item,
                parent,
                false
            );
        return new CheckListViewHolder(binding);
    }

    public static final class CheckListViewHolder extends RecyclerView.ViewHolder {
        private final SimpleItemBinding binding;

        public CheckListViewHolder(SimpleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(AssignedChecklist data) {
            binding.setItem(data);
            // Forces the binding to apply immediately, so a reused row shows this checklist on its
            // first draw.
            binding.executePendingBindings();
        }

        public final SimpleItemBinding getBinding() {
            return binding;
        }
    }
}
