/*
 * Shows payment requests with a selection checkbox, an action button and paging. A checkbox tap
 * toggles the item's selected flag in the shared list and reports through ItemClickListener2
 * whether any request with status "0" is now selected. getSelectedItems later collects exactly
 * those requests. The action button reports action code 2 with the row index, and binding the
 * final row calls onLoadMore.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.PaymentRequestRowBinding;

import app.model.PaymentRequest;

public final class PaymentRequestAdapter extends RecyclerView.Adapter<PaymentRequestAdapter.PaymentRequestViewHolder> {
    private ArrayList<PaymentRequest> items;
    private final ItemClickListener2 clickListener;

    public PaymentRequestAdapter(
        ArrayList<PaymentRequest> items,
        ItemClickListener2 clickListener
    ) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    public final ArrayList<PaymentRequest> getItems() {
        return items;
    }

    /**
     * Checks both conditions: a selected request whose status is not "0" is left out. Of three
     * selected items with statuses "0", "1" and "0", two are returned, in a new list that holds
     * the same PaymentRequest objects.
     */
    public final ArrayList<PaymentRequest> getSelectedItems() {
        ArrayList<PaymentRequest> selectedItems = new ArrayList<>();
        for (PaymentRequest item : items) {
            if (item.isSelected() && "0".equals(item.getStatus())) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(PaymentRequestViewHolder holder, int position) {
        holder.bind(items.get(position));

        holder.getBinding().cbSelect.setOnClickListener(view -> {
            // The flag is flipped in the model first; notifyItemChanged then rebinds the row so
            // the checkbox matches the model.
            items.get(position).setSelected(!items.get(position).isSelected());
            notifyItemChanged(position);
            // Scans the whole list instead of only this row, because selections on other rows also
            // count; the same status "0" rule as in getSelectedItems applies.
            boolean isChecked = false;
            for (PaymentRequest item : items) {
                if ("0".equals(item.getStatus()) && item.isSelected()) {
                    isChecked = true;
                }
            }
            if (clickListener != null) {
                // Here the second argument carries the state: 1 when at least one eligible request
                // is selected and 0 when none is, while the first argument is always 0.
                clickListener.onItemClick(0, isChecked ? 1 : 0);
            }
        });

        holder.getBinding().btnAction.setOnClickListener(view -> {
            if (clickListener != null) {
                // Action code 2 with the row index reports the row's action button.
                clickListener.onItemClick(position, 2);
            }
        });

        // With 10 loaded items this fires when position 9 is bound, and again whenever that row is
        // rebound.
        if (position == getItemCount() - 1) {
            if (clickListener != null) {
                clickListener.onLoadMore(position);
            }
        }
    }

    @Override
    public PaymentRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PaymentRequestRowBinding binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.row_payment_request,
                parent,
                false
            );
        return new PaymentRequestViewHolder(binding);
    }


    public static final class PaymentRequestViewHolder extends RecyclerView.ViewHolder {
        private final PaymentRequestRowBinding binding;

        public PaymentRequestViewHolder(PaymentRequestRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(PaymentRequest data) {
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public final PaymentRequestRowBinding getBinding() {
            return binding;
        }

    }
}
