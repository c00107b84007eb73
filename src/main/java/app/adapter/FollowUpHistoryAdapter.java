/*
 * Displays follow-up history entries as read-only rows. Each row is inflated from
 * row_follow_up_history_item, and binding hands the FollowUpItem at that position to the layout's
 * entry variable; no click handling is attached.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderItemBinding;
import app.model.FollowUpItem;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class FollowUpHistoryAdapter
        extends RecyclerView.Adapter<FollowUpHistoryAdapter.FollowUpHistoryViewHolder> {
    /**
     * Held by reference, so later changes the caller makes to the list appear once the adapter is
     * notified.
     */
    private final ArrayList<FollowUpItem> items;

    public FollowUpHistoryAdapter(ArrayList<FollowUpItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(FollowUpHistoryAdapter.FollowUpHistoryViewHolder holder, int position) {
        Object object = this.items.get(position);
        holder.bind((FollowUpItem) object);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public FollowUpHistoryAdapter.FollowUpHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_follow_up_history_item, parent, false);
        // The cast succeeds only while this layout generates HeaderItemBinding; any other
        // generated class would throw ClassCastException here.
        HeaderItemBinding binding = (HeaderItemBinding) viewDataBinding;
        return new FollowUpHistoryAdapter.FollowUpHistoryViewHolder(binding);
    }

    public static final class FollowUpHistoryViewHolder
            extends RecyclerView.ViewHolder {
        private final HeaderItemBinding binding;

        public FollowUpHistoryViewHolder(HeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(FollowUpItem data) {
            this.binding.setEntry(data);
            // Applies the new entry immediately rather than on the next frame, so a recycled row
            // does not show the previous entry's values.
            this.binding.executePendingBindings();
        }
    }
}
