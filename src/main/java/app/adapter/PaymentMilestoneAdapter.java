/*
 * Shows PaymentRemindersModel.ProfileGroup.ProfileState rows from the caller's list through data
 * binding. Two kinds of tap go to a MediaPickerListener, each with the row index and false: the
 * action button as code 101 and the rest of the row as code 102. The adapter never changes the
 * list.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoImageItemBinding;
import app.model2.PaymentRemindersModel;

import com.greensolar.app.R;

import listener.MediaPickerListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMilestoneAdapter extends RecyclerView.Adapter<PaymentMilestoneAdapter.MilestoneViewHolder> {
    private final MediaPickerListener clickListener;
    /**
     * Held by reference; rows are bound from whatever the caller's list contains at bind time.
     */
    private ArrayList<PaymentRemindersModel.ProfileGroup.ProfileState> items;

    public final MediaPickerListener getClickListener() {
        return this.clickListener;
    }

    public PaymentMilestoneAdapter(ArrayList<PaymentRemindersModel.ProfileGroup.ProfileState> arrayList, MediaPickerListener mediaPickerListener) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(mediaPickerListener, "clickListener");
        this.items = arrayList;
        this.clickListener = mediaPickerListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public MilestoneViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_payment_milestone_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_payment_milestone_item, parent, false)");
        // The cast requires R.layout.row_payment_milestone_item to generate TwoImageItemBinding,
        // or it throws ClassCastException.
        return new MilestoneViewHolder((TwoImageItemBinding) binding);
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onBindViewHolder(MilestoneViewHolder milestoneViewHolder, int position) {
        Intrinsics.checkNotNullParameter(milestoneViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        milestoneViewHolder.bind((PaymentRemindersModel.ProfileGroup.ProfileState) obj);
        // Both handlers capture the position from this bind. A tap on the action button is handled
        // by its own listener, so it reports code 101, not the row's 102.
        milestoneViewHolder.getBinding().actionButton.setOnClickListener(view -> onActionClick(this, position, view));
        milestoneViewHolder.getBinding().getRoot().setOnClickListener(view -> onRowClick(this, position, view));
    }

    private static final void onActionClick(PaymentMilestoneAdapter paymentMilestoneAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(paymentMilestoneAdapter, "paymentMilestoneAdapter");
        MediaPickerListener clickListener = paymentMilestoneAdapter.getClickListener();
        if (clickListener != null) {
            // Code 101 belongs to the action button, while onRowClick below sends 102 for the same
            // row; both pass false.
            clickListener.onMediaAction(position, 101, false);
        }
    }

    private static final void onRowClick(PaymentMilestoneAdapter paymentMilestoneAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(paymentMilestoneAdapter, "paymentMilestoneAdapter");
        MediaPickerListener clickListener = paymentMilestoneAdapter.getClickListener();
        if (clickListener != null) {
            clickListener.onMediaAction(position, 102, false);
        }
    }

    public static final class MilestoneViewHolder extends RecyclerView.ViewHolder {
        private final TwoImageItemBinding binding;

        public final TwoImageItemBinding getBinding() {
            return this.binding;
        }

        public MilestoneViewHolder(TwoImageItemBinding twoImageItemBinding) {
            super(twoImageItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(twoImageItemBinding, "binding");
            this.binding = twoImageItemBinding;
        }

        public final void bind(PaymentRemindersModel.ProfileGroup.ProfileState milestone) {
            Intrinsics.checkNotNullParameter(milestone, "data");
            this.binding.setItem(milestone);
            // Applies the milestone immediately, so a recycled row never shows the previous one's
            // values.
            this.binding.executePendingBindings();
        }
    }
}
