/*
 * Shows solar enquiry rows, each with a primary view, a secondary view and an anchor that opens a
 * popup menu of per-row actions. Every tap resolves to ItemClickListener2.onAction with the row
 * position and an action code. The two views send 1 and 2, and the assign, proceed, follow-up and
 * delete menu entries send 1001 to 1004. Four flags in the row's model decide which menu entries
 * appear, and binding the last row also calls onLastItemBound.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.SolarEnquiryModel;
import app.databinding.ImageGroupBinding;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SolarEnquiryAdapter extends RecyclerView.Adapter<SolarEnquiryAdapter.SolarEnquiryViewHolder> {

    private ArrayList<SolarEnquiryModel> items;
    private final ItemClickListener2 clickListener;

    public static final class SolarEnquiryViewHolder extends RecyclerView.ViewHolder {
        private final ImageGroupBinding binding;

        public SolarEnquiryViewHolder(ImageGroupBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(SolarEnquiryModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            binding.setViewModel(data);
            binding.executePendingBindings();
        }

        public final ImageGroupBinding getBinding() {
            return binding;
        }
    }

    public SolarEnquiryAdapter(ArrayList<SolarEnquiryModel> items, ItemClickListener2 clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ItemClickListener2 getClickListener() {
        return this.clickListener;
    }

    public final ArrayList<SolarEnquiryModel> getItems() {
        return this.items;
    }

    /**
     * Builds the popup from the menu resource, anchored to menuAnchor, and shows or hides entries
     * by index. Items 0 to 3 are governed by isAssign, isProceed, isFollowup and canDelete, and
     * each is shown only when its flag equals 1. The menu resource must hold at least four items,
     * or getItem throws. Example: flags 1, 0, 1, 0 leave only the first and third entries visible.
     */
    private static final void onMoreClick(final SolarEnquiryViewHolder holder, final SolarEnquiryAdapter adapter, final int position, View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        PopupMenu menu = new PopupMenu(holder.itemView.getContext(), holder.getBinding().menuAnchor);
        menu.getMenuInflater().inflate(R.menu.solar_enquiry_option_menu, menu.getMenu());
        menu.show();
        menu.getMenu().getItem(0).setVisible(adapter.getItems().get(position).getIsAssign() == 1);
        menu.getMenu().getItem(1).setVisible(adapter.getItems().get(position).getIsProceed() == 1);
        menu.getMenu().getItem(2).setVisible(adapter.getItems().get(position).getIsFollowup() == 1);
        menu.getMenu().getItem(3).setVisible(adapter.getItems().get(position).getCanDelete() == 1);
        // The position used here is the adapter position read at the moment the anchor was tapped.
        menu.setOnMenuItemClickListener(item -> onMenuItemSelected(adapter, position, item));
    }

    /**
     * Maps menu ids to action codes. Every branch returns true, marking the click as handled even
     * when the listener is null or the id is unknown.
     */
    private static final boolean onMenuItemSelected(SolarEnquiryAdapter adapter, int position, MenuItem item) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        switch (item.getItemId()) {
            case R.id.actionAssignEnquiry:
                if (adapter.getClickListener() == null) {
                    return true;
                }
                adapter.getClickListener().onAction(position, 1001);
                return true;
            case R.id.actionDeleteEnquiry:
                if (adapter.getClickListener() == null) {
                    return true;
                }
                adapter.getClickListener().onAction(position, 1004);
                return true;
            case R.id.actionFollowUp:
                if (adapter.getClickListener() == null) {
                    return true;
                }
                adapter.getClickListener().onAction(position, 1003);
                return true;
            case R.id.actionProceed:
                if (adapter.getClickListener() == null) {
                    return true;
                }
                adapter.getClickListener().onAction(position, 1002);
                return true;
            default:
                return true;
        }
    }

    private static final void onPrimaryClick(SolarEnquiryAdapter adapter, int position, View v) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onAction(position, 1);
        }
    }

    private static final void onSecondaryClick(SolarEnquiryAdapter adapter, int position, View v) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onAction(position, 2);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(final SolarEnquiryViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));
        // Each click reads holder.getAdapterPosition at tap time instead of using the bound
        // position. Taps therefore stay correct after inserts or removals that shift rows without
        // a rebind. NO_POSITION, which is reported while the holder's item is removed or a layout
        // is pending, skips the click.
        holder.getBinding().menuAnchor.setOnClickListener(v -> { int pos = holder.getAdapterPosition(); if (pos != RecyclerView.NO_POSITION) onMoreClick(holder, this, pos, v); });
        holder.getBinding().primaryView.setOnClickListener(v -> { int pos = holder.getAdapterPosition(); if (pos != RecyclerView.NO_POSITION) onPrimaryClick(SolarEnquiryAdapter.this, pos, v); });
        holder.getBinding().secondaryView.setOnClickListener(v -> { int pos = holder.getAdapterPosition(); if (pos != RecyclerView.NO_POSITION) onSecondaryClick(SolarEnquiryAdapter.this, pos, v); });
        // Uses the bound position and fires on every bind of the last row, for example position 9
        // when there are 10 items.
        if (position == getItemCount() - 1 && this.clickListener != null) {
            this.clickListener.onLastItemBound(position);
        }
    }

    @Override
    public SolarEnquiryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the view itself. The cast below
        // requires the layout's binding to be an ImageGroupBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_solar_enquiry_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_solar_enquiry_item, parent, false)");
        ImageGroupBinding itemBinding = (ImageGroupBinding) binding;
        return new SolarEnquiryViewHolder(itemBinding);
    }
}
