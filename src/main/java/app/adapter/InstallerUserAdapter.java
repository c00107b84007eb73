/*
 * Lists ConnectedInstaller rows and keeps selection state on the installer objects themselves,
 * which getSelectedUser and joinSelectedIds read back. A tap on a row toggles it when multiSelect
 * is set, or otherwise selects it alone, and then redraws every row. The call and message buttons
 * report action codes 2 and 3 to ItemClickListener2. showActions only decides whether each row's
 * selectView is shown, and binding the final position calls onLastItemBound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ConnectedInstaller;
import app.databinding.InstallerItemBinding;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InstallerUserAdapter extends RecyclerView.Adapter<InstallerUserAdapter.InstallerViewHolder> {
    private final ItemClickListener2 clickListener;
    /**
     * Selection lives in each item's selected flag, so it survives rebinding and is visible to
     * anyone else holding the same list.
     */
    private final List<ConnectedInstaller> items;
    private final boolean showActions;
    private final boolean multiSelect;

    public InstallerUserAdapter(List<ConnectedInstaller> list, ItemClickListener2 itemClickListener2, boolean showActions, boolean multiSelect) {
        super();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(itemClickListener2, "clickListener");
        this.items = list;
        this.clickListener = itemClickListener2;
        this.showActions = showActions;
        this.multiSelect = multiSelect;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public InstallerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_installer_item_basic_user, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_installer_item_basic_user, parent, false)");
        return new InstallerViewHolder((InstallerItemBinding) binding);
    }

    // Falls back to an empty installer when nothing is selected
    public final ConnectedInstaller getSelectedUser() {
        // Returns the first selected installer in list order. After a tap in single-select mode
        // exactly one is selected.
        for (ConnectedInstaller connectedInstaller : this.items) {
            if (connectedInstaller.isSelected()) {
                return connectedInstaller;
            }
        }
        // With nothing selected, or an empty list, a new default-built ConnectedInstaller is
        // returned instead of null.
        return new ConnectedInstaller(false, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 65535, null);
    }

    /**
     * Joins the ids of selected installers with "#" in list order. For example, ids "4", "7" and
     * "9" with 4 and 9 selected give "4#9"; no selection gives "".
     */
    public final String joinSelectedIds() {
        String selectedIds = "";
        for (ConnectedInstaller next : this.items) {
            if (next.isSelected()) {
                if (selectedIds.length() == 0) {
                    selectedIds = next.getId();
                } else {
                    selectedIds = selectedIds + "#" + next.getId();
                }
            }
        }
        return selectedIds;
    }

    @Override
    public void onBindViewHolder(InstallerViewHolder installerViewHolder, int position) {
        Intrinsics.checkNotNullParameter(installerViewHolder, "holder");
        installerViewHolder.bind(this.items.get(position));
        installerViewHolder.getBinding().getRoot().setOnClickListener(view -> onRowAction(this, position, view));
        // GONE also frees the layout space.
        installerViewHolder.getBinding().selectView.setVisibility(this.showActions ? View.VISIBLE : View.GONE);
        installerViewHolder.getBinding().callButton.setOnClickListener(view -> onCallClick(this, position, view));
        installerViewHolder.getBinding().messageButton.setOnClickListener(view -> onMessageClick(this, position, view));
        // Root taps run onRowSelect, which updates the selection flags and redraws all rows.
        installerViewHolder.getBinding().getRoot().setOnClickListener(view -> onRowSelect(this, position, view));
        // Called on every bind of the final position, without a null check on the listener.
        if (position == getItemCount() - 1) {
            this.clickListener.onLastItemBound(position);
        }
    }

    private static final void onRowAction(InstallerUserAdapter installerUserAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(installerUserAdapter, "installerUserAdapter");
        installerUserAdapter.clickListener.onItemAction(position, 1);
    }

    private static final void onCallClick(InstallerUserAdapter installerUserAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(installerUserAdapter, "installerUserAdapter");
        installerUserAdapter.clickListener.onItemAction(position, 2);
    }

    private static final void onMessageClick(InstallerUserAdapter installerUserAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(installerUserAdapter, "installerUserAdapter");
        installerUserAdapter.clickListener.onItemAction(position, 3);
    }

    // Toggles the row in multi-select mode, otherwise keeps only this row selected
    private static final void onRowSelect(InstallerUserAdapter installerUserAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(installerUserAdapter, "installerUserAdapter");
        // Multi-select flips only the tapped row's flag; all other rows keep theirs.
        if (installerUserAdapter.multiSelect) {
            installerUserAdapter.items.get(position).setSelected(!installerUserAdapter.items.get(position).isSelected());
        } else {
            // In single-select mode, size is the last index. With three items and a tap on row 1,
            // the loop sets false, true, false. An empty list gives -1 and the loop is skipped.
            int size = installerUserAdapter.items.size() - 1;
            if (size >= 0) {
                int index = 0;
                while (true) {
                    installerUserAdapter.items.get(index).setSelected(index == position);
                    if (index == size) {
                        break;
                    }
                    index++;
                }
            }
        }
        // Every row is redrawn because in single-select mode any row may have lost its selection;
        // each rebind shows the new flags.
        installerUserAdapter.notifyDataSetChanged();
    }

    public static final class InstallerViewHolder extends RecyclerView.ViewHolder {
        private final InstallerItemBinding binding;

        public final InstallerItemBinding getBinding() {
            return this.binding;
        }

        public InstallerViewHolder(InstallerItemBinding installerItemBinding) {
            super(installerItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(installerItemBinding, "binding");
            this.binding = installerItemBinding;
        }

        public final void bind(ConnectedInstaller connectedInstaller) {
            Intrinsics.checkNotNullParameter(connectedInstaller, "data");
            this.binding.setItem(connectedInstaller);
            // executePendingBindings shows the installer's current selected flag before the row is
            // drawn.
            this.binding.executePendingBindings();
        }
    }
}
