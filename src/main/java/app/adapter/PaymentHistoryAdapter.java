/*
 * Displays a read-only list of payment transactions, one data-bound row per TransactionModel. Rows
 * have no listeners. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the
 * transaction at the position to the holder, which sets it on the binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import java.util.ArrayList;

import app.databinding.PaymentHistoryItemBinding;
import app.model2.ApplicationPaymentHistoryResponse;

public final class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder> {

    private ArrayList<ApplicationPaymentHistoryResponse.TransactionModel> items;

    /**
     * Holds the caller's list itself, and getItemCount reads its size on each call.
     */
    public PaymentHistoryAdapter(ArrayList<ApplicationPaymentHistoryResponse.TransactionModel> items) {
        this.items = items;
    }

    @Override
    public PaymentHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_payment_history_item,
                parent,
                false
        );
        return new PaymentHistoryViewHolder((PaymentHistoryItemBinding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentHistoryViewHolder holder, int position) {
        // No listeners are attached, so rebinding a recycled row only swaps the bound transaction.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
        private final PaymentHistoryItemBinding binding;

        public PaymentHistoryViewHolder(PaymentHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ApplicationPaymentHistoryResponse.TransactionModel data) {
            binding.setItem(data);
            // executePendingBindings applies the new transaction immediately instead of on the
            // next frame, so the row is laid out with its current data.
            binding.executePendingBindings();
        }
    }

}
