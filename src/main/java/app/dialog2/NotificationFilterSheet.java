/*
 * Lists notification categories in a bottom sheet and marks the one saved as the current filter.
 * When a category is tapped, it saves that category as the new filter and reports it. newInstance
 * passes in the category list. onCreateView gives each item an icon and a selected flag before
 * handing the list to the adapter, with this sheet as the click receiver. The Paper keys
 * "notificationType" and "notificationTypeName" hold the filter that this sheet both reads and
 * writes.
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
import app.databinding.BottomsheetNotificationFilterBinding;
import listener.ItemClickListener2;
import app.listener.SelectionListener;
import app.attachments.NotificationCategory;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Objects;

public final class NotificationFilterSheet extends BottomSheetDialogFragment implements ItemClickListener2 {

    private SelectionListener dialogCallBacks;
    public BottomsheetNotificationFilterBinding mBinder;
    private ArrayList<NotificationCategory> categories = new ArrayList<>();

    /**
     * Changes the given items in place and returns the same list, so categories and the adapter
     * share the same objects. Types 1, 2 and 3 get their own icons; any other type falls back to
     * the no-data icon.
     */
    private ArrayList<NotificationCategory> prepareItems(ArrayList<NotificationCategory> categoryItem) {
        for (int i = 0; i < categoryItem.size(); i++) {
            NotificationCategory category = categoryItem.get(i);
            int type = categoryItem.get(i).getType();
            category.setIconRes(type == 1 ? R.drawable.ic_my_project
                    : type == 2 ? R.drawable.ic_manage_enquiry
                    : type == 3 ? R.drawable.ic_manage_lead
                    : R.drawable.ic_no_data_found);
            // An item is selected when the stored type string equals its type as text; for
            // example, a stored "2" selects the type-2 items. Storage is read again for each item.
            categoryItem.get(i).setSelected(
                    Objects.equals(Paper.book().read("notificationType", ""), String.valueOf(categoryItem.get(i).getType())));
        }
        return categoryItem;
    }

    public final BottomsheetNotificationFilterBinding getMBinder() {
        return mBinder;
    }

    /**
     * The list and callback are set on the new sheet, not on the receiver. The list is kept by
     * reference, so prepareItems changes the caller's objects.
     */
    public final NotificationFilterSheet newInstance(Context mContext, ArrayList<NotificationCategory> categoryItem,
            SelectionListener dialogCallBack) {
        NotificationFilterSheet sheet = new NotificationFilterSheet();
        sheet.categories = categoryItem;
        sheet.dialogCallBacks = dialogCallBack;
        return sheet;
    }

    public final void setMBinder(BottomsheetNotificationFilterBinding mBinder) {
        this.mBinder = mBinder;
    }

    /**
     * Nothing is paged in; the list is shown whole.
     */
    @Override
    public void onLoadMore(int pos) {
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
        setMBinder(DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_notification_filter,
                container,
                false
        ));
        getMBinder().rvCategories.setAdapter(new NotificationCategoryAdapter(prepareItems(categories), this));
        // The minimum height is half the physical screen height from the system display metrics;
        // for example, 2000 px gives 1000.
        getMBinder().mainLayout.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
        return getMBinder().getRoot();
    }

    /**
     * pos indexes categories, the same list the adapter shows, and action is ignored. The filter
     * is written to storage before the callback runs, so the callback already sees the new value.
     * The sheet closes whether or not a callback was set.
     */
    @Override
    public void onItemClick(int pos, int action) {
        Paper.book().write("notificationType", String.valueOf(categories.get(pos).getType()));
        Paper.book().write("notificationTypeName", categories.get(pos).getName());
        if (dialogCallBacks != null) {
            dialogCallBacks.onItemSelected(
                    pos,
                    categories.get(pos).getType(),
                    categories.get(pos).getName()
            );
        }
        dismiss();
    }
}
