/*
 * Shows projects with their members in nested lists and builds a JSON payload of the selected
 * members. Each row binds a Project and creates a ProjectAssigneeAdapter over that project's
 * member list. getSelectedJson reads each member's selection flag from the same objects held in
 * items, so it reflects the current state of those objects whenever it is called. A row tap
 * reports action 1, and binding the last row calls onLastItemBound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.ProjectAssignBinding;
import app.model.Project;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectAssignAdapter extends RecyclerView.Adapter<ProjectAssignAdapter.ProjectAssignViewHolder> {

    /**
     * Held by reference; getSelectedJson walks this list and each project's members.
     */
    private final ArrayList<Project> items;
    private final ItemClickListener2 clickListener;

    public ProjectAssignAdapter(ArrayList<Project> items, ItemClickListener2 clickListener) {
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
     * Adds one object per project whose type is 1 and that has at least one member with isSelected
     * equal to 1. stageID holds the stage id as a string, and coworker holds the selected member
     * ids joined by commas. For example, a type-1 project with stage 12 and members 4 (selected),
     * 7 (not) and 9 (selected) yields [{"stageID":"12","coworker":"4,9"}].
     */
    public final String getSelectedJson() {
        try {
            String result = "";
            JSONArray strSelectedIds = new JSONArray();

            for (Project project : this.items) {
                // Projects of any other type are skipped entirely, even if some of their members
                // are selected.
                if (project.getType() == 1) {
                    String coworkers = "";

                    for (Project.ProjectAssignMember member : project.getMembers()) {
                        if (member.isSelected() == 1) {
                            // The first id starts the string and each later one is prefixed with a
                            // comma, so there is never a leading or trailing comma.
                            if (coworkers.length() == 0) {
                                coworkers = String.valueOf(member.getId());
                            } else {
                                StringBuilder builder = new StringBuilder();
                                builder.append(coworkers);
                                builder.append(',');
                                builder.append(member.getId());
                                coworkers = builder.toString();
                            }
                        }
                    }

                    // A project with no selected members adds no entry at all.
                    if (coworkers.length() > 0) {
                        JSONObject strJSONObject = new JSONObject();
                        strJSONObject.put("stageID", String.valueOf(project.getStageId()));
                        strJSONObject.put("coworker", coworkers);
                        strSelectedIds.put(strJSONObject);
                    }
                }
            }

            // When no project qualifies, the result stays the empty string rather than "[]", so a
            // caller can test for emptiness by length.
            if (strSelectedIds.length() != 0) {
                result = strSelectedIds.toString();
                Intrinsics.checkNotNullExpressionValue(result, "strSelectedIds.toString()");
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(ProjectAssignViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((Project)item);
        holder.getBinding().getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                clickListener.onItemAction(position, 1);
            }
        }));
        // With 10 projects, binding position 9 calls onLastItemBound(9), and it fires again on
        // each rebind of that row.
        if (position == this.getItemCount() - 1) {
            clickListener.onLastItemBound(position);
        }

    }

    @Override
    public ProjectAssignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row view is not attached here because RecyclerView attaches it. The cast assumes
        // this layout generates ProjectAssignBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_project_assign, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_project_assign, parent, false)");
        ProjectAssignBinding itemBinding = (ProjectAssignBinding)binding;
        return new ProjectAssignViewHolder(itemBinding);
    }

    // Rethrows a checked exception (such as JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ProjectAssignViewHolder extends RecyclerView.ViewHolder {
        private final ProjectAssignBinding binding;

        public ProjectAssignViewHolder(ProjectAssignBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * A new ProjectAssigneeAdapter over data.getMembers() on every bind, so a recycled holder
         * never keeps the previous project's members. Its listener's methods do nothing, so the
         * inner list sends no events back to this adapter. executePendingBindings runs last to
         * apply the item at once.
         */
        public final void bind(Project data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            ProjectAssigneeAdapter assigneeAdapter = new ProjectAssigneeAdapter(data.getMembers(), (ItemClickListener2)(new ItemClickListener2() {
                public void onLoadMore(int lastPosition) {
                }

                public void onItemClick(int index, int action) {
                }
            }));
            this.binding.rvMembers.setAdapter(assigneeAdapter);
            this.binding.executePendingBindings();
        }

        public final ProjectAssignBinding getBinding() {
            return this.binding;
        }
    }
}
