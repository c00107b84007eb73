/*
 * Lists ImageItem rows through data binding and opens a popup of actions when a row's image is
 * tapped. onCreateViewHolder inflates the row layout and wraps its binding in a holder.
 * onBindViewHolder pushes the item and the shared selectable flag into that binding, wires the
 * image tap, and asks the listener for more data once the last row is bound. The static
 * showPopupMenu reads the tapped item's three option flags from the adapter's list to decide which
 * entries appear. It then turns the chosen entry into a numeric code that is passed to the
 * listener with the row position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.SelectedImageBinding;

import app.model.ImageItem;

public final class AhaLeadAdapter extends RecyclerView.Adapter<AhaLeadAdapter.AhaLeadViewHolder> {
    /**
     * Held by reference from the constructor; the adapter only reads it, by index and size.
     */
    private ArrayList<ImageItem> items;
    private final ItemClickListener2 clickListener;
    /**
     * The same value goes into every row's binding, so all rows share one selectable state.
     */
    private final boolean selectable;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    public final ArrayList<ImageItem> getItems() {
        return items;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(AhaLeadViewHolder holder, int position) {
        ImageItem item = items.get(position);
        holder.bind(item, selectable);
        // The position is captured when the row is bound, so the popup and the codes it sends
        // refer to the index as of that bind.
        holder.getBinding().imageView.setOnClickListener(view -> showPopupMenu(holder, this, position, view));
        // Binding the last index is the signal to request the next page; with 10 items, binding
        // position 9 calls onLoadMore(9). Nothing is requested when the listener is null.
        if (position == getItemCount() - 1) {
            if (clickListener != null) {
                clickListener.onLoadMore(position);
            }
        }
    }

    @Override
    public AhaLeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_aha_lead_item, parent, false);
        SelectedImageBinding selectedImageBinding = (SelectedImageBinding) binding;
        return new AhaLeadViewHolder(selectedImageBinding);
    }

    public static final class AhaLeadViewHolder extends RecyclerView.ViewHolder {
        private final SelectedImageBinding binding;

        public AhaLeadViewHolder(SelectedImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ImageItem data, boolean selectable) {
            binding.setItem(data);
            binding.setSelected(selectable);
            binding.executePendingBindings();
        }

        public final SelectedImageBinding getBinding() {
            return binding;
        }
    }

    public AhaLeadAdapter(ArrayList<ImageItem> items, ItemClickListener2 clickListener, boolean selectable) {
        this.items = items;
        this.clickListener = clickListener;
        this.selectable = selectable;
    }

    private static void showPopupMenu(final AhaLeadViewHolder holder,
                                      final AhaLeadAdapter adapter,
                                      final int pos, View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(holder.itemView.getContext(), holder.getBinding().imageView);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.aha_lead_option_menu, popup.getMenu());
        popup.show();
        // Each of the first three menu entries is visible only when its flag on the tapped item
        // equals 1; any other value hides it.
        popup.getMenu().getItem(0).setVisible(adapter.getItems().get(pos).getFirstOptionFlag() == 1);
        popup.getMenu().getItem(1).setVisible(adapter.getItems().get(pos).getSecondOptionFlag() == 1);
        popup.getMenu().getItem(2).setVisible(adapter.getItems().get(pos).getThirdOptionFlag() == 1);
        popup.setOnMenuItemClickListener(item -> {
            // The codes sent with the position are: accept 2001, reject 2002, forward 2003 and
            // generate proposal 2005. Every click is reported as handled, even for ids not listed
            // here, and a null listener just drops the event.
            switch (item.getItemId()) {
                case R.id.actionAccept:
                    if (adapter.getClickListener() != null) {
                        adapter.getClickListener().onItemClick(pos, 2001);
                    }
                    return true;
                case R.id.actionReject:
                    if (adapter.getClickListener() != null) {
                        adapter.getClickListener().onItemClick(pos, 2002);
                    }
                    return true;
                case R.id.actionGenerateProposal:
                    if (adapter.getClickListener() != null) {
                        adapter.getClickListener().onItemClick(pos, 2005);
                    }
                    return true;
                case R.id.actionForward:
                    if (adapter.getClickListener() != null) {
                        adapter.getClickListener().onItemClick(pos, 2003);
                    }
                    return true;
            }

            return true;
        });
    }
}
