/*
 * Lists received documents as rows, each carrying a nested list of its own files. For each
 * position, onBindViewHolder turns the DocumentFile's DocumentSubItem entries into name-and-url
 * DocumentSubEntry objects. The holder then binds the DocumentFile to the row and installs a fresh
 * nested adapter over those entries, passing the DocumentClickListener and the outer row's
 * position along. This adapter sets no click handler of its own.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.attachments.DocumentSubEntry;

import app.databinding.DocumentReceivedRowBinding;

import app.model.DocumentSubItem;
import app.model.DocumentFile;

import app.listener.DocumentClickListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each row shows one DocumentFile and nests a DocumentWithNameAdapter listing that item's documents.
 */
public final class DocumentReceivedAdapter2
        extends RecyclerView.Adapter<DocumentReceivedAdapter2.DocumentViewHolder> {

    /**
     * Held by reference, so the row count and contents follow whatever the caller keeps in this
     * list.
     */
    private final ArrayList<DocumentFile> items;
    private final DocumentClickListener clickListener;

    // The third argument is accepted but not used by this adapter
    public DocumentReceivedAdapter2(
            ArrayList<DocumentFile> items,
            DocumentClickListener clickListener,
            int type
    ) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(
            DocumentViewHolder holder,
            int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A new list is built on every bind, so each nested adapter gets its own entries; an item
        // with no documents yields an empty nested list.
        ArrayList<DocumentSubEntry> docs = new ArrayList<>();
        Iterable<DocumentSubItem> subItems = this.items.get(position).getDocuments();
        Iterator<DocumentSubItem> it = subItems.iterator();

        while (it.hasNext()) {
            DocumentSubItem src = it.next();
            // Only the name and url are carried over into the entry given to the nested adapter.
            DocumentSubEntry entry = new DocumentSubEntry(src.getName(), src.getUrl());
            docs.add(entry);
        }

        DocumentFile listItem = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(listItem, "items[position]");

        holder.bind(listItem, docs, clickListener, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DocumentReceivedRowBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_document_received_sub_item,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_document_received_sub_item, parent, false)");
        return new DocumentViewHolder(binding);
    }

    public static final class DocumentViewHolder
            extends RecyclerView.ViewHolder {

        private final DocumentReceivedRowBinding binding;

        public DocumentViewHolder(DocumentReceivedRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(
                DocumentFile data,
                ArrayList<DocumentSubEntry> items,
                DocumentClickListener clickListener,
                int position
        ) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");

            binding.setData(data);

            // A new nested adapter is created on every bind rather than updated, so a recycled row
            // drops the previous item's documents. The outer position is passed through together
            // with the listener.
            DocumentWithNameAdapter adapter = new DocumentWithNameAdapter(items, clickListener, position);
            binding.recyclerView.setAdapter(adapter);

            // Runs after the adapter swap so the values from setData are applied before the row is
            // drawn.
            binding.executePendingBindings();
        }

    }
}
