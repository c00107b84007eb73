package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
 * bound holder is appended to holders, and getCommaSeparatedEmails reads holders with the same
 * index it uses for items.
 */
public final class EmailAddressAdapter
        extends RecyclerView.Adapter<EmailAddressAdapter.EmailViewHolder> {
    private final Context context;
    private final ArrayList<EmailAddressAdapter.EmailViewHolder> holders;
    private final ArrayList<String> items;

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
                EditText edtEmailAddress = this.holders.get(it).getBinding().edtEmailAddress;
                if (!ViewUtils.isValidEmail(edtEmailAddress, this.context))
                    return "";
                result = result + (result.length() == 0 ? "" : ",") + this.items.get(it);
                if (index >= count) {
                    return result;
                }
            }
        } else {
            return "";
        }
    }

    @Override
    public void onBindViewHolder(EmailAddressAdapter.EmailViewHolder holder_item, int position) {
        Object object = this.items.get(position);
        // isLast is true only for the final row, and the row layout receives it through the
        // binding.
        holder_item.bind((String) object, position + 1 == getItemCount());
        this.holders.add(holder_item);
        // Removal hits holders and items at the same index. notifyDataSetChanged then re-binds
        // every row, so positions and isLast are recomputed.
        holder_item.getBinding().buttonRemove.setOnClickListener((View view) -> {
            holders.remove(position);
            items.remove(position);
            notifyDataSetChanged();
        });
        holder_item.getBinding().edtEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Writing on every keystroke keeps items current without a separate save step.
                EmailAddressAdapter.this.items.set(position, charSequence.length() == 0 ? "" : charSequence.toString());
            }
        });
    }

    @Override
    public EmailAddressAdapter.EmailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_email_item, parent, false);
        RowEmailItemBinding binding = (RowEmailItemBinding) viewDataBinding;
        return new EmailAddressAdapter.EmailViewHolder(binding);
    }

    public static final class EmailViewHolder
            extends RecyclerView.ViewHolder {
        private final RowEmailItemBinding binding;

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
