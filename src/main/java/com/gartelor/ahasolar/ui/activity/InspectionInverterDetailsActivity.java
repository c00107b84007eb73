/*
 * Shows and saves the inverter tab of an inspection form. onCreate reads the optional inspectionId
 * extra, then builds the bound layout and view model. A non-empty id loads saved details and
 * restores the manufacture month and year; an empty id binds a fresh details object with status 1.
 * The month and year fields are shared state, written by the load and by the month-year picker and
 * read on save. Save builds one JSON object from the month and year, the IP protection text, nine
 * checkbox flags and eleven remarks, posts it, and finishes only on a true response.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.BaseActivity;
import app.databinding.ActivityInspectionInverterDetailsBinding;
import app.dialog2.MonthYearPickerSheet;
import app.listener.SelectionListener;
import app.model.InspectionDetails;
import utils.ViewUtils;
import app.viewmodel.SolarRooftopViewModel;

public final class InspectionInverterDetailsActivity extends BaseActivity {
    private SolarRooftopViewModel viewModel;
    public ActivityInspectionInverterDetailsBinding mBinder;

    /**
     * Empty when the intent or the extra is missing; an empty id makes initViews start a blank
     * form instead of loading one.
     */
    private String inspectionId = "";
    /**
     * Both are 0 until set by the loaded details or the picker; save sends whatever is held, so an
     * unset pair goes out as "0" and "0".
     */
    private int month;
    private int year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the id first because readInspectionId ends by calling initViews, which chooses
        // between loading and a blank form from it.
        readInspectionId();
    }

    private void readInspectionId() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            String stringExtra = intent.getStringExtra("inspectionId");
            this.inspectionId = stringExtra == null ? "" : stringExtra;
        }
        initViews();
    }

    private void initViews() {
        // Inflates the layout through data binding; all later view access goes through mBinder, so
        // this must come first.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_inspection_inverter_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Inverter", true);

        viewModel = new ViewModelProvider(this).get(SolarRooftopViewModel.class);
        viewModel.initRepository(this);

        if (!inspectionId.isEmpty()) {
            // Each emission of the loaded details is bound to the form before the month and year
            // are restored from it.
            viewModel.loadInspectionDetail(inspectionId).observe(this, details -> {
                mBinder.setDetails(details);

                // The month is parsed only when the stored string is non-null, non-empty, and
                // neither "-" nor "null"; it is trimmed first, and text that is still not a number
                // makes parseInt throw NumberFormatException.
                if (details.getInverter().getManufactureMonth() != null && !details.getInverter().getManufactureMonth().isEmpty()
                        && !"-".equals(details.getInverter().getManufactureMonth()) && !"null".equals(details.getInverter().getManufactureMonth())) {
                    setMonth(Integer.parseInt(StringsKt.trim(details.getInverter().getManufactureMonth()).toString()));
                }

                // The field text is set only inside the year branch, so a saved month with no
                // usable year is stored in the month field but not shown.
                if (details.getInverter().getManufactureYear() != null && !details.getInverter().getManufactureYear().isEmpty()
                        && !"-".equals(details.getInverter().getManufactureYear()) && !"null".equals(details.getInverter().getManufactureYear())) {
                    setYear(Integer.parseInt(StringsKt.trim(details.getInverter().getManufactureYear()).toString()));
                    // Shows the month name only for 1 to 12, from the default locale's month list
                    // at index month - 1; month 3 gives the third name, a space and the year,
                    // while month 0 shows the year alone.
                    mBinder.edtManufactureMonathAndYear.setText(
                        (month >= 1 && month <= 12 ? new DateFormatSymbols().getMonths()[month - 1] + " " : "") + year
                    );
                }
            });
        } else {
            // A blank details object gives the bindings a non-null source, with status set to 1
            // before binding.
            InspectionDetails details = new InspectionDetails(null, null, 0, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null);
            details.setStatus(1);
            mBinder.setDetails(details);
        }

        // One listener serves both the save button and the month-year field and branches on the
        // clicked view's id.
        mBinder.saveButton.setOnClickListener(onClickListener);
        mBinder.edtManufactureMonathAndYear.setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = view -> {
        try {
            int id = view.getId();
            if (id == R.id.edtManufactureMonathAndYear) {
                // The picker is seeded with the current month and year, so it opens on the loaded
                // or last picked value.
                MonthYearPickerSheet monthYearPicker = new MonthYearPickerSheet();

                monthYearPicker.newInstance(this, month, year, new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int month, int year, String displayDate) {
                        Log.e("selectedDate", "Month " + month + " - Year " + year + ", " + displayDate);

                        // Stores the picked values through the setters and shows the picker's
                        // display text; requireNonNull throws if that text is null.
                        InspectionInverterDetailsActivity.this.setMonth(month);
                        InspectionInverterDetailsActivity.this.setYear(year);
                        mBinder.edtManufactureMonathAndYear.setText(Objects.requireNonNull(displayDate));
                    }
                }).show(getSupportFragmentManager(), "taf");
            } else if (id == R.id.btnSave) {
                if (validateInputs()) {
                    JSONObject paramsJson = new JSONObject();

                    // Month and year are sent as decimal strings; for example, an unset month
                    // becomes "0".
                    paramsJson.put("month_manufacturing", "" + month);
                    paramsJson.put("year_manufacturing", "" + year);
                    paramsJson.put("inverter_protection", ViewUtils.getText(mBinder.edtInverterIPProtection));

                    // Each checkbox is sent as "1" when checked and "0" otherwise.
                    paramsJson.put("inverter_installation", mBinder.chkInverterInstallation.isChecked() ? "1" : "0");
                    paramsJson.put("inverter_wakeup", mBinder.chkInverterWakeup.isChecked() ? "1" : "0");
                    paramsJson.put("inverter_anti", mBinder.chkInverterAntiIslanding.isChecked() ? "1" : "0");
                    paramsJson.put("inverter_builtin", mBinder.chkInverterBuiltIn.isChecked() ? "1" : "0");
                    paramsJson.put(
                        "inverter_marketing",
                        mBinder.chkInverterMarketing.isChecked() ? "1" : "0"
                    );
                    paramsJson.put(
                        "inverter_installed",
                        mBinder.chkInverterInstalled.isChecked() ? "1" : "0"
                    );
                    paramsJson.put(
                        "inverter_cables_ter",
                        mBinder.chkCablesTerminated.isChecked() ? "1" : "0"
                    );
                    paramsJson.put(
                        "inverter_dc_dis",
                        mBinder.chkInverterDcDisconnect.isChecked() ? "1" : "0"
                    );
                    paramsJson.put(
                        "inverter_ter_ear",
                        mBinder.chkInverterTerminalEarthing.isChecked() ? "1" : "0"
                    );

                    // Remarks are sent as the text their fields hold, read through
                    // ViewUtils.getText.
                    paramsJson.put("year_manufacturing_remark", ViewUtils.getText(mBinder.edtRemarksInverterYearOfManufacture));
                    paramsJson.put("inverter_protection_remark", ViewUtils.getText(mBinder.edtRemarksInverterIpProtection));

                    paramsJson.put("inverter_installation_remark", ViewUtils.getText(mBinder.edtRemarksInverterInstallation));
                    paramsJson.put("inverter_wakeup_remark", ViewUtils.getText(mBinder.edtRemarksInverterWakeup));
                    paramsJson.put("inverter_anti_remark", ViewUtils.getText(mBinder.edtRemarksInverterAntiIslandingProtection));
                    paramsJson.put("inverter_builtin_remark", ViewUtils.getText(mBinder.edtRemarksInverterBuiltIn));
                    paramsJson.put(
                        "inverter_marketing_remark",
                        ViewUtils.getText(mBinder.edtRemarksMarking)
                    );
                    paramsJson.put(
                        "inverter_installed_remark",
                        ViewUtils.getText(mBinder.edtRemarksInverterProperlyInstalled)
                    );
                    paramsJson.put(
                        "inverter_cables_ter_remark",
                        ViewUtils.getText(mBinder.edtRemarksCableTerminatedProperly)
                    );
                    paramsJson.put(
                        "inverter_dc_dis_remark",
                        ViewUtils.getText(mBinder.edtRemarksInverterDcDisconnect)
                    );
                    paramsJson.put(
                        "inverter_ter_ear_remark",
                        ViewUtils.getText(mBinder.edtRemarksInverterTerminalEarthing)
                    );

                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    // The id is sent only when the screen was opened with one; for a new
                    // inspection the map carries just the data and the tab id.
                    if (!inspectionId.isEmpty()) {
                        params.put("inspection_id", inspectionId);
                    }
                    params.put("invertertab_data", paramsJson.toString());
                    // tab id
                    // 7 - Inverter
                    params.put("tab_id", "7");

                    // A false response leaves the form open with its inputs intact.
                    viewModel.check(params).observe(InspectionInverterDetailsActivity.this, apiResponse -> {
                        if (apiResponse) {
                            finish();
                        }
                    });
                }
            }
        } catch (JSONException e) {
            // Passes the JSONException from put up unchanged, since the lambda cannot declare a
            // checked exception.
            throw sneakyThrow(e);
        }
    };

    private boolean validateInputs() {
        return true;
    }

    public final String getInspectionId() {
        return inspectionId;
    }

    public final ActivityInspectionInverterDetailsBinding getMBinder() {
        return mBinder;
    }

    /**
     * These accessors read the shared month and year state; the setters below are the path that
     * both the picker callback and the loaded details use to change it.
     */
    public final int getMonth() {
        return month;
    }

    public final int getYear() {
        return year;
    }

    public final void setMBinder(ActivityInspectionInverterDetailsBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final void setMonth(int month) {
        this.month = month;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    // rethrows a checked exception from a listener without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is thrown as is; the
        // declared return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
