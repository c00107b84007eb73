/*
 * Renders MenuItem2 option rows and reports a tapped row as its position plus that item's id
 * through ItemClickListener2. Each bind sets the item on the row's binding and reattaches the
 * click listener for the position being bound, so a recycled row reports its latest position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowProjectDetailsOptionBinding2;
import app.attachments.MenuItem2;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

public final class ProjectDetailsOptionAdapter extends RecyclerView.Adapter<ProjectDetailsOptionAdapter.ProjectDetailsOptionViewHolder> {

    private final ArrayList<MenuItem2> items;
    /**
     * Called on every tap without a null check, so the constructor must be given a non-null
     * listener.
     */
    private final ItemClickListener2 clickListener;

    public ProjectDetailsOptionAdapter(ArrayList<MenuItem2> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProjectDetailsOptionViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClick(this, position, view));
    }

    private static void onItemClick(ProjectDetailsOptionAdapter adapter, int position, View view) {
        // The id is taken from the list when the tap happens, so it comes from whatever item is at
        // that index at that moment.
        adapter.clickListener.onItemClick(position, adapter.items.get(position).getId());
    }

    @Override
    public ProjectDetailsOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        RowProjectDetailsOptionBinding2 binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_project_details_option,
                parent,
                false
        );

        return new ProjectDetailsOptionViewHolder(binding);
    }

    public static final class ProjectDetailsOptionViewHolder extends RecyclerView.ViewHolder {

        private final RowProjectDetailsOptionBinding2 binding;

        /**
         * Holds the binding so the adapter can reach the row's root view to attach the click
         * listener.
         */
        public ProjectDetailsOptionViewHolder(RowProjectDetailsOptionBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(MenuItem2 data) {
            binding.setData(data);
            binding.executePendingBindings(); /** Required for binding immediate updates */
        }

        public final RowProjectDetailsOptionBinding2 getBinding() {
            return binding;
        }
    }
}
