/*
 * Shows editable additional-item rows, each with a name field, a price field and a remove button,
 * and writes every edit straight back into the item objects in the list it was given. Each holder
 * owns one NameTextWatcher and one PriceTextWatcher. onBindViewHolder fills the row from its item
 * while those watchers are detached, then reattaches them and points them at the row's position.
 * Row taps, remove taps and price edits go to the ItemClickListener2 as an index plus an action
 * code. toJson turns the current list into a JSON array of description and rate pairs.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdditionalItemBinding;
import app.model2.LeadToProposalResponse;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalItemAdapter extends RecyclerView.Adapter<AdditionalItemAdapter.EditableViewHolder> {
    private final ItemClickListener2 clickListener;
    /**
     * The caller's list is kept by reference and not copied. Edits made through the watchers
     * change the caller's own items, and getItemCount always reflects the list's current size.
     */
    private ArrayList<LeadToProposalResponse.AdditionalItem> items;

    public AdditionalItemAdapter(ArrayList<LeadToProposalResponse.AdditionalItem> arrayList, ItemClickListener2 itemClickListener2) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(itemClickListener2, "clickListener");
        this.items = arrayList;
        this.clickListener = itemClickListener2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // One view type per position, so a holder is only ever rebound to its own row
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Used by the watchers to reach the item their row shows. A position past the end throws
     * IndexOutOfBoundsException.
     */
    public final LeadToProposalResponse.AdditionalItem getItem(int position) {
        return this.items.get(position);
    }

    public final ItemClickListener2 getClickListener() {
        return this.clickListener;
    }

    @Override
    public EditableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_additional_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_additional_item, parent, false)");
        // Each new holder gets its own pair of watchers. They start at position 0 and get the
        // row's real position only in onBindViewHolder.
        return new EditableViewHolder((AdditionalItemBinding) binding, new NameTextWatcher(), new PriceTextWatcher());
    }

    public static final class EditableViewHolder extends RecyclerView.ViewHolder {
        private final AdditionalItemBinding binding;
        private final NameTextWatcher nameWatcher;
        private final PriceTextWatcher priceWatcher;

        public final AdditionalItemBinding getBinding() {
            return this.binding;
        }

        public final NameTextWatcher getNameWatcher() {
            return this.nameWatcher;
        }

        public final PriceTextWatcher getPriceWatcher() {
            return this.priceWatcher;
        }

        public EditableViewHolder(AdditionalItemBinding additionalItemBinding, NameTextWatcher nameTextWatcher, PriceTextWatcher priceTextWatcher) {
            super(additionalItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(additionalItemBinding, "binding");
            Intrinsics.checkNotNullParameter(nameTextWatcher, "myCustomEditTextListenerItemName");
            Intrinsics.checkNotNullParameter(priceTextWatcher, "myCustomEditTextListenerItemPrice");
            this.binding = additionalItemBinding;
            this.nameWatcher = nameTextWatcher;
            this.priceWatcher = priceTextWatcher;
        }

        public final void bind(LeadToProposalResponse.AdditionalItem additionalItem) {
            Intrinsics.checkNotNullParameter(additionalItem, "data");
            // The watchers are removed first because setItem and executePendingBindings write the
            // item's values into the two fields. With the watchers attached, that write would fire
            // onTextChanged and copy the text back into whichever item the watcher last pointed
            // at.
            this.binding.nameEditText.removeTextChangedListener(this.nameWatcher);
            this.binding.priceEditText.removeTextChangedListener(this.priceWatcher);
            this.binding.setItem(additionalItem);
            this.binding.executePendingBindings();
            this.binding.nameEditText.addTextChangedListener(this.nameWatcher);
            this.binding.priceEditText.addTextChangedListener(this.priceWatcher);
        }
    }

    @Override
    public void onBindViewHolder(EditableViewHolder editableViewHolder, int position) {
        Intrinsics.checkNotNullParameter(editableViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        editableViewHolder.bind((LeadToProposalResponse.AdditionalItem) obj);
        // Tapping anywhere on the row reports action code 9000 with the position captured at this
        // bind.
        editableViewHolder.getBinding().getRoot().setOnClickListener(view -> onRowClick(this, position, view));
        // The remove button only reports action code 1. Taking the item out of the list and
        // notifying the adapter are left to the listener.
        editableViewHolder.getBinding().removeButton.setOnClickListener(view -> onRemoveClick(this, position, view));
        // Points both watchers at this row, so later user edits in the name and price fields land
        // on items[position].
        editableViewHolder.getNameWatcher().setPosition(position);
        editableViewHolder.getPriceWatcher().setPosition(position);
    }

    private static final void onRowClick(AdditionalItemAdapter additionalItemAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(additionalItemAdapter, "additionalItemAdapter");
        additionalItemAdapter.getClickListener().onItemAction(position, 9000);
    }

    private static final void onRemoveClick(AdditionalItemAdapter additionalItemAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(additionalItemAdapter, "additionalItemAdapter");
        ItemClickListener2 clickListener = additionalItemAdapter.getClickListener();
        if (clickListener != null) {
            clickListener.onItemAction(position, 1);
        }
    }

    public final String toJson() {
        try {
            JSONArray jSONArray = new JSONArray();
            // Items are written in list order, one object each. An empty list gives "[]".
            for (LeadToProposalResponse.AdditionalItem next : this.items) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("description", next.getName());
                // JSONObject.put removes the key when the value is null, so a null name or rate
                // leaves that key out of its object.
                jSONObject.put("rate", next.getRate());
                jSONArray.put(jSONObject);
            }
            String result = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(result, "resultArray.toString()");
            return result;
        } catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException. It leaves through rethrow
            // unchanged instead of being wrapped in another exception.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so the original throwable is
        // thrown as it is. The RuntimeException return type exists only so that callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * This is an inner class rather than a static one so it can call getItem on the enclosing
     * adapter. Only onTextChanged does any work.
     */
    public final class NameTextWatcher implements TextWatcher {
        private int position;

        public final void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Empty text and a lone "." both store an empty name. Anything else, ".5" included, is
            // stored exactly as typed.
            if (!(charSequence.length() > 0) || Intrinsics.areEqual(charSequence.toString(), ".")) {
                LeadToProposalResponse.AdditionalItem item = AdditionalItemAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item);
                item.setName("");
                return;
            }
            LeadToProposalResponse.AdditionalItem item = AdditionalItemAdapter.this.getItem(this.position);
            Intrinsics.checkNotNull(item);
            item.setName(charSequence.toString());
        }
    }

    public final class PriceTextWatcher implements TextWatcher {
        private int position;

        public final void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Unlike the name watcher, this one also treats text such as ".5" as empty, not just a
            // lone ".".
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Empty text, or text that starts with ".", clears the rate.
            // Otherwise the text is stored as typed.
            if (charSequence.length() <= 0 || charSequence.length() == 0 || kotlin.text.StringsKt.startsWith(charSequence.toString(), ".", false)) {
                LeadToProposalResponse.AdditionalItem item = AdditionalItemAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item);
                item.setRate("");
            } else {
                LeadToProposalResponse.AdditionalItem item = AdditionalItemAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item);
                item.setRate(charSequence.toString());
            }
            // Runs after every price change, empty or not, and reports index 0 with action code 3
            // whichever row was edited.
            AdditionalItemAdapter.this.getClickListener().onItemAction(0, 3);
        }
    }
}
