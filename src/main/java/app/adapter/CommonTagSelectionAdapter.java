/*
 * Renders FilterOption tags as a single-choice list. Tapping a row marks that option selected and
 * clears every other option in the shared list, redraws all rows, and then tells the
 * ItemClickListener2 with code 8000. Selection state lives in the FilterOption objects themselves,
 * so the caller learns which tag was chosen by reading the list it passed in. Each holder binds
 * its option through setValue and applies it at once.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.FilterOption;
import app.databinding.ValueBinding;
import listener.ItemClickListener2;

import com.greensolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommonTagSelectionAdapter
        extends RecyclerView.Adapter<CommonTagSelectionAdapter.TagSelectionViewHolder> {

    /**
     * Shared with the caller and changed on tap through setSelected, so it is both the data source
     * and the store for the selection.
     */
    private final ArrayList<FilterOption> items;
    private final ItemClickListener2 clickListener;

    public CommonTagSelectionAdapter(
            ArrayList<FilterOption> items,
            ItemClickListener2 clickListener) {

        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "click");

        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public TagSelectionViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated unattached because RecyclerView attaches the row itself. The generated binding
        // must be ValueBinding for the cast below to succeed.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_common_tag_selection_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                inflater,\n                R.layout.row_common_tag_selection_item,\n                parent,\n                false\n            )");
        ValueBinding valueBinding = (ValueBinding) binding;

        return new TagSelectionViewHolder(valueBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(
            TagSelectionViewHolder holder,
            int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bind(items.get(position));

        holder.getBinding()
                .getRoot()
                .setOnClickListener(
                        v -> {

                            // Selects only the tapped tag
                            int lastIndex = items.size() - 1;

                            // Guards the empty list: there lastIndex is -1 and the loop is
                            // skipped.
                            if (lastIndex >= 0) {
                                int i = 0;

                                // Visits each index exactly once. i starts at 0 with k at 1, and
                                // each step sets i to k and then increments k. With three tags and
                                // a tap on position 1, the flags become false, true, false.
                                for (int k = i + 1;
                                     i <= lastIndex;
                                     i = k++) {

                                    items.get(i)
                                            .setSelected(position == i);
                                }
                            }

                            // Any row may have changed its flag, so the whole list is redrawn
                            // rather than only the tapped row.
                            notifyDataSetChanged();

                            // Called after the flags are updated, so the listener already sees the
                            // new selection when it reads the list.
                            clickListener.onItemAction(position, 8000);
                        }
                );
    }

    public static final class TagSelectionViewHolder
            extends RecyclerView.ViewHolder {

        private final ValueBinding binding;

        public TagSelectionViewHolder(
                ValueBinding binding) {

            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public void bind(FilterOption data) {

            Intrinsics.checkNotNullParameter(data, "data");

            binding.setValue(data);
            binding.executePendingBindings();
        }

        public final ValueBinding getBinding() {
            return binding;
        }
    }
}
