/*
 * Shows a bottom sheet with an account list that allows one checked entry and returns the chosen
 * entry on submit. create builds the sheet, finds the list position whose id equals the given
 * selected id, and stores that position. onCreateView binds the list through SpinnerOptionAdapter
 * with this sheet as its click listener, then checks the stored entry. onItemClick moves the check
 * mark and the position, and submit sends the position, the id and a display string through
 * onSelected.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.SpinnerOptionAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import listener.ItemClickListener2;
import app.listener.SelectionListener;
import app.attachments.FilterOption;
import app.databinding.SelectUserAccountBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UserAccountSheet extends BottomSheetDialogFragment implements ItemClickListener2 {
    /**
     * Created in onCreateView; getAdaptar throws before that.
     */
    public SpinnerOptionAdapter adaptar;
    public SelectUserAccountBinding binder;
    private String title = "";
    /**
     * The list passed to create is stored by reference, and its checked flags are changed in
     * place.
     */
    private ArrayList<FilterOption> accounts = new ArrayList<>();
    /**
     * A position in accounts, or -1 when nothing is chosen.
     */
    private int selectedIndex = -1;
    private SelectionListener callback;
    private final View.OnClickListener clickListener = view -> {
        Intrinsics.checkNotNullParameter(UserAccountSheet.this, "this$0");
        if (callback == null) {
            dismiss();
            return;
        }
        if (view.getId() == R.id.btnSubmit) {
            SelectionListener selectionListener = getCallback();
            Intrinsics.checkNotNull(selectionListener);
            int selectedIndex = getSelectedIndex();
            // With nothing chosen, submit does nothing and the sheet stays open.
            if (selectedIndex < 0) {
                return;
            }
            // selectedIndex holds a list position, so it indexes accounts directly.
            int id = getAccounts().get((getSelectedIndex())).getId();

            // Falls back to the name when the value is empty: value "" and name "Main" send
            // "Main", while value "A1" sends "A1".
            String value = ((getAccounts().get((getSelectedIndex()))).getValue().length() == 0 ? 1 : 0) != 0 ? (getAccounts().get((getSelectedIndex()))).getName() : (getAccounts().get((getSelectedIndex()))).getValue();
            // The first argument is the list position, not the account id.
            selectionListener.onSelected(selectedIndex, id, value);
            dismiss();
        }
    };

    // Applies the default for isCancelable when bit 0x20 of the mask is set
    public static UserAccountSheet create$default(
            UserAccountSheet sheet,
            Context mContext,
            ArrayList transportViewModelLists,
            String title,
            int selectedIndex,
            SelectionListener dialogCallBack,
            boolean isCancelable,
            int mask,
            Object unused) {
        // With mask 0x20 set, isCancelable is forced to true whatever was passed.
        return sheet.create(mContext, transportViewModelLists, title, selectedIndex, dialogCallBack,
                (mask & 0x20) != 0 ? true : isCancelable);
    }

    /**
     * Instance method that returns a new sheet. The selectedIndex argument is matched against ids
     * and turned into a position: with ids [4, 7, 9] and selectedIndex 7, the stored position is
     * 1. An argument of -1 or an id with no match leaves -1, and the first match wins.
     */
    public UserAccountSheet create(
            Context mContext,
            ArrayList<FilterOption> transportViewModelLists,
            String title,
            int selectedIndex,
            SelectionListener dialogCallBack,
            boolean isCancelable) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(transportViewModelLists, "transportViewModelLists");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        UserAccountSheet dialog = new UserAccountSheet();
        dialog.title = title;
        dialog.accounts = transportViewModelLists;
        int position = -1;
        for (int i = 0; i < transportViewModelLists.size(); i++) {
            if (selectedIndex != -1 && transportViewModelLists.get(i).getId() == selectedIndex) {
                position = i;
                break;
            }
        }
        dialog.selectedIndex = position;
        dialog.callback = dialogCallBack;
        dialog.setCancelable(isCancelable);
        return dialog;
    }

    /**
     * Checks the entry at position selectedIndex and unchecks all others. -1 leaves everything
     * unchecked, and an empty list is left as is.
     */
    private void refreshSelection() {
        int size = this.accounts.size() - 1;
        if (size >= 0) {
            int index = 0;
            while (true) {
                this.accounts.get(index).setChecked(this.selectedIndex == index);
                if (index == size) {
                    return;
                }
                index++;
            }
        }
    }

    public SpinnerOptionAdapter getAdaptar() {
        SpinnerOptionAdapter spinnerOptionAdapter = this.adaptar;
        if (spinnerOptionAdapter != null) {
            return spinnerOptionAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adaptar");
        return null;
    }

    public ArrayList<FilterOption> getAccounts() {
        return this.accounts;
    }

    public SelectionListener getCallback() {
        return this.callback;
    }

    public SelectUserAccountBinding getBinder() {
        SelectUserAccountBinding selectUserAccountBinding = this.binder;
        if (selectUserAccountBinding != null) {
            return selectUserAccountBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Paging is not used by this sheet, so the callback does nothing.
     */
    @Override
    public void onLoadMore(int position) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is passed as true here, unlike the other sheets in this package.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_select_user_account, container, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inflater,\n            R.layout.bottomsheet_select_user_account,\n            container,\n            true\n        )");

        setBinder((SelectUserAccountBinding) inflate);
        setAdaptar(new SpinnerOptionAdapter(accounts, this));
        getBinder().accountList.setAdapter(getAdaptar());
        getBinder().btnSubmit.setOnClickListener(clickListener);
        getBinder().title.setText(title);
        // Runs after the adapter is attached so the first draw reflects the stored selection.
        refreshSelection();
        return getBinder().getRoot();
    }

    /**
     * Checks only the clicked position and unchecks every other entry. The selection is tracked by
     * position; accountId is not consulted.
     */
    @Override
    public void onItemClick(int position, int accountId) {
        int size = this.accounts.size() - 1;
        if (size >= 0) {
            int index = 0;
            while (true) {
                boolean flag = false;
                if (position == index) {
                    flag = true;
                }
                accounts.get(index).setChecked(flag);
                if (index == size) {
                    break;
                }
                index++;
            }
        }

        // The adapter redraws from the same list whose flags were just changed.
        getAdaptar().notifyDataSetChanged();
        selectedIndex = position;
    }

    public void setAdaptar(SpinnerOptionAdapter spinnerOptionAdapter) {
        Intrinsics.checkNotNullParameter(spinnerOptionAdapter, "<set-?>");
        this.adaptar = spinnerOptionAdapter;
    }

    public void setBinder(SelectUserAccountBinding selectUserAccountBinding) {
        Intrinsics.checkNotNullParameter(selectUserAccountBinding, "<set-?>");
        this.binder = selectUserAccountBinding;
    }
}
