/*
 * Lists the ChecklistItem entries of one checklist section in a RecyclerView, binding each to an
 * inflated row. Tapping a row's actionView calls ItemClickListener.onItemClick with this adapter's
 * sectionId, the row position and 0. One listener can therefore serve several section lists and
 * tell them apart by the first argument.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExecutionCheckListInnerItemBinding;
import app.model.AssignedChecklist;

import com.greensolar.app.R;

import listener.ItemClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutionCheckListAdapter2 extends RecyclerView.Adapter<ExecutionCheckListAdapter2.ExecutionCheckListViewHolder> {

    private final ArrayList<AssignedChecklist.ChecklistItem> items;
    /**
     * Fixed per adapter and sent as the first click argument for every row.
     */
    private final int sectionId;
    private final ItemClickListener clickListener;

    public static final class ExecutionCheckListViewHolder extends RecyclerView.ViewHolder {
        private final ExecutionCheckListInnerItemBinding binding;

        public ExecutionCheckListViewHolder(ExecutionCheckListInnerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the item at once, so the row shows its data in the same
         * frame it is bound.
         */
        public final void bind(AssignedChecklist.ChecklistItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public final ExecutionCheckListInnerItemBinding getBinding() {
            return binding;
        }
    }

    public ExecutionCheckListAdapter2(ArrayList<AssignedChecklist.ChecklistItem> items, int sectionId, ItemClickListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "click");
        this.items = items;
        this.sectionId = sectionId;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ExecutionCheckListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));
        // The listener is replaced on every bind, so a recycled holder reports the position
        // captured here for the row it was last bound to.
        holder.getBinding().actionView.setOnClickListener(v -> {
            if(clickListener != null) {
                clickListener.onItemClick(sectionId,position, 0);
            }
        });
    }

    @Override
    public ExecutionCheckListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false because RecyclerView adds the view itself. The cast
        // below throws ClassCastException if the layout generates a binding type other than
        // ExecutionCheckListInnerItemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_execution_assigned_check_list_inner_item_info, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inflater,\n            R.layout.row_execution_assigned_check_list_inner_item_info,\n            parent,\n            false\n        )");
        ExecutionCheckListInnerItemBinding itemBinding = (ExecutionCheckListInnerItemBinding) binding;
        return new ExecutionCheckListViewHolder(itemBinding);
    }
}
