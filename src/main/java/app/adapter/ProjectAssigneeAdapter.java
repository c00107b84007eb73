/*
 * Shows project assignee members as rows whose int selected flag flips between 1 and 0 when a row
 * is tapped. Each toggle writes into the item objects in the caller's list and then refreshes only
 * that row, so the selection state lives in those objects and is read back from the list. Rows are
 * inflated from row_project_assignee_member and filled through a ThumbnailBinding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThumbnailBinding;
import app.model.Project;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

public final class ProjectAssigneeAdapter extends RecyclerView.Adapter<ProjectAssigneeAdapter.ProjectAssigneeViewHolder> {

    /**
     * Caller's list, held by reference; the toggles change these objects in place.
     */
    private final ArrayList<Project.ProjectAssignMember> items;
    private final ItemClickListener2 clickListener;

    public ProjectAssigneeAdapter(ArrayList<Project.ProjectAssignMember> items, ItemClickListener2 clickListener) {

        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProjectAssigneeViewHolder holder, int position) {

        /** Bind item data */
        holder.bind(items.get(position));

        /** Attach click listener */
        holder.getBinding().getRoot().setOnClickListener(
                view -> onToggleClick(this, position, view)
        );
    }

    private static void onToggleClick(ProjectAssigneeAdapter adapter, int position, View view) {

        /** Toggle selection state */
        int current = adapter.items.get(position).getSelected();

        // Only a value of exactly 1 becomes 0; 0 or any other value becomes 1.
        adapter.items.get(position).setSelected(current == 1 ? 0 : 1);

        /** Refresh only changed row */
        adapter.notifyItemChanged(position);
    }

    @Override
    public ProjectAssigneeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView attaches the row view itself.
        ThumbnailBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_project_assignee_member,
                parent,
                false
        );

        return new ProjectAssigneeViewHolder(binding);
    }

    /**
     * Keeps the binding so that bind and the adapter's click setup both reach the same row views.
     */
    public static final class ProjectAssigneeViewHolder extends RecyclerView.ViewHolder {

        private final ThumbnailBinding binding;

        public ProjectAssigneeViewHolder(ThumbnailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Project.ProjectAssignMember data) {
            // The member is passed to the layout through the binding's photo variable.
            binding.setPhoto(data);
            binding.executePendingBindings(); /** Required for binding immediate updates */
        }

        public final ThumbnailBinding getBinding() {
            return binding;
        }
    }
}
