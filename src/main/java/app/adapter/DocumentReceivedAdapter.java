/*
 * Renders groups of received documents as a two-level list. Each outer row binds one
 * DocumentItem2. In its view holder's bind, it installs a DocumentReceivedAdapter2 on the row's
 * inner RecyclerView, passing that item's documents, the shared DocumentClickListener and the
 * outer row index. The outer rows attach no click handlers of their own; the listener is only
 * forwarded to the inner adapter together with the group position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.listener.DocumentClickListener;

import java.util.ArrayList;

import app.databinding.DocumentRowBinding;

import app.model.DocumentFile;
import app.model.DocumentItem2;

/**
 * Groups of received documents. Each row shows one DocumentItem2 and nests a list of its files.
 */
public final class DocumentReceivedAdapter extends RecyclerView.Adapter<DocumentReceivedAdapter.DocumentReceivedViewHolder> {
    private final ArrayList<DocumentItem2> items;
    private final DocumentClickListener clickListener;

    public DocumentReceivedAdapter(
        ArrayList<DocumentItem2> items,
        DocumentClickListener clickListener,
        int parentPosition
    ) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(DocumentReceivedViewHolder holder, int position) {
        // The document list is read from the same item and passed separately, so bind can hand it
        // straight to the nested adapter.
        holder.bind(position, items.get(position), items.get(position).getDocuments(), clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DocumentReceivedViewHolder onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DocumentRowBinding binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.row_document_received,
                parent,
                false
            );
        return new DocumentReceivedViewHolder(binding);
    }

    public static final class DocumentReceivedViewHolder extends RecyclerView.ViewHolder {
        private final DocumentRowBinding binding;

        public DocumentReceivedViewHolder(DocumentRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(
            int position,
            DocumentItem2 data,
            ArrayList<DocumentFile> docList,
            DocumentClickListener clickListener
        ) {
            binding.setItem(data);
            // A new inner adapter is built on every bind, so a recycled row switches to the new
            // group's files and position instead of keeping the previous ones.
            binding.recyclerView.setAdapter(new DocumentReceivedAdapter2(docList, clickListener, position));
            // Runs after the inner adapter is set, so the item's bound values appear at once
            // rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}
