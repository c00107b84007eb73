/*
 * Displays selectable ChoiceViewModel rows in a RecyclerView and keeps the selection state in the
 * models themselves. A tap on the row root reports action 1 with the position through
 * ItemClickListener2.onAction. A tap on container flips the item's selected flag and rebinds that
 * row. The listener's onLastItemBound is called whenever the last row is bound, and getItems
 * exposes the live list so callers can read selections straight from it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSelectBinding;
import app.model2.MaterialDispatchResponse;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProcurementAdapter extends RecyclerView.Adapter<ProcurementAdapter.ProcurementViewHolder> {

    private ArrayList<MaterialDispatchResponse.ChoiceViewModel> items;
    private final ItemClickListener2 clickListener;

    public static final class ProcurementViewHolder extends RecyclerView.ViewHolder {
        private final ItemSelectBinding binding;

        public ProcurementViewHolder(ItemSelectBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(MaterialDispatchResponse.ChoiceViewModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            binding.setViewModel(data);
            binding.executePendingBindings();
        }

        public final ItemSelectBinding getBinding() {
            return binding;
        }
    }

    public ProcurementAdapter(ArrayList<MaterialDispatchResponse.ChoiceViewModel> items, ItemClickListener2 clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    public final ArrayList<MaterialDispatchResponse.ChoiceViewModel> getItems() {
        return items;
    }

    private static final void onInfoClick(ProcurementAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onAction(position, 1);
        }
    }

    /**
     * Flips the flag on the model, then notifyItemChanged makes RecyclerView rebind the row so the
     * bound views are redrawn from the new value. For example, an item with selected false becomes
     * true and is shown again.
     */
    private static final void onToggleChecked(ProcurementAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.getItems().get(position).setSelected(!adapter.getItems().get(position).isSelected());
        adapter.notifyItemChanged(position);
    }

    private static final void onSpacerClick(View it) {
        // Intentionally does nothing.
    }

    @Override
    public void onBindViewHolder(ProcurementViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));
        // Both lambdas capture the bound position, and the toggle relies on it matching the row's
        // index in items.
        holder.getBinding().getRoot().setOnClickListener(view -> onInfoClick(ProcurementAdapter.this, position, view));
        holder.getBinding().container.setOnClickListener(view -> onToggleChecked(ProcurementAdapter.this, position, view));
        // Gives imageOne a click listener of its own, so taps on it are handled there and start no
        // other action.
        holder.getBinding().imageOne.setOnClickListener(it -> onSpacerClick(it));
        // Fires on every bind of the final position, for example position 19 of 20 items. This
        // includes rebinds from notifyItemChanged after that row is toggled, so the listener may
        // receive it more than once for the same list.
        if(position == getItemCount() -1 && clickListener != null) {
            clickListener.onLastItemBound(position);
        }
    }

    @Override
    public ProcurementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row. The cast below requires
        // the layout's binding to be an ItemSelectBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_procurement_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_procurement_item, parent, false)");
        ItemSelectBinding itemBinding = (ItemSelectBinding) binding;
        return new ProcurementViewHolder(itemBinding);
    }

}
