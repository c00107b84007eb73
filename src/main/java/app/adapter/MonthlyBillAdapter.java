/*
 * Shows monthly electricity bill rows whose power consumption and bill inputs write their text
 * straight back into ElectricityBillDetailOffline items. Each view holder is built with its own
 * PowerConsumeWatcher and BillWatcher; onBindViewHolder first points those watchers at the row's
 * position, then binds the item and reattaches them to the inputs. The watchers are inner classes,
 * so they reach items through the adapter's getItem and share its list. Taps on the power and bill
 * buttons go to an ItemClickListener2 with code 201.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.MonthlyBillBinding;
import app.model2.ElectricityBillDetailOffline;

import listener.ItemClickListener2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MonthlyBillAdapter extends RecyclerView.Adapter<MonthlyBillAdapter.MonthlyBillViewHolder> {
    private final ArrayList<ElectricityBillDetailOffline> items;
    private final ItemClickListener2 clickListener;

    public MonthlyBillAdapter(ArrayList<ElectricityBillDetailOffline> items, ItemClickListener2 clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * Used by the watchers to reach the row they are bound to; an index outside the list throws
     * IndexOutOfBoundsException from ArrayList.
     */
    public final ElectricityBillDetailOffline getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MonthlyBillViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ElectricityBillDetailOffline bill = items.get(position);
        Intrinsics.checkNotNullExpressionValue(bill, "items[position]");
        // Positions are updated before bind because the watchers from the last bind are still
        // attached while executePendingBindings runs, so any text the binding sets is written into
        // this row's item rather than the one the holder showed before.
        holder.getPowerListener().bindPosition(position, "powerConsume", bill);
        holder.getBillListener().bindPosition(position, "bill", bill);
        ElectricityBillDetailOffline offline1 = items.get(position);
        Intrinsics.checkNotNullExpressionValue(offline1, "items[position]");
        holder.bind(offline1);

        // Both buttons report code 201 together with the position captured at this bind.
        holder.getBinding().powerButton.setOnClickListener(view -> onPowerClick(MonthlyBillAdapter.this,position,view));

        holder.getBinding().billButton.setOnClickListener(view-> onBillClick(MonthlyBillAdapter.this,position,view));
    }

    private static final void onPowerClick(MonthlyBillAdapter monthlyBillAdapter, int pos, View view) {

        monthlyBillAdapter.clickListener.onItemClick(pos, 201);
    }

    private static final void onBillClick(MonthlyBillAdapter monthlyBillAdapter, int pos, View v) {

        monthlyBillAdapter.clickListener.onItemClick(pos, 201);
    }

    @Override
    public MonthlyBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_monthly_bill, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_monthly_bill, parent, false)");
        MonthlyBillBinding monthlyBillBinding = (MonthlyBillBinding) binding;
        // Fresh watcher instances are made per holder, so each input keeps its own watcher, and
        // only its position changes when the holder is reused.
        return new MonthlyBillViewHolder(monthlyBillBinding, new PowerConsumeWatcher(), new BillWatcher());
    }


    public static final class MonthlyBillViewHolder extends RecyclerView.ViewHolder {
        private final PowerConsumeWatcher powerListener;
        private final BillWatcher billListener;
        private final MonthlyBillBinding binding;

        public MonthlyBillViewHolder(MonthlyBillBinding binding, PowerConsumeWatcher myCustomEditTextListenerPowerConsume, BillWatcher myCustomEditTextListenerBill) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerPowerConsume, "myCustomEditTextListenerPowerConsume");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerBill, "myCustomEditTextListenerBill");
            this.binding = binding;
            this.powerListener = myCustomEditTextListenerPowerConsume;
            this.billListener = myCustomEditTextListenerBill;
        }

        public final MonthlyBillBinding getBinding() {
            return this.binding;
        }

        public final void bind(ElectricityBillDetailOffline data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            this.binding.executePendingBindings();
            // Removing before adding keeps exactly one copy of each watcher on its input; adding
            // alone would stack another copy on every rebind and apply each edit more than once.
            this.binding.powerInput.removeTextChangedListener(this.powerListener);
            this.binding.billInput.removeTextChangedListener(this.billListener);
            this.binding.powerInput.addTextChangedListener(this.powerListener);
            this.binding.billInput.addTextChangedListener(this.billListener);
        }

        public final PowerConsumeWatcher getPowerListener() {
            return this.powerListener;
        }

        public final BillWatcher getBillListener() {
            return this.billListener;
        }
    }

    // Writes the typed power consumption back into the item at the bound position.
    public final class PowerConsumeWatcher implements TextWatcher {
        /**
         * The row index set by bindPosition; it stays 0 until the first bind.
         */
        private int position;

        public PowerConsumeWatcher() {
        }

        /**
         * Only the position is kept; flag and model are checked for null and then dropped.
         */
        public final void bindPosition(int position, String flag, ElectricityBillDetailOffline model) {
            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            this.position = position;
        }

        /**
         * afterTextChanged and beforeTextChanged do nothing beyond the null check; all writing
         * happens in onTextChanged.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // An empty field or a lone "." is stored as "", so a bare decimal point never lands in
            // the item; any other text, such as "12.", is stored unchanged.
            if ((charSequence.length() <= 0 ? 1 : 0) != 0 || Intrinsics.areEqual(charSequence.toString(), ".")) {
                ElectricityBillDetailOffline billDetail = getItem(this.position);
                // checkNotNull throws if the list holds null at this index.
                Intrinsics.checkNotNull(billDetail);
                billDetail.setPowerConsume("");
                return;
            }
            ElectricityBillDetailOffline billDetail2 = getItem(this.position);
            Intrinsics.checkNotNull(billDetail2);
            billDetail2.setPowerConsume(charSequence.toString());
        }
    }

    // Writes the typed bill amount back into the item at the bound position.
    public final class BillWatcher implements TextWatcher {
        private int position;

        public BillWatcher() {
        }

        public final void bindPosition(int position, String flag, ElectricityBillDetailOffline model) {
            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Same rule as the power watcher: "" or "." clears the bill, and any other text is
            // stored as typed.
            if ((charSequence.length() <= 0 ? 1 : 0) != 0 || Intrinsics.areEqual(charSequence.toString(), ".")) {
                ElectricityBillDetailOffline billDetail = getItem(this.position);
                Intrinsics.checkNotNull(billDetail);
                billDetail.setBill("");
                return;
            }
            ElectricityBillDetailOffline billDetail2 = getItem(this.position);
            Intrinsics.checkNotNull(billDetail2);
            billDetail2.setBill(charSequence.toString());
        }
    }
}
