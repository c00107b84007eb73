/*
 * Shows a list of cart items in a RecyclerView, one data-bound row per item. onCreateViewHolder
 * inflates a row and wraps its binding in a CartViewHolder. onBindViewHolder hands the item at a
 * position to that holder and wires three click targets in the row to the shared
 * ItemClickListener2. The listener receives the row position and a code naming the tapped view. It
 * may be null, in which case taps do nothing.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.attachments.CartItem;
import app.databinding.ImageContainerBinding;

public final class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    private final ItemClickListener2 clickListener;
    private ArrayList<CartItem> items;

    /**
     * Keeps the caller's list itself rather than a copy, so items the caller adds or removes
     * appear once the adapter is notified.
     */
    public CartAdapter(ArrayList<CartItem> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.row_e_market_place_cart_item, parent, false);
        // The cast succeeds only if the inflated layout's generated binding is an
        // ImageContainerBinding.
        return new CartViewHolder((ImageContainerBinding) viewDataBinding);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        holder.bind(items.get(position));

        // The codes are 1 for the whole row, 2 for imageView and 3 for container, and each lambda
        // reports the position captured at bind time.
        holder.getBinding().getRoot().setOnClickListener((view) -> {
            if (clickListener != null) {
                clickListener.onItemAction(position, 1);
            }
        });

        holder.getBinding().imageView.setOnClickListener((view) -> {
            if (clickListener != null) {
                clickListener.onItemAction(position, 2);
            }
        });

        holder.getBinding().container.setOnClickListener((view) -> {
            if (clickListener != null) {
                clickListener.onItemAction(position, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CartViewHolder extends RecyclerView.ViewHolder {
        private final ImageContainerBinding binding;

        public CartViewHolder(ImageContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(CartItem data) {
            binding.setViewModel(data);
            // executePendingBindings applies the new view model at once instead of on the next
            // frame, so the row is measured with its current data.
            binding.executePendingBindings();
        }

        public final ImageContainerBinding getBinding() {
            return binding;
        }
    }

}
