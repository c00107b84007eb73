/*
 * Lists the options of an inspection-details entry, one plain data-bound row per
 * InspectionDetailsOption. The whole row is the click target: a tap sends the row position with
 * action code 0 to the ItemClickListener2 given at construction.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.PlainItemBinding;

import java.util.ArrayList;

import listener.ItemClickListener2;

import app.model.InspectionDetails;

public final class InspectionDetailsOptionAdapter
        extends RecyclerView.Adapter<InspectionDetailsOptionAdapter.InspectionDetailsOptionViewHolder> {
    /**
     * Read by index; its size is the row count, so an empty list shows no rows.
     */
    private final ArrayList<InspectionDetails.InspectionDetailsOption> items;
    private final ItemClickListener2 clickListener;

    public InspectionDetailsOptionAdapter(
            ArrayList<InspectionDetails.InspectionDetailsOption> items,
            ItemClickListener2 clickListener
    ) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(InspectionDetailsOptionViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The root view is used so a tap anywhere in the row counts. The listener is called with
        // no null check, and the position is the one captured at bind time.
        holder.getBinding().getRoot().setOnClickListener(view ->
                clickListener.onItemClick(
                        position,
                        0
                )
        );
    }

    @Override
    public InspectionDetailsOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PlainItemBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_inspection_details_option_item,
                parent,
                false
        );
        return new InspectionDetailsOptionViewHolder(binding);
    }

    public static final class InspectionDetailsOptionViewHolder extends RecyclerView.ViewHolder {
        private final PlainItemBinding binding;

        public InspectionDetailsOptionViewHolder(PlainItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(InspectionDetails.InspectionDetailsOption data) {
            // Sets the option on the binding, then executePendingBindings applies it before the
            // row is drawn.
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public final PlainItemBinding getBinding() {
            return binding;
        }
    }
}
