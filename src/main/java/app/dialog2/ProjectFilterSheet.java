/*
 * Shows a bottom sheet of project type filters, each given an icon by its type id, and marks the
 * one stored in Paper under "projectTypeId" as selected. Choosing a row saves its type id and name
 * to Paper before telling the listener. Because of that order, the next sheet opened marks the new
 * choice.
 */
package app.dialog2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapter.NotificationCategoryAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;

import app.databinding.QuickFilterBinding;

import app.attachments.NotificationCategory;

import listener.ItemClickListener2;
import app.listener.SelectionListener;

public final class ProjectFilterSheet extends BottomSheetDialogFragment implements ItemClickListener2 {

    private SelectionListener callbacks;
    public QuickFilterBinding mBinder;
    private ArrayList<NotificationCategory> categories = new ArrayList<>();

    // Assigns each category its icon and marks the one saved as the current filter.
    private ArrayList<NotificationCategory> prepareCategories(ArrayList<NotificationCategory> items) {
        // With an empty list, n is -1, so the loop never runs and the list comes back unchanged.
        int i = 0;
        int n = items.size() - 1;
        while (i <= n) {
            int iconRes;
            // Type ids 1 to 4 get their own icons, and any other id falls back to the no-data
            // icon.
            switch (items.get(i).getTypeId()) {
                case 1:
                    iconRes = R.drawable.ic_project_all;
                    break;
                case 2:
                    iconRes = R.drawable.ic_project_in_progress;
                    break;
                case 3:
                    iconRes = R.drawable.ic_proposal;
                    break;
                case 4:
                    iconRes = R.drawable.ic_project_installed;
                    break;
                default:
                    iconRes = R.drawable.ic_no_data_found;
                    break;
            }
            items.get(i).setIconRes(iconRes);
            // Ids are compared as strings, and "1" is the default when nothing is stored. So if
            // the stored value is "3", only the item with type id 3 is marked; on first use, type
            // 1 is marked.
            items.get(i).setSelected(Paper.book().read("projectTypeId", "1").equals(String.valueOf(items.get(i).getTypeId())));
            i++;
        }
        // The same list that was passed in is changed in place and returned.
        return items;
    }

    public final QuickFilterBinding getMBinder() {
        return mBinder;
    }

    public final ProjectFilterSheet newInstance(Context mContext, ArrayList<NotificationCategory> categoryItem,
            SelectionListener dialogCallBack) {
        ProjectFilterSheet dialog = new ProjectFilterSheet();
        // The list is kept as given, so positions from onItemClick index into the same objects
        // that prepareCategories changed.
        dialog.categories = categoryItem;
        dialog.callbacks = dialogCallBack;
        return dialog;
    }

    public final void setMBinder(QuickFilterBinding mBinder) {
        this.mBinder = mBinder;
    }

    @Override
    public void onLoadMore(int position) {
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
        setMBinder(DataBindingUtil.inflate(inflater, R.layout.bottomsheet_project_quick_filter, container, false));
        getMBinder().categoryList.setAdapter(new NotificationCategoryAdapter(prepareCategories(categories), this));
        // Half of the full display height in pixels, taken from system resources; for example, a
        // 2400 px screen gives a 1200 px minimum.
        getMBinder().filterContainer.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
        return getMBinder().getRoot();
    }

    @Override
    public void onItemClick(int position, int code) {
        // The click code is ignored, so every row click saves the choice and closes the sheet.
        Paper.book().write("projectTypeId", String.valueOf(categories.get(position).getTypeId()));
        Paper.book().write("projectTypeName", categories.get(position).getName());
        if (callbacks != null) {
            // The row position is passed as the action, followed by the type id and the name.
            callbacks.onItemSelected(position, categories.get(position).getTypeId(), categories.get(position).getName());
        }
        // Closes the sheet even when no listener was given, after the choice has already been
        // saved.
        dismiss();
    }
}
