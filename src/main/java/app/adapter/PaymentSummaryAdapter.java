/*
 * Shows payment summary lines, one row per PaymentSummaryItem, inflated from the summary row
 * layout and bound through the layout's viewModel variable. Nothing is clickable, so the adapter
 * only maps positions to items from the caller's list, which it holds by reference.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import java.util.ArrayList;

import app.databinding.EmptyStateBinding;

import app.model.PaymentSummaryItem;

public final class PaymentSummaryAdapter extends RecyclerView.Adapter<PaymentSummaryAdapter.PaymentSummaryViewHolder> {
    private final ArrayList<PaymentSummaryItem> items;

    public PaymentSummaryAdapter(ArrayList<PaymentSummaryItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(PaymentSummaryViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PaymentSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EmptyStateBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_payment_summary_item, parent, false);
        return new PaymentSummaryViewHolder(binding);
    }

    public static final class PaymentSummaryViewHolder extends RecyclerView.ViewHolder {
        private final EmptyStateBinding binding;

        public PaymentSummaryViewHolder(EmptyStateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(PaymentSummaryItem data) {
            // The item is applied immediately through executePendingBindings, so a recycled row
            // never draws the previous summary's values.
            binding.setViewModel(data);
            binding.executePendingBindings();
        }
    }


}
