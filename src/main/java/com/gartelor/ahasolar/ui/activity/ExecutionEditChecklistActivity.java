/*
 * Lets the user edit a project's assigned checklist items (a start date, an end date and one image
 * each) and then submit them. The items, the permissions and the project id come from the intent
 * extras, and blank dates are filled with today. CheckListAdapter reports taps through
 * onItemClick, whose action id opens a date picker, media selection, image preview or image
 * removal. currentPosition records the tapped row so that callbacks arriving later, such as
 * onDateSet and onImagesSelected, update the right item. On submit, every item is serialized into
 * a JSON array and sent through viewModel.deleteExecution; only after that succeeds does
 * uploadNextFile walk the list, uploading local images one at a time, and then finish the
 * activity.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CheckListAdapter;

import com.greensolar.app.R;

import listener.ItemClickListener2;
import listener.ItemActionListener;

import app.viewmodel.ProjectExecutionViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ActivityExecutionEditChecklistBinding;

import app.model.AssignedChecklist;

import app.attachments.ModulePermissions;

import utils.ViewUtils;

public final class ExecutionEditChecklistActivity extends BaseActivity implements ItemClickListener2, ItemActionListener {
    public ActivityExecutionEditChecklistBinding binder;
    public ProjectExecutionViewModel viewModel;
    public CheckListAdapter adapter;
    /**
     * Index of the item that uploadNextFile handles next; it starts at 0 and within uploadNextFile
     * it only increases, by one for each item uploaded or skipped.
     */
    private int uploadPosition;
    private String projectId = "";
    /**
     * Row of the last onItemClick, or -1 before any tap; onDateSet and onImagesSelected write into
     * this row, so it must be set before a picker opens.
     */
    private int currentPosition = -1;
    /**
     * The list given to CheckListAdapter at construction; readIntentExtras refills it in place and
     * then notifies the adapter instead of assigning a new list.
     */
    private ArrayList<AssignedChecklist.ChecklistItem> checklistItems = new ArrayList<>();
    /**
     * Replaced from the required "permission" extra in both initViews and readIntentExtras; getAdd
     * and getEdit gate each editing action on this screen.
     */
    private ModulePermissions permission = new ModulePermissions();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImagePickerListener(this);
        initViews();
    }

    private final View.OnClickListener clickListener = v -> {
        if (v.getId() == com.greensolar.app.R.id.btnSubmit) {
            if (permission.getAdd() || permission.getEdit()) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                JSONArray jsonArray = new JSONArray();
                try {
                    // Unchecked items keep their own status, so status 3 is sent as "3" and status
                    // 0 as "0"; only checked items take the user-type code.
                    for (AssignedChecklist.ChecklistItem checklist : checklistItems) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("projectchecklistId", checklist.getProjectChecklistId());
                        jsonObject.put("start_date", checklist.getStartDate());
                        jsonObject.put("end_date", checklist.getEndDate());
                        // Checked items get "1" or "2" depending on the user type
                        jsonObject.put(
                                "status",
                                checklist.getIsChecked() == 1
                                        ? (getLoginData().getUserType() == 1 ? "1" : "2")
                                        : checklist.getStatus() != 0 ? "" + checklist.getStatus() : "0");
                        jsonObject.put("project_id", checklist.getProjectId());
                        jsonObject.put("quantity", checklist.getQuantity());
                        jsonArray.put(jsonObject);
                    }
                } catch (JSONException e) {
                    // Rethrown unchanged through sneakyThrow because a View.OnClickListener lambda
                    // cannot declare the checked JSONException.
                    throw sneakyThrow(e);
                }

                map.put("project_id", projectId);
                // The whole array goes as one string field beside project_id.
                map.put("checklist", jsonArray.toString());
                // Image uploads begin only after this call reports success; if it fails, nothing
                // is uploaded and the screen stays open.
                viewModel.deleteExecution(map)
                        .observe(this, isSuccessful -> {
                            if (isSuccessful) {
                                uploadNextFile();
                            }
                        });
            } else {
                ViewUtils.showPermissionDenied(this);
            }
        }
    };

    /**
     * Called at the end of initViews, after the adapter exists, because it ends with
     * notifyDataSetChanged. requireNonNull throws if the permission or checklist extra is missing,
     * while a missing projectId becomes an empty string.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("projectId");
            projectId = stringExtra == null ? "" : stringExtra;
            Parcelable permissionExtra = getIntent().getParcelableExtra("permission");
            permission = (ModulePermissions) Objects.requireNonNull(permissionExtra);
            ArrayList<AssignedChecklist.ChecklistItem> items =
                    getIntent().getParcelableArrayListExtra("checklist");
            Objects.requireNonNull(items);
            checklistItems.clear();
            checklistItems.addAll(items);
            Calendar calendar = Calendar.getInstance();
            // Uses the same dd-MM-yyyy pattern that onDateSet builds, so pre-filled dates and
            // picked dates share one format.
            SimpleDateFormat dateToday = new SimpleDateFormat("dd-MM-yyyy");
            String todayDate = dateToday.format(calendar.getTime());
            for (int i = 0; i < checklistItems.size(); i++) {
                AssignedChecklist.ChecklistItem item = checklistItems.get(i);
                // Only empty dates are replaced with today; dates that already have a value are
                // kept as given.
                if (item.getStartDate().length() == 0) item.setStartDate(todayDate);
                if (item.getEndDate().length() == 0) item.setEndDate(todayDate);
                checklistItems.set(i, item);
            }
            adapter.notifyDataSetChanged();
        }
    }

    // Actions: 1 start date, 2 end date, 3 pick media, 4 remove image, 5 preview image
    @Override
    public void onItemClick(int position, int id) {
        // Stored before the switch because the date and image callbacks fire later and need to
        // know which row to change.
        currentPosition = position;
        switch (id) {
            case 1:
                if (permission.getAdd() || permission.getEdit()) {
                    AssignedChecklist.ChecklistItem model = checklistItems.get(position);
                    showDatePicker(model, "start_date");
                } else ViewUtils.showPermissionDenied(this);
                break;

            case 2:
                if (permission.getAdd() || permission.getEdit()) {
                    AssignedChecklist.ChecklistItem model = checklistItems.get(position);
                    showDatePicker(model, "end_date");
                } else ViewUtils.showPermissionDenied(this);
                break;

            // The selected file comes back later through onImagesSelected, which writes it into
            // the row in currentPosition.
            case 3:
                if (permission.getAdd() || permission.getEdit()) showMediaSelectionDialog(
                        1,
                        "",
                        false
                );
                else ViewUtils.showPermissionDenied(this);
                break;

            // Preview and removal need edit permission; unlike the date and media actions, add
            // permission alone is not enough. A row with no image does nothing.
            case 5:
                if (permission.getEdit()) {
                    if (checklistItems.get(position).getImage().length() > 0) {
                        ArrayList<String> images = new ArrayList<>();
                        images.add(checklistItems.get(position).getImage());
                        showImagePreviewDialog(0, images);
                    }
                } else ViewUtils.showPermissionDenied(this);
                break;

            case 4:
                if (permission.getEdit()) {
                    if (checklistItems.get(position).getImage().length() > 0) {
                        // Uploaded images are deleted on the server first
                        if (checklistItems.get(position).getImage().startsWith("http")) {
                            viewModel.updateChecklistStatus(
                                    projectId,
                                    String.valueOf(checklistItems.get(position).getProjectChecklistId())
                            ).observe(
                                    this,
                                    isSuccessfull -> {
                                        // The row keeps its URL unless the server call succeeds;
                                        // only then is the image cleared and the row redrawn.
                                        if (isSuccessfull) {
                                            checklistItems.get(position).setImage("");
                                            adapter.notifyItemChanged(position);
                                        }
                                    });
                        } else {
                            // A path that does not start with "http" was never uploaded, so
                            // clearing it locally is enough.
                            checklistItems.get(position).setImage("");
                            adapter.notifyItemChanged(position);
                        }
                    }
                } else ViewUtils.showPermissionDenied(this);
                break;

            default:
                break;
        }
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        // Each item holds one image, so only the first selected path is kept.
        checklistItems.get(currentPosition).setImage(imageList.get(0));
        adapter.notifyItemChanged(currentPosition);
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
    }

    @Override
    public void onLoadMore(int position) {
    }

    /**
     * Order matters here: the view model and adapter must exist before readIntentExtras fills the
     * list and notifies the adapter.
     */
    private void initViews() {
        binder = DataBindingUtil.setContentView(
                this,
                com.greensolar.app.R.layout.activity_execution_edit_checklist
        );
        Toolbar toolbar = findViewById(R.id.toolbar);
        String checklistName = getIntent().getStringExtra("checklistName");
        setupToolbar(toolbar, checklistName == null ? "" : checklistName, true);
        Parcelable permissionExtra = getIntent().getParcelableExtra("permission");
        permission = (ModulePermissions) Objects.requireNonNull(permissionExtra);
        viewModel = new ViewModelProvider(this).get(
                ProjectExecutionViewModel.class
        );
        viewModel.initRepository(this);
        adapter = new CheckListAdapter(checklistItems, this);
        binder.recyclerList.setAdapter(adapter);
        binder.btnSubmit.setOnClickListener(clickListener);
        readIntentExtras();
    }

    /**
     * Builds a zero-padded dd-MM-yyyy string; DatePicker months count from 0, hence the +1. For
     * example, monthOfYear 2 and dayOfMonth 5 give "05-03-" followed by the year.
     */
    private void onDateSet(
            String isFrom,
            AssignedChecklist.ChecklistItem model,
            DatePicker view,
            int year,
            int monthOfYear,
            int dayOfMonth
    ) {
        String month = "" + (monthOfYear + 1);
        String day = "" + dayOfMonth;
        String monthString = month.length() == 1 ? "0" + month : month;
        String dayString = day.length() == 1 ? "0" + day : day;
        String date = dayString + "-" + monthString + "-" + year;
        if ("start_date".equals(isFrom)) model.setStartDate(date);
        else model.setEndDate(date);
        // model is the same object showDatePicker took from checklistItems, so this re-stores it
        // at currentPosition before that row is redrawn.
        checklistItems.set(currentPosition, model);
        adapter.notifyItemChanged(currentPosition);
    }

    /**
     * The dialog opens on today, and setMinDate blocks earlier days, so a picked start or end date
     * is never before today.
     */
    private void showDatePicker(AssignedChecklist.ChecklistItem model, String isFrom) {
        Calendar c = Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);
        DatePickerDialog mDatePicker = new DatePickerDialog(
                this,
                (view, year, month, day) -> onDateSet(
                        isFrom,
                        model,
                        view,
                        year,
                        month,
                        day
                ), mYear, mMonth, mDay
        );
        mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis());
        mDatePicker.show();
    }

    // Uploads local images one by one, then closes the screen
    private void uploadNextFile() {
        // Each call handles the item at uploadPosition, then moves to the next one: at once when
        // there is nothing to upload, or after a successful upload. For example, with items [URL,
        // local path, empty], item 0 is skipped, item 1 is uploaded, item 2 is skipped, and then
        // the activity finishes.
        AssignedChecklist.ChecklistItem model = checklistItems.get(uploadPosition);
        if (!model.getImage().startsWith("http")
                && model.getImage().length() > 0
        ) {
            viewModel.uploadExecutionFile(projectId, String.valueOf(model.getProjectChecklistId()), model.getImage())
                    .observe(this, isSuccess -> {
                        // If an upload fails, the walk stops here and uploadPosition stays on that
                        // item.
                        if (isSuccess) {
                            uploadPosition++;
                            if (uploadPosition < checklistItems.size()) uploadNextFile();
                            else finish();
                        }
                    });
        } else {
            uploadPosition++;
            if (uploadPosition < checklistItems.size()) uploadNextFile();
            else finish();
        }
    }

    public final CheckListAdapter getAdapter() {
        return adapter;
    }

    public final ArrayList<AssignedChecklist.ChecklistItem> getChecklistItems() {
        return checklistItems;
    }

    public final ActivityExecutionEditChecklistBinding getBinder() {
        return binder;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final int getCurrentPosition() {
        return currentPosition;
    }

    public final int getUploadPosition() {
        return uploadPosition;
    }

    public final ProjectExecutionViewModel getViewModel() {
        return viewModel;
    }

    public final void setAdapter(CheckListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setBinder(ActivityExecutionEditChecklistBinding binder) {
        this.binder = binder;
    }

    public final void setUploadPosition(int uploadPosition) {
        this.uploadPosition = uploadPosition;
    }

    public final void setViewModel(ProjectExecutionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
