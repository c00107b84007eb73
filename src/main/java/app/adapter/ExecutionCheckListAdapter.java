/*
 * Lists assigned checklists. Each row holds a nested RecyclerView driven by
 * ExecutionCheckListAdapter2, built from that checklist's items, its row index and the shared
 * click listener. Tapping anywhere on the row flips the checklist's expanded flag and rebinds that
 * row. This adapter sets no view from the flag directly; it only rebinds the row with the updated
 * item.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener;

import java.util.ArrayList;

import app.databinding.ExecutionCheckItemBinding;
import app.model.AssignedChecklist;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutionCheckListAdapter extends RecyclerView.Adapter<ExecutionCheckListAdapter.ExecutionCheckListViewHolder> {

    /**
     * Held by reference; the expanded flags toggled by taps live on these shared objects.
     */
    private final ArrayList<AssignedChecklist> items;
    private final ItemClickListener clickListener;

    public ExecutionCheckListAdapter(ArrayList<AssignedChecklist> items, ItemClickListener click) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items;
        this.clickListener = click;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ExecutionCheckListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((AssignedChecklist)item);
        // A new inner adapter on every bind, so a recycled holder never shows the previous row's
        // entries. The row index is passed so the inner adapter receives its parent's position.
        ExecutionCheckListAdapter2 innerAdapter = new ExecutionCheckListAdapter2(items.get(position).getItems(), position, clickListener);
        holder.getBinding().rvItems.setAdapter(innerAdapter);
        // The whole row is the tap target, and the position captured is the index at bind time.
        holder.getBinding().getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                (items.get(position)).setExpanded(!(items.get(position)).isExpanded());
                // Reruns onBindViewHolder for this row only. That rebinds the item with its new
                // flag and also rebuilds the inner adapter.
                notifyItemChanged(position);
            }
        }));
    }

    @Override
    public ExecutionCheckListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row view is not attached here because RecyclerView attaches it. The cast assumes
        // this layout generates ExecutionCheckItemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_execution_assigned_check_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inflater,\n            R.layout.row_execution_assigned_check_list_item,\n            parent,\n            false\n        )");
        ExecutionCheckItemBinding itemBinding = (ExecutionCheckItemBinding)binding;
        return new ExecutionCheckListViewHolder(itemBinding);
    }

    public static final class ExecutionCheckListViewHolder extends RecyclerView.ViewHolder {
        private final ExecutionCheckItemBinding binding;

        public ExecutionCheckListViewHolder(ExecutionCheckItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Only the item is set; the nested list is attached by onBindViewHolder after this call.
         */
        public final void bind(AssignedChecklist data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }

        public final ExecutionCheckItemBinding getBinding() {
            return this.binding;
        }
    }
}
