/*
 * Shows a list of EnquiryItem entries in which each row holds its own nested RecyclerView of form
 * fields. onBindViewHolder binds the enquiry to the row. It then gives the nested list a new
 * FormFieldAdapter built from the enquiry's fields, the row position and the same
 * ItemClickListener, so the listener given to this adapter is also handed to the nested one. The
 * stored context is used only to build each FormFieldAdapter.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.EnquiryItem;
import app.databinding.MarketPlaceFormItemBinding;
import listener.ItemClickListener;

import com.greensolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MarketPlaceFormAdapter
        extends RecyclerView.Adapter<MarketPlaceFormAdapter.MarketPlaceFormViewHolder> {

    private Context context;
    /**
     * Read at bind time both for the row model and for the fields passed to the nested adapter.
     */
    private ArrayList<EnquiryItem> items;
    private final ItemClickListener clickListener;

    public MarketPlaceFormAdapter(
            Context context,
            ArrayList<EnquiryItem> items,
            ItemClickListener clickListener) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public MarketPlaceFormViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_e_market_place_form_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_e_market_place_form_item, parent, false)");
        MarketPlaceFormItemBinding formBinding = (MarketPlaceFormItemBinding) binding;

        return new MarketPlaceFormViewHolder(formBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The annotation only silences the lint check for restricted APIs in this method; it has no
     * effect at runtime.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(
            MarketPlaceFormViewHolder holder,
            int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bind(items.get(position));

        // formList is the nested list inside this row, and it is reused together with the recycled
        // holder.
        RecyclerView recyclerView = holder.getBinding().formList;

        // A fresh FormFieldAdapter replaces the previous one on every bind, so a recycled row does
        // not keep showing the fields of the enquiry it held before. The row's position is passed
        // alongside those fields.
        recyclerView.setAdapter(
                new FormFieldAdapter(
                        context,
                        items.get(position).getFields(),
                        position,
                        clickListener
                )
        );
    }

    public static final class MarketPlaceFormViewHolder
            extends RecyclerView.ViewHolder {

        private final MarketPlaceFormItemBinding binding;

        public MarketPlaceFormViewHolder(
                MarketPlaceFormItemBinding binding) {

            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public void bind(EnquiryItem data) {

            Intrinsics.checkNotNullParameter(data, "data");

            // executePendingBindings applies the enquiry model immediately, before
            // onBindViewHolder attaches the nested adapter.
            binding.setViewModel(data);
            binding.executePendingBindings();
        }

        public final MarketPlaceFormItemBinding getBinding() {
            return binding;
        }
    }
}
