/*
 * Lists ProjectItem rows in modes chosen by constructor flags. In selectable mode with
 * singleSelect true, each tap flips only that row. With singleSelect false, a tap makes the tapped
 * row the only selected one. In non-selectable mode, row and icon taps go to an
 * ItemClickListener2. Selection is stored in the ProjectItem objects, and getSelectedItem and
 * getSelectedIdsCsv read it back from the shared list. Binding the final position also calls
 * onLastItemBound on the listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemImagePairBinding;
import listener.ItemClickListener2;
import app.model.ProjectItem;

import com.greensolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MyProjectAdapter
        extends RecyclerView.Adapter<MyProjectAdapter.MyProjectViewHolder> {

    private final ArrayList<ProjectItem> items;
    private final ItemClickListener2 clickListener;
    /**
     * When true, imageTwo is shown, imageOne is hidden, and taps change selection instead of
     * reaching the listener.
     */
    private final boolean selectable;
    /**
     * Read only when selectable is true. True makes each tap flip that one row; false makes the
     * tapped row the only selected one.
     */
    private final boolean singleSelect;
    /**
     * Matters only when selectable is false, where it decides whether imageOne is shown.
     */
    private final boolean showActions;

    public MyProjectAdapter(
            ArrayList<ProjectItem> items,
            ItemClickListener2 clickListener,
            boolean selectable,
            boolean singleSelect,
            boolean showActions) {

        super();

        this.items = items;
        this.clickListener = clickListener;
        this.selectable = selectable;
        this.singleSelect = singleSelect;
        this.showActions = showActions;

        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the first selected item in list order. When nothing is selected, it builds a new
     * ProjectItem from fixed default arguments instead of returning null. Callers therefore never
     * get null, but they must tell this object apart from a real selection themselves.
     */
    public final ProjectItem getSelectedItem() {

        for (ProjectItem item : items) {
            if (item.isSelected()) {
                return item;
            }
        }

        return new ProjectItem(
                0, 0, null, null, null, null, null, null, 0, null,
                null, null, null, null, null, 0.0,
                0.0, 0.0, null, null, null, 0, 0, 0, 0,
                null, null, 0, 0, 0, 0, 0, 0, false,
                -1, 3, null
        );
    }

    /**
     * Joins the ids of the selected items in list order, using commas and no spaces. For selected
     * ids 4 and 9 the result is "4,9"; with nothing selected it is the empty string.
     */
    public final String getSelectedIdsCsv() {

        String result = "";

        for (ProjectItem item : items) {

            if (item.isSelected()) {

                // An empty result means no id has been added yet, so the first id goes in without
                // a leading comma.
                if (result.length() == 0) {
                    result = String.valueOf(item.getId());
                } else {
                    result = result + "," + item.getId();
                }
            }
        }

        return result;
    }

    @Override
    public void onBindViewHolder(
            MyProjectViewHolder holder,
            int position
    ) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bind(items.get(position));

        holder.getBinding()
                .imageTwo
                .setVisibility(selectable
                        ? View.VISIBLE
                        : View.GONE);

        // imageOne shows only outside selection mode and only when showActions is true. For
        // example, selectable=false with showActions=true shows it, while selectable=true hides it
        // whatever showActions is.
        holder.getBinding()
                .imageOne
                .setVisibility(
                        showActions && !selectable
                                ? View.VISIBLE
                                : View.GONE
                );

        if (selectable) {

            if (singleSelect) {

                // Toggles the selection of this item only
                holder.getBinding()
                        .getRoot()
                        .setOnClickListener(
                                v -> {

                                    // Flips only the stored flag of this item, so other rows keep
                                    // their state and any number of rows can end up selected.
                                    items.get(position)
                                            .setSelected(
                                                    !items.get(position)
                                                            .isSelected()
                                            );

                                    // Redraws all rows so that the bound model's new flag is
                                    // displayed, even though only this item changed.
                                    notifyDataSetChanged();
                                }
                        );

            } else {

                // Selects this item and deselects all others
                holder.getBinding()
                        .getRoot()
                        .setOnClickListener(
                                v -> {

                                    // For an empty list lastIndex is -1 and nothing is cleared.
                                    // With four items and a tap on position 2, the flags become
                                    // false, false, true, false.
                                    int lastIndex = items.size() - 1;

                                    if (lastIndex >= 0) {

                                        int i = 0;

                                        while (i <= lastIndex) {

                                            items.get(i)
                                                    .setSelected(position == i);

                                            i++;
                                        }
                                    }

                                    notifyDataSetChanged();
                                }
                        );
            }

        } else {

            // Whole-row taps send code 1 and imageOne taps send code 2, both with the position
            // captured at this bind.
            holder.getBinding()
                    .getRoot()
                    .setOnClickListener(
                            v -> clickListener.onItemAction(
                                    position,
                                    1
                            )
                    );

            holder.getBinding()
                    .imageOne
                    .setOnClickListener(
                            v -> clickListener.onItemAction(
                                    position,
                                    2
                            )
                    );
        }

        // Fires each time the final position is bound, including when the user scrolls back to it,
        // so the listener can be called more than once for the same position.
        if (position == getItemCount() - 1) {
            clickListener.onLastItemBound(position);
        }
    }

    @Override
    public MyProjectViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated unattached because RecyclerView attaches the row itself. The generated binding
        // must be ItemImagePairBinding for the cast below.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_my_project_item_basic_user,
                parent,
                false
        );

        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(inflater, R.layout.row_my_project_item_basic_user, parent, false)");

        ItemImagePairBinding pairBinding =
                (ItemImagePairBinding) binding;

        return new MyProjectViewHolder(pairBinding);
    }

    public static final class MyProjectViewHolder
            extends RecyclerView.ViewHolder {

        private final ItemImagePairBinding binding;

        public MyProjectViewHolder(
                ItemImagePairBinding binding) {

            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public void bind(ProjectItem data) {

            Intrinsics.checkNotNullParameter(data, "data");

            binding.setViewModel(data);
            binding.executePendingBindings();
        }

        public final ItemImagePairBinding getBinding() {
            return binding;
        }
    }
}
