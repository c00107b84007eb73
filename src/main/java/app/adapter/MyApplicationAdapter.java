/*
 * Lists MyApplicationItem rows inflated from row_my_application and bound through an
 * ImageOnlyBinding. Each bind attaches a tap handler on the row's root view that reports the
 * position with code 1 to the listener. Binding the final row also calls onLoadMore with that
 * position. When the listener is null, both taps and the end-of-list call are dropped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageOnlyBinding;
import listener.ItemClickListener2;
import app.model.MyApplicationItem;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class MyApplicationAdapter extends RecyclerView.Adapter<MyApplicationAdapter.MyApplicationViewHolder> {
    private final ItemClickListener2 clickListener;
    /**
     * Refers to the caller's list directly, so changes made to it show up here once the adapter is
     * notified.
     */
    private ArrayList<MyApplicationItem> items;

    public MyApplicationAdapter(ArrayList<MyApplicationItem> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    public final ItemClickListener2 getClickListener() {
        return this.clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public MyApplicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_my_application, parent, false);
        return new MyApplicationViewHolder((ImageOnlyBinding) binding);
    }

    @Override
    public void onBindViewHolder(MyApplicationViewHolder holder, int position) {
        holder.bind(this.items.get(position));
        // The whole row is the tap target, because the handler is set on the binding's root view.
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClick(this, position, view));
        // Tell the listener when the last row is bound.
        if (position == getItemCount() - 1) {
            ItemClickListener2 listener = this.clickListener;
            if (listener != null) {
                // Example: with 10 items, binding position 9 calls onLoadMore(9); it fires again
                // each time that row is rebound, such as after scrolling away and back, so the
                // listener must cope with repeated calls.
                listener.onLoadMore(position);
            }
        }
    }

    private static final void onItemClick(MyApplicationAdapter adapter, int position, View view) {
        // Taps are ignored when no listener was given.
        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onItemClick(position, 1);
        }
    }

    public static final class MyApplicationViewHolder extends RecyclerView.ViewHolder {
        private final ImageOnlyBinding binding;

        public MyApplicationViewHolder(ImageOnlyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ImageOnlyBinding getBinding() {
            return this.binding;
        }

        public final void bind(MyApplicationItem myApplicationItem) {
            // This layout's binding takes the item through its viewModel variable rather than
            // data.
            this.binding.setViewModel(myApplicationItem);
            this.binding.executePendingBindings();
        }
    }
}
