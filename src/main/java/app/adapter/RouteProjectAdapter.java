/*
 * Shows a selectable list of route projects where tapping a row flips its selected flag. The flag
 * lives on the RouteProjectItem in the caller's list. After each toggle the listener receives the
 * row position and the new state as 1 or 0, and then the row is redrawn.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.RouteProjectRowBinding;

import app.model.RouteProjectItem;

import listener.ItemClickListener2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RouteProjectAdapter
        extends RecyclerView.Adapter<RouteProjectAdapter.RouteProjectViewHolder> {

    /**
     * Called from the row's click listener with the position captured at bind time. Example:
     * tapping an unselected item at position 2 sets its flag to true and calls onItemClick(2, 1);
     * tapping it again calls onItemClick(2, 0). The listener runs before the rebind is requested,
     * so it already sees the updated model.
     */
    private static final void onToggleClick(
            RouteProjectAdapter routeProjectAdapter,
            int position,
            View view
    ) {
        Intrinsics.checkNotNullParameter(routeProjectAdapter, "routeProjectAdapter");

        // Toggle selection
        routeProjectAdapter.items.get(position).setSelected(
                !routeProjectAdapter.items.get(position).isSelected()
        );

        // Report the new selection state (1 = selected, 0 = not selected)
        routeProjectAdapter.click.onItemClick(
                position,
                routeProjectAdapter.items.get(position).isSelected() ? 1 : 0
        );

        routeProjectAdapter.notifyItemChanged(position);
    }

    /**
     * The caller's list; selection state is stored on its items.
     */
    private final ArrayList<RouteProjectItem> items;
    private final ItemClickListener2 click;

    public RouteProjectAdapter(
            ArrayList<RouteProjectItem> items,
            ItemClickListener2 click
    ) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items;
        this.click = click;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(
            RouteProjectViewHolder holder,
            int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RouteProjectItem item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);

        RouteProjectRowBinding bindings = holder.getBinding();
        // Rebinding replaces the previous listener, so a recycled view toggles the item it now
        // shows.
        bindings.getRoot().setOnClickListener(view -> onToggleClick(this, position, view));
    }

    @Override
    public RouteProjectViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false; RecyclerView attaches the row itself.
        RouteProjectRowBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_route_project_or_lead_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(\n                inflater,\n                R.layout.row_route_project_or_lead_item,\n                parent,\n                false\n            )");
        return new RouteProjectViewHolder(binding);
    }

    public static final class RouteProjectViewHolder
            extends RecyclerView.ViewHolder {

        private final RouteProjectRowBinding binding;

        public RouteProjectViewHolder(RouteProjectRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Applies the binding immediately so the row shows the new item before it is drawn.
         */
        public final void bind(RouteProjectItem data) {
            Intrinsics.checkNotNullParameter(data, "data");

            binding.setData(data);
            RouteProjectRowBinding delegate = binding;
            delegate.executePendingBindings();
        }
        public final RouteProjectRowBinding getBinding() {
            return binding;
        }
    }
}
