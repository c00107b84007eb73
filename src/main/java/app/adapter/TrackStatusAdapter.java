/*
 * Lists TrackStatusItem rows and tells each row's binding whether there is a row before it and a
 * row after it. Row taps go to the ItemClickListener2 with code 1. The context argument is only
 * checked for null and is not kept.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TrackApplicationStatusBinding;
import listener.ItemClickListener2;
import app.model.TrackStatusItem;

import com.greensolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TrackStatusAdapter
        extends RecyclerView.Adapter<TrackStatusAdapter.TrackStatusViewHolder> {

    /**
     * Read live by getItemCount and onBindViewHolder, so its size at bind time decides which row
     * counts as the last.
     */
    private final ArrayList<TrackStatusItem> items;
    private final ItemClickListener2 clickListener;

    public TrackStatusAdapter(
            Context context,
            ArrayList<TrackStatusItem> items,
            ItemClickListener2 clickListener) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public TrackStatusViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated unattached because RecyclerView adds the row itself. The binding class must be
        // TrackApplicationStatusBinding for the cast below.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_track_application_status,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_track_application_status, parent, false)");
        TrackApplicationStatusBinding statusBinding = (TrackApplicationStatusBinding) binding;

        return new TrackStatusViewHolder(statusBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TrackStatusViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bind(items.get(position));

        holder.getBinding().getRoot().setOnClickListener(
                v -> clickListener.onItemAction(position, 1));

        // Only position 0 lacks a previous row, and only the last position lacks a next one. With
        // three items, row 0 gets false/true, row 1 true/true and row 2 true/false; a single item
        // gets false for both.
        holder.getBinding().setHasPrevious(position != 0);
        // Computed from the current size, so if items are appended, the old last row keeps hasNext
        // false until it is bound again.
        holder.getBinding().setHasNext(position != items.size() - 1);
    }

    public static final class TrackStatusViewHolder
            extends RecyclerView.ViewHolder {

        private final TrackApplicationStatusBinding binding;

        public TrackStatusViewHolder(TrackApplicationStatusBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public void bind(TrackStatusItem data) {
            Intrinsics.checkNotNullParameter(data, "data");

            // executePendingBindings applies the item at once, so a reused row shows the new entry
            // during this bind.
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public final TrackApplicationStatusBinding getBinding() {
            return binding;
        }
    }
}
