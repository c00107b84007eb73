/*
 * Bottom sheet that filters payments by status and reports only real changes. newInstance sets the
 * current status and callback, and onCreateView checks the matching radio button. Apply reads the
 * checked button into listStatus and calls the callback only when the value changed; clear resets
 * to empty and calls it only if a filter was set. Both buttons then dismiss the sheet.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ReceivePaymentFilterBinding;
import app.listener.SelectionListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

public final class ReceivePaymentFilterSheet extends BottomSheetDialogFragment {
    public ReceivePaymentFilterBinding binder;
    private SelectionListener dialogCallBack;
    /**
     * "1" is active, "0" is inactive and "" is all.
     */
    private String listStatus = "";

    private final View.OnClickListener clickListener = view -> handleClick(this, view);

    private static final void handleClick(ReceivePaymentFilterSheet receivePaymentFilterSheet, View view) {
        int id = view.getId();
        if (id != R.id.btnApplyFilter) {
            if (id != R.id.btnClearFilter) {
                return;
            }
            // Example: clearing while the status is "" calls nothing and just dismisses; clearing
            // from "0" reports "".
            if (receivePaymentFilterSheet.getListStatus().length() > 0) {
                receivePaymentFilterSheet.setListStatus("");
                SelectionListener selectionListener = receivePaymentFilterSheet.dialogCallBack;
                selectionListener.onSelected(0, 0, receivePaymentFilterSheet.getListStatus());
            }
        } else {
            String previousStatus = receivePaymentFilterSheet.getListStatus();
            // If no button is checked the status is unchanged, so no callback follows.
            if (receivePaymentFilterSheet.getBinder().radioActive.isChecked()) {
                receivePaymentFilterSheet.setListStatus("1");
            } else if (receivePaymentFilterSheet.getBinder().radioInactive.isChecked()) {
                receivePaymentFilterSheet.setListStatus("0");
            } else if (receivePaymentFilterSheet.getBinder().radioAll.isChecked()) {
                receivePaymentFilterSheet.setListStatus("");
            }
            // Example: a previous status of "1" with radioActive still checked gives "1" again, so
            // the callback is skipped.
            if (!previousStatus.equals(receivePaymentFilterSheet.getListStatus())) {
                SelectionListener selectionListener = receivePaymentFilterSheet.dialogCallBack;
                selectionListener.onSelected(0, 0, receivePaymentFilterSheet.getListStatus());
            }
        }
        receivePaymentFilterSheet.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_filter_receive_payment, container, false);
        setBinder((ReceivePaymentFilterBinding) binding);
        String status = this.listStatus;
        // Switches on the hash and confirms with equals: "" hashes to 0, "0" to 48 and "1" to 49;
        // any other value leaves all buttons unchecked.
        int hashCode = status.hashCode();
        if (hashCode != 0) {
            if (hashCode != 48) {
                if (hashCode == 49 && status.equals("1")) {
                    getBinder().radioActive.setChecked(true);
                }
            } else if (status.equals("0")) {
                getBinder().radioInactive.setChecked(true);
            }
        } else if (status.equals("")) {
            getBinder().radioAll.setChecked(true);
        }
        getBinder().btnClearFilter.setOnClickListener(this.clickListener);
        getBinder().btnApplyFilter.setOnClickListener(this.clickListener);
        return getBinder().getRoot();
    }

    public final String getListStatus() {
        return this.listStatus;
    }

    public final ReceivePaymentFilterBinding getBinder() {
        return this.binder;
    }

    /**
     * Only sets fields on the new instance; no arguments bundle is written.
     */
    public final ReceivePaymentFilterSheet newInstance(Context mContext, String listStatus, SelectionListener dialogCallBack) {
        ReceivePaymentFilterSheet receivePaymentFilterSheet = new ReceivePaymentFilterSheet();
        receivePaymentFilterSheet.listStatus = listStatus;
        receivePaymentFilterSheet.dialogCallBack = dialogCallBack;
        return receivePaymentFilterSheet;
    }

    public final void setBinder(ReceivePaymentFilterBinding binder) {
        this.binder = binder;
    }

    public final void setListStatus(String listStatus) {
        this.listStatus = listStatus;
    }
}
