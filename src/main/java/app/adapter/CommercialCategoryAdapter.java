/*
 * Shows commercial sub-categories as expandable rows, each holding a nested RecyclerView of
 * equipment driven by CommercialEquipmentAdapter. Every bind creates a fresh inner adapter from
 * the row's items, the shared units-of-measurement list, the row index, the position given at
 * construction and the same click listener. The arrow image and the inner list's visibility follow
 * the item's expanded flag. Tapping the arrow flips that flag in the shared list and asks
 * RecyclerView to rebind only that row, which redraws both.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener;

import java.util.ArrayList;

import app.attachments.FilterOption;
import app.databinding.CommercialCategoryBinding;
import app.model2.CommercialCategory.CommercialSubCategory;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CommercialCategoryAdapter extends RecyclerView.Adapter<CommercialCategoryAdapter.CommercialCategoryViewHolder> {

    private final Context context;
    private final ArrayList<CommercialSubCategory> items;
    private final ArrayList<FilterOption> unitsOfMeasurement;
    /**
     * A position supplied by the caller and handed unchanged to every inner adapter as its last
     * index argument. It is separate from the row index that onBindViewHolder receives.
     */
    private final int position;
    private final ItemClickListener clickListener;

    /**
     * context, items, the units list and the listener must be non-null. Both lists are kept by
     * reference, and every nested adapter shares the same units list.
     */
    public CommercialCategoryAdapter(Context context, ArrayList<CommercialSubCategory> items, ArrayList<FilterOption> unitsOfMeasurement, int position, ItemClickListener clickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(unitsOfMeasurement, "arrUnitOfMeasurement");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.context = context;
        this.items = items;
        this.unitsOfMeasurement = unitsOfMeasurement;
        this.position = position;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CommercialCategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((CommercialSubCategory)item);
        Context adapterContext = this.context;
        ArrayList subItems = items.get(position).getItems();
        ArrayList units = this.unitsOfMeasurement;
        int outerPosition = this.position;
        // Rebuilding the inner adapter on each bind means a recycled holder never keeps the
        // previous row's equipment. The inner adapter receives both the row index and the
        // constructor's position.
        CommercialEquipmentAdapter equipmentAdapter = new CommercialEquipmentAdapter(adapterContext, position, subItems, units, outerPosition, clickListener);
        holder.getBinding().rvSubCategory.setAdapter(equipmentAdapter);
        // Both branches set the arrow image and the visibility because a recycled holder keeps
        // whatever the previous row left. Expanded rows get an up arrow and a visible list;
        // collapsed rows get a down arrow and a hidden list.
        if (items.get(position).isExpanded()) {
            holder.getBinding().ivArrow.setImageResource(R.drawable.ic_arrow_up);
            RecyclerView subCategoryList = holder.getBinding().rvSubCategory;
            Intrinsics.checkNotNullExpressionValue(subCategoryList, "holder.binding.rvSubCategory");
            ViewUtils.show((View)subCategoryList);
        } else {
            holder.getBinding().ivArrow.setImageResource(R.drawable.ic_arrow_down);
            RecyclerView subCategoryList = holder.getBinding().rvSubCategory;
            Intrinsics.checkNotNullExpressionValue(subCategoryList, "holder.binding.rvSubCategory");
            ViewUtils.hide((View)subCategoryList);
        }

        holder.getBinding().ivArrow.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                // For example, a collapsed row 2 becomes expanded, and notifyItemChanged(2) reruns
                // onBindViewHolder for that row alone, which applies the branch above.
                items.get(position).setExpanded(!items.get(position).isExpanded());
                notifyItemChanged(position);
            }
        }));
    }

    @Override
    public CommercialCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row view is not attached here because RecyclerView attaches it. The cast assumes
        // this layout generates CommercialCategoryBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_commercial_category, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_commercial_category, parent, false)");
        CommercialCategoryBinding itemBinding = (CommercialCategoryBinding)binding;
        return new CommercialCategoryViewHolder(itemBinding);
    }

    public static final class CommercialCategoryViewHolder extends RecyclerView.ViewHolder {
        private final CommercialCategoryBinding binding;

        public CommercialCategoryViewHolder(CommercialCategoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sets only the item on the binding. The arrow, the nested list and its visibility are all
         * handled in onBindViewHolder after this call.
         */
        public final void bind(CommercialSubCategory data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }

        public final CommercialCategoryBinding getBinding() {
            return this.binding;
        }
    }
}
