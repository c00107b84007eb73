/*
 * Binds one list entry per row through data binding and reports row taps to the listener.
 * RecyclerView asks getItemCount for the row count, onCreateViewHolder inflates a bound layout per
 * holder, and onBindViewHolder hands the entry at a position to the holder and sets the tap
 * handler. The adapter keeps the caller's list itself, so changes to it show only after the caller
 * notifies the adapter.
 */
package quickmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.RowTrackApplicationDetailBinding;
import app.model.ApplicationData;

import listener.ItemClickListener2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of a tracked application's data, one row_track_application_detail per entry. A tap on a
 * row is reported with action code 1.
 */
public final class QuickMenuAdapter extends RecyclerView.Adapter<QuickMenuAdapter.QuickMenuViewHolder> {
    /**
     * The caller's list, kept by reference rather than copied; positions passed to the listener
     * index into it.
     */
    private final ArrayList<ApplicationData> items;
    private final ItemClickListener2 clickListener;

    public QuickMenuAdapter(Context context, ArrayList<ApplicationData> items, ItemClickListener2 clickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public QuickMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself; attaching here as
        // well would fail.
        RowTrackApplicationDetailBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_track_application_detail, parent, false);
        return new QuickMenuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(QuickMenuViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));
        // The lambda captures the position from this bind call and always passes 1 as the second
        // argument, so a listener that needs the entry reads items at that position.
        holder.getBinding().getRoot().setOnClickListener(v -> clickListener.onItemClick(position, 1));
    }

    public static final class QuickMenuViewHolder extends RecyclerView.ViewHolder {
        private final RowTrackApplicationDetailBinding binding;

        public QuickMenuViewHolder(RowTrackApplicationDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ApplicationData data) {
            binding.setItem(data);
            // Applies the new item at once instead of on the next frame, so a recycled row never
            // draws the previous entry's values.
            binding.executePendingBindings();
        }

        public final RowTrackApplicationDetailBinding getBinding() {
            return binding;
        }
    }
}
