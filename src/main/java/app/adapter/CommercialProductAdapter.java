package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCardBinding;
import app.listener.ItemClickListener2;
import app.model2.CommercialProductCategoryItemList;

import com.greensolar.app.R;

import java.util.ArrayList;

import rd.k_2;

/**
 * Shows each commercial product category item in a card and reports a tap on the card to the
 * listener.
 */
public final class CommercialProductAdapter
        extends RecyclerView.Adapter<CommercialProductAdapter.CommercialProductViewHolder> {

    /**
     * The caller's list is stored as given, so getItemCount and binding read its current contents
     * rather than a snapshot.
     */
    private final ArrayList<CommercialProductCategoryItemList> items;
    private final ItemClickListener2 clickListener;

    public CommercialProductAdapter(
            Context context,
            ArrayList<CommercialProductCategoryItemList> items,
            ItemClickListener2 clickListener) {

        // context is checked but never stored; rows are inflated from the parent's context
        // instead.
        k_2.e(context, "context");
        k_2.e(items, "items");
        k_2.e(clickListener, "click");

        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public CommercialProductViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        k_2.e(parent, "parent");

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_commercial_product_item,
                parent,
                false
        );
        k_2.d(binding, "inflate(inflater, R.layout.row_commercial_product_item, parent, false)");
        // The row layout must generate ImageCardBinding, or this cast throws ClassCastException.
        ImageCardBinding imageCardBinding = (ImageCardBinding) binding;

        return new CommercialProductViewHolder(imageCardBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    @Override
    public void onBindViewHolder(
            CommercialProductViewHolder holder,
            int position
    ) {
        k_2.e(holder, "holder");

        holder.bind(items.get(position));

        // The listener gets the position captured at this bind, with action code 1.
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

        private final ImageCardBinding binding;

        public CommercialProductViewHolder(
                ImageCardBinding binding) {

            super(binding.getRoot());

            k_2.e(binding, "binding");

            this.binding = binding;
        }

        public void bind(CommercialProductCategoryItemList data) {

            k_2.e(data, "data");

            binding.setViewModel(data);
            binding.k();
        }

        public final ImageCardBinding getBinding() {
            return binding;
        }
    }
}
