/*
 * Shows a filter form for a dashboard and returns the chosen filters to the calling activity as a
 * result Intent. onCreate first reads the option lists and any previous choices from the launching
 * Intent, then inflates the bound layout, sends every control's clicks to one handler, and fills
 * the fields from the stored ids. Each picker opens a SelectionDialog over one list from
 * filterListResponse and writes the picked id into a field and the picked name into its text box.
 * Apply checks the custom date range, then returns all ids, both dates and a count. Clear returns
 * every id as -1 and every string empty.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

import app.decoration.AppUtils;
import app.dialog.SelectionDialog;
import app.listener.SelectionListener;
import utils.ViewUtils;
import app.databinding.ButtonEditFormBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.DashboardResponse;
import app.attachments.FilterOption;

import java.util.ArrayList;

public final class FilterMyDashboardOnResultActivity extends BaseActivity {
    /**
     * Set only in initViews and read through getBinder, which throws while this is still null, so
     * no view access may happen before onCreate has reached initViews.
     */
    public ButtonEditFormBinding binder;

    /**
     * Every selected id uses -1 for "nothing chosen": applyFilters and populateFields test each
     * with > -1, so any id of 0 or more counts as a selection; loadIntentExtras sets them and the
     * picker callbacks overwrite them.
     */
    private int selectedProjectTypeId = -1;
    private int selectedCoWorkerId = -1;
    private int selectedBranchId = -1;
    private int selectedCategoryId = -1;
    private int selectedSchemeId = -1;
    private int selectedDateRangeId = -1;
    /**
     * The dates passed in by the caller, used only to prefill the date fields in populateFields;
     * the result sent back reads the date fields themselves, not these strings.
     */
    private String fromDate = "";
    private String toDate = "";

    /**
     * Replaced in loadIntentExtras by the parcelable the caller sends; its lists feed both the
     * picker dialogs and the id-to-name lookup in populateFields.
     */
    private DashboardResponse.FilterListResponse filterListResponse = new DashboardResponse.FilterListResponse();
    /**
     * One listener shared by every clickable view; it forwards this activity and the clicked view
     * to the static handleClick, which branches on the view id.
     */
    private final View.OnClickListener onClickListener = view -> handleClick(this, view);

    /**
     * The getters and setters below are what the anonymous picker listeners and populateFields use
     * to read and change the selections.
     */
    public final int getSelectedBranchId() {
        return this.selectedBranchId;
    }

    public final int getSelectedCategoryId() {
        return this.selectedCategoryId;
    }

    public final int getSelectedCoWorkerId() {
        return this.selectedCoWorkerId;
    }

    public final int getSelectedDateRangeId() {
        return this.selectedDateRangeId;
    }

    public final int getSelectedProjectTypeId() {
        return this.selectedProjectTypeId;
    }

    public final int getSelectedSchemeId() {
        return this.selectedSchemeId;
    }

    public final void setSelectedBranchId(int id) {
        this.selectedBranchId = id;
    }

    public final void setSelectedCategoryId(int id) {
        this.selectedCategoryId = id;
    }

    public final void setSelectedCoWorkerId(int id) {
        this.selectedCoWorkerId = id;
    }

    public final void setSelectedDateRangeId(int id) {
        this.selectedDateRangeId = id;
    }

    public final void setSelectedProjectTypeId(int id) {
        this.selectedProjectTypeId = id;
    }

    public final void setSelectedSchemeId(int id) {
        this.selectedSchemeId = id;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras must be loaded before initViews, because initViews ends with populateFields,
        // which reads the ids, the dates and filterListResponse.
        this.loadIntentExtras();
        this.initViews();
    }

    /**
     * Counts how many filters are active, packs every selection into a result Intent under the
     * same keys loadIntentExtras reads, and closes the screen with RESULT_OK.
     */
    private final void applyFilters() {
        // Each id above -1 adds one. For example, project type 3, branch 5 and date range 2 with
        // both date fields empty gives a count of 3 and a filterCount of "3".
        int count = this.selectedProjectTypeId > -1 ? 1 : 0;
        if (this.selectedCoWorkerId > -1) {
            ++count;
        }
        if (this.selectedBranchId > -1) {
            ++count;
        }
        if (this.selectedCategoryId > -1) {
            ++count;
        }
        if (this.selectedSchemeId > -1) {
            ++count;
        }
        if (this.selectedDateRangeId > -1) {
            ++count;
        }
        // The date fields are counted from their current text, whatever range is selected, so a
        // date picked here adds one even when the range is not the custom one.
        int fromDateSet = ViewUtils.getText(this.getBinder().edtFromDate).length() > 0 ? 1 : 0;
        if (fromDateSet != 0) {
            ++count;
        }
        int toDateSet = ViewUtils.getText(this.getBinder().edtToDate).length() > 0 ? 1 : 0;
        int totalCount = count;
        if (toDateSet != 0) {
            ++totalCount;
        }
        Intent intent = new Intent();
        intent.putExtra("SELECTED_PROJECT_TYPE_ID", this.selectedProjectTypeId);
        intent.putExtra("SELECTED_COWORKER_ID", this.selectedCoWorkerId);
        intent.putExtra("SELECTED_BRANCH_ID", this.selectedBranchId);
        intent.putExtra("SELECTED_CATEGORY_ID", this.selectedCategoryId);
        intent.putExtra("SELECTED_SCHEME_ID", this.selectedSchemeId);
        intent.putExtra("SELECTED_DATE_RANGE_ID", this.selectedDateRangeId);
        intent.putExtra("SELECTED_FROM_DATE", ViewUtils.getText(this.getBinder().edtFromDate));
        intent.putExtra("SELECTED_TO_DATE", ViewUtils.getText(this.getBinder().edtToDate));
        // A count of zero becomes an empty string instead of "0", the same value Clear sends.
        String filterCountText = totalCount > 0 ? String.valueOf(totalCount) : "";
        intent.putExtra("filterCount", filterCountText);
        // The result is set before finish so the caller receives it when this activity closes.
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Returns true at once for any range id other than 7. For 7 it needs text in both date fields;
     * otherwise it shows a toast and returns false, which keeps the screen open without a result.
     */
    private final boolean validateCustomDateRange() {
        // Date range 7 is the custom range, which needs both dates
        if (this.selectedDateRangeId != 7) {
            return true;
        }
        String fromDateText = ViewUtils.getText(this.getBinder().edtFromDate);
        if (fromDateText != null && fromDateText.length() != 0) {
            String toDateText = ViewUtils.getText(this.getBinder().edtToDate);
            if (toDateText != null && toDateText.length() != 0) {
                return true;
            }
        }
        ViewUtils.showToast(this, this.getString(R.string.please_select_date_for_custom_range));
        return false;
    }

    /**
     * Static so the shared listener can pass the activity in; an unknown view id falls to the
     * default case and does nothing.
     */
    private static void handleClick(FilterMyDashboardOnResultActivity filterMyDashboardOnResultActivity, View view) {
        Intrinsics.checkNotNullParameter(filterMyDashboardOnResultActivity, "filterMyDashboardOnResultActivity");
        switch (view.getId()) {
            case R.id.btnApplyFilter: {
                // Apply only goes ahead when validation passes, so a custom range missing either
                // date never produces a result.
                if (filterMyDashboardOnResultActivity.validateCustomDateRange()) {
                    filterMyDashboardOnResultActivity.applyFilters();
                    return;
                }
                return;
            }
            // Both date fields open the same picker and pass the same format pattern; only the
            // target EditText differs, so the two dates are formatted alike.
            case R.id.edtToDate: {
                AppUtils appUtils = AppUtils.INSTANCE;
                EditText editText = filterMyDashboardOnResultActivity.getBinder().edtToDate;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtToDate");
                appUtils.showDatePicker(filterMyDashboardOnResultActivity, editText, 0L, System.currentTimeMillis(), "dd-MM-yyyy");
                return;
            }
            case R.id.edtFromDate: {
                AppUtils appUtils = AppUtils.INSTANCE;
                EditText editText = filterMyDashboardOnResultActivity.getBinder().edtFromDate;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtFromDate");
                appUtils.showDatePicker(filterMyDashboardOnResultActivity, editText, 0L, System.currentTimeMillis(), "dd-MM-yyyy");
                return;
            }
            // Each of the six selection fields opens its own picker method; those methods share
            // one pattern and differ only in list, title, field and setter.
            case R.id.edtDateRange: {
                filterMyDashboardOnResultActivity.showDateRangePicker();
                return;
            }
            case R.id.edtScheme: {
                filterMyDashboardOnResultActivity.showSchemePicker();
                return;
            }
            case R.id.edtProjectType: {
                filterMyDashboardOnResultActivity.showProjectTypePicker();
                return;
            }
            case R.id.edtBranch: {
                filterMyDashboardOnResultActivity.showBranchPicker();
                return;
            }
            case R.id.edtCategory: {
                filterMyDashboardOnResultActivity.showCategoryPicker();
                return;
            }
            case R.id.edtCoWorker: {
                filterMyDashboardOnResultActivity.showCoWorkerPicker();
                return;
            }
            // Clear sends the same keys as applyFilters with every id at -1 and every string
            // empty, so the caller sees the same shape as a submit with no filters. The result
            // code -1 equals RESULT_OK, and no validation runs.
            case R.id.btnClearFilter: {
                Intent intent = new Intent();
                intent.putExtra("SELECTED_PROJECT_TYPE_ID", -1);
                intent.putExtra("SELECTED_COWORKER_ID", -1);
                intent.putExtra("SELECTED_BRANCH_ID", -1);
                intent.putExtra("SELECTED_CATEGORY_ID", -1);
                intent.putExtra("SELECTED_SCHEME_ID", -1);
                intent.putExtra("SELECTED_DATE_RANGE_ID", -1);
                intent.putExtra("SELECTED_FROM_DATE", "");
                intent.putExtra("SELECTED_TO_DATE", "");
                intent.putExtra("filterCount", "");
                filterMyDashboardOnResultActivity.setResult(-1, intent);
                filterMyDashboardOnResultActivity.finish();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Reads the caller's extras into the fields; if getIntent returns null every field keeps its
     * initial value and the lists stay those of a newly built FilterListResponse.
     */
    private final void loadIntentExtras() {
        if (this.getIntent() != null) {
            // FILTER_LIST_RESPONSE is required: when it is missing, Intrinsics.checkNotNull throws
            // and the activity fails in onCreate.
            Parcelable parcelable = this.getIntent().getParcelableExtra("FILTER_LIST_RESPONSE");
            Intrinsics.checkNotNull(parcelable);
            Intrinsics.checkNotNullExpressionValue(parcelable, "intent.getParcelableExtra(\"FILTER_LIST_RESPONSE\")!!");
            this.filterListResponse = (DashboardResponse.FilterListResponse) parcelable;
            Intent intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            // The int extras default to -1, so a caller that leaves one out gets that filter shown
            // as unselected.
            this.selectedProjectTypeId = intent.getIntExtra("SELECTED_PROJECT_TYPE_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.selectedCoWorkerId = intent.getIntExtra("SELECTED_COWORKER_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.selectedBranchId = intent.getIntExtra("SELECTED_BRANCH_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.selectedCategoryId = intent.getIntExtra("SELECTED_CATEGORY_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.selectedSchemeId = intent.getIntExtra("SELECTED_SCHEME_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.selectedDateRangeId = intent.getIntExtra("SELECTED_DATE_RANGE_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            // Unlike the ids, both date strings are required; a caller must pass them, even as
            // empty strings, or checkNotNull throws here.
            String fromDateExtra = intent.getStringExtra("SELECTED_FROM_DATE");
            Intrinsics.checkNotNull(fromDateExtra);
            Intrinsics.checkNotNullExpressionValue(fromDateExtra, "intent!!.getStringExtra(\"SELECTED_FROM_DATE\")!!");
            this.fromDate = fromDateExtra;
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            String toDateExtra = intent.getStringExtra("SELECTED_TO_DATE");
            Intrinsics.checkNotNull(toDateExtra);
            Intrinsics.checkNotNullExpressionValue(toDateExtra, "intent!!.getStringExtra(\"SELECTED_TO_DATE\")!!");
            this.toDate = toDateExtra;
        }
    }

    /**
     * Opens a SelectionDialog over the branch list with the current branch id; picking an item
     * stores its id and shows its name, so applyFilters sees it. onResult does nothing beyond its
     * parameter check.
     */
    private final void showBranchPicker() {
        SelectionDialog selectionDialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterListResponse.getBranchList();
        String title = this.getString(R.string.hint_select_branch);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_branch)");
        SelectionDialog.setup(selectionDialog, this, options, title, this.selectedBranchId, new SelectionListener(){

            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onItemSelected(int position, int id, String name) {
                FilterMyDashboardOnResultActivity.this.setSelectedBranchId(id);
                FilterMyDashboardOnResultActivity.this.getBinder().edtBranch.setText(name);
            }
        }, false, 32, null).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Same pattern as showBranchPicker, for categories; the pick updates selectedCategoryId and
     * the category field.
     */
    private final void showCategoryPicker() {
        SelectionDialog selectionDialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterListResponse.getCategoryList();
        String title = this.getString(R.string.hint_select_category);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_category)");
        SelectionDialog.setup(selectionDialog, this, options, title, this.selectedCategoryId, new SelectionListener(){

            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onItemSelected(int position, int id, String name) {
                FilterMyDashboardOnResultActivity.this.setSelectedCategoryId(id);
                FilterMyDashboardOnResultActivity.this.getBinder().edtCategory.setText(name);
            }
        }, false, 32, null).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Same pattern as showBranchPicker, for co-workers; the pick updates selectedCoWorkerId and
     * the co-worker field.
     */
    private final void showCoWorkerPicker() {
        SelectionDialog selectionDialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterListResponse.getCoWorkerList();
        String title = this.getString(R.string.hint_select_co_worker);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_co_worker)");
        SelectionDialog.setup(selectionDialog, this, options, title, this.selectedCoWorkerId, new SelectionListener(){

            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onItemSelected(int position, int id, String name) {
                FilterMyDashboardOnResultActivity.this.setSelectedCoWorkerId(id);
                FilterMyDashboardOnResultActivity.this.getBinder().edtCoWorker.setText(name);
            }
        }, false, 32, null).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Same pattern, for date ranges; beyond storing the id and name, the callback also switches
     * the date fields on or off, so they follow every new range choice.
     */
    private final void showDateRangePicker() {
        SelectionDialog selectionDialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterListResponse.getDateRangeList();
        String title = this.getString(R.string.hint_select_date_range);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_date_range)");
        SelectionDialog.setup(selectionDialog, this, options, title, this.selectedDateRangeId, new SelectionListener(){

            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onItemSelected(int position, int id, String name) {
                FilterMyDashboardOnResultActivity.this.setSelectedDateRangeId(id);
                FilterMyDashboardOnResultActivity.this.getBinder().edtDateRange.setText(name);
                // Custom range (7) enables the from/to date fields
                FilterMyDashboardOnResultActivity.this.getBinder().setEnabled(id == 7);
            }
        }, false, 32, null).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Same pattern as showBranchPicker, for project types; the pick updates selectedProjectTypeId
     * and the project type field.
     */
    private final void showProjectTypePicker() {
        SelectionDialog selectionDialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterListResponse.getProjectTypeList();
        String title = this.getString(R.string.hint_select_project_type);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_project_type)");
        SelectionDialog.setup(selectionDialog, this, options, title, this.selectedProjectTypeId, new SelectionListener(){

            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onItemSelected(int position, int id, String name) {
                FilterMyDashboardOnResultActivity.this.setSelectedProjectTypeId(id);
                FilterMyDashboardOnResultActivity.this.getBinder().edtProjectType.setText(name);
            }
        }, false, 32, null).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Same pattern as showBranchPicker, for schemes; the pick updates selectedSchemeId and the
     * scheme field.
     */
    private final void showSchemePicker() {
        SelectionDialog selectionDialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterListResponse.getSchemeList();
        String title = this.getString(R.string.hint_select_scheme);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_scheme)");
        SelectionDialog.setup(selectionDialog, this, options, title, this.selectedSchemeId, new SelectionListener(){

            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onItemSelected(int position, int id, String name) {
                FilterMyDashboardOnResultActivity.this.setSelectedSchemeId(id);
                FilterMyDashboardOnResultActivity.this.getBinder().edtScheme.setText(name);
            }
        }, false, 32, null).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Fills the form from the values loaded in loadIntentExtras: the dates go straight into their
     * fields, and each id above -1 is turned into a display name by scanning its option list.
     */
    private final void populateFields() {
        if (this.filterListResponse != null) {
            EditText fromDateEdit = this.getBinder().edtFromDate;
            Intrinsics.checkNotNullExpressionValue(fromDateEdit, "mBinder.edtFromDate");
            String fromDateText = this.fromDate;
            // A null or empty date becomes an empty string, so the field is always set to a
            // string.
            ViewUtils.setText(fromDateEdit, (fromDateText == null || fromDateText.length() == 0) ? "" : this.fromDate);
            EditText toDateEdit = this.getBinder().edtToDate;
            Intrinsics.checkNotNullExpressionValue(toDateEdit, "mBinder.edtToDate");
            String toDateText = this.toDate;
            ViewUtils.setText(toDateEdit, (toDateText == null || toDateText.length() == 0) ? "" : this.toDate);
            // Linear scan with no break: if a list held two options with the same id, the later
            // name would win; if no option matches, the field is left as it was.
            if (this.selectedProjectTypeId > -1) {
                for (FilterOption option : this.filterListResponse.getProjectTypeList()) {
                    if (option.getId() == this.getSelectedProjectTypeId()) {
                        EditText projectTypeEdit = this.getBinder().edtProjectType;
                        Intrinsics.checkNotNullExpressionValue(projectTypeEdit, "mBinder.edtProjectType");
                        ViewUtils.setText(projectTypeEdit, option.getName());
                    }
                }
            }
            if (this.selectedCoWorkerId > -1) {
                for (FilterOption option : this.filterListResponse.getCoWorkerList()) {
                    if (option.getId() == this.getSelectedCoWorkerId()) {
                        EditText coWorkerEdit = this.getBinder().edtCoWorker;
                        Intrinsics.checkNotNullExpressionValue(coWorkerEdit, "mBinder.edtCoWorker");
                        ViewUtils.setText(coWorkerEdit, option.getName());
                    }
                }
            }
            if (this.selectedBranchId > -1) {
                for (FilterOption option : this.filterListResponse.getBranchList()) {
                    if (option.getId() == this.getSelectedBranchId()) {
                        EditText branchEdit = this.getBinder().edtBranch;
                        Intrinsics.checkNotNullExpressionValue(branchEdit, "mBinder.edtBranch");
                        ViewUtils.setText(branchEdit, option.getName());
                    }
                }
            }
            if (this.selectedCategoryId > -1) {
                for (FilterOption option : this.filterListResponse.getCategoryList()) {
                    if (option.getId() == this.getSelectedCategoryId()) {
                        EditText categoryEdit = this.getBinder().edtCategory;
                        Intrinsics.checkNotNullExpressionValue(categoryEdit, "mBinder.edtCategory");
                        ViewUtils.setText(categoryEdit, option.getName());
                    }
                }
            }
            if (this.selectedSchemeId > -1) {
                for (FilterOption option : this.filterListResponse.getSchemeList()) {
                    if (option.getId() == this.getSelectedSchemeId()) {
                        EditText schemeEdit = this.getBinder().edtScheme;
                        Intrinsics.checkNotNullExpressionValue(schemeEdit, "mBinder.edtScheme");
                        ViewUtils.setText(schemeEdit, option.getName());
                    }
                }
            }
            if (this.selectedDateRangeId > -1) {
                for (FilterOption option : this.filterListResponse.getDateRangeList()) {
                    if (option.getId() == this.getSelectedDateRangeId()) {
                        EditText dateRangeEdit = this.getBinder().edtDateRange;
                        Intrinsics.checkNotNullExpressionValue(dateRangeEdit, "mBinder.edtDateRange");
                        ViewUtils.setText(dateRangeEdit, option.getName());
                        // Runs only when the saved range id is found in the list, and mirrors the
                        // picker callback, so a custom range loaded from the caller reopens with
                        // the date fields switched on.
                        this.getBinder().setEnabled(option.getId() == 7);
                    }
                }
            }
        }
    }

    /**
     * Binds the layout, sets up the toolbar, points every clickable view at the shared listener,
     * then fills the fields; populateFields comes last because it needs the binder set here.
     */
    private final void initViews() {
        ViewDataBinding viewdatabinding = DataBindingUtil.setContentView(this, R.layout.activity_filter_my_dashboard_on_result);
        Intrinsics.checkNotNullExpressionValue(viewdatabinding, "setContentView(this, R.layout.activity_filter_my_dashboard_on_result)");
        // The binding is cast to ButtonEditFormBinding; every later getBinder call relies on this
        // cast having succeeded.
        this.setBinder((ButtonEditFormBinding)viewdatabinding);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The toolbar title is the fixed text "Filter By", not a string resource.
        this.setupToolbar(toolbar, "Filter By", true);
        this.getBinder().btnApplyFilter.setOnClickListener(this.onClickListener);
        this.getBinder().btnClearFilter.setOnClickListener(this.onClickListener);
        this.getBinder().edtProjectType.setOnClickListener(this.onClickListener);
        this.getBinder().edtCoWorker.setOnClickListener(this.onClickListener);
        this.getBinder().edtBranch.setOnClickListener(this.onClickListener);
        this.getBinder().edtCategory.setOnClickListener(this.onClickListener);
        this.getBinder().edtScheme.setOnClickListener(this.onClickListener);
        this.getBinder().edtDateRange.setOnClickListener(this.onClickListener);
        this.getBinder().edtFromDate.setOnClickListener(this.onClickListener);
        this.getBinder().edtFromDate.setOnClickListener(this.onClickListener);
        this.getBinder().edtToDate.setOnClickListener(this.onClickListener);
        this.getBinder().edtToDate.setOnClickListener(this.onClickListener);
        // Filling the fields after the listeners are wired still fires no clicks, because only
        // setText is called.
        this.populateFields();
    }

    /**
     * Returns the binding or throws the Kotlin uninitialized-property exception, which names the
     * property "mBinder".
     */
    public final ButtonEditFormBinding getBinder() {
        ButtonEditFormBinding localButtonEditFormBinding = this.binder;
        if (localButtonEditFormBinding != null) {
            return localButtonEditFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    /**
     * Rejects null through checkNotNullParameter, so once set, binder never returns to null
     * through this setter.
     */
    public final void setBinder(ButtonEditFormBinding buttonEditFormBinding) {
        Intrinsics.checkNotNullParameter(buttonEditFormBinding, "<set-?>");
        this.binder = buttonEditFormBinding;
    }
}
