/*
 * Shows quick-access module tiles from a list of FilterOption objects, one data-bound row each.
 * Tapping a row calls the MediaPickerListener with the row position, the fixed action code 1000
 * and the enabled flag fixed at construction. The listener decides what a tap does when the flag
 * is false.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.MediaPickerListener;

import java.util.ArrayList;

import app.attachments.FilterOption;
import app.databinding.QuickModuleItemBinding;

public final class QuickModuleAdapter extends RecyclerView.Adapter<QuickModuleAdapter.QuickModuleViewHolder> {

    private final ArrayList<FilterOption> items;
    private final MediaPickerListener clickListener;
    /**
     * Passed through unchanged on every tap, and the adapter itself never hides or disables rows
     * based on it.
     */
    private final boolean enabled;

    public QuickModuleAdapter(ArrayList<FilterOption> list, MediaPickerListener click, boolean enabled) {
        items = list;
        clickListener = click;
        this.enabled = enabled;
    }

    public final MediaPickerListener getClickListener() {
        return clickListener;
    }

    @NonNull
    @Override
    public QuickModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.row_quick_module_item, parent, false);
        return new QuickModuleViewHolder((QuickModuleItemBinding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickModuleViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.getBinding().getRoot().setOnClickListener(view -> {
            // Goes through getClickListener and has no null check, so the listener must be
            // non-null before any tap. The position is the one captured at bind time.
            getClickListener().onItemAction(position , 1000 , enabled);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class QuickModuleViewHolder extends RecyclerView.ViewHolder {
        private final QuickModuleItemBinding binding;

        public QuickModuleViewHolder(QuickModuleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(FilterOption data) {
            binding.setItem(data);
            // executePendingBindings applies the option at once, so the tile is measured with its
            // data.
            binding.executePendingBindings();
        }

        public final QuickModuleItemBinding getBinding() {
            return binding;
        }
    }

}
