/*
 * Shows a bottom sheet for adding a route: the user picks a co-worker from a SelectionDialog and
 * types a route name. Each choice from the nested dialog is stored in selectedCoWorkerId and its
 * name is shown in firstInput. On save, validateInput checks both values, then the listener gets
 * action 1, the co-worker id and the route name before the sheet closes. onCreateView must run
 * before any click, because the listener and validation read views through binder.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.dialog.SelectionDialog;
import app.databinding.CoordinatorFormBinding2;
import app.attachments.FilterOption;

import com.greensolar.app.R;

import java.util.ArrayList;

import app.listener.SelectionListener;
import utils.ViewUtils;

public final class AddRouteSheet extends BaseBottomSheetDialogFragment {

    /**
     * Set only by newInstance and used for the toast and the selection dialog.
     */
    private Context context;
    public SelectionListener callbacks;
    public CoordinatorFormBinding2 binder;
    /**
     * -1 means no co-worker is chosen yet, and validateInput rejects it.
     */
    private int selectedCoWorkerId = -1;
    private ArrayList<FilterOption> coWorkers = new ArrayList<>();

    /**
     * One listener serves both clickable views and branches on the clicked view's id.
     */
    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.btnSave) {
            // The callback and dismiss run only after validation passes, so an invalid form keeps
            // the sheet open with its message showing.
            if (validateInput()) {
                getCallbacks().onItemSelected(1, getSelectedCoWorkerId(), ViewUtils.textOf(getBinder().secondInput));
                dismiss();
            }
        } else if (id == R.id.edtCoWorker) {
            SelectionDialog selectionDialog = new SelectionDialog();
            // Passes the current id, or -1 if none is chosen, together with the co-worker list
            // gathered in newInstance.
            selectionDialog.newInstance(context, coWorkers, getString(R.string.hint_select_co_worker), getSelectedCoWorkerId(),
                    new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onItemSelected(int action, int selectedItem, String selectedItemName) {
                            // Storing the id here is what lets validateInput pass on the next
                            // save.
                            setSelectedCoWorkerId(selectedItem);
                            getBinder().firstInput.setText(selectedItemName);
                        }
                    }, false).show(getChildFragmentManager(), "dialog");
        }
    };

    private boolean validateInput() {
        // The co-worker is checked before the route name, so only one message appears at a time.
        if (selectedCoWorkerId == -1) {
            ViewUtils.showToast(context, "Please select co-worker.", 0);
            return false;
        } else if (ViewUtils.textOf(getBinder().secondInput).length() == 0) {
            ViewUtils.showError(getBinder().secondInput, "Please enter route name.");
            return false;
        } else return true;
    }

    public final SelectionListener getCallbacks() {
        return callbacks;
    }

    public final CoordinatorFormBinding2 getBinder() {
        return binder;
    }

    public final int getSelectedCoWorkerId() {
        return selectedCoWorkerId;
    }

    /**
     * Builds and returns a new sheet. Only the returned object gets the context, list and
     * listener, so callers must show that one and not the object they called this on.
     */
    public final AddRouteSheet newInstance(Context mContext, ArrayList<FilterOption> coworkerList,
            SelectionListener dialogCallBack) {
        AddRouteSheet dialog = new AddRouteSheet();
        dialog.context = mContext;
        dialog.coWorkers = coworkerList;
        dialog.setCallbacks(dialogCallBack);
        return dialog;
    }

    public final void setCallbacks(SelectionListener callbacks) {
        this.callbacks = callbacks;
    }

    public final void setBinder(CoordinatorFormBinding2 binder) {
        this.binder = binder;
    }

    public final void setSelectedCoWorkerId(int selectedCoWorkerId) {
        this.selectedCoWorkerId = selectedCoWorkerId;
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
        // The binder has to be set before the listeners attach, since every later handler reads
        // views through getBinder.
        setBinder(DataBindingUtil.inflate(inflater, R.layout.bottomsheet_add_route, container, false));
        getBinder().firstInput.setOnClickListener(clickListener);
        getBinder().submitButton.setOnClickListener(clickListener);
        return getBinder().getRoot();
    }
}
