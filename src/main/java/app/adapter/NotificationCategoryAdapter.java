/*
 * Lists NotificationCategory rows inflated from row_notification_category and forwards a tap
 * anywhere on a row to the listener as onItemClick(position, 1). onCreateViewHolder builds the
 * data binding and wraps it in the nested holder. onBindViewHolder pushes the category into that
 * binding and re-attaches the tap handler for the current position. This adapter has no
 * end-of-list callback.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.NotificationCategory;
import app.databinding.NotificationCategoryRowBinding;
import listener.ItemClickListener2;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class NotificationCategoryAdapter extends RecyclerView.Adapter<NotificationCategoryAdapter.NotificationCategoryViewHolder> {
    /**
     * Called on every tap without a null check, so the constructor must be given a non-null
     * listener.
     */
    private final ItemClickListener2 clickListener;
    private final ArrayList<NotificationCategory> items;

    public NotificationCategoryAdapter(ArrayList<NotificationCategory> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public NotificationCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_notification_category, parent, false);
        return new NotificationCategoryViewHolder((NotificationCategoryRowBinding) binding);
    }

    @Override
    public void onBindViewHolder(NotificationCategoryViewHolder holder, final int position) {
        holder.bind(this.items.get(position));
        // The handler is set on the root view, so a tap anywhere on the row counts, and it is
        // replaced on each bind to carry the current position.
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClick(this, position, view));
    }

    private static final void onItemClick(NotificationCategoryAdapter adapter, int position, View view) {
        adapter.clickListener.onItemClick(position, 1);
    }

    public static final class NotificationCategoryViewHolder extends RecyclerView.ViewHolder {
        private final NotificationCategoryRowBinding binding;

        public NotificationCategoryViewHolder(NotificationCategoryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final NotificationCategoryRowBinding getBinding() {
            return this.binding;
        }

        public final void bind(NotificationCategory notificationCategory) {
            this.binding.setData(notificationCategory);
            // Applies the new category at once, so a recycled row does not briefly show the
            // category it held before.
            this.binding.executePendingBindings();
        }
    }
}
