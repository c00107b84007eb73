/*
 * Binds PaymentRemindersModel.ProfileGroup.ProfileState.Reminder entries into milestone detail
 * rows, and each row exposes one action view that reports code 101 with the row position. The
 * holder keeps the generated binding, and each bind sets the reminder as the layout's milestone
 * variable before flushing it. No paging call is made, so the list holds only what the constructor
 * received.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

import app.databinding.PaymentMilestoneDetailsBinding;

import app.model2.PaymentRemindersModel;

public final class PaymentMilestoneAdapter2 extends RecyclerView.Adapter<PaymentMilestoneAdapter2.PaymentMilestoneViewHolder> {
    /**
     * Reminder entries from three levels down in the reminders model; the adapter reads them by
     * index only.
     */
    private ArrayList<PaymentRemindersModel.ProfileGroup.ProfileState.Reminder> items;
    private final ItemClickListener2 clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ItemClickListener2 getClickListener() {
        return clickListener;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(PaymentMilestoneViewHolder holder, int position) {
        PaymentRemindersModel.ProfileGroup.ProfileState.Reminder item = items.get(position);
        holder.bind(item);
        // Only the action view is clickable, not the whole row. It sends the position captured at
        // this bind, and with a null listener the tap does nothing.
        holder.getBinding().actionView.setOnClickListener(view -> {
            if (getClickListener() != null) {
                getClickListener().onItemClick(position, 101);
            }
        });
    }

    @Override
    public PaymentMilestoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_payment_milestone_details_item,
                parent,
                false
        );
        // The cast throws ClassCastException unless the inflated layout generates
        // PaymentMilestoneDetailsBinding.
        PaymentMilestoneDetailsBinding notificationBinding = (PaymentMilestoneDetailsBinding) binding;
        return new PaymentMilestoneViewHolder(notificationBinding);
    }

    public static final class PaymentMilestoneViewHolder extends RecyclerView.ViewHolder {
        private final PaymentMilestoneDetailsBinding binding;

        public PaymentMilestoneViewHolder(PaymentMilestoneDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(PaymentRemindersModel.ProfileGroup.ProfileState.Reminder data) {
            // The reminder is exposed to the layout as the milestone variable and applied at once,
            // so a recycled row does not keep showing the previous reminder.
            binding.setMilestone(data);
            binding.executePendingBindings();
        }

        public final PaymentMilestoneDetailsBinding getBinding() {
            return binding;
        }
    }

    public PaymentMilestoneAdapter2(ArrayList<PaymentRemindersModel.ProfileGroup.ProfileState.Reminder> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }
}
