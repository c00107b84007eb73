/*
 * Lists complaints as rows whose taps and menu choices go to one ItemClickListener2 as a position
 * and an integer code. When showOptionMenu is true, each bind shows the row's imageView and makes
 * it open a popup menu. A tap on the row sends 1 and a tap on the title sends 2. Binding the last
 * position calls onLoadMore on the same listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ComplainModel;
import app.databinding.ImageTitleItemBinding;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import utils.ViewUtils;

import java.util.ArrayList;

public final class RecentComplainAdapter
        extends RecyclerView.Adapter<RecentComplainAdapter.ComplainViewHolder> {
    private ArrayList<ComplainModel> items;
    private final ItemClickListener2 listener;
    /**
     * Fixed at construction, so the menu wiring below is either applied to every row of this
     * adapter or skipped for every row.
     */
    private final boolean showOptionMenu;

    public RecentComplainAdapter(ArrayList<ComplainModel> items, boolean showOptionMenu,
            ItemClickListener2 clickListener) {
        this.items = items;
        this.showOptionMenu = showOptionMenu;
        this.listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final ItemClickListener2 getListener() {
        return this.listener;
    }

    public final ArrayList<ComplainModel> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(ComplainViewHolder holder, int position) {
        Object object = this.items.get(position);
        holder.bind((ComplainModel) object);
        if (this.showOptionMenu) {
            ImageView imageView = holder.getBinding().imageView;
            ViewUtils.show(imageView);
            holder.getBinding().imageView.setOnClickListener((View view) -> {
                // A new popup is built on each tap and anchored to the imageView that was tapped.
                PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), holder.getBinding().imageView);
                popupMenu.getMenuInflater().inflate(R.menu.recent_complain_option_menu, popupMenu.getMenu());
                popupMenu.show();
                // Only entries 1 and 3 depend on the item, and each is shown when its flag equals
                // 1. The flags are read from getItems() at tap time, so they reflect the list as
                // it is then. Entries 0 and 2 keep the visibility the inflated menu gives them.
                popupMenu.getMenu().getItem(1).setVisible(getItems().get(position).getSecondOptionFlag() == 1);
                popupMenu.getMenu().getItem(3).setVisible(getItems().get(position).getFourthOptionFlag() == 1);
                popupMenu.setOnMenuItemClickListener((MenuItem item) -> {
                    // Codes sent for each entry are actionAssign 1002, actionCall 1001,
                    // actionViewOnMap 1003 and actionDelete 1004. With no listener the click is
                    // simply swallowed, and returning true marks it handled.
                    switch (item.getItemId()) {
                        case
                            R.id.actionAssign:
                            if (getListener() != null) {
                                ItemClickListener2 listener = getListener();
                                listener.onItemClick(position, 1002);
                            }
                            return true;
                        case
                            R.id.actionCall:
                            if (getListener() != null) {
                                ItemClickListener2 listener = getListener();
                                listener.onItemClick(position, 1001);
                            }
                            return true;
                        case R.id.actionViewOnMap:
                            if (getListener() != null) {
                                ItemClickListener2 listener = getListener();
                                listener.onItemClick(position, 1003);
                            }
                            return true;
                        case R.id.actionDelete:
                            if (getListener() != null) {
                                ItemClickListener2 listener = getListener();
                                listener.onItemClick(position, 1004);
                            }
                            return true;
                        default:
                            return true;
                    }

                });
            });

        }
        // Row taps send code 1. titleView has its own listener below, and a clickable child
        // handles its own tap, so a tap on the title sends only 2.
        holder.getBinding().getRoot().setOnClickListener((View view) -> {
            if (getListener() != null) {
                ItemClickListener2 listener = getListener();
                listener.onItemClick(position, 1);
            }
        });
        holder.getBinding().titleView.setOnClickListener((View view) -> {
            if (getListener() != null) {
                ItemClickListener2 listener = getListener();
                listener.onItemClick(position, 2);
            }
        });
        // Tell the listener once the last row has been bound
        if (position == (getItemCount() - 1)) {
            // With 10 items, binding position 9 calls onLoadMore(9), and it does so again whenever
            // that row is rebound.
            ItemClickListener2 listener = this.listener;
            if (listener != null)
                listener.onLoadMore(position);
        }
    }

    @Override
    public ComplainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_recent_complain_item, parent, false);
        ImageTitleItemBinding binding = (ImageTitleItemBinding) viewDataBinding;
        return new ComplainViewHolder(binding);
    }

    public static final class ComplainViewHolder
            extends RecyclerView.ViewHolder {
        private final ImageTitleItemBinding binding;

        public ComplainViewHolder(ImageTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Executes the binding immediately so a reused row shows this complaint on the current
         * frame.
         */
        public final void bind(ComplainModel data) {
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }

        public final ImageTitleItemBinding getBinding() {
            return this.binding;
        }
    }
}
