/*
 * Presents a filter form for leads. The launching Intent supplies a parcelled
 * SolarEnquiryFilterListResponse holding the option lists, the selected id for each of seven
 * lists, and min and max capacity strings. onCreate reads those extras and then builds the
 * data-bound layout. It registers one shared click listener on the apply and clear buttons and the
 * seven selector fields, and writes each preselected option's name back into its field. Tapping a
 * selector opens a SelectionDialog whose callback stores the chosen id and shows its name; apply
 * returns the ids, both capacity texts and a count of active filters, clear returns the empty set,
 * and both finish the activity.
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
import androidx.fragment.app.FragmentManager;

import app.dialog.SelectionDialog;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.databinding.EditTextFormBinding;

import kotlin.jvm.internal.Intrinsics;

import app.attachments.FilterOption;

import app.model2.SolarEnquiryFilterListResponse;

import app.listener.SelectionListener;

import utils.ViewUtils;

/**
 * The seven id fields use -1 to mean no selection, and every test in this class is > -1, so an
 * option whose id is 0 counts as selected. The ids are the only record of the user's choices: the
 * selector texts are written for display and are never read back, so apply sends the ids even if a
 * field shows nothing.
 */
public final class FilterLeadOnResultActivity extends BaseActivity {
    /**
     * Set once by initViews through setBinding; getBinding throws until then, so no view access
     * may happen before onCreate has run readIntentExtras.
     */
    public EditTextFormBinding binding;
    private int commonMeterId = -1;
    private int networkId = -1;
    private int branchId = -1;
    private int statusId = -1;
    private int coWorkerId = -1;
    private int categoryId = -1;
    private int sgLeadId = -1;
    /**
     * Capacities are kept as raw text, not numbers, and only seed the two capacity fields. Apply
     * reads the fields again rather than these strings, so edits typed on this screen never flow
     * back into them.
     */
    private String minCapacity = "";
    private String maxCapacity = "";
    /**
     * Starts as an empty response so it is non-null even when no Intent is present;
     * readIntentExtras replaces it with the caller's parcel.
     */
    private SolarEnquiryFilterListResponse filterResponse = new SolarEnquiryFilterListResponse();


