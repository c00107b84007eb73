/*
 * Renders editable checklist rows and writes user input straight back into the shared list of
 * ChecklistItem objects. Each bind first detaches the listeners left on a recycled holder, binds
 * the item, then attaches fresh listeners that capture the current position. Five option views
 * report taps to ItemClickListener2 with codes 1 to 5, the checkbox stores 1 or 0 through
 * setChecked, and a TextWatcher copies typed text through setText. The caller reads edited values
 * from the same list it passed in.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.FormFieldsBinding;
import app.model.AssignedChecklist.ChecklistItem;

public final class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.CheckListViewHolder> {

    private final ArrayList<ChecklistItem> items;
    private final ItemClickListener2 clickListener;

    /**
     * The list is stored by reference, so edits made in the rows land in the caller's own objects.
     */
    public CheckListAdapter(ArrayList<ChecklistItem> list, ItemClickListener2 click) {
        items = list;
        clickListener = click;
    }

    @NonNull
    @Override
    public CheckListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_execution_edit_check_list_item,
                parent,
                false
        );
        return new CheckListViewHolder((FormFieldsBinding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckListViewHolder holder, int position) {
        // The previous text watcher and checkbox listener must be detached before bind. Bind sets
        // the text and checked state from the new item, which would otherwise fire the old
        // listeners and write the new item's values into the item at the old position.
        if (holder.textWatcher != null)
            holder.getBinding().valueText.removeTextChangedListener(holder.textWatcher);
        holder.getBinding().checkBox.setOnCheckedChangeListener(null);
        holder.bind(items.get(position));
        holder.getBinding().option1.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemAction(position, 1);
        });
        holder.getBinding().option2.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemAction(position, 2);
        });
        holder.getBinding().option3.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemAction(position, 3);
        });
        holder.getBinding().option4.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemAction(position, 4);
        });
        holder.getBinding().option5.setOnClickListener(view -> {
            if (clickListener != null)
                clickListener.onItemAction(position, 5);
        });
        holder.getBinding().checkBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            // Reads the box's state and stores it as an int, 1 when checked and 0 when not.
            items.get(position).setChecked(holder.getBinding().checkBox.isChecked() ? 1 : 0);
        });

        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every keystroke and stores the full current text, so typing 1 then
                // 2 leaves the item holding "12".
                items.get(position).setText(s.length() == 0 ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        holder.getBinding().valueText.addTextChangedListener(holder.textWatcher);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CheckListViewHolder extends RecyclerView.ViewHolder {
        private final FormFieldsBinding binding;
        /**
         * Set on each bind and kept on the holder so the next bind of this recycled holder can
         * remove it.
         */
        private TextWatcher textWatcher;

        public CheckListViewHolder(FormFieldsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ChecklistItem data) {
            binding.setViewModel(data);
            binding.executePendingBindings();
        }

        public final FormFieldsBinding getBinding() {
            return binding;
        }
    }

}
