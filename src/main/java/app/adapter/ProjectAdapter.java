/*
 * Lists ProjectItem rows in one of three display modes fixed at construction: single selection
 * with an actions view, a popup menu per row, or neither. onBindViewHolder sets which of
 * actionsView and menuView is visible and which handler the row root gets, and each handler
 * forwards a position and a numeric code to the ItemClickListener2. Selection lives in the items'
 * selected flags, which selectItem rewrites and getSelectedItem reads back. The listener is also
 * told when the last row is bound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.ProjectItemBinding;
import app.model.ProjectItem;

import listener.ItemClickListener2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ProjectViewHolder> {
    private final ArrayList<ProjectItem> items;
    private final ItemClickListener2 clickListener;
    private final boolean showAssignOption;
    private final boolean showActions;
    private final boolean hideButtons;
    /**
     * Sent on a row tap only when hideButtons is true; otherwise row taps send 0.
     */
    private final int clickCode;

    public ProjectAdapter(ArrayList<ProjectItem> items, ItemClickListener2 clickListener, boolean showAssignOption, boolean showActions, boolean hideButtons, int clickCode) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
        this.showAssignOption = showAssignOption;
        this.showActions = showActions;
        this.hideButtons = hideButtons;
        this.clickCode = clickCode;
    }

    // Returns the selected item, or an empty placeholder item when none is selected.
    public final ProjectItem getSelectedItem() {
        // The first selected item in list order is returned, so if several are flagged only the
        // earliest counts.
        for (ProjectItem item1 : items) {
            if (item1.isSelected()) {
                return item1;
            }
        }
        // A new placeholder is built on every call rather than one shared instance.
        return new ProjectItem(0, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, 0D, 0D, 0D, null, null, null, 0, 0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, false, -1, 3, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProjectItem item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
        // showActions picks between the actions view and the menu view; hideButtons is applied
        // afterwards, so it hides both whatever showActions says.
        holder.getBinding().actionsView.setVisibility(showActions ? View.VISIBLE : View.GONE);
        holder.getBinding().menuView.setVisibility(showActions ? View.GONE : View.VISIBLE);
        if (hideButtons) {
            holder.getBinding().actionsView.setVisibility(View.GONE);
            holder.getBinding().menuView.setVisibility(View.GONE);
        }

        // In action mode a row tap changes the selection; otherwise it sends code 0, or clickCode
        // when hideButtons is set.
        if (showActions) {
            holder.getBinding().getRoot().setOnClickListener(v -> selectItem(ProjectAdapter.this, position, v));
        } else {
            holder.getBinding().getRoot().setOnClickListener(v -> onItemClick(ProjectAdapter.this, position, v));
        }

        holder.getBinding().menuView.setOnClickListener(v -> showPopupMenu(holder, ProjectAdapter.this, position, v));
        holder.getBinding().tapView.setOnClickListener(v -> onTapView(ProjectAdapter.this, position, v));
        // Tell the listener when the last row is bound.
        if (position == getItemCount() - 1) {
            // Fires on every bind of the final position, so scrolling that row back into view or
            // rebinding after notifyDataSetChanged reports it again; an empty list never reports.
            clickListener.onLastItemBound(position);
        }
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_my_project_item_pro_user, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_my_project_item_pro_user, parent, false)");
        ProjectItemBinding itemBinding = (ProjectItemBinding) binding;
        return new ProjectViewHolder(itemBinding);
    }

    public static final class ProjectViewHolder extends RecyclerView.ViewHolder {
        private final ProjectItemBinding binding;

        public ProjectViewHolder(ProjectItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ProjectItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }

        public final ProjectItemBinding getBinding() {
            return this.binding;
        }
    }

    // Marks only the clicked item as selected.
    private static final void selectItem(ProjectAdapter adapter, int position, View v) {

        int i = 0;
        // size is the last index; for an empty list it is -1 and the loop is skipped, leaving
        // nothing selected.
        int size = adapter.items.size() - 1;
        if (size >= 0) {
            while (true) {
                int nextIndex = i + 1;
                // Every item is written, so with position in range exactly one flag ends true:
                // with three items and position 1 the flags become false, true, false.
                adapter.items.get(i).setSelected(i == position);
                if (nextIndex > size) {
                    break;
                } else {
                    i = nextIndex;
                }
            }
        }
        // notifyDataSetChanged rebinds every row so the previously selected row redraws too; code
        // 1000 then reports the tap.
        adapter.notifyDataSetChanged();
        adapter.clickListener.onItemClick(position, 1000);
    }

    private static final void onItemClick(ProjectAdapter adapter, int position, View v) {

        int clickCode2 = 0;
        if (adapter.hideButtons) {
            clickCode2 = adapter.clickCode;
        }
        adapter.clickListener.onItemClick(position, clickCode2);
    }

    private static final void showPopupMenu(ProjectViewHolder holder, ProjectAdapter adapter, int position, View v) {

        PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), holder.getBinding().menuView);
        popupMenu.getMenuInflater().inflate(R.menu.project_list_option_menu, popupMenu.getMenu());
        popupMenu.show();
        // Item visibility is set after show(); item 1 appears only with showAssignOption, and item
        // 2 only for a project whose status is 1.
        popupMenu.getMenu().getItem(1).setVisible(adapter.showAssignOption);
        popupMenu.getMenu().getItem(2).setVisible(adapter.items.get(position).getStatus() == 1);
        popupMenu.setOnMenuItemClickListener(item2 -> onMenuItemClick(adapter, position, item2));
    }

    private static final boolean onMenuItemClick(ProjectAdapter adapter, int position, MenuItem item) {

        ItemClickListener2 clickEvent;
        int itemId = item.getItemId();
        // Follow-up sends 1003, assign sends 1002 and view-on-map sends 1004; any other id sends
        // nothing, and true is returned in every case so the menu treats the click as handled.
        if (itemId == R.id.actionAddFollowUp) {
            clickEvent = adapter.clickListener;
            if (clickEvent == null) {
                return true;
            }
            clickEvent.onItemClick(position, 1003);
        } else if (itemId == R.id.actionAssignProject) {
            clickEvent = adapter.clickListener;
            if (clickEvent == null) {
                return true;
            }
            clickEvent.onItemClick(position, 1002);
        } else if (itemId == R.id.actionViewOnMap) {
            clickEvent = adapter.clickListener;
            if (clickEvent == null) {
                return true;
            }
            clickEvent.onItemClick(position, 1004);
        }
        return true;
    }

    private static final void onTapView(ProjectAdapter adapter, int position, View v) {

        // tapView reports 1001 in every display mode.
        adapter.clickListener.onItemClick(position, 1001);
    }
}
