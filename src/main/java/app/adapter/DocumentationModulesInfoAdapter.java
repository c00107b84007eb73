/*
 * Shows the module-info entries of a documentation section and reports a tapped row to an
 * ItemClickListener2, which may be null. It does not report the row position: the first argument
 * it sends is the entry's module id and the second is always 200. The listener therefore
 * identifies the row by that id, not by its index. Rows are inflated from
 * row_execution_documentation_modules_info and filled through data binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowExecutionDocumentationModulesInfoBinding;
import app.model2.DocumentationModules;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

public final class DocumentationModulesInfoAdapter extends RecyclerView.Adapter<DocumentationModulesInfoAdapter.DocumentationModulesInfoViewHolder> {

    /**
     * Caller's list, held by reference; the row count and the tap handling both read it directly.
     */
    private final ArrayList<DocumentationModules.DocumentationSection.DocumentationModuleInfo> items;
    /**
     * May be null; taps are then ignored.
     */
    private final ItemClickListener2 clickListener;

    public DocumentationModulesInfoAdapter(
        ArrayList<DocumentationModules.DocumentationSection.DocumentationModuleInfo> items,
        ItemClickListener2 click
    ) {
        this.items = items;
        this.clickListener = click;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DocumentationModulesInfoViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClick(this, position, view));
    }

    private static void onItemClick(DocumentationModulesInfoAdapter adapter, int position, View view) {
        ItemClickListener2 listener = adapter.clickListener;
        // With no listener a tap does nothing and the call below is skipped.
        if (listener != null) {
            // The module id takes the place of a position; for example, tapping a row whose module
            // id is 7 calls onItemClick(7, 200).
            listener.onItemClick(adapter.items.get(position).getModuleId(), 200);
        }
    }

    @Override
    public DocumentationModulesInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView attaches the row view itself.
        RowExecutionDocumentationModulesInfoBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_execution_documentation_modules_info,
                parent,
                false
        );

        return new DocumentationModulesInfoViewHolder(binding);
    }

    public static final class DocumentationModulesInfoViewHolder extends RecyclerView.ViewHolder {

        private final RowExecutionDocumentationModulesInfoBinding binding;

        public DocumentationModulesInfoViewHolder(RowExecutionDocumentationModulesInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(DocumentationModules.DocumentationSection.DocumentationModuleInfo data) {
            binding.setData(data);
            binding.executePendingBindings(); /** Required for binding immediate updates */
        }

        public final RowExecutionDocumentationModulesInfoBinding getBinding() {
            return binding;
        }
    }
}
