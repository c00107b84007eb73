/*
 * Lists checklist items with an editable quantity each and turns the edited quantities into JSON.
 * Rows edit the CheckListItem objects in the shared list directly. Each bind swaps the holder's
 * TextWatcher for one tied to the current position, which parses typed text into setQuantity.
 * toJsonString then walks that same list, so it reflects whatever the user has typed up to the
 * moment it is called.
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.InstallationQuantityItemBinding;
import app.model2.CheckList.CheckListItem;

public final class InstallationQuantityAdapter extends RecyclerView.Adapter<InstallationQuantityAdapter.InstallationQuantityViewHolder> {

    private final ArrayList<CheckListItem> items;

    /**
     * The list is held by reference and is shared by the rows and toJsonString.
     */
    public InstallationQuantityAdapter(ArrayList<CheckListItem> items) {
        this.items = items;
    }

    /**
     * Builds a JSON array with one object per item, both fields written as strings. An item with
     * id 7 and quantity 3 gives [{"id":"7","value":"3"}], and an empty list gives [].
     */
    public final String toJsonString() {
        try {
            JSONArray jsonArray = new JSONArray();

            for (CheckListItem item : items) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", String.valueOf(item.getItemId()));
                jsonObject.put("value", String.valueOf(item.getQuantity()));
                jsonArray.put(jsonObject);
            }

            return jsonArray.toString();
        } catch (JSONException e) {
            // rethrow never returns. The throw keyword only tells the compiler this branch ends,
            // so no return value is needed after it.
            throw rethrow(e);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @NonNull
    @Override
    public InstallationQuantityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_installation_inner_activity_with_quantity_item,
                parent,
                false
        );
        return new InstallationQuantityViewHolder((InstallationQuantityItemBinding) viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull InstallationQuantityViewHolder holder, int position) {
        // Removes the watcher from the previous bind first. Bind sets the quantity text from the
        // new item, and the old watcher would store that text into the item at its old position.
        if (holder.quantityWatcher != null) {
            holder.getBinding().quantity.removeTextChangedListener(holder.quantityWatcher);
        }
        holder.bind(items.get(position));

        holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
                // This method is not used in this case
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                // An empty field keeps the previous quantity instead of storing zero, so clearing
                // the box leaves the saved value as it was. Text that does not parse does the same.
                try {
                    // Each keystroke reparses the whole field, so typing 1 then 2 stores 1 and
                    // then 12.
                    items.get(position).setQuantity(charSequence.length() == 0 ? items.get(position).getQuantity() : Integer.parseInt(charSequence.toString()));
                } catch (NumberFormatException e) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This method is not used in this case
            }
        };
        holder.getBinding().quantity.addTextChangedListener(holder.quantityWatcher);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class InstallationQuantityViewHolder extends RecyclerView.ViewHolder {
        private final InstallationQuantityItemBinding binding;
        /**
         * Kept per holder so a recycled holder can detach its own watcher on the next bind.
         */
        private TextWatcher quantityWatcher;

        public InstallationQuantityViewHolder(InstallationQuantityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(CheckListItem data) {
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public final InstallationQuantityItemBinding getBinding() {
            return binding;
        }
    }

}
