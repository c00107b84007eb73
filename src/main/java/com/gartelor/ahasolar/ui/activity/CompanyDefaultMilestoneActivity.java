/*
 * Shows and edits a company's default milestones, each with a name, percentage and days, in a
 * list. On creation it binds the layout, gets a GenericViewModel, observes its status result and
 * requests milestones; that observer refills the items list and sets the empty view and add
 * button. Adding and deleting change items in place and refresh the adapter. Saving validates the
 * list, sends it as JSON and closes the screen when the backend reports success. The static
 * handlers get the activity as a parameter and reach its state through the public getters.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MilestoneAdapter;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import app.viewmodel.GenericViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ListScreenBinding2;

import app.model.DefaultMileStoneModel;

import utils.ViewUtils;

public final class CompanyDefaultMilestoneActivity extends BaseActivity implements ItemClickListener2 {

    /**
     * Assigned in initViews from the inflated layout; getBinding() and every view access read it,
     * so it is null before initViews runs.
     */
    public ListScreenBinding2 mBinder;
    // ViewModel used to control screen data and business logic
    public GenericViewModel viewModel;

    /**
     * Built over items in initViews; each add, delete or reload of items is followed by
     * notifyDataSetChanged on it.
     */
    private MilestoneAdapter adapter;
    // Milestone items shown in the list
    private ArrayList<DefaultMileStoneModel.Result> items = new ArrayList<>();

    // Generic click listener shared across UI elements
    private final View.OnClickListener clickListener = v -> handleClick(this, v);

    // Called when the activity is first created.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    // Initializes toolbar, ViewModel and RecyclerView
    // ViewModel observers and user interactions are configured here.
    private void initViews() {

        // Inflate layout and bind views using DataBinding.
        mBinder = (ListScreenBinding2)
                DataBindingUtil.setContentView(this,
                        R.layout.activity_default_milestone);

        // Initialize toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getString(R.string.str_milestone_setup), true);
        //  Initialize ViewModel using Android ViewModelProvider
        viewModel = new ViewModelProvider(this).get(GenericViewModel.class);
        // Initializing the Repository here
        viewModel.initRepository(this);
       // Created before the observer and the request below, so a result that arrives refreshes an
       // existing adapter rather than a null field.
       adapter = new MilestoneAdapter(items, this);
        mBinder.itemList.setAdapter(adapter);

        // Observe loaded milestones
        viewModel.getStatusResult().observe(this,  result -> handleMilestonesResult(this, result));
        // The response is not returned here; it reaches handleMilestonesResult through the
        // getStatusResult observer registered just above.
        fetchMilestones();

        mBinder.saveButton.setOnClickListener(clickListener);
       mBinder.addButton.setOnClickListener(clickListener);
    }

    /**
     * Sends only a length of 10 and no other key, and this is the only call, so only that first
     * request is made.
     */
    private void fetchMilestones() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("length", "10");
        viewModel.updateRequest(data);
    }
    // Sends updated milestone data to backend for processing
    // Observes result and closes the screen on success.
    private void submitMilestones() {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("milestone_data", buildMilestonesJson());
        data.put("submit", "1");

        viewModel
                .fetchStatus(data)
                .observe(this, isSuccessful -> {
                    // A false result leaves the screen open with the edited list intact.
                    if (isSuccessful) {
                        finish();
                    }
                });
    }
    /**
     * Every value is turned into a string, so a row named Design with 30.0 percent and 7 days
     * becomes {"milestone":"Design","percentage":"30.0","days":"7"}, and a null name becomes the
     * text null; the whole array is also written to the error log.
     */
    private String buildMilestonesJson() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (DefaultMileStoneModel.Result milestone : items) {
                JSONObject obj = new JSONObject();
                obj.put("milestone", ""+milestone.getMilestone());
                obj.put("percentage", ""+milestone.getPercentage());
                obj.put("days", ""+milestone.getDays());
                jsonArray.put(obj);
            }
            Log.e("jsonArray:",""+jsonArray);

            return jsonArray.toString();

        } catch (JSONException e) {
            // JSONException is checked, but this method declares no throws; rethrow lets it escape
            // unwrapped, and the throw keyword tells the compiler this path ends.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the same exception object is thrown; the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * The prompt includes the name of the row at pos, read before the dialog opens.
     */
    private void confirmDelete(int pos) {
        String msg = getString(
                R.string.alert_msg_company_milestone,
                items.get(pos).getMilestone()
        );

        showYesNoDialog(msg, (dialog, which) -> {
            // Runs only on a yes answer, removing by the index captured when the dialog was built.
            items.remove(pos);

            getBinding().emptyState.container
                    .setVisibility(
                            (items.size() > 0)
                                    ? View.GONE
                                    : View.VISIBLE
                    );

            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Has no body, so nothing beyond the single fetchMilestones request is ever loaded.
     */
    @Override
    public void onLoadMore(int pos) {

    }

    private void addMilestone() {
        DefaultMileStoneModel.Result newItem = new DefaultMileStoneModel.Result(null, 0.0, 0, 7, null);
        items.add(newItem);

        // After an add the list has at least one row, so this always hides the empty state.
        getBinding().emptyState.container
                .setVisibility(
                        (items.size() > 0)
                                ? View.GONE
                                : View.VISIBLE
                );

        adapter.notifyDataSetChanged();

        // The new row is last, so scrolling to size minus one brings it into view.
        getBinding().itemList.scrollToPosition(
                items.size() - 1
        );
    }
    @Override
    public void onItemClick(int pos, int type) {
        // Type 1 is a delete request, type 2 an add button update; any other type is ignored.
        switch (type) {
            case 1:
                confirmDelete(pos);
                break;

            case 2:
                // For type 2, pos is read as a flag rather than a row index: 1 shows the add
                // button, any other value hides it.
                getBinding().addButton.setVisibility(
                        pos == 1
                                ? View.VISIBLE
                                : View.GONE
                );
                break;
        }
    }

    // Handles all click events for the screen.
    // Reduces listener boilerplate and centralizes UI logic.
    private static void handleClick(
            CompanyDefaultMilestoneActivity activity,
            View view) {
        // The total is summed before checking the view id, for both branches; rows of 40 and 60
        // give 100, so adding is refused and the submit total check passes.
        double totalPercentage = 0;
        for (DefaultMileStoneModel.Result item : activity.getMilestones()) {
            totalPercentage += item.getPercentage();
        }
        int id = view.getId();
        if (id == R.id.btnAddMilestone) {
            if (activity.validatePercentage(totalPercentage))
                activity.addMilestone();
        } else if (id == R.id.btnNext) {
            if (activity.validateMilestones(totalPercentage))
                activity.submitMilestones();
        }
    }

    // Updates the list and the add button from the loaded milestones.
    private static void handleMilestonesResult(CompanyDefaultMilestoneActivity activity, DefaultMileStoneModel result) {
        // A null result changes nothing, leaving the current list and buttons as they are.
        if (result != null) {

            // Contents are replaced in place rather than assigning a new list, so the list passed
            // to the adapter at creation stays the one being filled.
            activity.getMilestones().clear();
            activity.getMilestones().addAll(result.getResult());

            activity.getBinding().emptyState.container.setVisibility(activity.getMilestones().size() > 0 ? View.GONE : View.VISIBLE);
            activity.adapter.notifyDataSetChanged();

            // ─────────────────────────────────────
            // Calculate Total Percentage
            // ─────────────────────────────────────
            double total = 0;
            for (DefaultMileStoneModel.Result item : activity.getMilestones()) {
                total += item.getPercentage();
            }
            // ─────────────────────────────────────
            // Hide Add Button at 100%
            // ─────────────────────────────────────
            if (total < 100) {
                // Rows of 60 and 30 give 90, so the button shows; 60 and 40 give 100 and hide it.
                activity.getBinding().addButton.setVisibility(View.VISIBLE);
            } else {
                activity.getBinding().addButton.setVisibility(View.GONE);
            }

        }

    }

    /**
     * A total of 100 or more refuses a new row with a toast, so 95 allows one and 100 does not.
     */
    private boolean validatePercentage(double totalPercentage) {
        // ─────────────────────────────────────
        // Prevent Adding Over 100%
        // ─────────────────────────────────────
        if (totalPercentage >= 100) {
            String message =
                    getString(R.string.percentage_of_all_milestone_is_not_more_than_100);
            ViewUtils.showToast(this, message);
            return false;
        }
        return true;
    }

    /**
     * Checks run in order, names, total, then days, and only the first failure is shown; an empty
     * list passes both loops but fails the total, since 0 is not 100.
     */
    private boolean validateMilestones(double totalPercentage) {

        // ─────────────────────────────────────
        // Validate Empty Milestones
        // ─────────────────────────────────────
        for (DefaultMileStoneModel.Result item : items) {

            if (item.getMilestone() == null
                    || item.getMilestone().isEmpty()) {

                String message =
                        getString(R.string.please_check_milestone_name);

                ViewUtils.showToast(this, message);

                return false;
            }
        }

        // ─────────────────────────────────────
        // Validate 100 Percentage
        // ─────────────────────────────────────
        if (totalPercentage !=  100) {

            // The total is compared exactly, with no tolerance, so 99.5 or 100.5 both reach this
            // message.
            String message =
                    getString(R.string.percentage_of_all_milestone_must_be_100);

            ViewUtils.showToast(this, message);

            return false;
        }
        // ─────────────────────────────────────
        // Validate Empty Days
        // ─────────────────────────────────────
        for (DefaultMileStoneModel.Result item : items) {

            // Checked last, so a row with zero or negative days is reported only after every name
            // and the total pass.
            if (item.getDays() <= 0) {

                String message =
                        getString(R.string.please_check_milestone_days);

                ViewUtils.showToast(this, message);

                return false;
            }
        }



        return true;
    }


    // Returns the current binding instance.
    public ListScreenBinding2 getBinding() {
        return mBinder;
    }
    public GenericViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Returns the list itself, so changes made through it by the static handlers are what the
     * adapter and JSON builder see.
     */
    public ArrayList<DefaultMileStoneModel.Result>  getMilestones() {
        return items;
    }

    /**
     * Replacing mBinder redirects every later view access, including getBinding(), to the given
     * binding.
     */
    public void setBinding(ListScreenBinding2 view) {
        this.mBinder = view;
    }

    public void setViewModel(GenericViewModel viewModel) {
        this.viewModel = viewModel;
    }

  }
