/*
 * Shows a numbered list of serial-number rows, each filled from a SerialNumberItem through a
 * data-bound row layout. onCreateViewHolder inflates the binding, and onBindViewHolder has the
 * holder fill it, then wires two click targets that send the row position and an action code to
 * the shared ItemClickListener2. On every bind, the row's status icon and info button are shown or
 * hidden from the item's serial number, status and details.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.BarcodeSerialNumberItemBinding;

import java.util.ArrayList;

import listener.ItemClickListener2;

import app.model.SerialNumberItem;

public final class BarcodeSerialNumberAdapter
        extends RecyclerView.Adapter<BarcodeSerialNumberAdapter.BarcodeSerialNumberViewHolder> {
    /**
     * Kept as the caller's own list, not a copy, so the caller's later changes appear once the
     * adapter is notified of them.
     */
    private final ArrayList<SerialNumberItem> items;
    /**
     * May be null; both click handlers check it before calling.
     */
    private final ItemClickListener2 clickListener;

    public BarcodeSerialNumberAdapter(ArrayList<SerialNumberItem> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BarcodeSerialNumberViewHolder holder, int position) {
        // Passes position + 1 so the shown row number starts at 1; the item at index 0 is labelled
        // "1".
        holder.bind(items.get(position), position + 1);
        // Clicks on the serial-number view send code 202 only while the item's serial number is
        // null or empty; once a serial number is filled in, the click does nothing.
        holder.getBinding().serialNumberView.setOnClickListener(view -> {
            if (clickListener != null) {
                CharSequence serialNumber = items.get(position).getSerialNumber();
                // scanning is only offered while no serial number is set
                if (serialNumber == null || serialNumber.length() == 0) {
                    clickListener.onItemClick(position, 202);
                }
            }
        });
        // Sends code 200; bind makes this button visible only when the item has non-empty details.
        holder.getBinding().infoButton.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemClick(position, 200);
            }
        });
    }

    @Override
    public BarcodeSerialNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BarcodeSerialNumberItemBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_barcode_serial_number_list_item,
                parent,
                false
        );
        return new BarcodeSerialNumberViewHolder(binding);
    }

    public static final class BarcodeSerialNumberViewHolder extends RecyclerView.ViewHolder {
        private final BarcodeSerialNumberItemBinding binding;

        public BarcodeSerialNumberViewHolder(BarcodeSerialNumberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(SerialNumberItem data, int position) {
            binding.setItem(data);
            binding.setPosition(String.valueOf(position));
            // Applies the bound values at once rather than on the next frame, so the row is up to
            // date before the visibility changes below and before it is measured.
            binding.executePendingBindings();
            // Reset first because holders are recycled: without it, a row reused from an item that
            // had an icon would keep showing it. An empty serial number, or a status other than 1
            // or 0, leaves the icon hidden.
            binding.statusIcon.setVisibility(View.GONE);
            CharSequence serialNumber = data.getSerialNumber();
            if (serialNumber != null && serialNumber.length() != 0) {
                if (data.getStatus() == 1) {
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.statusIcon.setImageResource(R.drawable.ic_check_mark);
                } else if (data.getStatus() == 0) {
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.statusIcon.setImageResource(R.drawable.ic_alert);
                }
            }
            CharSequence details = data.getDetails();
            // Both branches set visibility so a recycled row never keeps the previous item's
            // button state; null and empty details both hide it.
            if (details != null && details.length() != 0) {
                binding.infoButton.setVisibility(View.VISIBLE);
            } else {
                binding.infoButton.setVisibility(View.GONE);
            }
        }

        public final BarcodeSerialNumberItemBinding getBinding() {
            return binding;
        }
    }
}
