/*
 * Lists leads as clickable rows, each with an options menu, and reports every action to one
 * ItemClickListener2 as a position plus an integer code. onBindViewHolder binds the FormViewModel,
 * then attaches the menu and row click handlers. It also calls onLoadMore when the final position
 * is bound. Menu visibility is read from the list through getItems when the menu is opened.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageItemBinding;
import app.model.FormViewModel;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

public final class LeadAdapter
        extends RecyclerView.Adapter<LeadAdapter.LeadViewHolder> {
    /**
     * The same list the caller passed in; getItems hands back this reference, not a copy.
     */
    private ArrayList<FormViewModel> items;
    private final ItemClickListener2 listener;

    public LeadAdapter(ArrayList<FormViewModel> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final ItemClickListener2 getListener() {
        return this.listener;
    }

    public final ArrayList<FormViewModel> getItems() {
        return this.items;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(LeadViewHolder holder, int position) {
        Object object = this.items.get(position);
        holder.bind((FormViewModel) object);
        // Every handler below captures position as it was at bind time. Each one refers to the
        // right item only until the list changes and the row is bound again.
        holder.getBinding().imageView.setOnClickListener((View view) -> {
            PopupMenu popupMenu = new PopupMenu(holder.itemView.getContext(), holder.getBinding().imageView);
            popupMenu.getMenuInflater().inflate(R.menu.my_lead_option_menu, popupMenu.getMenu());
            popupMenu.show();
            // Menu entries at index 0 and 2 are shown only when the item's flag is exactly 1; any
            // other value, such as 0 or 2, hides them. Entry 1 is not touched here.
            popupMenu.getMenu().getItem(0).setVisible(getItems().get(position).getFirstOptionFlag() == 1);
            popupMenu.getMenu().getItem(2).setVisible(getItems().get(position).getThirdOptionFlag() == 1);
            popupMenu.setOnMenuItemClickListener((MenuItem item) -> {
                // Each menu action forwards position with its own code: actionFollowUp 1001,
                // actionDeleteLead 1002, actionGenerateProposal 2005. Every branch, default
                // included, returns true, so the popup treats the click as handled even when there
                // is no listener.
                switch (item.getItemId()) {
                    case R.id.actionFollowUp:
                        if (getListener() != null) {
                            ItemClickListener2 listener = getListener();
                            listener.onItemClick(position, 1001);
                        }
                        return true;
                    case R.id.actionDeleteLead:
                        if (getListener() != null) {
                            ItemClickListener2 listener = getListener();
                            listener.onItemClick(position, 1002);
                        }
                        return true;
                    case R.id.actionGenerateProposal:
                        if (getListener() != null) {
                            ItemClickListener2 listener = getListener();
                            listener.onItemClick(position, 2005);
                        }
                        return true;
                    default:
                        return true;
                }
            });
        });
        // A tap on the row itself sends code 1003, while a tap on imageView opens the menu
        // instead.
        holder.getBinding().getRoot().setOnClickListener((View view) -> {
            if (getListener() != null) {
                ItemClickListener2 listener = getListener();
                listener.onItemClick(position, 1003);
            }
        });
        // Tell the listener once the last row has been bound
        if (position == (getItemCount() - 1)) {
            // This runs on every bind of the last position, not just the first. With 20 items,
            // each rebind of position 19 calls onLoadMore(19) again.
            ItemClickListener2 listener = this.listener;
            if (listener != null)
                listener.onLoadMore(position);
        }
    }

    @Override
    public LeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_lead_item, parent, false);
        ImageItemBinding binding = (ImageItemBinding) viewDataBinding;
        return new LeadViewHolder(binding);
    }

    public static final class LeadViewHolder
            extends RecyclerView.ViewHolder {
        private final ImageItemBinding binding;

        public LeadViewHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings pushes the new item into the views at once, so a reused row does
         * not briefly keep the old lead.
         */
        public final void bind(FormViewModel data) {
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }

        public final ImageItemBinding getBinding() {
            return this.binding;
        }
    }
}
