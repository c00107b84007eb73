/*
 * Shows follow-up entries and reports taps to an ItemClickListener2 as action codes: 1 for the
 * first-action button and 2 for the row itself. When the last row is bound it also calls
 * onLastItemBound. The listener can use that call to tell that the end of the list has been
 * reached. Positions passed to the listener are the indices captured when the row was bound.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.FollowUpItemBinding;
import app.model.FollowUpItem2;
import listener.ItemClickListener2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FollowUpAdapter extends RecyclerView.Adapter<FollowUpAdapter.FollowUpViewHolder> {

    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    private ArrayList<FollowUpItem2> items;
    private final ItemClickListener2 clickListener;

    public FollowUpAdapter(ArrayList<FollowUpItem2> items, ItemClickListener2 clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Used by the row click listeners below to reach the listener.
     */
    public final ItemClickListener2 getClickListener() {
        return this.clickListener;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(FollowUpViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((FollowUpItem2)item);
        // The button and the row root have separate listeners. A clickable button consumes its own
        // tap, so a tap on it reports only action 1, never action 2 as well.
        holder.getBinding().btnFirstAction.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                if (getClickListener() != null) {
                    getClickListener().onItemAction(position, 1);
                }

            }
        }));
        // Taps anywhere else on the row report action 2 for the same position.
        holder.getBinding().getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                if (getClickListener() != null) {
                    getClickListener().onItemAction(position, 2);
                }

            }
        }));
        // With 5 items, binding position 4 calls onLastItemBound(4). This fires again each time
        // that row is rebound, such as after scrolling away and back, so the listener must
        // tolerate repeated calls.
        if (position == this.getItemCount() - 1 && this.clickListener != null) {
            this.clickListener.onLastItemBound(position);
        }

    }

    @Override
    public FollowUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row view is not attached here because RecyclerView attaches it. The cast assumes
        // this layout generates FollowUpItemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_follow_up_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_follow_up_item, parent, false)");
        FollowUpItemBinding itemBinding = (FollowUpItemBinding)binding;
        return new FollowUpViewHolder(itemBinding);
    }

    public static final class FollowUpViewHolder extends RecyclerView.ViewHolder {
        private final FollowUpItemBinding binding;

        public FollowUpViewHolder(FollowUpItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * executePendingBindings updates the row at once, so a recycled view does not briefly show
         * the previous follow-up.
         */
        public final void bind(FollowUpItem2 data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }

        public final FollowUpItemBinding getBinding() {
            return this.binding;
        }
    }
}
