/*
 * Shows ProjectOptionMenuModel rows for one menu group and reports taps through ItemClickListener
 * with three values: the group id fixed when the adapter is built, the row position and that
 * item's id. Because every tap carries the group id, a listener shared by several of these
 * adapters can tell which list a tap came from. Rows are inflated from
 * row_project_details_option_menu_for_pro_user and filled through data binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowProjectDetailsOptionMenuForProUserBinding;
import app.model.ProjectOptionMenuModel;

import com.greensolar.app.R;

import listener.ItemClickListener;

import java.util.ArrayList;

public final class ProjectDetailsOptionMenuAdapter extends RecyclerView.Adapter<ProjectDetailsOptionMenuAdapter.ProjectDetailsOptionMenuViewHolder>  {
    private final ArrayList<ProjectOptionMenuModel> items;
    /**
     * Called without a null check, so a listener must be supplied.
     */
    private final ItemClickListener clickListener;
    /**
     * Set once in the constructor and sent unchanged with every tap from this adapter.
     */
    private final int groupId;
    /**
     * The group id is the second parameter here but the first value passed to the listener.
     */
    public ProjectDetailsOptionMenuAdapter(ArrayList<ProjectOptionMenuModel> items,int groupId, ItemClickListener clickListener) {
        this.items = items;
        this.groupId = groupId;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProjectDetailsOptionMenuViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClick(this, position, view));
    }

    private static void onItemClick(ProjectDetailsOptionMenuAdapter adapter, int position, View view) {
        // For example, with groupId 2, tapping row 0 whose item id is 15 calls onItemClick(2, 0,
        // 15).
        adapter.clickListener.onItemClick(adapter.groupId, position, adapter.items.get(position).getId());
    }

    @Override
    public ProjectDetailsOptionMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        RowProjectDetailsOptionMenuForProUserBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_project_details_option_menu_for_pro_user,
                parent,
                false
        );

        return new ProjectDetailsOptionMenuViewHolder(binding);
    }

    public static final class ProjectDetailsOptionMenuViewHolder extends RecyclerView.ViewHolder {

        private final RowProjectDetailsOptionMenuForProUserBinding binding;

        public ProjectDetailsOptionMenuViewHolder(RowProjectDetailsOptionMenuForProUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ProjectOptionMenuModel data) {
            binding.setData(data);
            binding.executePendingBindings(); /** Required for binding immediate updates */
        }

        public final RowProjectDetailsOptionMenuForProUserBinding getBinding() {
            return binding;
        }
    }
}
