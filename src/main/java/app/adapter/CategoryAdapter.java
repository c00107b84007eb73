/*
 * Shows a list of SelectableIconItem rows in a RecyclerView and reports row taps to an
 * ItemClickListener2. onCreateViewHolder inflates one data-bound row per holder. onBindViewHolder
 * hands the item at a position to that holder and wires a click on the whole row, and the holder's
 * bind applies the item immediately. The adapter reads the list it is given but does not change
 * it, so the caller owns the list and must notify the adapter after editing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDocumentBinding;
import listener.ItemClickListener2;
import app.model2.SelectableIconItem;

import com.greensolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends
        RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Shared with the caller. getItemCount and onBindViewHolder read it directly, so its size and
     * order at bind time decide what each row shows.
     */
    private final ArrayList<SelectableIconItem> items;
    private final ItemClickListener2 clickListener;

    public CategoryAdapter(
            ArrayList<SelectableIconItem> items,
            ItemClickListener2 clickListener) {

        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflates with attachToParent false because RecyclerView adds the row to its parent
        // itself; attaching here would give the row a parent before RecyclerView adds it.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_category_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(inflater, R.layout.row_category_item, parent, false)");
        // The layout row_category_item must generate ItemDocumentBinding; any other binding class
        // makes this cast throw ClassCastException.
        ItemDocumentBinding itemBinding =
                (ItemDocumentBinding) binding;

        return new CategoryViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(
            CategoryViewHolder holder,
            int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bind(items.get(position));

        // The listener gets the position captured at this bind and the fixed code 101. A later
        // rebind of the reused row replaces this click listener.
        holder.getBinding()
                .getRoot()
                .setOnClickListener(
                        v -> clickListener.onItemAction(
                                position,
                                101
                        ));
    }

    public static final class CategoryViewHolder
            extends RecyclerView.ViewHolder {

        private final ItemDocumentBinding binding;

        public CategoryViewHolder(
                ItemDocumentBinding binding) {

            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public void bind(SelectableIconItem data) {
            Intrinsics.checkNotNullParameter(data, "data");

            // executePendingBindings right after setting the model applies it now instead of on
            // the next frame, so a recycled row does not briefly show the previous item's values.
            binding.setViewModel(data);
            binding.executePendingBindings();
        }

        public final ItemDocumentBinding getBinding() {
            return binding;
        }
    }
}
