/*
 * Shows payment modes as spinner-style rows and reports a tap on a row's spinnerView to an
 * ItemClickListener2 with code 1 and the row's position. Rows are created by inflating the layout
 * through data binding and filled by setting the PaymentMode as the binding's item. The list is
 * held by reference and not changed here.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.PaymentModeBinding;
import app.model2.PaymentModeSource;

import listener.ItemClickListener2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentModeAdapter extends RecyclerView.Adapter<PaymentModeAdapter.PaymentModeViewHolder> {
    private final List<PaymentModeSource.PaymentMode> items;
    private final ItemClickListener2 click;

    public PaymentModeAdapter(List<PaymentModeSource.PaymentMode> items, ItemClickListener2 click) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PaymentModeViewHolder holder, int p) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(p));
        // Only spinnerView gets a listener here; the position it reports is the one passed to this
        // bind.
        holder.getBinding().spinnerView.setOnClickListener(v -> onItemClick(PaymentModeAdapter.this, p, v));
    }

    @Override
    public PaymentModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_payment_mode_spinner, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_payment_mode_spinner, parent, false)");
        // The cast requires the generated binding for row_payment_mode_spinner to be
        // PaymentModeBinding.
        PaymentModeBinding paymentModeBinding = (PaymentModeBinding) binding;
        return new PaymentModeViewHolder(paymentModeBinding);
    }


    public static final class PaymentModeViewHolder extends RecyclerView.ViewHolder {
        private final PaymentModeBinding binding;

        public PaymentModeViewHolder(PaymentModeBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(PaymentModeSource.PaymentMode data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            // executePendingBindings applies the item now, so a recycled row shows the new payment
            // mode before it is drawn.
            this.binding.executePendingBindings();
        }

        public final PaymentModeBinding getBinding() {
            return this.binding;
        }
    }

    private static final void onItemClick(PaymentModeAdapter adapter, int position, View v) {

        // The View argument is not used; every tap sends code 1.
        adapter.click.onItemClick(position, 1);
    }
}
