/*
 * Shows CartItem entries in a list where the whole row is clickable and reports code 1003 with the
 * row position. Rows are inflated from row_e_market_place_product_item, and the binding is cast to
 * HeaderBinding and kept by the holder. Each bind sets the item as the layout's header variable,
 * and binding the final row asks the listener to load more.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.HeaderBinding;

import app.attachments.CartItem;

public final class EMarketPlaceProductAdapter extends RecyclerView.Adapter<EMarketPlaceProductAdapter.EMarketPlaceProductViewHolder> {
    private ArrayList<CartItem> items;
    private final ItemClickListener2 clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(EMarketPlaceProductViewHolder holder, int position) {
        CartItem header = items.get(position);
        holder.bind(header);
        // The click goes on the root view, so a tap anywhere in the row counts; nothing happens
        // when the listener is null.
        holder.getBinding().getRoot()
                .setOnClickListener(view -> {
                    if (getClickListener() != null) {
                        getClickListener().onItemClick(position, 1003);
                    }
                });
        // Paging trigger: for a list of 5 items it fires when position 4 is bound, passing 4.
        if (position == getItemCount() - 1) {
            if (clickListener != null) {
                clickListener.onLoadMore(position);
            }
        }
    }

    @Override
    public EMarketPlaceProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_e_market_place_product_item, parent, false);
        // The cast requires the layout's generated binding class to be HeaderBinding; any other
        // class throws ClassCastException here.
        HeaderBinding notificationBinding = (HeaderBinding) binding;
        return new EMarketPlaceProductViewHolder(notificationBinding);
    }

    public static final class EMarketPlaceProductViewHolder extends RecyclerView.ViewHolder {
        private final HeaderBinding binding;

        public EMarketPlaceProductViewHolder(HeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(CartItem data) {
            binding.setHeader(data);
            // Flushes the binding immediately, so the row shows this item before it is measured
            // and drawn.
            binding.executePendingBindings();
        }

        public final HeaderBinding getBinding() {
            return binding;
        }
    }

    public EMarketPlaceProductAdapter(
            ArrayList<CartItem> items,
            ItemClickListener2 clickListener
    ) {
        this.items = items;
        this.clickListener = clickListener;
    }
}
