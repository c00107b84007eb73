/*
 * Shows a list of co-workers whose rows switch a selected flag on and off when tapped, and reads
 * that selection back out. A tap flips the flag on the CoWorkerModel in the shared list, redraws
 * that row and sends the new count of selected items to the ItemClickListener2. countSelected and
 * joinSelectedIds scan the same list the rows edit, so they reflect every toggle made so far.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.CoWorkerRowBinding;

import app.model.CoWorkerModel;

import listener.ItemClickListener2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CoWorkerListAdapter
        extends RecyclerView.Adapter<CoWorkerListAdapter.CoWorkerViewHolder> {

    /**
     * Runs on a row tap with the position captured when that row was last bound. The flag is
     * flipped and the row redrawn first. Then every item is scanned to count the selected ones,
     * and that count goes out as the first argument, with 0 always as the second. Example: with
     * items A, B and C where only A is selected, tapping C reports (2, 0).
     */
    private static final void onSelectClick(
            CoWorkerListAdapter coWorkerListAdapter,
            int position,
            View view
    ) {
        Intrinsics.checkNotNullParameter(coWorkerListAdapter, "coWorkerListAdapter");
        // Toggle selection
        coWorkerListAdapter.items.get(position).setSelected(
                !coWorkerListAdapter.items.get(position).isSelected()
        );

        // Asks RecyclerView to rebind only this row so its layout shows the new selected state.
        coWorkerListAdapter.notifyItemChanged(position);

        if (coWorkerListAdapter.click != null) {
            ArrayList list = coWorkerListAdapter.items;
            ArrayList selectedItems = new ArrayList();
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                CoWorkerModel it = (CoWorkerModel) element;
                if (it.isSelected()) {
                    selectedItems.add(element);
                }
            }

            // Report how many co-workers are now selected
            ArrayList selected = selectedItems;
            coWorkerListAdapter.click.onItemClick(selected.size(), 0);
        }

    }

    /**
     * Held by reference to the caller's list; selection flags live on these model objects, not in
     * the adapter.
     */
    private final ArrayList<CoWorkerModel> items;
    private final ItemClickListener2 click;

    public CoWorkerListAdapter(
            ArrayList<CoWorkerModel> items,
            ItemClickListener2 click
    ) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items;
        this.click = click;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    // ----- Utility Functions -----

    public final int countSelected() {
        // Copies selected items into a scratch list and returns its size; an empty list gives 0.
        ArrayList list = this.items;
        ArrayList selectedItems = new ArrayList();

        for (Object element : list) {
            CoWorkerModel it = (CoWorkerModel) element;
            if (it.isSelected()) {
                selectedItems.add(element);
            }
        }

        return selectedItems.size();
    }

    /**
     * Joins the customer ids of selected items with "#", in list order, and returns an empty
     * string when nothing is selected. Example: if the items with ids 12, 30 and 7 have only 12
     * and 7 selected, the result is "12#7".
     */
    public final String joinSelectedIds() {
        String result = "";
        Iterator iterator = this.items.iterator();

        while (true) {
            CoWorkerModel it;
            // The inner loop skips unselected items and holds the method's only exit: once the
            // iterator runs out, whatever has been joined so far is returned.
            do {
                if (!iterator.hasNext()) {
                    return result;
                }

                it = (CoWorkerModel) iterator.next();
            } while (!it.isSelected());

            // An empty result means nothing has been added yet, so the first id goes in without a
            // leading "#".
            if (result.length() == 0) {
                result = String.valueOf(it.getCustId());
            } else {
                result = result + "#" + it.getCustId();
            }
        }
    }

    @Override
    public void onBindViewHolder(
            CoWorkerViewHolder holder,
            int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CoWorkerModel item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        CoWorkerModel coWorkerModel = item;

        // Bind data with UI
        holder.bind(coWorkerModel);

        // Handle selection click
        CoWorkerRowBinding bindings = holder.getBinding();
        // Each bind replaces the previous listener, so a recycled row view toggles the item it
        // currently shows.
        bindings.getRoot().setOnClickListener(
                view -> onSelectClick(this, position, view)
        );
    }

    @Override
    public CoWorkerViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        CoWorkerRowBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_co_worker_list_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_co_worker_list_item, parent, false)");

        return new CoWorkerViewHolder(binding);
    }

    public static final class CoWorkerViewHolder
            extends RecyclerView.ViewHolder {

        private final CoWorkerRowBinding binding;

        public CoWorkerViewHolder(CoWorkerRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the new data immediately, so the row shows this item
         * before it is drawn.
         */
        public final void bind(CoWorkerModel data) {
            Intrinsics.checkNotNullParameter(data, "data");

            // Set data into layout binding variable
            binding.setData(data);
            CoWorkerRowBinding delegate = binding;

            // Trigger data binding update
            delegate.executePendingBindings();
        }

        public final CoWorkerRowBinding getBinding() {
            return binding;
        }
    }
}
