/*
 * Shows InvoiceInfo rows whose selected flag is flipped by tapping a row, and joins the names of
 * the selected rows into one string. The adapter keeps the caller's list by reference, so each
 * toggle writes straight into those objects and getSelectedNames later reads the same state. Each
 * bind sets the row's data on its binding and installs a click listener that captures the position
 * being bound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageItemBinding2;
import app.model2.InvoiceInfo;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class AssigneeMemberAdapter extends RecyclerView.Adapter<AssigneeMemberAdapter.AssigneeMemberViewHolder> {

    /**
     * Caller's list, held by reference: the row count, the toggles and the name joining all read
     * or change these same objects.
     */
    private final ArrayList<InvoiceInfo> items;

    public AssigneeMemberAdapter(ArrayList<InvoiceInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Returns the names of the selected members separated by {@code #}. */
    public final String getSelectedNames() {

        String names = "";

        for (InvoiceInfo data : items) {
            if (data.getSelected() == 1) {

                // The first selected name is added bare and later ones get a leading #, so
                // selecting Ann then Bo gives "Ann#Bo"; with nothing selected the result stays
                // empty.
                boolean noFirstUser = names.length() == 0;
                names = names + (noFirstUser ?
                        data.getName() :
                        "#" + data.getName()
                );
            }
        }
        return names;
    }

    @Override
    public void onBindViewHolder(AssigneeMemberViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener is replaced on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.getBinding().getRoot().setOnClickListener(view -> onToggleClick(this, position, view));
    }

    private static void onToggleClick(AssigneeMemberAdapter adapter, int position, View view) {
        // Only a flag of exactly 1 becomes 0; any other value, 0 included, becomes 1.
        adapter.items.get(position).setSelected(adapter.items.get(position).getSelected() == 1 ? 0 : 1);
        // Rebinds just this row so its new flag shows, without redrawing the rest of the list.
        adapter.notifyItemChanged(position);
    }

    @Override
    public AssigneeMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView adds the row view to the list itself.
        ImageItemBinding2 binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_execution_assignee_member,
                parent,
                false
        );

        return new AssigneeMemberViewHolder(binding);
    }

    public static final class AssigneeMemberViewHolder extends RecyclerView.ViewHolder {

        private final ImageItemBinding2 binding;

        public AssigneeMemberViewHolder(ImageItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(InvoiceInfo data) {
            binding.setItem(data);
            binding.executePendingBindings(); /** Required for binding immediate updates */
        }

        public final ImageItemBinding2 getBinding() {
            return binding;
        }
    }
}
