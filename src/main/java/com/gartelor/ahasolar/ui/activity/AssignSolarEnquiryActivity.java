package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.AssigneeAdapter;

import app.viewmodel.SolarEnquiryViewModel;

import java.util.ArrayList;

import app.databinding.ActivityAssignSolarEnquiryBinding;

import app.model.AssigneeItem;

import utils.ViewUtils;

import com.greensolar.app.R;

/**
 * Activity used for assigning an enquiry to the selected items
 */
public final class AssignSolarEnquiryActivity extends BaseActivity {
    /**
     * Binding object used to access layout views
     */
    public ActivityAssignSolarEnquiryBinding mBinder;

    /**
     * ViewModel class responsible for handling data for the enquiries
     */
    public SolarEnquiryViewModel solarEnquiryViewModel;

    /**
     * Adapter object used to deal with the list items
     */
    private AssigneeAdapter adapter;

    /**
     * A string instance used to store enquiryId passed with extra.
     */
    private String enquiryId = "";

    /**
     * Items used as data source for the list
     */
    private ArrayList<AssigneeItem> items = new ArrayList<>();

    /**
     * Click listener used to listen click action on child components of the layout
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // The adapter is created in initViews before this listener is attached, so it is
                // set by the time a click arrives. An empty selection shows a toast and makes no
                // server call.
                if (adapter.getSelectedIds().length() > 0) {
                    getViewModel().assignEnquiry(getEnquiryId(), adapter.getSelectedIds())
                            .observe(this,  isSuccessful -> {
                                if (isSuccessful) {
                                    finish();
                                }
                            });
                } else {
                    ViewUtils.showToast(this, "Please select atleast one item.");
                }
                break;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Method responsible for initializing objects and view components
     */
    private void initViews() {
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_assign_solar_enquiry));
        setupToolbar(findViewById(R.id.toolbar), "Assign Enquiry", true);

        // The repository is initialised right after the ViewModel is obtained, before
        // loadEnquiries or assignEnquiry use it.
        setViewModel(new ViewModelProvider(this).get(SolarEnquiryViewModel.class));
        getViewModel().initRepository(this);

        Intent intent = getIntent();
        // A missing extra becomes "", so loadEnquiries and assignEnquiry are never passed null.
        enquiryId = intent.getStringExtra("enquiryId");
        if (enquiryId == null) {
            enquiryId = "";
        }

        // The adapter shares the items list, so onEnquiriesLoaded only has to fill that list and
        // notify.
        adapter = new AssigneeAdapter(items, true);
        getBinding().list.setAdapter(adapter);

        // The observer is registered after the adapter is attached, so the first emission has an
        // adapter to notify.
        getViewModel().loadEnquiries(enquiryId).observe(this, this::onEnquiriesLoaded);
        getBinding().actionButton.setOnClickListener(clickListener);
    }

    /**
     * Method responsible for updating list when data is fetched
     * @param items the retrieved items
     */
    private void onEnquiriesLoaded(ArrayList<AssigneeItem> items) {
        // Results are appended, not swapped in, so repeated emissions grow the list.
        getItems().addAll(items);
        adapter.notifyDataSetChanged();
        // The empty-state header is visible only while no assignees are listed.
        getBinding().header.container.setVisibility((getItems().size() > 0) ? View.GONE : View.VISIBLE);
    }

    public String getEnquiryId() {
        return enquiryId;
    }

    public ArrayList<AssigneeItem> getItems() {
        return items;
    }

    /**
     * Getter method used to get the values associated with binder
     * @return ActivityAssignSolarEnquiryBinding object
     */
    public ActivityAssignSolarEnquiryBinding getBinding() {
        return mBinder;
    }

    /**
     * Setter method used to set the binder object
     * @param binding Instance of ActivityAssignSolarEnquiryBinding
     */
    public void setBinding(ActivityAssignSolarEnquiryBinding binding) {
        this.mBinder = binding;
    }

    /**
     * Getter method used to get ViewModel instance
     * @return SolarEnquiryViewModel instance
     */
    public SolarEnquiryViewModel getViewModel() {
        return solarEnquiryViewModel;
    }

    /**
     * Setter method used t set the ViewModel object
     * @param viewModel The SolarEnquiryViewModel instance
     */
    public void setViewModel(SolarEnquiryViewModel viewModel) {
        this.solarEnquiryViewModel = viewModel;
    }
}
