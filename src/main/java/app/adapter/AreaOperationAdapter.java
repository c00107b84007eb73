/*
 * Shows area-of-operation entries as check boxes in a RecyclerView and writes each box's checked
 * state back into the caller's list as 1 or 0. onCreateViewHolder inflates a data-binding row.
 * onBindViewHolder binds the item first and then attaches a check listener. The list passed to the
 * constructor is therefore the state the caller reads afterwards; no callback reports the change.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.CheckBoxItemBinding;
import app.model.AreaOfOperation;
import listener.ItemClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AreaOperationAdapter extends RecyclerView.Adapter<AreaOperationAdapter.AreaOperationViewHolder> {

    /**
     * Held by reference, not copied, so toggling a box changes the caller's own entries in place.
     */
    private final ArrayList<AreaOfOperation.AreaItem.AreaOperationItem> items;
    private final ItemClickListener clickListener;

    /**
     * The Kotlin null checks throw if items or click is null.
     */
    public AreaOperationAdapter(int selectedPosition, ArrayList<AreaOfOperation.AreaItem.AreaOperationItem> items, ItemClickListener click) {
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
    public void onBindViewHolder(AreaOperationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        // A recycled holder still carries the listener from the row it showed before. Setting the
        // new item through the binding can change the box's checked state, and without this reset
        // that change would be written into the old row's item.
        holder.getBinding().checkBox.setOnCheckedChangeListener(null);
        holder.bind((AreaOfOperation.AreaItem.AreaOperationItem)item);
        // The captured position is the index at bind time. For example, checking the box in row 3
        // sets items[3] to 1, and unchecking it sets items[3] back to 0.
        holder.getBinding().checkBox.setOnCheckedChangeListener((new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                items.get(position).setChecked(isChecked ? 1 : 0);
            }
        }));
    }

    @Override
    public AreaOperationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself. The cast
        // below assumes this layout's generated binding class is CheckBoxItemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_area_of_operation_inner_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_area_of_operation_inner_item, parent, false)");
        CheckBoxItemBinding itemBinding = (CheckBoxItemBinding)binding;
        return new AreaOperationViewHolder(itemBinding);
    }

    public static final class AreaOperationViewHolder extends RecyclerView.ViewHolder {
        private final CheckBoxItemBinding binding;

        public AreaOperationViewHolder(CheckBoxItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the item at once rather than on the next frame. The check
         * box therefore already shows the new state before onBindViewHolder reattaches the
         * listener.
         */
        public final void bind(AreaOfOperation.AreaItem.AreaOperationItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }

        public final CheckBoxItemBinding getBinding() {
            return this.binding;
        }
    }
}
