/*
 * Lists route entries and turns row actions into ItemClickListener2 calls with numeric action
 * codes: 1 for tapping a row and 2 for choosing delete from the row's menu. Binding the last row
 * also calls onLoadMore with its position, which tells the caller the end of the loaded list has
 * been reached. Each row receives its RouteItem through the layout's status binding variable.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.DualImageBinding2;

import app.attachments.RouteItem;

public final class MyRouteAdapter extends RecyclerView.Adapter<MyRouteAdapter.MyRouteViewHolder> {
    /**
     * The caller's list, held by reference, so rows appended to it after onLoadMore appear once
     * the adapter is notified.
     */
    private ArrayList<RouteItem> items;
    private final ItemClickListener2 clickListener;

    public MyRouteAdapter(
        ArrayList<RouteItem> items,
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
    public void onBindViewHolder(MyRouteViewHolder holder, int position) {
        // Only the delete entry is reported; the listener gets the row index with action code 2.
        holder.bind(items.get(position));
        holder.getBinding().getRoot().setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemClick(position, 1);
            }
        });

        holder.getBinding().ivMenu.setOnClickListener(view -> {
            // A new popup is created on each tap, anchored to the menu icon and built from the row
            // view's context.
            PopupMenu popup = new PopupMenu(holder.itemView.getContext(), holder.getBinding().ivMenu);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.route_list_option_menu, popup.getMenu());
            popup.show();
            popup.setOnMenuItemClickListener(item -> {
                // Only the delete entry produces a callback; returning true marks every chosen
                // item as handled, including ones that trigger nothing.
                if (item.getItemId() == R.id.actionDelete) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, 2);
                    }
                }
                return true;
            });
        });

        // Fires whenever the final row is bound: with 20 items, binding position 19 triggers it,
        // and again each time that row is rebound.
        if (position == getItemCount() - 1) {
            if (clickListener != null) {
                clickListener.onLoadMore(position);
            }
        }
    }

    @Override
    public MyRouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DualImageBinding2 binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.row_my_route_item,
                parent,
                false
            );
        return new MyRouteViewHolder(binding);
    }

    public static final class MyRouteViewHolder extends RecyclerView.ViewHolder {
        private final DualImageBinding2 binding;

        public MyRouteViewHolder(DualImageBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(RouteItem data) {
            binding.setStatus(data);
            binding.executePendingBindings();
        }

        public final DualImageBinding2 getBinding() {
            return binding;
        }

    }
}
