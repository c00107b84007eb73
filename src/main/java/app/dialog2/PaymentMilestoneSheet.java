/*
 * Shows a bottom sheet that lists payment milestone reminders, headed by the first reminder's
 * title. The sheet passes itself to the adapter as the click listener. Only a row click with code
 * 101 sends that reminder's id and label to the listener and closes the sheet.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapter.PaymentMilestoneAdapter2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import java.util.ArrayList;

import app.databinding.MilestoneDetailsBinding;

import app.model2.PaymentRemindersModel;

import listener.ItemClickListener2;
import app.listener.SelectionListener;

public final class PaymentMilestoneSheet extends BottomSheetDialogFragment implements ItemClickListener2 {

    private SelectionListener callbacks;
    public MilestoneDetailsBinding mBinder;
    /**
     * Defaults to an empty list, so a sheet built without newInstance shows the empty state rather
     * than failing on the list.
     */
    private ArrayList<PaymentRemindersModel.ProfileGroup.ProfileState.Reminder> items = new ArrayList<>();

    public final MilestoneDetailsBinding getMBinder() {
        return mBinder;
    }

    /**
     * The returned sheet keeps the caller's list itself, and click positions index into that same
     * list.
     */
    public final PaymentMilestoneSheet newInstance(Context mContext,
            ArrayList<PaymentRemindersModel.ProfileGroup.ProfileState.Reminder> items,
            SelectionListener dialogCallBack) {
        PaymentMilestoneSheet dialog = new PaymentMilestoneSheet();
        dialog.items = items;
        dialog.callbacks = dialogCallBack;
        return dialog;
    }

    public final void setMBinder(MilestoneDetailsBinding mBinder) {
        this.mBinder = mBinder;
    }

    @Override
    public void onLoadMore(int position) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMBinder(DataBindingUtil.inflate(inflater, R.layout.bottomsheet_payment_milestone_details, container, false));
        // The binding's empty flag shows whether there is anything to list; with no items, no
        // title is set and no adapter is attached.
        getMBinder().setEmpty(items.isEmpty());
        if (!items.isEmpty()) {
            getMBinder().milestoneTitle.setText(items.get(0).getTitle());
            getMBinder().milestoneList.setAdapter(new PaymentMilestoneAdapter2(items, this));
        }
        return getMBinder().getRoot();
    }

    @Override
    public void onItemClick(int position, int code) {
        // Clicks with any other code are ignored and the sheet stays open.
        if (code == 101) {
            callbacks.onItemSelected(0, items.get(position).getId(), items.get(position).getLabel());
            dismiss();
        }
    }
}
