/*
 * Displays CommonListItem rows and forwards a row tap to an ItemClickListener2 as the row position
 * plus that item's id. Rows are inflated from row_common_list and filled through data binding, and
 * each bind reattaches a click listener for the position being bound. The adapter keeps the
 * caller's list, so the position it reports indexes that same list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.CommonListItem;
import app.databinding.RowCommonListBinding;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

public final class CommonListAdapter extends RecyclerView.Adapter<CommonListAdapter.CommonListViewHolder> {

    private final ArrayList<CommonListItem> items;
    /**
     * Called on every tap without a null check, so the constructor must be given a non-null
     * listener.
     */
    private final ItemClickListener2 clickListener;

    public CommonListAdapter(ArrayList<CommonListItem> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CommonListViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Rebinding replaces the previous listener, so a recycled row reports its latest position.
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClick(this, position, view));
    }

    private static void onItemClick(CommonListAdapter adapter, int position, View view) {
        // The id is read from the list when the tap happens, so it belongs to whatever item is at
        // that index at that moment.
        adapter.clickListener.onItemClick(position, adapter.items.get(position).getId());
    }

    @Override
    public CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView attaches the inflated row itself.
        RowCommonListBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_common_list,
                parent,
                false
        );

        return new CommonListViewHolder(binding);
    }

    public static final class CommonListViewHolder extends RecyclerView.ViewHolder {

        private final RowCommonListBinding binding;

        public CommonListViewHolder(RowCommonListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(CommonListItem data) {
            binding.setData(data);
            binding.executePendingBindings(); /** Required for binding immediate updates */
        }

        public final RowCommonListBinding getBinding() {
            return binding;
        }
    }
}
