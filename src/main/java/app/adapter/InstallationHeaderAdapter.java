/*
 * Shows a list of CheckList headers, each row inflated from row_installation_header_item and
 * holding its own nested RecyclerView of that checklist's entries. A tap on a header calls the
 * shared ItemClickListener with the row position. The same listener is handed to every nested
 * InstallationActivityAdapter, so header taps and the listener given to the child adapters are one
 * and the same object. Each nested adapter is built on bind from the item at that position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InstallationHeaderRowBinding;
import listener.ItemClickListener;
import app.model2.CheckList;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class InstallationHeaderAdapter extends RecyclerView.Adapter<InstallationHeaderAdapter.InstallationHeaderViewHolder> {
    /**
     * May be null; header taps check for it before calling, and it is passed on as-is to each
     * nested adapter.
     */
    private final ItemClickListener clickListener;
    private final ArrayList<CheckList> items;

    public InstallationHeaderAdapter(ArrayList<CheckList> items, ItemClickListener click) {
        this.items = items;
        this.clickListener = click;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public InstallationHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_installation_header_item, parent, false);
        return new InstallationHeaderViewHolder((InstallationHeaderRowBinding) binding);
    }

    @Override
    public void onBindViewHolder(InstallationHeaderViewHolder holder, final int position) {
        holder.bind(this.items.get(position));
        holder.getBinding().headerLayout.setOnClickListener(view -> onHeaderClick(this, position, view));
        // A fresh child adapter is built on every bind, so a recycled row never keeps the entries
        // of the header it showed before; its list comes straight from getChecklist() of the bound
        // item.
        holder.getBinding().itemsRecycler.setAdapter(new InstallationActivityAdapter(position, this.items.get(position).getChecklist(), this.clickListener));
    }

    private static final void onHeaderClick(InstallationHeaderAdapter adapter, int position, View view) {
        ItemClickListener itemClickListener = adapter.clickListener;
        if (itemClickListener != null) {
            // Header taps always send 0 and 101 along with the position.
            itemClickListener.onItemClick(position, 0, 101);
        }
    }

    public static final class InstallationHeaderViewHolder extends RecyclerView.ViewHolder {
        private final InstallationHeaderRowBinding binding;

        public InstallationHeaderViewHolder(InstallationHeaderRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final InstallationHeaderRowBinding getBinding() {
            return this.binding;
        }

        public final void bind(CheckList checkList) {
            this.binding.setData(checkList);
            this.binding.executePendingBindings();
        }
    }
}
