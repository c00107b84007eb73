/*
 * Renders a list of ProjectOptionSection entries, each row containing a nested RecyclerView,
 * optionList, for the section's child options. Every bind builds a fresh
 * ProjectDetailsOptionMenuAdapter from the section's children, its position and the shared
 * ItemClickListener, and installs it on that row's nested list. This adapter registers no click
 * listeners of its own; the one listener is handed to every nested adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProjectDetailOptionSectionItemBinding;
import app.model2.ProjectDetailResponse2;

import com.greensolar.app.R;

import listener.ItemClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectDetailOptionAdapter extends RecyclerView.Adapter<ProjectDetailOptionAdapter.ProjectDetailOptionViewHolder> {

    /**
     * Each entry supplies its header data through the binding and its child list to the nested
     * adapter.
     */
    private final ArrayList<ProjectDetailResponse2.ProjectOptionSection> items;
    private final ItemClickListener clickListener;

    public static final class ProjectDetailOptionViewHolder extends RecyclerView.ViewHolder {
        private final ProjectDetailOptionSectionItemBinding binding;

        public ProjectDetailOptionViewHolder(ProjectDetailOptionSectionItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ProjectDetailResponse2.ProjectOptionSection data) {
            Intrinsics.checkNotNullParameter(data, "data");
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public final ProjectDetailOptionSectionItemBinding getBinding() {
            return binding;
        }
    }

    public ProjectDetailOptionAdapter(ArrayList<ProjectDetailResponse2.ProjectOptionSection> items, ItemClickListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProjectDetailOptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));

        // A new adapter is created on every bind and replaces whatever a recycled holder had, so a
        // row never shows another section's children. The section position handed over is the one
        // given at bind time.
        ProjectDetailsOptionMenuAdapter adapter = new ProjectDetailsOptionMenuAdapter(items.get(position).getChild(), position, clickListener);
        holder.getBinding().optionList.setAdapter(adapter);
    }

    @Override
    public ProjectDetailOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the view itself. The result must be a
        // ProjectDetailOptionSectionItemBinding, or the cast below throws.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_project_detail_option_section_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inflater,\n            R.layout.row_project_detail_option_section_item,\n            parent,\n            false\n        )");
        ProjectDetailOptionSectionItemBinding itemBinding = (ProjectDetailOptionSectionItemBinding) binding;
        return new ProjectDetailOptionViewHolder(itemBinding);
    }
}
