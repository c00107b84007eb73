/*
 * Lists the sections of one inspection and opens the screen for a chosen section, passing the
 * inspection id along. The id comes from the "inspectionId" extra and is empty for an inspection
 * that has not been saved yet. loadDetails fetches the section options through the view model and
 * builds a new adapter each time data arrives. Until an id exists, only the project details
 * section can be opened.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.InspectionDetailsOptionAdapter;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import app.decoration.AppUtils;

import app.viewmodel.SolarRooftopViewModel;

import java.util.ArrayList;

import app.databinding.RecyclerBinding;

import app.model.InspectionDetails;

import utils.ViewUtils;

public final class SolarRooftopInspectionDetailsActivity extends BaseActivity implements ItemClickListener2 {

    public RecyclerBinding mBinder;
    private SolarRooftopViewModel solarInspectionViewModel;
    private String inspectionId;
    /**
     * Cleared and refilled on each load, and the same list is handed to every new adapter.
     */
    private ArrayList<InspectionDetails.InspectionDetailsOption> items;

    public final ArrayList<InspectionDetails.InspectionDetailsOption> getItems() {
        return this.items;
    }
    public final void loadDetails(boolean bypassCache) {
        // Passes the id, or an empty string when there is none, together with bypassCache. Each
        // emission replaces the items with the response's options and sets a fresh adapter on
        // listDetail.
        LiveData<InspectionDetails> liveData = this.solarInspectionViewModel.loadInspection(this.inspectionId.length() > 0 ? this.inspectionId : "", bypassCache);
        liveData.observe(this, inspectionDetails -> {
            getItems().clear();
            getItems().addAll(inspectionDetails.getOptions());
            getBinder().listDetail.setAdapter(new InspectionDetailsOptionAdapter(getItems(), this));
        });
    }
    public final RecyclerBinding getBinder() {
        return this.mBinder;
    }
    public final void setBinder(RecyclerBinding mBinder) {
        this.mBinder = mBinder;
    }
    /**
     * The details list does not page, so there is nothing to do here.
     */
    @Override
    public void onLoadMore(final int mLoadPosition) {

    }

    /**
     * initViews replaces this view model with one from ViewModelProvider before any use. The id
     * and the list start empty.
     */
    public SolarRooftopInspectionDetailsActivity() {
        this.solarInspectionViewModel = new SolarRooftopViewModel();
        this.inspectionId = "";
        this.items = new ArrayList<>();
    }
    private void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_solar_rooftop_inspection_details);
        // The cast requires this layout to produce a RecyclerBinding; otherwise it throws
        // ClassCastException.
        setBinder((RecyclerBinding) binding);
        String stringExtra = getIntent().getStringExtra("inspectionId");
        // A missing extra becomes "", which onItemClick treats as no saved inspection.
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.inspectionId = stringExtra;
        setupToolbar((Toolbar) findViewById(R.id.toolbar), "Solar Rooftop Inspection", true);
        Log.e("Inspection Details", "inspectionId: " + this.inspectionId);
        // Clears the bound state and applies it at once, before the details arrive.
        getBinder().setState(null);
        getBinder().executePendingBindings();
        // Uses the activity-scoped view model and initializes its repository before
        // loadDetails(true), which bypasses the cache.
        this.solarInspectionViewModel = new ViewModelProvider(this).get(SolarRooftopViewModel.class);
        this.solarInspectionViewModel.initRepository(this);
        loadDetails(true);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.INSTANCE.registerActivity("SolarRooftopInspectionDetailsActivity", this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(int itemId, int action) {
        // Does nothing if there is no view model.
        if (this.solarInspectionViewModel == null) {
            return;
        }
        // Every section except the project details needs a saved inspection.
        if (this.inspectionId.length() == 0 && itemId > 0) {
            ViewUtils.showToast(this, "Please add project details first");
        } else if (itemId == 0) {
            Intent projectDetailsIntent = new Intent();
            projectDetailsIntent.putExtra("inspectionId", this.inspectionId);
            ViewUtils.startActivity(this, InspectionProjectDetailsActivity.class, false, projectDetailsIntent, 0);
        } else if (itemId == 1) {
            Intent pvModulesIntent = new Intent();
            pvModulesIntent.putExtra("inspectionId", this.inspectionId);
            ViewUtils.startActivity(this, InspectionSolarPvModulesInstalledDetailsActivity.class, false, pvModulesIntent, 0);
        } else if (itemId == 2) {
            Intent mountingStructureIntent = new Intent();
            mountingStructureIntent.putExtra("inspectionId", this.inspectionId);
            ViewUtils.startActivity(this, InspectionSolarPvModulesMountingStructureDetailsActivity.class, false, mountingStructureIntent, 0);
        } else if (itemId == 3) {
            Intent dcdbIntent = new Intent();
            dcdbIntent.putExtra("inspectionId", this.inspectionId);
            ViewUtils.startActivity(this, InspectionDCDBDetailsActivity.class, false, dcdbIntent, 0);
        } else if (itemId == 4) {
            Intent acdbIntent = new Intent();
            acdbIntent.putExtra("inspectionId", this.inspectionId);
            ViewUtils.startActivity(this, InspectionACDBDetailsActivity.class, false, acdbIntent, 0);
        } else if (itemId == 5) {
            Intent performanceRatioIntent = new Intent();
            performanceRatioIntent.putExtra("inspectionId", this.inspectionId);
            ViewUtils.startActivity(this, InspectionPerformanceRatioOfTheSystemActivity.class, false, performanceRatioIntent, 0);
        } else if (itemId == 6) {
            Intent inverterIntent = new Intent();
            inverterIntent.putExtra("inspectionId", this.inspectionId);
            ViewUtils.startActivity(this, InspectionInverterDetailsActivity.class, false, inverterIntent, 0);
        } else if (itemId == 7) {
            Intent earthingIntent = new Intent();
            earthingIntent.putExtra("inspectionId", this.inspectionId);
            ViewUtils.startActivity(this, InspectionEarthingDetailsActivity.class, false, earthingIntent, 0);
        } else if (itemId == 8) {
            Intent cablesIntent = new Intent();
            cablesIntent.putExtra("inspectionId", this.inspectionId);
            ViewUtils.startActivity(this, InspectionCablesDetailsActivity.class, false, cablesIntent, 0);
        } else if (itemId == 9) {
            Intent eSignatureIntent = new Intent();
            eSignatureIntent.putExtra("inspectionId", this.inspectionId);
            ViewUtils.startActivity(this, InspectionESignatureActivity.class, false, eSignatureIntent, 0);
        }
    }
}
