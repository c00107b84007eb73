/*
 * Displays barcode entries in a RecyclerView, each row labelled with a number that counts from 1.
 * onBindViewHolder passes the zero-based index plus one to the holder. The holder sets both the
 * item and that number, as a string, on the row's data binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.BarcodeSerialItemBinding;
import app.model.BarcodeList;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeSerialAdapter extends RecyclerView.Adapter<BarcodeSerialAdapter.BarcodeSerialViewHolder> {

    private final ArrayList<BarcodeList.BarcodeItem> items;
    private final ItemClickListener2 clickListener;

    /**
     * Both arguments must be non-null or the Kotlin checks throw. The list is kept by reference,
     * so the caller has to call RecyclerView's notify methods after changing it.
     */
    public BarcodeSerialAdapter(ArrayList<BarcodeList.BarcodeItem> items, ItemClickListener2 click) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items;
        this.clickListener = click;
    }

    @Override
    public void onBindViewHolder(BarcodeSerialViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        // Row numbers are one-based: position 0 shows "1" and position 9 shows "10".
        holder.bind((BarcodeList.BarcodeItem)item, position + 1);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public BarcodeSerialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row view is not attached here because RecyclerView attaches it. The cast below
        // assumes this layout generates BarcodeSerialItemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_barcode_serial_number_list_item2, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inflater,\n            R.layout.row_barcode_serial_number_list_item2,\n            parent,\n            false\n        )");
        BarcodeSerialItemBinding itemBinding = (BarcodeSerialItemBinding)binding;
        return new BarcodeSerialViewHolder(itemBinding);
    }

    public static final class BarcodeSerialViewHolder extends RecyclerView.ViewHolder {
        private final BarcodeSerialItemBinding binding;

        public BarcodeSerialViewHolder(BarcodeSerialItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * position is already the one-based display number; it is passed as a string because the
         * binding's position variable takes a String. executePendingBindings applies both values
         * at once, so a recycled row does not briefly show the previous row's number.
         */
        public final void bind(BarcodeList.BarcodeItem data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            this.binding.setPosition(String.valueOf(position));
            this.binding.executePendingBindings();
        }
    }
}
