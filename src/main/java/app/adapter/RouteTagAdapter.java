/*
 * Lists route project entries in a RecyclerView with a tag button on each row. Only btnTag is
 * given a listener; it reports action code 2 with the row index to the ItemClickListener2. Items
 * are bound through data binding and applied at once.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.RouteTagItemBinding;
import app.model.RouteProjectItem;

import kotlin.jvm.internal.Intrinsics;

public final class RouteTagAdapter extends RecyclerView.Adapter<RouteTagAdapter.RouteTagViewHolder> {

    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    private final ArrayList<RouteProjectItem> items;
    private final ItemClickListener2 clickListener;

    /**
     * Both arguments must be non-null or the Kotlin checks throw.
     */
    public RouteTagAdapter(ArrayList<RouteProjectItem> items, ItemClickListener2 click) {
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
    public void onBindViewHolder(RouteTagViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((RouteProjectItem)item);
        // Taps elsewhere on the row get no listener here. For example, pressing the button in row
        // 1 calls onItemAction(1, 2), using the index captured at bind time.
        holder.getBinding().btnTag.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                clickListener.onItemAction(position, 2);
            }
        }));
    }

    @Override
    public RouteTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row view is not attached here because RecyclerView attaches it. The cast assumes
        // this layout generates RouteTagItemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_selected_route_project_or_lead_tag_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                inflater,\n                R.layout.row_selected_route_project_or_lead_tag_item,\n                parent,\n                false\n            )");
        RouteTagItemBinding itemBinding = (RouteTagItemBinding)binding;
        return new RouteTagViewHolder(itemBinding);
    }

    public static final class RouteTagViewHolder extends RecyclerView.ViewHolder {
        private final RouteTagItemBinding binding;

        public RouteTagViewHolder(RouteTagItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * executePendingBindings updates the row immediately, so a recycled view does not briefly
         * show the previous entry.
         */
        public final void bind(RouteProjectItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }

        public final RouteTagItemBinding getBinding() {
            return this.binding;
        }
    }
}
