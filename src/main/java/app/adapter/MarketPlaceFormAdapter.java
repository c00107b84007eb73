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
import app.listener.ItemClickListener;

import com.greensolar.app.R;

import java.util.ArrayList;

import rd.k_2;

/**
 * Each enquiry row hosts its own nested list of form fields.
 */
public final class MarketPlaceFormAdapter
        extends RecyclerView.Adapter<MarketPlaceFormAdapter.MarketPlaceFormViewHolder> {

    /**
     * The context is kept only to hand on to each nested FormFieldAdapter.
     */
    private Context context;
    private ArrayList<EnquiryItem> items;
    private final ItemClickListener clickListener;

    public MarketPlaceFormAdapter(
            Context context,
            ArrayList<EnquiryItem> items,
            ItemClickListener clickListener) {

        k_2.e(context, "context");
        k_2.e(items, "items");
        k_2.e(clickListener, "clickListener");

        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public MarketPlaceFormViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        k_2.e(parent, "parent");

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_e_market_place_form_item,
                parent,
                false
        );
        k_2.d(binding, "inflate(inflater, R.layout.row_e_market_place_form_item, parent, false)");
        // The row layout must generate MarketPlaceFormItemBinding, or this cast throws
        // ClassCastException.
        MarketPlaceFormItemBinding formBinding = (MarketPlaceFormItemBinding) binding;

        return new MarketPlaceFormViewHolder(formBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(
            MarketPlaceFormViewHolder holder,
            int position
    ) {
        k_2.e(holder, "holder");

        holder.bind(items.get(position));

        // Every bind installs a new FormFieldAdapter, so a recycled row never keeps the fields of
        // the enquiry it showed before.
        RecyclerView recyclerView = holder.getBinding().formList;

        // The nested adapter receives this row's position along with the enquiry's fields and the
        // shared click listener.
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

            k_2.e(binding, "binding");

            this.binding = binding;
        }

        public void bind(EnquiryItem data) {

            k_2.e(data, "data");

            binding.setViewModel(data);
            binding.k();
        }

        public final MarketPlaceFormItemBinding getBinding() {
            return binding;
        }
    }
}
