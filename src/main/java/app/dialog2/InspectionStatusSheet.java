/*
 * A bottom sheet for choosing an inspection status (Pending, Approved or Rejected), entering
 * remarks, and returning both through a SelectionListener. Tapping the status field opens a
 * SelectionDialog over statusList. Its onItemSelected stores the reported position in
 * selectedPosition and writes the reported name into the field. The Update button sends
 * selectedPosition and the remarks text to the callback and dismisses the sheet. selectedPosition
 * is shared between these two paths and starts at -1, so an Update without a prior pick reports
 * -1.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import app.attachments.FilterOption;
import app.databinding.InspectionStatusBinding;
import app.dialog.SelectionDialog;
import app.listener.SelectionListener;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InspectionStatusSheet extends BottomSheetDialogFragment {
    private Context context;
    private SelectionListener callback;
    public InspectionStatusBinding mBinder;
    /**
     * -1 means no status has been picked yet. Update forwards the value unchanged.
     */
    private int selectedPosition = -1;

    /**
     * Filled in onCreateView in the order Pending, Approved, Rejected, with ids 0, 1 and 2.
     */
    private ArrayList<FilterOption> statusList = new ArrayList<>();

    public final InspectionStatusSheet newInstance(Context mContext, SelectionListener dialogCallBack) {

        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        InspectionStatusSheet dialog = new InspectionStatusSheet();
        // Kept so the click listener can hand it to SelectionDialog.
        dialog.context = mContext;
        dialog.callback = dialogCallBack;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding must be stored here before any getBinding call below, since getBinding
        // throws while mBinder is null.
        setBinding(DataBindingUtil.inflate(inflater, R.layout.bottomsheet_inspection_status, container, false));

        // mask 248: the trailing constructor arguments take their default values
        statusList.add(new FilterOption(0, "", "Pending", false, 0, null, null, null, 248, null));
        statusList.add(new FilterOption(1, "", "Approved", false, 0, null, null, null, 248, null));
        statusList.add(new FilterOption(2, "", "Rejected", false, 0, null, null, null, 248, null));
        // The status field and the Update button share one listener, which dispatches on view id.
        getBinding().edtStatus.setOnClickListener(clickListener);
        getBinding().buttonUpdate.setOnClickListener(clickListener);
        return getBinding().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private final View.OnClickListener clickListener = view -> {
        Intrinsics.checkNotNullParameter(this, "this");
        // A sheet built without newInstance has no callback, so any tap only closes it.
        if (callback == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.edtStatus:
                // The current selectedPosition goes to the dialog along with the list. The
                // anonymous listener's onResult ignores its bundle. Only onItemSelected changes
                // state here, and it overwrites both the stored position and the field text with
                // whatever the dialog reports.
                SelectionDialog selectionDialog = new SelectionDialog();
                // mask 32: the last flag takes its default value
                SelectionDialog.newInstance(
                        selectionDialog,
                        context,
                        getStatusList(),
                        getString(R.string.hint_select_status),
                        getSelectedPosition(),
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                                Intrinsics.checkNotNullParameter(bundle, "bundle");
                            }

                            @Override
                            public void onItemSelected(int id, int position, String filter_name) {
                                setSelectedPosition(position);
                                getBinding().edtStatus.setText(filter_name);
                            }
                        },
                        false,
                        32,
                        null
                ).show(getChildFragmentManager(), "dialog");
                break;
            case R.id.buttonUpdate: {
                // No check runs before sending. The id is always 0, the position is the last pick
                // or -1, and the text is the remarks field's content.
                callback.onItemSelected(0, getSelectedPosition(), ViewUtils.getText(getBinding().edtRemarks));
                dismiss();
                break;
            }
        }
    };


    /**
     * Returns the live list rather than a copy, so changes made by the caller reach the dialog.
     */
    public final ArrayList<FilterOption> getStatusList() {
        return statusList;
    }

    public final InspectionStatusBinding getBinding() {
        InspectionStatusBinding binding = mBinder;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public final void setBinding(InspectionStatusBinding inspectionStatusBinding) {
        Intrinsics.checkNotNullParameter(inspectionStatusBinding, "<set-?>");
        mBinder = inspectionStatusBinding;
    }
}
