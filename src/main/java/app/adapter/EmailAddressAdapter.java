/*
 * Shows a list of address strings as editable rows and can turn the whole list into one
 * comma-joined string, but only when every entry passes validation. onCreateViewHolder inflates a
 * row, and onBindViewHolder wires that row's text watcher and remove button.
 * getCommaSeparatedEmails then reads the same items list and holders that those bindings fill. The
 * items list is the caller's own object, so edits and removals made here change the caller's list
 * too.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowEmailItemBinding;

import com.greensolar.app.R;

import utils.ViewUtils;

import java.util.ArrayList;

/**
 * Adapter for editable email rows. Typing writes each row's text straight back into items. Every
 * bound holder is kept once in holders, and getCommaSeparatedEmails finds the holder showing each
 * item by its adapter position.
 */
public final class EmailAddressAdapter
        extends RecyclerView.Adapter<EmailAddressAdapter.EmailViewHolder> {
    private final Context context;
    /**
     * Holders that have been bound at least once. The remove button's handler is the only place
     * that takes a holder out, so recycled holders stay here with whatever adapter position
     * RecyclerView now reports for them.
     */
    private final ArrayList<EmailAddressAdapter.EmailViewHolder> holders;
    private final ArrayList<String> items;

    /**
     * Both the context and the list are stored by reference; nothing is copied.
     */
    public EmailAddressAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        this.holders = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Returns an empty string as soon as one address fails validation
    public final String getCommaSeparatedEmails() {
        int count = getItemCount();
        String result = "";
        if (count > 0) {
            int index = 0;
            while (true) {
                int it = index;
                ++index;
                EmailAddressAdapter.EmailViewHolder holder = findHolder(it);
                // A row with no holder on screen is checked by its text alone.
                if (holder != null ? !ViewUtils.isValidEmail(holder.getBinding().edtEmailAddress, this.context)
                        : !Patterns.EMAIL_ADDRESS.matcher(this.items.get(it).trim()).matches())
                    return "";
                // The comma is added only after the first item. The stored text is appended as it
                // is, without the trim used when checking rows that have no holder.
                result = result + (result.length() == 0 ? "" : ",") + this.items.get(it);
                if (index >= count) {
                    return result;
                }
            }
        } else {
            return "";
        }
    }

    /**
     * Linear scan that returns the first holder whose current adapter position equals position. A
     * holder with no current position reports NO_POSITION (-1), which never matches an index from
     * 0 up.
     */
    private EmailAddressAdapter.EmailViewHolder findHolder(int position) {
        for (EmailAddressAdapter.EmailViewHolder holder : this.holders) {
            if (holder.getAdapterPosition() == position) {
                return holder;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(EmailAddressAdapter.EmailViewHolder holder_item, int position) {
        Object object = this.items.get(position);
        // The watcher from this holder's previous bind captured an older position. Detaching it
        // first keeps the text set by bind below from being written into that older slot of items.
        if (holder_item.textWatcher != null) {
            holder_item.getBinding().edtEmailAddress.removeTextChangedListener(holder_item.textWatcher);
        }
        // isLast is true only for the final row, e.g. position 2 when there are 3 items.
        holder_item.bind((String) object, position + 1 == getItemCount());
        if (!this.holders.contains(holder_item)) {
            this.holders.add(holder_item);
        }
        // Removal drops this holder and the item at its index. notifyDataSetChanged then re-binds
        // every row, so positions and isLast are recomputed.
        holder_item.getBinding().buttonRemove.setOnClickListener((View view) -> {
            holders.remove(holder_item);
            items.remove(position);
            notifyDataSetChanged();
        });
        // The new watcher is stored on the holder so that the next bind of this holder can detach
        // it. Every text change is written into items at the position captured here, and empty
        // text is stored as "".
        holder_item.getBinding().edtEmailAddress.addTextChangedListener(holder_item.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                EmailAddressAdapter.this.items.set(position, charSequence.length() == 0 ? "" : charSequence.toString());
            }
        });
    }

    @Override
    public EmailAddressAdapter.EmailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_email_item, parent, false);
        RowEmailItemBinding binding = (RowEmailItemBinding) viewDataBinding;
        return new EmailAddressAdapter.EmailViewHolder(binding);
    }

    public static final class EmailViewHolder
            extends RecyclerView.ViewHolder {
        private final RowEmailItemBinding binding;
        /**
         * Null until the holder's first onBindViewHolder, which is why that method checks it
         * before removing.
         */
        private TextWatcher textWatcher;

        public EmailViewHolder(RowEmailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(String data, boolean isLast) {
            this.binding.setData(data);
            this.binding.setIsLast(isLast);
            this.binding.executePendingBindings();
        }

        public final RowEmailItemBinding getBinding() {
            return this.binding;
        }
    }
}
