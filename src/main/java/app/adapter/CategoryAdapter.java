package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDocumentBinding;
import app.listener.ItemClickListener2;
import app.model2.SelectableIconItem;

import com.greensolar.app.R;

import java.util.ArrayList;

import rd.k_2;

/**
 * Shows selectable icon categories. A tap only reports the position with action code 101;
 * selection is not changed here.
 */
public final class CategoryAdapter extends
        RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * The caller's list is stored as given, so item changes made elsewhere appear after the next
     * bind.
     */
    private final ArrayList<SelectableIconItem> items;
    private final ItemClickListener2 clickListener;

    public CategoryAdapter(
            ArrayList<SelectableIconItem> items,
            ItemClickListener2 clickListener) {

        k_2.e(items, "items");
        k_2.e(clickListener, "clickListener");

        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        k_2.e(parent, "parent");

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_category_item,
                parent,
                false
        );
        k_2.d(binding,
                "inflate(inflater, R.layout.row_category_item, parent, false)");
        // row_category_item must generate ItemDocumentBinding despite the differing names, or this
        // cast throws ClassCastException.
        ItemDocumentBinding itemBinding =
                (ItemDocumentBinding) binding;

        return new CategoryViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(
            CategoryViewHolder holder,
            int position
    ) {
        k_2.e(holder, "holder");

        holder.bind(items.get(position));

        // Setting the listener on every bind replaces the one from the row's previous item.
        holder.getBinding()
                .getRoot()
                .setOnClickListener(
                        v -> clickListener.onItemAction(
                                position,
                                101
                        ));
    }

    public static final class CategoryViewHolder
            extends RecyclerView.ViewHolder {

        private final ItemDocumentBinding binding;

        public CategoryViewHolder(
                ItemDocumentBinding binding) {

            super(binding.getRoot());

            k_2.e(binding, "binding");

            this.binding = binding;
        }

        public void bind(SelectableIconItem data) {
            k_2.e(data, "data");

            binding.setViewModel(data);
            binding.k();
        }

        public final ItemDocumentBinding getBinding() {
            return binding;
        }
    }
}
