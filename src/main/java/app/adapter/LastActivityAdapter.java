/*
 * Displays UserLastActivityModel rows through data binding, and each row reports a tap to the
 * listener as its position with code 1. There is no load-more trigger, so the list shows only what
 * the caller supplied. onCreateViewHolder inflates and wraps the binding, and onBindViewHolder
 * sets the activity and wires the click.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.UserLastActivityBinding;

import app.model.UserLastActivityModel;

public final class LastActivityAdapter extends RecyclerView.Adapter<LastActivityAdapter.LastActivityViewHolder> {
    /**
     * Final reference to the caller's list; the adapter reads its size and entries and never
     * changes them.
     */
    private final ArrayList<UserLastActivityModel> items;
    private final ItemClickListener2 clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(LastActivityViewHolder holder, int position) {
        UserLastActivityModel activity = items.get(position);
        holder.bind(activity);
        // The root click covers the whole row. The position is the one captured at this bind, and
        // a null listener ignores the tap.
        holder.getBinding().getRoot()
                .setOnClickListener(view -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, 1);
                    }
                });
    }

    @Override
    public LastActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_user_last_activity_item, parent, false);
        // The cast throws ClassCastException unless the row layout generates
        // UserLastActivityBinding.
        UserLastActivityBinding notificationBinding = (UserLastActivityBinding) binding;
        return new LastActivityViewHolder(notificationBinding);
    }

    public static final class LastActivityViewHolder extends RecyclerView.ViewHolder {
        private final UserLastActivityBinding binding;

        public LastActivityViewHolder(UserLastActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(UserLastActivityModel data) {
            binding.setActivity(data);
            // Flushes right away so a recycled row does not show the previous activity.
            binding.executePendingBindings();
        }

        public final UserLastActivityBinding getBinding() {
            return binding;
        }
    }

    public LastActivityAdapter(ArrayList<UserLastActivityModel> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }
}
