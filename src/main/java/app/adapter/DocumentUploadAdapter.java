/*
 * Shows DocumentItem rows whose name is edited in place and whose three tap targets raise media
 * actions. Tapping container, firstImage or secondImage calls MediaPickerListener.onMediaAction
 * with the row position and action 1, 2 or 3 respectively, always with false as the third
 * argument. Each bind installs a new TextWatcher that copies the edited text back into the item at
 * that position, so the backing list holds the latest names. The watcher is kept on the holder so
 * the next bind can detach it first.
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

import app.databinding.EditItemBinding;
import app.model.DocumentItem;

import com.greensolar.app.R;

import listener.MediaPickerListener;

import utils.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentUploadAdapter extends RecyclerView.Adapter<DocumentUploadAdapter.DocumentUploadViewHolder> {

    private final ArrayList<DocumentItem> items;
    private final MediaPickerListener clickListener;

    public static final class DocumentUploadViewHolder extends RecyclerView.ViewHolder {
        private final EditItemBinding binding;
        /**
         * The watcher last attached to editText; null until the holder's first bind.
         */
        private TextWatcher textWatcher;

        public DocumentUploadViewHolder(EditItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(DocumentItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            binding.setItem(data);
            binding.executePendingBindings();
        }

        public final EditItemBinding getBinding() {
            return binding;
        }
    }

    public DocumentUploadAdapter(ArrayList<DocumentItem> items, MediaPickerListener clickListener, int i) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static final void onFirstActionClick(DocumentUploadAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.clickListener.onMediaAction(position, 1, false);
    }

    private static final void onSecondActionClick(DocumentUploadAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.clickListener.onMediaAction(position, 2, false);
    }

    private static final void onThirdActionClick(DocumentUploadAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.clickListener.onMediaAction(position, 3, false);
    }

    public void onBindViewHolder(final DocumentUploadViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Detached before bind so that two kinds of text are not written into the item this holder
        // showed before: text placed by the binding, and edits made after the holder is reused for
        // another row.
        if (holder.textWatcher != null) {
            holder.getBinding().editText.removeTextChangedListener(holder.textWatcher);
        }
        holder.bind(items.get(position));
        // GONE rather than INVISIBLE, so hidden items take up no space in the list.
        holder.getBinding().getRoot().setVisibility(items.get(position).isVisible() ? View.VISIBLE : View.GONE);

        // All three lambdas capture the position given at bind time.
        holder.getBinding().container.setOnClickListener(view -> onFirstActionClick(DocumentUploadAdapter.this, position, view));
        holder.getBinding().firstImage.setOnClickListener(v -> onSecondActionClick(DocumentUploadAdapter.this, position, v));
        holder.getBinding().secondImage.setOnClickListener(v -> onThirdActionClick(DocumentUploadAdapter.this, position, v));

        // Attached only after bind, so any text the binding itself puts into editText triggers no
        // write-back.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the position captured at bind and reads the current text from the EditText
                // rather than from s. The item is changed in place and then stored back at the
                // same index.
                DocumentItem documentItem = items.get(position);
                documentItem.setName(ViewUtils.getTextValue(holder.getBinding().editText));
                items.set(position, documentItem);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.getBinding().editText.addTextChangedListener(holder.textWatcher);
    }

    public DocumentUploadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself. The cast
        // below requires the layout's binding to be an EditItemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_document_upload_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_document_upload_item, parent, false)");
        EditItemBinding itemBinding = (EditItemBinding) binding;
        return new DocumentUploadViewHolder(itemBinding);
    }
}
