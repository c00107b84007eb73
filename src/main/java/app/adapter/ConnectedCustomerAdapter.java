/*
 * Shows ConnectedCustomer.CustomerEntry rows, each with an edit and a select button. Both buttons
 * report to ItemClickListener2 as the row index plus an action code: 0 for edit and 1 for select.
 * Binding the final position also calls onLastItemBound on the same listener. The list is held by
 * reference and only read here.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CustomerItemBinding;
import app.model.ConnectedCustomer;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedCustomerAdapter extends RecyclerView.Adapter<ConnectedCustomerAdapter.CustomerViewHolder> {
    private final ItemClickListener2 clickListener;
    /**
     * The caller's list, kept without copying. getItemCount and binding always see its current
     * contents.
     */
    private ArrayList<ConnectedCustomer.CustomerEntry> items;

    public final ItemClickListener2 getClickListener() {
        return this.clickListener;
    }

    public ConnectedCustomerAdapter(ArrayList<ConnectedCustomer.CustomerEntry> arrayList, ItemClickListener2 itemClickListener2) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(itemClickListener2, "clickListener");
        this.items = arrayList;
        this.clickListener = itemClickListener2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_connected_customer, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_connected_customer, parent, false)");
        // The cast requires R.layout.row_connected_customer to generate CustomerItemBinding; any
        // other binding class throws ClassCastException.
        return new CustomerViewHolder((CustomerItemBinding) binding);
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onBindViewHolder(CustomerViewHolder customerViewHolder, int position) {
        Intrinsics.checkNotNullParameter(customerViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        customerViewHolder.bind((ConnectedCustomer.CustomerEntry) obj);
        // Both handlers capture this bind's position, which is the index passed to the listener on
        // a tap.
        customerViewHolder.getBinding().editButton.setOnClickListener(view -> onEditClick(this, position, view));
        customerViewHolder.getBinding().selectButton.setOnClickListener(view -> onSelectClick(this, position, view));
        // Fires on every bind of the final position, not only the first. For example, with 20
        // entries it fires whenever position 19 is bound.
        if (position == getItemCount() - 1) {
            ItemClickListener2 itemClickListener2 = this.clickListener;
            if (itemClickListener2 != null) {
                itemClickListener2.onLastItemBound(position);
            }
        }
    }

    private static final void onEditClick(ConnectedCustomerAdapter connectedCustomerAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(connectedCustomerAdapter, "connectedCustomerAdapter");
        ItemClickListener2 clickListener = connectedCustomerAdapter.getClickListener();
        if (clickListener != null) {
            // Action code 0 is the edit button's; onSelectClick below uses 1 for the same
            // position.
            clickListener.onItemAction(position, 0);
        }
    }

    private static final void onSelectClick(ConnectedCustomerAdapter connectedCustomerAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(connectedCustomerAdapter, "connectedCustomerAdapter");
        ItemClickListener2 clickListener = connectedCustomerAdapter.getClickListener();
        if (clickListener != null) {
            clickListener.onItemAction(position, 1);
        }
    }

    public static final class CustomerViewHolder extends RecyclerView.ViewHolder {
        private final CustomerItemBinding binding;

        public final CustomerItemBinding getBinding() {
            return this.binding;
        }

        public CustomerViewHolder(CustomerItemBinding customerItemBinding) {
            super(customerItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(customerItemBinding, "binding");
            this.binding = customerItemBinding;
        }

        public final void bind(ConnectedCustomer.CustomerEntry customerEntry) {
            Intrinsics.checkNotNullParameter(customerEntry, "data");
            this.binding.setItem(customerEntry);
            // executePendingBindings applies the entry right away, so a recycled row never briefly
            // shows the previous customer.
            this.binding.executePendingBindings();
        }
    }
}
