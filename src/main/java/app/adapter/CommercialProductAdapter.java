/*
 * Lists CommercialProductCategoryItemList entries as data-bound cards and forwards taps on each
 * card to an ItemClickListener2 with the code 1. onCreateViewHolder inflates and casts the row
 * binding. onBindViewHolder hands the item at the position to the holder and wires the click, and
 * the holder applies the model at once. The context argument is only checked for null and is not
 * kept.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCardBindingBase;
import listener.ItemClickListener2;
import app.model2.CommercialProductCategoryItemList;

import com.greensolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommercialProductAdapter
        extends RecyclerView.Adapter<CommercialProductAdapter.CommercialProductViewHolder> {

    /**
     * Owned by the caller and read live by getItemCount and onBindViewHolder. After the caller
     * edits it, a notify call is needed for the rows to update.
     */
    private final ArrayList<CommercialProductCategoryItemList> items;
    private final ItemClickListener2 clickListener;

    public CommercialProductAdapter(
            Context context,
            ArrayList<CommercialProductCategoryItemList> items,
            ItemClickListener2 clickListener) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "click");

        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public CommercialProductViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because RecyclerView adds the row to its parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_commercial_product_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_commercial_product_item, parent, false)");
        // The row layout must generate ImageCardBindingBase, or this cast throws ClassCastException.
        ImageCardBindingBase imageCardBinding = (ImageCardBindingBase) binding;

        return new CommercialProductViewHolder(imageCardBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Exposed so that the click lambda and outside callers use the same listener instance that was
     * passed to the constructor.
     */
    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    @Override
    public void onBindViewHolder(
            CommercialProductViewHolder holder,
            int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bind(items.get(position));

        // Only the card view inside the row takes the click, so taps on parts of the row outside
        // card are not reported. The position sent is the one captured at this bind.
        holder.getBinding()
                .card
                .setOnClickListener(
                        v -> getClickListener().onItemAction(
                                position,
                                1
                        )
                );
    }

    public static final class CommercialProductViewHolder
            extends RecyclerView.ViewHolder {

        private final ImageCardBindingBase binding;

        public CommercialProductViewHolder(
                ImageCardBindingBase binding) {

            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public void bind(CommercialProductCategoryItemList data) {

            Intrinsics.checkNotNullParameter(data, "data");

            // executePendingBindings applies the new model at once, so a recycled holder shows the
            // new item during this bind instead of after the next frame.
            binding.setViewModel(data);
            binding.executePendingBindings();
        }

        public final ImageCardBindingBase getBinding() {
            return binding;
        }
    }
}
