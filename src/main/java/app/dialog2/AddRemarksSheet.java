/*
 * Shows a bottom sheet with one remarks field and a submit button, and passes non-empty remarks to
 * a SelectionListener. onCreateView inflates the layout through data binding and attaches the
 * click listener. On submit, the listener reads the field and reports the text, then closes the
 * sheet; if the field is empty, it shows an inline error and leaves the sheet open.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.BottomsheetAddRemarksBinding;
import app.listener.SelectionListener;
import utils.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

public final class AddRemarksSheet extends BottomSheetDialogFragment {
    private SelectionListener dialogCallBacks;
    public BottomsheetAddRemarksBinding mBinder;

    /**
     * If there is no callback, any click only dismisses and the field is never read. Otherwise
     * only the buttonSubmit id is acted on.
     */
    private final View.OnClickListener clickListener = view -> {
        if (dialogCallBacks == null) {
            dismiss();
            return;
        }
        if (view.getId() == R.id.buttonSubmit) {
            // Only the length of whatever ViewUtils.getText returns is checked, so the result
            // depends on how that helper treats whitespace.
            if (ViewUtils.getText(getMBinder().edtRemarks).length() > 0) {
                // Position and value are fixed at 0; the remarks travel only in the third
                // argument.
                dialogCallBacks.onItemSelected(
                        0,
                        0,
                        ViewUtils.getText(getMBinder().edtRemarks)
                );
                dismiss();
            } else {
                ViewUtils.showError(getMBinder().edtRemarks, "Please add your remarks here");
            }
        }
    };

    public final BottomsheetAddRemarksBinding getMBinder() {
        return mBinder;
    }

    /**
     * The callback is not kept when the sheet is recreated; a sheet without one only closes on
     * submit.
     */
    public final AddRemarksSheet newInstance(Context mContext, SelectionListener dialogCallBack) {
        AddRemarksSheet sheet = new AddRemarksSheet();
        sheet.setMContext(mContext);
        sheet.dialogCallBacks = dialogCallBack;
        return sheet;
    }

    public final void setMBinder(BottomsheetAddRemarksBinding mBinder) {
        this.mBinder = mBinder;
    }

    // The context is not retained by this sheet
    public final void setMContext(Context mContext) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinder is assigned only here, so getMBinder() is null until onCreateView has run. The
        // click listener relies on this.
        setMBinder(DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_add_remarks,
                container,
                false
        ));
        getMBinder().buttonSubmit.setOnClickListener(clickListener);
        return getMBinder().getRoot();
    }
}
