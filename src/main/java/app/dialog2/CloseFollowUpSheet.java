/*
 * Shows a bottom sheet for closing a follow-up, with the current date and time shown in
 * statusText. When the button is pressed, the text of searchField goes to the listener with action
 * and value 0, and the sheet closes.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.databinding.CoordinatorScreenBinding;

import app.listener.SelectionListener;
import utils.ViewUtils;

public final class CloseFollowUpSheet extends BottomSheetDialogFragment {

    private SelectionListener callbacks;
    public CoordinatorScreenBinding mBinder;

    /**
     * If no listener was given, any click only closes the sheet, so nothing is reported.
     */
    private final View.OnClickListener closeClickListener = view -> {
        if (callbacks == null) {
            dismiss();
            return;
        }
        if (view.getId() == R.id.btnClose) {
            callbacks.onItemSelected(0, 0, ViewUtils.textOf(getMBinder().searchField));
            dismiss();
        }
    };

    public final CoordinatorScreenBinding getMBinder() {
        return mBinder;
    }

    /**
     * Fills only the callbacks of a new instance and ignores mContext; the caller must show the
     * returned sheet.
     */
    public final CloseFollowUpSheet newInstance(Context mContext, SelectionListener dialogCallBack) {
        CloseFollowUpSheet dialog = new CloseFollowUpSheet();
        dialog.callbacks = dialogCallBack;
        return dialog;
    }

    public final void setMBinder(CoordinatorScreenBinding mBinder) {
        this.mBinder = mBinder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMBinder(DataBindingUtil.inflate(inflater, R.layout.bottomsheet_close_follow_up, container, false));
        // Formats the current time as day, short month, four-digit year and 12-hour time with
        // AM/PM. Locale.US keeps the month name and marker in English whatever the device language
        // is.
        getMBinder().statusText.setText(new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US).format(Calendar.getInstance().getTime()));
        getMBinder().actionButton.setOnClickListener(closeClickListener);
        return getMBinder().getRoot();
    }
}
