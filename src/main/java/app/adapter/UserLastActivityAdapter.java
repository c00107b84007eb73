/*
 * Lists UserLastActivityModel entries and reports a tap anywhere on a row to an
 * ItemClickListener2, with the code 999 and the row's position. onCreateViewHolder inflates the
 * data-bound row. onBindViewHolder hands the model at the position to the holder and wires the
 * click, and the holder's bind applies the model immediately. It accepts any List and reads it
 * without changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserLastActivityItemBinding;
import listener.ItemClickListener2;
import app.model.UserLastActivityModel;

import com.greensolar.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserLastActivityAdapter
        extends RecyclerView.Adapter<UserLastActivityAdapter.UserActivityViewHolder> {

    /**
     * Held by reference, so the adapter shows whatever the caller's list holds at bind time;
     * changes need a notify call to appear.
     */
    private final List<UserLastActivityModel> items;
    private final ItemClickListener2 clickListener;

    public UserLastActivityAdapter(
            List<UserLastActivityModel> items,
            ItemClickListener2 clickListener) {

        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public UserActivityViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because RecyclerView attaches the row itself. The layout must
        // generate UserLastActivityItemBinding, or the cast below throws.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_user_last_activity_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_user_last_activity_item, parent, false)");
        UserLastActivityItemBinding activityBinding =
                (UserLastActivityItemBinding) binding;

        return new UserActivityViewHolder(activityBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(
            UserActivityViewHolder holder,
            int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bind(items.get(position));

        // The click lambda captures this bind's position; rebinding the holder replaces it with a
        // listener for the new position.
        holder.getBinding()
                .getRoot()
                .setOnClickListener(
                        v -> clickListener.onItemAction(
                                position,
                                999
                        )
                );
    }

    public static final class UserActivityViewHolder
            extends RecyclerView.ViewHolder {

        private final UserLastActivityItemBinding binding;

        public UserActivityViewHolder(
                UserLastActivityItemBinding binding) {

            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public void bind(UserLastActivityModel data) {

            Intrinsics.checkNotNullParameter(data, "data");

            // executePendingBindings applies the model now rather than on the next frame, so
            // recycled rows update during this bind.
            binding.setViewModel(data);
            binding.executePendingBindings();
        }

        public final UserLastActivityItemBinding getBinding() {
            return binding;
        }
    }
}
