/*
 * Bottom sheet that lets the user pick a complaint status and a subject, then reports the choice
 * through a SelectionListener. newInstance supplies the current status, subject id, subject list
 * and callback. onCreateView checks the matching radio option and fills the subject field from the
 * list. Picking a subject opens a SelectionDialog whose result updates only local state; apply or
 * clear sends onSelected(0, subjectId, status) to the callback and then dismisses.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.attachments.FilterOption;
import app.databinding.OptionsBinding;
import app.dialog.SelectionDialog;
import app.listener.SelectionListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import java.util.ArrayList;

public final class ComplainFilterSheet extends BottomSheetDialogFragment {
    public OptionsBinding binder;
    /**
     * Status codes run from "0" to "3"; each maps to one radio option in onCreateView and in
     * handleClick.
     */
    private String complainStatus = "1";
    private Context context;
    private SelectionListener dialogCallBack;
    /**
     * -1 means no subject is selected; onCreateView skips the name lookup for it.
     */
    private int selectedSubjectId = -1;
    private ArrayList<FilterOption> subjectList = new ArrayList<>();

    private final View.OnClickListener clickListener = view -> handleClick(this, view);

    /**
     * status starts as "1", so clearing reports subject -1 with status "1"; apply replaces it with
     * the checked option's code.
     */
    private static final void handleClick(ComplainFilterSheet complainFilterSheet, View view) {
        SelectionListener selectionListener;
        int subjectId;
        int id = view.getId();
        String status = "1";
        if (id != R.id.btnApplyFilter) {
            if (id == R.id.btnClearFilter) {
                selectionListener = complainFilterSheet.dialogCallBack;
                subjectId = -1;
            } else if (id == R.id.edtSelectSubject) {
                SelectionDialog selectionDialog = new SelectionDialog();
                Context dialogContext = complainFilterSheet.context;
                ArrayList<FilterOption> options = complainFilterSheet.subjectList;
                String title = complainFilterSheet.getString(R.string.hint_select_subject);
                // mask 32 leaves the last optional argument at its default value
                SelectionDialog.setup(selectionDialog, dialogContext, options, title, complainFilterSheet.getSelectedSubjectId(), new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int selectedId, String name) {
                        complainFilterSheet.setSelectedSubjectId(selectedId);
                        complainFilterSheet.getBinder().inputField.setText(name);
                    }
                }, false, 32, null).show(complainFilterSheet.getChildFragmentManager(), "dialog");
                return;
            } else {
                return;
            }
        } else {
            // Options map to codes as two to "0", three to "1", four to "2" and one to "3"; if
            // none is checked, the previous complainStatus is kept.
            if (complainFilterSheet.getBinder().optionTwo.isChecked()) {
                complainFilterSheet.complainStatus = "0";
            } else if (complainFilterSheet.getBinder().optionThree.isChecked()) {
                complainFilterSheet.complainStatus = "1";
            } else if (complainFilterSheet.getBinder().optionFour.isChecked()) {
                complainFilterSheet.complainStatus = "2";
            } else if (complainFilterSheet.getBinder().optionOne.isChecked()) {
                complainFilterSheet.complainStatus = "3";
            }
            selectionListener = complainFilterSheet.dialogCallBack;
            subjectId = complainFilterSheet.getSelectedSubjectId();
            status = complainFilterSheet.complainStatus;
        }
        // Reached only from apply and clear; the callback is called without a null check, so
        // newInstance must have supplied one.
        selectionListener.onSelected(0, subjectId, status);
        complainFilterSheet.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_recent_complain_filter, container, false);
        setBinder((OptionsBinding) binding);
        String status = this.complainStatus;
        // Switches on the string's hash and then confirms with equals: "0" hashes to 48, "1" to
        // 49, "2" to 50 and "3" to 51. Any other value leaves every option unchecked.
        switch (status.hashCode()) {
            case 48:
                if (status.equals("0")) {
                    getBinder().optionTwo.setChecked(true);
                    break;
                }
                break;
            case 49:
                if (status.equals("1")) {
                    getBinder().optionThree.setChecked(true);
                    break;
                }
                break;
            case 50:
                if (status.equals("2")) {
                    getBinder().optionFour.setChecked(true);
                    break;
                }
                break;
            case 51:
                if (status.equals("3")) {
                    getBinder().optionOne.setChecked(true);
                    break;
                }
                break;
        }
        if (this.selectedSubjectId > -1) {
            // Every option whose id matches sets the field, so with duplicate ids the last match's
            // name is shown.
            for (FilterOption filterOption : this.subjectList) {
                if (filterOption.getId() == getSelectedSubjectId()) {
                    getBinder().inputField.setText(filterOption.getName());
                }
            }
        }
        getBinder().inputField.setOnClickListener(this.clickListener);
        getBinder().okButton.setOnClickListener(this.clickListener);
        getBinder().cancelButton.setOnClickListener(this.clickListener);
        return getBinder().getRoot();
    }

    public final OptionsBinding getBinder() {
        return this.binder;
    }

    public final int getSelectedSubjectId() {
        return this.selectedSubjectId;
    }

    /**
     * Only fills the new instance's fields, with no arguments bundle; the context is the one later
     * passed to the subject SelectionDialog.
     */
    public final ComplainFilterSheet newInstance(Context mContext, String complainStatus, int selectedSubjectId, ArrayList<FilterOption> subjectList, SelectionListener dialogCallBack) {
        ComplainFilterSheet complainFilterSheet = new ComplainFilterSheet();
        complainFilterSheet.context = mContext;
        complainFilterSheet.complainStatus = complainStatus;
        complainFilterSheet.selectedSubjectId = selectedSubjectId;
        complainFilterSheet.subjectList = subjectList;
        complainFilterSheet.dialogCallBack = dialogCallBack;
        return complainFilterSheet;
    }

    public final void setBinder(OptionsBinding binder) {
        this.binder = binder;
    }

    public final void setSelectedSubjectId(int selectedSubjectId) {
        this.selectedSubjectId = selectedSubjectId;
    }
}
