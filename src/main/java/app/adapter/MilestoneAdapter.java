/*
 * Edits a list of default milestones in place. Each row has name, percentage and days fields, and
 * their text is written straight back into the matching DefaultMileStoneModel.Result. Every view
 * holder owns one TextWatcher per field. onBindViewHolder points these watchers at the bound
 * position, and each watcher looks up the item through getItem when the text changes. Each
 * percentage edit recomputes the total across all items and reports it to the ItemClickListener2
 * with action code 2, while the row button reports action code 1. The watcher classes are inner,
 * non-static classes so they can reach getItem and validatePercentages.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.MilestoneRowBinding;

import app.model.DefaultMileStoneModel;

public final class MilestoneAdapter extends RecyclerView.Adapter<MilestoneAdapter.MilestoneViewHolder> {
    /**
     * Not copied: the watchers change the Result objects in this list, so the caller sees the
     * edited values in its own list.
     */
    private ArrayList<DefaultMileStoneModel.Result> items;
    private final ItemClickListener2 clickListener;

    public MilestoneAdapter(ArrayList<DefaultMileStoneModel.Result> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position. For example, the holder created for position 3 is never
     * rebound to position 5, which keeps each holder's watchers tied to one row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(MilestoneViewHolder holder, int position) {
        holder.bind(items.get(position));

        // Action code 1 means the row button was pressed; the listener also gets the row index.
        holder.getBinding().btnAction.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemClick(position, 1);
        });

        // bind has already reattached the watchers, but no user typing can happen before these
        // updates, so edits still go to this row's item.
        holder.getMyCustomEditTextListenerMileStoneName().setPosition(position);
        holder.getMyCustomEditTextListenerMileStonePercentage().setPosition(position);
        holder.getMyCustomEditTextListenerMileStoneDays().setPosition(position);
    }

    @Override
    public MilestoneViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MilestoneRowBinding binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.row_default_milestone_item,
                parent,
                false);
        // Each holder gets fresh watcher instances because every watcher keeps its own position
        // field; sharing one across holders would write edits into the wrong item.
        return new MilestoneViewHolder(binding, new MilestoneNameWatcher(), new MilestonePercentageWatcher(), new MilestoneDaysWatcher());
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    /**
     * Used by the watchers to look up the current item at edit time instead of holding an item
     * reference.
     */
    public final DefaultMileStoneModel.Result getItem(int position) {
        return items.get(position);
    }

    public static final class MilestoneViewHolder extends RecyclerView.ViewHolder {
        private final MilestoneRowBinding binding;
        private final MilestoneNameWatcher myCustomEditTextListenerMileStoneName;
        private final MilestonePercentageWatcher myCustomEditTextListenerMileStonePercentage;
        private final MilestoneDaysWatcher myCustomEditTextListenerMileStoneDays;

        public MilestoneViewHolder(
            MilestoneRowBinding binding,
            MilestoneNameWatcher myCustomEditTextListenerMileStoneName,
            MilestonePercentageWatcher myCustomEditTextListenerMileStonePercentage,
            MilestoneDaysWatcher myCustomEditTextListenerMileStoneDays
        ) {
            super(binding.getRoot());
            this.binding = binding;
            this.myCustomEditTextListenerMileStoneName = myCustomEditTextListenerMileStoneName;
            this.myCustomEditTextListenerMileStonePercentage = myCustomEditTextListenerMileStonePercentage;
            this.myCustomEditTextListenerMileStoneDays = myCustomEditTextListenerMileStoneDays;
        }

        /**
         * Watchers are detached while pending bindings run and attached after, so text set by the
         * layout never reaches them.
         */
        public final void bind(DefaultMileStoneModel.Result data) {
            binding.etName.removeTextChangedListener(myCustomEditTextListenerMileStoneName);
            binding.etPercentage.removeTextChangedListener(myCustomEditTextListenerMileStonePercentage);
            binding.etDays.removeTextChangedListener(myCustomEditTextListenerMileStoneDays);
            binding.setItem(data);
            binding.executePendingBindings();

            binding.etName.addTextChangedListener(myCustomEditTextListenerMileStoneName);
            binding.etPercentage.addTextChangedListener(myCustomEditTextListenerMileStonePercentage);
            binding.etDays.addTextChangedListener(myCustomEditTextListenerMileStoneDays);
        }

        public final MilestoneRowBinding getBinding() {
            return binding;
        }

        public final MilestoneDaysWatcher getMyCustomEditTextListenerMileStoneDays() {
            return myCustomEditTextListenerMileStoneDays;
        }

        public final MilestoneNameWatcher getMyCustomEditTextListenerMileStoneName() {
            return myCustomEditTextListenerMileStoneName;
        }

        public final MilestonePercentageWatcher getMyCustomEditTextListenerMileStonePercentage() {
            return myCustomEditTextListenerMileStonePercentage;
        }
    }

    public final class MilestoneNameWatcher implements TextWatcher {

        /**
         * Row index into items, updated on each bind.
         */
        private int position;

        public final void setPosition(int pos) {
            position = pos;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // no op
        }

        @Override
        public void beforeTextChanged(
            CharSequence charSequence,
            int start,
            int before,
            int count
        ) {
            // no op
        }

        @Override
        public void onTextChanged(
            CharSequence charSequence,
            int start,
            int before,
            int count
        ) {
            // An empty field or a lone "." stores an empty name; any other text, e.g. "Phase 1",
            // is stored as typed.
            if (charSequence.length() > 0 && !".".equals(charSequence.toString())) {
                getItem(position).setMilestone(charSequence.toString());
            } else {
                getItem(position).setMilestone("");
            }
        }
    }

    public final class MilestonePercentageWatcher implements TextWatcher {
        private int position;

        public final void setPosition(int pos) {
            position = pos;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            //no op
        }

        @Override
        public void beforeTextChanged(
            CharSequence charSequence,
            int start,
            int before,
            int count
        ) {
            //no op

        }

        @Override
        public void onTextChanged(
            CharSequence charSequence,
            int start,
            int before,
            int count
        ) {
            // Only text without a decimal point is parsed: "25" stores 25.0, while "" or "12.5"
            // store 0.0.
            if (charSequence.length() > 0 && charSequence.length() != 0 && !charSequence.toString().contains(".")) {
                getItem(position).setPercentage(Double.parseDouble(charSequence.toString()));
            } else {
                getItem(position).setPercentage(0.0);
            }
            // Runs on every percentage change, so the listener always gets the state of the
            // current total.
            validatePercentages();
        }
    }

    /**
     * Sums every item's percentage and reports with action code 2. The position argument carries 1
     * when the total is below 100 and 0 otherwise: 40 + 50 = 90 sends (1, 2), while 40 + 60 = 100
     * sends (0, 2).
     */
    public final void validatePercentages() {
        double total = 0.0;
        for (DefaultMileStoneModel.Result item : items) {
            total += item.getPercentage();
        }

        clickListener.onItemClick(total < 100.0 ? 1 : 0, 2);
    }

    public final class MilestoneDaysWatcher implements TextWatcher {

        private int position;

        public final void setPosition(int pos) {
            position = pos;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            //no op

        }

        @Override
        public void beforeTextChanged(
            CharSequence charSequence,
            int start,
            int before,
            int count
        ) {
            //no op


        }

        @Override
        public void onTextChanged(
            CharSequence charSequence,
            int start,
            int before,
            int count
        ) {
            // "45" stores 45. As with percentage, text containing "." stores 0. Text that does not
            // parse as an int, such as "3000000000" (beyond Integer.MAX_VALUE), is caught and also
            // stores 0.
            if (charSequence.length() > 0 && charSequence.length() != 0 && !charSequence.toString().contains(".")) {
                try {
                    getItem(position).setDays(Integer.parseInt(charSequence.toString()));
                } catch (NumberFormatException e) {
                    getItem(position).setDays(0);
                }
            } else {
                getItem(position).setDays(0);
            }
        }
    }
}
