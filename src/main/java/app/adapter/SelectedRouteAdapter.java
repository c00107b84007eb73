/*
 * Shows the routes the user has chosen and lets them be reordered by drag when selection is on.
 * Each row binds its RouteProjectItem together with the adapter's selectionEnabled flag, and its
 * remove button reports the position with code 0 to ItemClickListener2. While selection is on, a
 * touch-down on a row asks the hosting AddRouteActivity to start dragging that holder. moveItem
 * then reorders the shared list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.ui.activity.AddRouteActivity;
import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.SelectedRouteItemBinding;
import app.model.RouteProjectItem;

public final class SelectedRouteAdapter extends RecyclerView.Adapter<SelectedRouteAdapter.SelectedRouteViewHolder> {

    private final Context context;
    private final ArrayList<RouteProjectItem> routes;
    private final ItemClickListener2 clickListener;
    /**
     * Starts false, and only setSelectionEnabled changes it.
     */
    private boolean selectionEnabled;

    public SelectedRouteAdapter(Context mContext, ArrayList<RouteProjectItem> list, ItemClickListener2 click) {
        context = mContext;
        routes = list;
        clickListener = click;
    }

    @NonNull
    @Override
    public SelectedRouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_selected_route_item,
                parent,
                false
        );
        return new SelectedRouteViewHolder((SelectedRouteItemBinding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedRouteViewHolder holder, int position) {
        holder.bind(routes.get(position), selectionEnabled);
        holder.getBinding().removeButton.setOnClickListener(view -> clickListener.onItemAction(position, 0));

        // The listener reads the field again at touch time. A recycled row that kept a listener
        // from an earlier bind therefore neither starts a drag nor consumes the touch once
        // selection is off.
        if (selectionEnabled)
            holder.getBinding().getRoot().setOnTouchListener((view, event) -> {
                if (selectionEnabled && event.getActionMasked() == MotionEvent.ACTION_DOWN)
                    ((AddRouteActivity) context).startDragging(holder);
                return selectionEnabled;
            });
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    // A target after the source position is shifted back by one after the removal
    public final void moveItem(int from, int to) {
        // In [A,B,C,D], moving from 1 to 3 removes B, then inserts it at 2, giving [A,C,B,D]. The
        // list is only reordered, and no notify call is made here.
        RouteProjectItem route = routes.get(from);
        routes.remove(from);
        if (to < from)
            routes.add(to, route);
        else
            routes.add(to - 1, route);
    }

    public final void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
        // Rebinds all rows so each one receives the new flag and gets or keeps its touch listener.
        notifyDataSetChanged();
    }

    public static final class SelectedRouteViewHolder extends RecyclerView.ViewHolder {
        private final SelectedRouteItemBinding binding;

        public SelectedRouteViewHolder(SelectedRouteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(RouteProjectItem data, boolean selectionEnabled) {
            binding.setItem(data);
            binding.setSelectionEnabled(selectionEnabled);
            binding.executePendingBindings();
        }

        public final SelectedRouteItemBinding getBinding() {
            return binding;
        }
    }

}
