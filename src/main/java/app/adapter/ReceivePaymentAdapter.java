/*
 * Shows payment requests as rows with a remind button and a more button that opens a popup menu.
 * Remind taps go to ItemClickListener2 as action code 1, and the menu's delete entry as 1001. The
 * click handlers look up the holder's adapter position when tapped instead of using the one
 * captured at bind time, and they drop taps on rows that no longer have a position. showActions is
 * passed into every row's binding and also decides whether the first menu entry is offered.
 * Binding the final position calls onLastItemBound.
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

import app.databinding.ReceivePaymentBinding;
import app.model.ReceivePaymentModel;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReceivePaymentAdapter extends RecyclerView.Adapter<ReceivePaymentAdapter.PaymentViewHolder> {
    private final ItemClickListener2 clickListener;
    private ArrayList<ReceivePaymentModel> items;
    /**
     * Fixed for the adapter's whole life and read both by each row's binding and by the popup
     * menu.
     */
    private final boolean showActions;

    public final ItemClickListener2 getClickListener() {
        return this.clickListener;
    }

    public final ArrayList<ReceivePaymentModel> getItems() {
        return this.items;
    }

    public final boolean isShowActions() {
        return this.showActions;
    }

    public ReceivePaymentAdapter(ArrayList<ReceivePaymentModel> arrayList, ItemClickListener2 itemClickListener2, boolean showActions) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(itemClickListener2, "clickListener");
        this.items = arrayList;
        this.clickListener = itemClickListener2;
        this.showActions = showActions;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_receive_payment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_receive_payment, parent, false)");
        return new PaymentViewHolder((ReceivePaymentBinding) binding);
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onBindViewHolder(PaymentViewHolder paymentViewHolder, int position) {
        Intrinsics.checkNotNullParameter(paymentViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        paymentViewHolder.bind((ReceivePaymentModel) obj, this.showActions);
        paymentViewHolder.getBinding().moreButton.setOnClickListener(view -> {
            // getAdapterPosition returns NO_POSITION when the row has been removed or the data
            // changed before the layout caught up. Such taps are dropped.
            int current = paymentViewHolder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                onMoreClick(paymentViewHolder, this, current, view);
            }
        });
        paymentViewHolder.getBinding().remindButton.setOnClickListener(view -> {
            int current = paymentViewHolder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                onRemindClick(this, current, view);
            }
        });
        // Fires on every bind of the final position, so the listener may be called for the same
        // index more than once.
        if (position == getItemCount() - 1) {
            ItemClickListener2 itemClickListener2 = this.clickListener;
            if (itemClickListener2 != null) {
                itemClickListener2.onLastItemBound(position);
            }
        }
    }

    private static final void onMoreClick(PaymentViewHolder paymentViewHolder, ReceivePaymentAdapter receivePaymentAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(paymentViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(receivePaymentAdapter, "receivePaymentAdapter");
        // The popup is anchored to the row's more button and uses the row's own context.
        PopupMenu popupMenu = new PopupMenu(paymentViewHolder.itemView.getContext(), paymentViewHolder.getBinding().moreButton);
        popupMenu.getMenuInflater().inflate(R.menu.receive_payment_option_menu, popupMenu.getMenu());
        popupMenu.show();
        // The first menu entry is only offered for pay-now requests when actions are shown
        popupMenu.getMenu().getItem(0).setVisible(receivePaymentAdapter.getItems().get(position).getPayNow() == 1 && receivePaymentAdapter.isShowActions());
        // The item's current adapter position is read at click time.
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            int current = paymentViewHolder.getAdapterPosition();
            // A row that has lost its position still returns true, so the tap is consumed and
            // nothing is sent.
            return current == RecyclerView.NO_POSITION || onMenuItemClick(receivePaymentAdapter, current, menuItem);
        });
    }

    private static final boolean onMenuItemClick(ReceivePaymentAdapter receivePaymentAdapter, int position, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(receivePaymentAdapter, "receivePaymentAdapter");
        // Only the delete entry reports anything. Every other entry is consumed silently, because
        // the method always returns true.
        if (menuItem.getItemId() == R.id.actionDeletePaymentRequest) {
            ItemClickListener2 clickListener = receivePaymentAdapter.getClickListener();
            if (clickListener != null) {
                clickListener.onItemAction(position, 1001);
            }
        }
        return true;
    }

    private static final void onRemindClick(ReceivePaymentAdapter receivePaymentAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(receivePaymentAdapter, "receivePaymentAdapter");
        ItemClickListener2 clickListener = receivePaymentAdapter.getClickListener();
        if (clickListener != null) {
            // The remind button reports action code 1 at the position looked up when it was
            // tapped.
            clickListener.onItemAction(position, 1);
        }
    }

    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {
        private final ReceivePaymentBinding binding;

        public final ReceivePaymentBinding getBinding() {
            return this.binding;
        }

        public PaymentViewHolder(ReceivePaymentBinding receivePaymentBinding) {
            super(receivePaymentBinding.getRoot());
            Intrinsics.checkNotNullParameter(receivePaymentBinding, "binding");
            this.binding = receivePaymentBinding;
        }

        public final void bind(ReceivePaymentModel receivePaymentModel, boolean showActions) {
            Intrinsics.checkNotNullParameter(receivePaymentModel, "data");
            this.binding.setPaymentRequest(receivePaymentModel);
            // showActions goes into the binding alongside the request, and executePendingBindings
            // applies both before the row is drawn.
            this.binding.setShowActions(showActions);
            this.binding.executePendingBindings();
        }
    }
}