    /**
     * Runs from onCreate and must finish before initViews, which it calls last, because
     * restoreSelections reads the ids and capacities set here. Each of the seven id extras falls
     * back to -1 when absent. The response and both capacity extras are required: checkNotNull
     * throws a NullPointerException if the caller leaves any of them out, so a launcher must pass
     * min and max capacity even when they are empty.
     */
    private final void readIntentExtras() {
        if (getIntent() != null) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("filterListResponse");
            Intrinsics.checkNotNull(parcelableExtra);
            Intrinsics.checkNotNullExpressionValue(parcelableExtra, "intent.getParcelableExtra(\"filterListResponse\")!!");
            // The cast expects a SolarEnquiryFilterListResponse under this key; a different
            // Parcelable type here throws ClassCastException.
            filterResponse = (SolarEnquiryFilterListResponse) parcelableExtra;
            this.commonMeterId = getIntent().getIntExtra("selectedCommonMeterId", -1);
            this.networkId = getIntent().getIntExtra("selectedNetworkId", -1);
            this.branchId = getIntent().getIntExtra("selectedBranchId", -1);
            this.statusId = getIntent().getIntExtra("selectedStatusId", -1);
            this.coWorkerId = getIntent().getIntExtra("selectedCoWorkerId", -1);
            this.categoryId = getIntent().getIntExtra("selectedCategoryId", -1);
            this.sgLeadId = getIntent().getIntExtra("selectedSGLeadId", -1);
            String minCapacityExtra = getIntent().getStringExtra("minCapacity");
            Intrinsics.checkNotNull(minCapacityExtra);
            Intrinsics.checkNotNullExpressionValue(minCapacityExtra, "intent!!.getStringExtra(\"minCapacity\")!!");
            this.minCapacity = minCapacityExtra;
            String maxCapacityExtra = getIntent().getStringExtra("maxCapacity");
            Intrinsics.checkNotNull(maxCapacityExtra);
            Intrinsics.checkNotNullExpressionValue(maxCapacityExtra, "intent!!.getStringExtra(\"maxCapacity\")!!");
            this.maxCapacity = maxCapacityExtra;
        }
        // Called outside the if, so the layout is still built when getIntent() is null, using the
        // field defaults.
        initViews();
    }

    /**
     * For each id above -1, scans the matching option list and writes the name of the option whose
     * id equals it. The loops do not stop at the first hit, so if two options share an id the
     * later one's name is shown. If none matches, the field keeps whatever text the binding gave
     * it while the id stays set, so apply still sends it. Example: networkId 4 against options
     * with ids 2, 4 and 7 shows the name of the id 4 option.
     */
    private final void restoreSelections() {
        if (this.filterResponse != null) {
            EditText editText = getBinding().edtMinCapacity;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtMinCapacity");
            // A null or empty capacity both end up as an empty field; any other string is shown
            // unchanged.
            ViewUtils.setText(editText, this.minCapacity != null && this.minCapacity.length() != 0 ? this.minCapacity : "");
            ViewUtils.setText(getBinding().edtMaxCapacity, this.maxCapacity != null && this.maxCapacity.length() != 0 ? this.maxCapacity : "");
            // The iterators are raw, so each element is cast to FilterOption; a list holding any
            // other type would throw ClassCastException here.
            if (this.commonMeterId > -1) {
                Iterator commonMeterIterator = this.filterResponse.getCommanMeterList().iterator();
                while (commonMeterIterator.hasNext()) {

                    FilterOption filterOption = (FilterOption) commonMeterIterator.next();
                    if (filterOption.getId() == getCommonMeterId()) {
                        ViewUtils.setText(getBinding().edtCommonMeter, filterOption.getName());
                    }
                }
            }
            if (this.networkId > -1) {
                Iterator networkIterator = this.filterResponse.getNetworkList().iterator();
                while (networkIterator.hasNext()) {

                    FilterOption filterOption2 = (FilterOption) networkIterator.next();
                    if (filterOption2.getId() == getNetworkId()) {
                        ViewUtils.setText(getBinding().edtNetwork, filterOption2.getName());
                    }
                }
            }
            if (this.branchId > -1) {
                Iterator branchIterator = this.filterResponse.getBranchList().iterator();
                while (branchIterator.hasNext()) {

                    FilterOption filterOption3 = (FilterOption) branchIterator.next();
                    if (filterOption3.getId() == getBranchId()) {
                        ViewUtils.setText(getBinding().edtBranch, filterOption3.getName());
                    }
                }
            }
            if (this.statusId > -1) {
                Iterator statusIterator = this.filterResponse.getStatusList().iterator();
                while (statusIterator.hasNext()) {
                    FilterOption filterOption4 = (FilterOption) statusIterator.next();
                    if (filterOption4.getId() == getStatusId()) {
                        ViewUtils.setText(getBinding().edtStatus, filterOption4.getName());
                    }
                }
            }
            if (this.coWorkerId > -1) {
                Iterator coWorkerIterator = this.filterResponse.getCoWorkers().iterator();
                while (coWorkerIterator.hasNext()) {
                    FilterOption filterOption5 = (FilterOption) coWorkerIterator.next();
                    if (filterOption5.getId() == getCoWorkerId()) {
                        ViewUtils.setText(getBinding().edtCoWorker, filterOption5.getName());
                    }
                }
            }
            if (this.categoryId > -1) {
                Iterator categoryIterator = this.filterResponse.getCategoryList().iterator();
                while (categoryIterator.hasNext()) {
                    FilterOption filterOption6 = (FilterOption) categoryIterator.next();
                    if (filterOption6.getId() == getCategoryId()) {
                        ViewUtils.setText(getBinding().edtCategory, filterOption6.getName());
                    }
                }
            }
            if (this.sgLeadId > -1) {
                Iterator sgLeadIterator = this.filterResponse.getSgLeadList().iterator();
                while (sgLeadIterator.hasNext()) {
                    FilterOption filterOption7 = (FilterOption) sgLeadIterator.next();
                    if (filterOption7.getId() == getSgLeadId()) {
                        ViewUtils.setText(getBinding().edtSGLead, filterOption7.getName());
                    }
                }
            }
        }
    }

    /**
     * Sets the content view, hands the response to the binding as its form, and attaches the same
     * listener to nine views; onFilterClick tells them apart by view id. restoreSelections runs
     * last because it writes into views that exist only after setContentView has returned.
     */
    private final void initViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_filter_lead_on_result);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_filter_lead_on_result)");
        setBinding((EditTextFormBinding) contentView);
        // The toolbar is looked up by id rather than through the binding, then passed to
        // BaseActivity's setupToolbar with the fixed title Filter By.
        Toolbar toolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Filter By", true);

        if (this.filterResponse != null) {
            getBinding().setForm(this.filterResponse);
        }

        getBinding().btnApplyFilter.setOnClickListener(this.onFilterClickListener);
        getBinding().btnClearFilter.setOnClickListener(this.onFilterClickListener);
        getBinding().edtCommonMeter.setOnClickListener(this.onFilterClickListener);
        getBinding().edtNetwork.setOnClickListener(this.onFilterClickListener);
        getBinding().edtBranch.setOnClickListener(this.onFilterClickListener);
        getBinding().edtStatus.setOnClickListener(this.onFilterClickListener);
        getBinding().edtCoWorker.setOnClickListener(this.onFilterClickListener);
        getBinding().edtCategory.setOnClickListener(this.onFilterClickListener);
        getBinding().edtSGLead.setOnClickListener(this.onFilterClickListener);
        restoreSelections();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout inflation and all setup happen inside readIntentExtras, so onCreate sets no
        // content view of its own and savedInstanceState is not read here.
        readIntentExtras();
    }

    /* Applies or clears the filters, or opens the selection dialog for the clicked field. */
    private static final void onFilterClick(FilterLeadOnResultActivity activity, View v) {
        // Static and handed the activity explicitly; all state it reads or writes lives on that
        // instance. A click from a view whose id matches no case falls through to default and does
        // nothing.
        Intrinsics.checkNotNullParameter(activity, "activity");
        // An empty string, not "0", is what the caller receives when no filter is active.
        String filterCount = "";
        SelectionListener listener;

        switch (v.getId()) {
            case R.id.btnApplyFilter:
                // Counts one per id above -1 and one per non-empty capacity field, so the total
                // lies between 0 and 9. Example: common meter 3, status 0, every other id -1, min
                // capacity 5 typed and max left empty gives 3, sent as "3".
                int appliedFilter = 0;
                if (activity.getCommonMeterId() > -1) {
                    // 0 + 1 is simply 1, the first possible increment.
                    appliedFilter = 0 + 1;
                }
                if (activity.getNetworkId() > -1) {
                    appliedFilter++;
                }
                if (activity.getBranchId() > -1) {
                    appliedFilter++;
                }
                if (activity.getStatusId() > -1) {
                    appliedFilter++;
                }
                if (activity.getCoWorkerId() > -1) {
                    appliedFilter++;
                }
                if (activity.getCategoryId() > -1) {
                    appliedFilter++;
                }
                if (activity.getSgLeadId() > -1) {
                    appliedFilter++;
                }
                EditText edtMinCapacity = activity.getBinding().edtMinCapacity;
                Intrinsics.checkNotNullExpressionValue(edtMinCapacity, "mBinder.edtMinCapacity");
                // The count uses the live field text through ViewUtils.getText, so a capacity
                // typed on this screen counts even though the minCapacity field was never updated.
                if (ViewUtils.getText(edtMinCapacity).length() > 0) {
                    appliedFilter++;
                }
                EditText edtMaxCapacity = activity.getBinding().edtMaxCapacity;
                Intrinsics.checkNotNullExpressionValue(edtMaxCapacity, "mBinder.edtMaxCapacity");
                if (ViewUtils.getText(edtMaxCapacity).length() > 0) {
                    appliedFilter++;
                }
                // The extra keys match the ones readIntentExtras reads, including both capacities
                // as strings, so this result has the same shape as the screen's own input.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectedCommonMeterId", activity.getCommonMeterId());
                resultIntent.putExtra("selectedNetworkId", activity.getNetworkId());
                resultIntent.putExtra("selectedBranchId", activity.getBranchId());
                resultIntent.putExtra("selectedStatusId", activity.getStatusId());
                resultIntent.putExtra("selectedCoWorkerId", activity.getCoWorkerId());
                resultIntent.putExtra("selectedCategoryId", activity.getCategoryId());
                resultIntent.putExtra("selectedSGLeadId", activity.getSgLeadId());
                EditText edtMinCapacity2 = activity.getBinding().edtMinCapacity;
                Intrinsics.checkNotNullExpressionValue(edtMinCapacity2, "mBinder.edtMinCapacity");
                resultIntent.putExtra("minCapacity", ViewUtils.getText(edtMinCapacity2));
                EditText edtMaxCapacity2 = activity.getBinding().edtMaxCapacity;
                Intrinsics.checkNotNullExpressionValue(edtMaxCapacity2, "mBinder.edtMaxCapacity");
                resultIntent.putExtra("maxCapacity", ViewUtils.getText(edtMaxCapacity2));
                if (appliedFilter > 0) {
                    filterCount = String.valueOf(appliedFilter);
                }
                resultIntent.putExtra("filterCount", filterCount);
                // Both apply and clear return RESULT_OK, so a caller can tell them apart only by
                // the extras. Leaving with back sets no result here, and the caller then gets the
                // default RESULT_CANCELED.
                activity.setResult(RESULT_OK, resultIntent);
                activity.finish();
                return;
            // Sends -1 for every id and empty strings for both capacities and the count without
            // touching the form, the fields or the stored ids. The screen closes at once, so
            // clearing takes effect only through what the caller does with these extras.
            case R.id.btnClearFilter:
                Intent resultIntent2 = new Intent();
                resultIntent2.putExtra("selectedCommonMeterId", -1);
                resultIntent2.putExtra("selectedNetworkId", -1);
                resultIntent2.putExtra("selectedBranchId", -1);
                resultIntent2.putExtra("selectedStatusId", -1);
                resultIntent2.putExtra("selectedCoWorkerId", -1);
                resultIntent2.putExtra("selectedCategoryId", -1);
                resultIntent2.putExtra("selectedSGLeadId", -1);
                resultIntent2.putExtra("minCapacity", "");
                resultIntent2.putExtra("maxCapacity", "");
                resultIntent2.putExtra("filterCount", "");
                activity.setResult(RESULT_OK, resultIntent2);
                activity.finish();
                return;
            // Each selector case follows the same steps: build a SelectionDialog over the matching
            // list, pass a hint string and the current id, and show it on the support fragment
            // manager under the tag dialog. The dialog runs after this method has returned; only
            // its onItemSelected callback changes state, and onResult is left empty.
            case R.id.edtBranch:
                SelectionDialog selectionDialog = new SelectionDialog();
                ArrayList<FilterOption> branches = activity.filterResponse.getBranchList();
                String branchHint = activity.getString(R.string.hint_select_branch);
                Intrinsics.checkNotNullExpressionValue(branchHint, "getString(R.string.hint_select_branch)");
                // The current id is passed as is, so the dialog receives -1 when nothing has been
                // chosen yet.
                SelectionDialog dialog = SelectionDialog.setup(selectionDialog, activity, branches, branchHint, activity.getBranchId(), new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int id, String name) {
                        // The id changes as soon as an item is picked, before apply is pressed,
                        // and the field text is set directly instead of going through
                        // restoreSelections.
                        activity.setBranchId(id);
                        activity.getBinding().edtBranch.setText(name);
                    }
                }, false, 32, null);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.show(supportFragmentManager, "dialog");
                return;
            case R.id.edtCategory:
                SelectionDialog selectionDialog2 = new SelectionDialog();
                ArrayList<FilterOption> categories = activity.filterResponse.getCategoryList();
                String categoryHint = activity.getString(R.string.hint_select_category);
                Intrinsics.checkNotNullExpressionValue(categoryHint, "getString(R.string.hint_select_category)");
                // Assigned to the shared local listener variable rather than passed inline; the
                // behaviour matches the inline cases.
                listener = new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int id, String name) {
                        activity.setCategoryId(id);
                        activity.getBinding().edtCategory.setText(name);
                    }
                };
                // Same dialog setup as the branch case, over the category list and the current
                // category id.
                SelectionDialog dialog2 = SelectionDialog.setup(selectionDialog2, activity, categories, categoryHint, activity.getCategoryId(), listener, false, 32, null);
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                dialog2.show(supportFragmentManager2, "dialog");
                return;
            case R.id.edtCoWorker:
                SelectionDialog selectionDialog3 = new SelectionDialog();
                ArrayList<FilterOption> coWorkers = activity.filterResponse.getCoWorkers();
                String coWorkerHint = activity.getString(R.string.hint_select_co_worker);
                Intrinsics.checkNotNullExpressionValue(coWorkerHint, "getString(R.string.hint_select_co_worker)");
                SelectionDialog dialog3 = SelectionDialog.setup(selectionDialog3, activity, coWorkers, coWorkerHint, activity.getCoWorkerId(), new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int id, String name) {
                        activity.setCoWorkerId(id);
                        activity.getBinding().edtCoWorker.setText(name);
                    }
                }, false, 32, null);
                FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                dialog3.show(supportFragmentManager3, "dialog");
                return;
            case R.id.edtCommonMeter:
                SelectionDialog selectionDialog4 = new SelectionDialog();
                ArrayList<FilterOption> commonMeters = activity.filterResponse.getCommanMeterList();
                String commonMeterHint = activity.getString(R.string.hint_select_common_meter);
                Intrinsics.checkNotNullExpressionValue(commonMeterHint, "getString(R.string.hint_select_common_meter)");
                listener = new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int id, String name) {
                        activity.setCommonMeterId(id);
                        activity.getBinding().edtCommonMeter.setText(name);
                    }
                };
                SelectionDialog dialog4 = SelectionDialog.setup(selectionDialog4, activity, commonMeters, commonMeterHint, activity.getCommonMeterId(), listener, false, 32, null);
                FragmentManager supportFragmentManager4 = activity.getSupportFragmentManager();
                dialog4.show(supportFragmentManager4, "dialog");
                return;
            case R.id.edtNetwork:
                SelectionDialog selectionDialog5 = new SelectionDialog();
                ArrayList<FilterOption> networks = activity.filterResponse.getNetworkList();
                String networkHint = activity.getString(R.string.hint_select_network);
                Intrinsics.checkNotNullExpressionValue(networkHint, "getString(R.string.hint_select_network)");
                SelectionDialog dialog5 = SelectionDialog.setup(selectionDialog5, activity, networks, networkHint, activity.getNetworkId(), new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int id, String name) {
                        activity.setNetworkId(id);
                        activity.getBinding().edtNetwork.setText(name);
                    }
                }, false, 32, null);
                FragmentManager supportFragmentManager5 = activity.getSupportFragmentManager();
                dialog5.show(supportFragmentManager5, "dialog");
                return;
            case R.id.edtSGLead:
                SelectionDialog selectionDialog6 = new SelectionDialog();
                ArrayList<FilterOption> sgLeads = activity.filterResponse.getSgLeadList();
                String sgLeadHint = activity.getString(R.string.hint_select_sg_lead);
                Intrinsics.checkNotNullExpressionValue(sgLeadHint, "getString(R.string.hint_select_sg_lead)");
                SelectionDialog dialog6 = SelectionDialog.setup(selectionDialog6, activity, sgLeads, sgLeadHint, activity.getSgLeadId(), new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int id, String name) {
                        activity.setSgLeadId(id);
                        activity.getBinding().edtSGLead.setText(name);
                    }
                }, false, 32, null);
                FragmentManager supportFragmentManager6 = activity.getSupportFragmentManager();
                dialog6.show(supportFragmentManager6, "dialog");
                return;
            case R.id.edtStatus:
                SelectionDialog selectionDialog7 = new SelectionDialog();
                ArrayList<FilterOption> statuses = activity.filterResponse.getStatusList();
                String statusHint = activity.getString(R.string.hint_select_status);
                Intrinsics.checkNotNullExpressionValue(statusHint, "getString(R.string.hint_select_status)");
                SelectionDialog dialog7 = SelectionDialog.setup(selectionDialog7, activity, statuses, statusHint, activity.getStatusId(), new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int id, String name) {
                        activity.setStatusId(id);
                        activity.getBinding().edtStatus.setText(name);
                    }
                }, false, 32, null);
                FragmentManager supportFragmentManager7 = activity.getSupportFragmentManager();
                dialog7.show(supportFragmentManager7, "dialog");
                return;
            default:
                return;
        }
    }

    /**
     * Created by the field initializer, which runs during construction, so it already exists when
     * initViews registers it inside onCreate. It forwards every click together with the owning
     * activity to onFilterClick.
     */
    private final View.OnClickListener onFilterClickListener = new View.OnClickListener() {

        public final void onClick(View view) {
            FilterLeadOnResultActivity.onFilterClick(FilterLeadOnResultActivity.this, view);
        }
    };
    /**
     * Throws UninitializedPropertyAccessException naming mBinder if read before initViews has
     * called setBinding, for example by a click handler or callback running before onCreate.
     */
    public final EditTextFormBinding getBinding() {
        EditTextFormBinding editTextFormBinding = this.binding;
        if (editTextFormBinding != null) {
            return editTextFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    /**
     * Rejects null through checkNotNullParameter, so a null can reach binding only by writing the
     * public field directly.
     */
    public final void setBinding(EditTextFormBinding editTextFormBinding) {
        Intrinsics.checkNotNullParameter(editTextFormBinding, "<set-?>");
        this.binding = editTextFormBinding;
    }

    /**
     * These getters and setters are the only path onFilterClick and the dialog callbacks use to
     * read or change the ids. The setters store any int unchecked; a negative value other than -1
     * is treated like -1 by every > -1 test, both when counting and when restoring names.
     */
    public final int getCommonMeterId() {
        return this.commonMeterId;
    }

    public final void setCommonMeterId(int i) {
        this.commonMeterId = i;
    }

    public final int getNetworkId() {
        return this.networkId;
    }

    public final void setNetworkId(int i) {
        this.networkId = i;
    }

    public final int getBranchId() {
        return this.branchId;
    }

    public final void setBranchId(int i) {
        this.branchId = i;
    }

    public final int getStatusId() {
        return this.statusId;
    }

    public final void setStatusId(int i) {
        this.statusId = i;
    }

    public final int getCoWorkerId() {
        return this.coWorkerId;
    }

    public final void setCoWorkerId(int i) {
        this.coWorkerId = i;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(int i) {
        this.categoryId = i;
    }

    public final int getSgLeadId() {
        return this.sgLeadId;
    }

    public final void setSgLeadId(int i) {
        this.sgLeadId = i;
    }
}
