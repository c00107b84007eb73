/*
 * Lists DocumentSubEntry rows and reports taps to a DocumentClickListener as the row position and
 * that entry's path. Each row has two tap targets that share one callback: a tap on the row passes
 * false as the third argument, and a tap on the row's action button passes true. The listener
 * tells the two apart only by that flag. The list of entries comes from the caller and is kept by
 * reference.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.DocumentSubEntry;
import app.databinding.RowDocumentWithNameItemBinding;

import com.greensolar.app.R;

import app.listener.DocumentClickListener;

import java.util.ArrayList;

public final class DocumentWithNameAdapter extends RecyclerView.Adapter<DocumentWithNameAdapter.DocumentWithNameViewHolder> {

    private final ArrayList<DocumentSubEntry> items;
    /**
     * Called without a null check from both tap targets, so a listener must be supplied.
     */
    private final DocumentClickListener clickListener;

    public DocumentWithNameAdapter(ArrayList<DocumentSubEntry> items, DocumentClickListener clickListener, int unused) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DocumentWithNameViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClick(this, position, view));
        // actionButton has its own listener, so it handles its own taps and reports them through
        // onItemLongClick with the flag set to true.
        holder.getBinding().actionButton.setOnClickListener(view -> onItemLongClick(this, position, view));
    }

    private static void onItemClick(DocumentWithNameAdapter adapter, int position, View view) {
        // false marks a tap on the row itself.
        adapter.clickListener.onDocumentClick(position, adapter.items.get(position).getPath(), false);
    }

    private static void onItemLongClick(DocumentWithNameAdapter adapter, int position, View view) {
        // Runs on an ordinary click of actionButton, not a long press, and passes true so the
        // listener can tell it from a row tap.
        adapter.clickListener.onDocumentClick(position, adapter.items.get(position).getPath(), true);
    }

    @Override
    public DocumentWithNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        RowDocumentWithNameItemBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_document_with_name_item,
                parent,
                false
        );

        return new DocumentWithNameViewHolder(binding);
    }

    public static final class DocumentWithNameViewHolder extends RecyclerView.ViewHolder {

        private final RowDocumentWithNameItemBinding binding;

        public DocumentWithNameViewHolder(RowDocumentWithNameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(DocumentSubEntry data) {
            binding.setData(data);
            binding.executePendingBindings(); /** Required for binding immediate updates */
        }

        public final RowDocumentWithNameItemBinding getBinding() {
            return binding;
        }
    }
}
