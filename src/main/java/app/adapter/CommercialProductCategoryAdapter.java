/*
 * Lists commercial product categories as cards, each bound from a CommercialProductCategoryList
 * through a data-bound row layout. onCreateViewHolder inflates the card binding, and
 * onBindViewHolder binds the item and wires the card so a tap sends its position with action code
 * 1 to the ItemClickListener2 given at construction.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.ItemCardBinding;

import java.util.ArrayList;

import listener.ItemClickListener2;

import app.model2.CommercialProductCategoryList;

public final class CommercialProductCategoryAdapter
        extends RecyclerView.Adapter<CommercialProductCategoryAdapter.CommercialProductCategoryViewHolder> {
    /**
     * Kept as the caller's list, not a copy; getItemCount and binding read it by index.
     */
    private final ArrayList<CommercialProductCategoryList> items;
    private final ItemClickListener2 clickListener;

    public CommercialProductCategoryAdapter(
            Context context,
            ArrayList<CommercialProductCategoryList> items,
            ItemClickListener2 clickListener
    ) {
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

    @Override
    public void onBindViewHolder(CommercialProductCategoryViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener is called with no null check, so callers must pass a non-null listener
        // before any card can be tapped; the position sent is the one captured when the row was
        // bound.
        holder.getBinding().cardView.setOnClickListener(view ->
                getClickListener().onItemClick(position, 1)
        );
    }

    @Override
    public CommercialProductCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCardBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_commercial_product_category,
                parent,
                false
        );
        return new CommercialProductCategoryViewHolder(binding);
    }

    /**
     * Keeps the binding so onBindViewHolder can reach cardView directly, without a view lookup.
     */
    public static final class CommercialProductCategoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemCardBinding binding;

        public CommercialProductCategoryViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(CommercialProductCategoryList data) {
            binding.setItem(data);
            // Applies the item to the views at once, so a recycled card shows the new item before
            // it is drawn.
            binding.executePendingBindings();
        }

        public final ItemCardBinding getBinding() {
            return binding;
        }
    }
}
