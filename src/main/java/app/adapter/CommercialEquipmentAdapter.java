/*
 * Binds a list of CommercialItem rows into a RecyclerView, each row inflated from one layout and
 * cast to ItemSummaryBinding. onBindViewHolder first hands the item to the data binding. It then
 * overwrites four text views by hand: the footer with the formatted price, the title and subtitle
 * chosen by priceMode, and the value with the name of the matching unit of measurement. A tap on a
 * row reports the adapter's groupId, the row position and priceMode to the ItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.FilterOption;
import app.databinding.ItemSummaryBinding;
import app.model2.CommercialCategory;

import com.greensolar.app.R;

import listener.ItemClickListener;

import utils.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommercialEquipmentAdapter extends RecyclerView.Adapter<CommercialEquipmentAdapter.CommercialEquipmentViewHolder> {

    public static final class CommercialEquipmentViewHolder extends RecyclerView.ViewHolder {

        private final ItemSummaryBinding binding;

        public CommercialEquipmentViewHolder(ItemSummaryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the layout's expressions now instead of on the next
         * frame, so a deferred binding pass cannot later overwrite the texts that onBindViewHolder
         * sets right after this call.
         */
        public final void bind(CommercialCategory.CommercialItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public final ItemSummaryBinding getBinding() {
            return binding;
        }
    }

    private final Context context;
    /**
     * Passed back unchanged on every click so the listener can tell which group this list shows.
     */
    private final int groupId;
    private final ArrayList<CommercialCategory.CommercialItem> items;
    /**
     * Selects the title text: 21 shows the unit price and any other value shows the description.
     * It is also passed back on clicks.
     */
    private final int priceMode;
    /**
     * Lookup table searched by id for each row's unit name. If it is empty, every row shows "-".
     */
    private final ArrayList<FilterOption> unitsOfMeasurement;
    private final ItemClickListener clickListener;

    public CommercialEquipmentAdapter(Context context, int groupId, ArrayList<CommercialCategory.CommercialItem> items, ArrayList<FilterOption> arrUnitOfMeasurement, int priceMode, ItemClickListener clickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(arrUnitOfMeasurement, "arrUnitOfMeasurement");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.context = context;
        this.groupId = groupId;
        this.items = items;
        this.unitsOfMeasurement = arrUnitOfMeasurement;
        this.priceMode = priceMode;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The tapped view and the row's data are ignored. The listener gets only groupId, position and
     * priceMode, so it must read the item from its own copy of the list.
     */
    private static final void handleItemClick(CommercialEquipmentAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.clickListener.onItemClick(adapter.groupId, position, adapter.priceMode);
    }

    public void onBindViewHolder(CommercialEquipmentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));
        // The price is formatted only when it is non-null and non-empty. Otherwise footerView is
        // cleared.
        if (items.get(position).getPrice() != null && !(((CharSequence) items.get(position).getPrice()).length() == 0)) {
            holder.getBinding().footerView.setText(String.valueOf(ViewUtils.formatAmount(items.get(position).getPrice())));
        } else {
            holder.getBinding().footerView.setText("");
        }
        // Example: with priceMode 21 a row shows the unit-price label over its unit price; with 0
        // it shows the description label over the description.
        if (priceMode == 21) {
            holder.getBinding().subtitleView.setText(context.getString(R.string.str_unit_price));
            holder.getBinding().titleView.setText(items.get(position).getUnitPrice());
        } else {
            holder.getBinding().subtitleView.setText(context.getString(R.string.hint_description));
            holder.getBinding().titleView.setText(items.get(position).getDescription());
        }
        // Reset before the lookup because holders are recycled. Without it, a row whose unit id
        // matches nothing would keep the previous row's unit name.
        holder.getBinding().valueView.setText("-");

        if (!unitsOfMeasurement.isEmpty()) {
            // The loop does not stop at the first match, so if two units share an id the later
            // one's name wins. For example, an item with unit id 3 and units [(1,"kg"),(3,"m")]
            // shows "m".
            for (FilterOption unit : unitsOfMeasurement) {
                if (unit.getId() == items.get(position).getUnitOfMeasurementId()) {
                    holder.getBinding().valueView.setText(unit.getName());
                }
            }
        }

        // The lambda captures the position given at bind time, and that is the value that reaches
        // the listener.
        holder.getBinding().getRoot().setOnClickListener(v -> handleItemClick(CommercialEquipmentAdapter.this, position, v));
    }

    public CommercialEquipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_commercial_equipment, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_commercial_equipment, parent, false)");
        // The cast requires the layout's generated binding to be an ItemSummaryBinding; otherwise
        // it throws ClassCastException.
        ItemSummaryBinding itemBinding = (ItemSummaryBinding) binding;
        return new CommercialEquipmentViewHolder(itemBinding);
    }
}
