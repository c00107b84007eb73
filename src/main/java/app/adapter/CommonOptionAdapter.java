/*
 * Shows a list of FilterOption entries, each set as the view model of a data-bound row. A tap on a
 * row's items layout sends the row position with action code 2 to the ItemClickListener2 supplied
 * at construction, which decides what the selection means.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.ItemDocumentFieldBinding;

import java.util.List;

import listener.ItemClickListener2;

import app.attachments.FilterOption;

public final class CommonOptionAdapter extends RecyclerView.Adapter<CommonOptionAdapter.CommonOptionViewHolder> {
    /**
     * Read by index only; the adapter never adds or removes entries itself.
     */
    private final List<FilterOption> items;
    private final ItemClickListener2 clickListener;

    public CommonOptionAdapter(List<FilterOption> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    @Override
    public void onBindViewHolder(CommonOptionViewHolder holder, int position) {
        holder.bind(items.get(position));
        // No null check here, so the listener must be non-null before a row can be tapped; the
        // position is the one captured at bind time.
        holder.getBinding().itemsLayout.setOnClickListener(view ->
                getClickListener().onItemClick(position, 2)
        );
    }

    @Override
    public CommonOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemDocumentFieldBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_common_option,
                parent,
                false
        );
        return new CommonOptionViewHolder(binding);
    }

    public static final class CommonOptionViewHolder extends RecyclerView.ViewHolder {
        private final ItemDocumentFieldBinding binding;

        public CommonOptionViewHolder(ItemDocumentFieldBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(FilterOption data) {
            // The option becomes the binding's view model, and executePendingBindings then applies
            // it before the row is drawn.
            binding.setViewModel(data);
            binding.executePendingBindings();
        }

        public final ItemDocumentFieldBinding getBinding() {
            return binding;
        }
    }
}
