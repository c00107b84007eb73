/*
 * Lists route detail points, marks the first and the last with a position marker, and turns the
 * six action buttons on each row into listener calls that carry the row position and a code from 1
 * to 6. The markers are written into the item objects in the caller's list while binding, so they
 * stay on those objects after the row scrolls away. Every action goes through getClickListener and
 * is skipped when no listener was given.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowMyRoutePointItemBinding;
import app.model2.RouteData;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

/** Adapter for route point list with first/last and action handling. */
public final class RoutePointAdapter extends RecyclerView.Adapter<RoutePointAdapter.RoutePointViewHolder> {

    private final ItemClickListener2 clickListener;
    /**
     * Caller's list, held by reference; binding writes position markers into its items.
     */
    private ArrayList<RouteData.RouteDetailItem> items;

    public RoutePointAdapter(ArrayList<RouteData.RouteDetailItem> items, ItemClickListener2 clickListener) {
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
    public void onBindViewHolder(RoutePointViewHolder holder, int position) {

        /** Mark the first and the last route point */
        if(position == 0)
            items.get(position).setPositionMarker("0");
        // Rows in between get no marker here. In a one-item list both checks pass, and since this
        // one runs second the single item ends up with "1".
        if(position + 1 == getItemCount())
            items.get(position).setPositionMarker("1");

        /** Bind item data */
        holder.bind(items.get(position));

        /** Attach click listeners */
        holder.getBinding().firstAction.setOnClickListener(view -> onFirstActionClick(this, position, view));
        // Each button has its own handler; all six differ only in the code they send.
        holder.getBinding().secondAction.setOnClickListener(view -> onSecondActionClick(this, position, view));
        holder.getBinding().thirdAction.setOnClickListener(view -> onThirdActionClick(this, position, view));
        holder.getBinding().fourthAction.setOnClickListener(view -> onFourthActionClick(this, position, view));
        holder.getBinding().fifthAction.setOnClickListener(view -> onFifthActionClick(this, position, view));
        holder.getBinding().sixthAction.setOnClickListener(view -> onSixthActionClick(this, position, view));
    }

    // ===================== CLICK HANDLERS ===================== //

    private static void onFirstActionClick(RoutePointAdapter adapter, int position, View view) {

        // Code 1 stands for firstAction, and the other handlers count up to 6 for sixthAction; for
        // example, tapping fifthAction on row 3 calls onItemClick(3, 5).
        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onItemClick(position, 1);
        }
    }

    private static void onSecondActionClick(RoutePointAdapter adapter, int position, View view) {

        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onItemClick(position, 2);
        }
    }

    private static void onThirdActionClick(RoutePointAdapter adapter, int position, View view) {

        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onItemClick(position, 3);
        }
    }

    private static void onFourthActionClick(RoutePointAdapter adapter, int position, View view) {

        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onItemClick(position, 4);
        }
    }

    private static void onFifthActionClick(RoutePointAdapter adapter, int position, View view) {

        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onItemClick(position, 5);
        }
    }

    private static void onSixthActionClick(RoutePointAdapter adapter, int position, View view) {

        if (adapter.getClickListener() != null) {
            // 6 is the highest code this adapter sends, so a listener only ever sees values from 1
            // to 6.
            adapter.getClickListener().onItemClick(position, 6);
        }
    }

    // ===================== VIEW HOLDER ===================== //

    @Override
    public RoutePointAdapter.RoutePointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView attaches the row view itself.
        RowMyRoutePointItemBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_my_route_point_item,
                parent,
                false
        );

        return new RoutePointViewHolder(binding);
    }

    public static final class RoutePointViewHolder extends RecyclerView.ViewHolder {

        private final RowMyRoutePointItemBinding binding;

        /**
         * Keeps the binding so the adapter can reach the six action views by name when attaching
         * listeners.
         */
        public RoutePointViewHolder(RowMyRoutePointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(RouteData.RouteDetailItem data) {
            // The data includes any position marker set earlier in onBindViewHolder, so the layout
            // sees it in this same pass.
            binding.setData(data);
            binding.executePendingBindings(); /** Required for binding immediate updates */
        }

        public final RowMyRoutePointItemBinding getBinding() {
            return binding;
        }
    }
}
