/*
 * Runs the ACDB step of a solar inspection: it loads an existing inspection or starts a blank one,
 * collects five yes/no checks with remarks plus per-phase readings, and saves everything as one
 * JSON string through the view model. onCreate calls readIntent, which stores the inspectionId
 * extra and then calls initViews, so the binding, view model and listeners exist only after that
 * chain has run. PowerCalcWatcher instances on seven input fields recompute each phase's power and
 * refresh the total current and total power fields as the user types. A save click runs
 * validateInputs, builds the payload for single- or three-phase mode, and finishes the activity
 * when the view model reports success.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SolarRooftopViewModel;

import com.greensolar.app.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.InspectionAcdbBinding;

import app.model.InspectionDetails;

import utils.ViewUtils;

public final class InspectionACDBDetailsActivity extends BaseActivity {
    /**
     * Recomputes derived power and total fields after an edit to a voltage or current input; one
     * instance is attached per input field, and all of them share the same binding, so each can
     * read and write every field of the form.
     */
    public static final class PowerCalcWatcher implements TextWatcher {
        /**
         * The field this watcher is attached to; afterTextChanged switches on its id to learn
         * which phase changed, since the Editable alone does not say which view it came from.
         */
        private final EditText editText;
        private final InspectionAcdbBinding binder;

        public PowerCalcWatcher(EditText edittext, InspectionAcdbBinding inspectionAcdbBinding) {
            this.editText = edittext;
            this.binder = inspectionAcdbBinding;
        }

        /**
         * Multiplies voltage by current and divides by 1000, cutting (not rounding) to two
         * decimals. Example: 230 and 5.5 give 1265.0, divided by 1000 is 1.265, and FLOOR turns it
         * into "1.26".
         */
        private final String computePower(BigDecimal voltage, BigDecimal irms) {
            return voltage.multiply(irms).divide(new BigDecimal("1000"), 2, RoundingMode.FLOOR).toString();
        }

        /**
         * Rebuilds both total fields from the current contents of the per-phase fields, treating
         * an empty field as zero, so the result does not depend on which field triggered the call.
         */
        private final void updateTotals() {
            BigDecimal rIrms = new BigDecimal("0");
            BigDecimal yIrms = new BigDecimal("0");
            BigDecimal bIrms = new BigDecimal("0");
            BigDecimal divisor = new BigDecimal("3");
            BigDecimal total = new BigDecimal("0");
            if (ViewUtils.getText(this.binder.edtRIrms).length() > 0) {
                rIrms = new BigDecimal(ViewUtils.getText(this.binder.edtRIrms));
            }
            if (ViewUtils.getText(this.binder.edtYIrms).length() > 0) {
                yIrms = new BigDecimal(ViewUtils.getText(this.binder.edtYIrms));
            }
            if (ViewUtils.getText(this.binder.edtBIrms).length() > 0) {
                bIrms = new BigDecimal(ViewUtils.getText(this.binder.edtBIrms));
            }
            // Example for the average below: R 5, Y 6 and B 7 sum to 18, and 18 divided by 3 is
            // 6.00; with only R filled in as 6, the result is 2.00, because the divisor stays 3
            // even when Y and B are empty.
            BigDecimal withR = total.add(rIrms);
            BigDecimal withY = withR.add(yIrms);
            BigDecimal irmsSum = withY.add(bIrms);
            // The "total" Irms field shows the average of the three phases
            BigDecimal totalIrms = irmsSum.divide(divisor, 2, RoundingMode.FLOOR);
            this.binder.edtTotalIrms.setText(totalIrms.toString());
            BigDecimal rPower = new BigDecimal("0");
            BigDecimal yPower = new BigDecimal("0");
            BigDecimal bPower = new BigDecimal("0");
            // Starting from scale 3 makes the sum keep at least three decimals, because BigDecimal
            // addition takes the larger scale: 1.26 + 1.38 + 0 gives "2.640", not "2.64".
            BigDecimal totalPower = new BigDecimal("0").setScale(3);
            if (ViewUtils.getText(this.binder.edtRPower).length() > 0) {
                rPower = new BigDecimal(ViewUtils.getText(this.binder.edtRPower));
            }
            if (ViewUtils.getText(this.binder.edtYPower).length() > 0) {
                yPower = new BigDecimal(ViewUtils.getText(this.binder.edtYPower));
            }
            if (ViewUtils.getText(this.binder.edtBPower).length() > 0) {
                bPower = new BigDecimal(ViewUtils.getText(this.binder.edtBPower));
            }
            BigDecimal powerWithR = totalPower.add(rPower);
            BigDecimal powerWithY = powerWithR.add(yPower);
            BigDecimal powerSum = powerWithY.add(bPower);
            // initViews attaches no watcher to the power or total fields, so writing them here and
            // in afterTextChanged does not re-enter a watcher.
            this.binder.edtTotalPower.setText(powerSum.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs only when the edited field is non-empty; clearing a field recomputes nothing,
            // so the derived power and totals keep their previous values.
            if (editable.length() > 0) {
                // Switches on the watched view's id, not on the Editable, so the constructor
                // argument decides which case runs.
                switch (this.editText.getId()) {
                    // B power needs both B-N voltage and B current; if either is empty the method
                    // returns before updateTotals, so the totals are left as they were.
                    case R.id.edtBIrms:
                    case R.id.edtBN:
                        if (ViewUtils.getText(this.binder.edtBN).length() > 0 && ViewUtils.getText(this.binder.edtBIrms).length() > 0) {
                            this.binder.edtBPower.setText(computePower(new BigDecimal(ViewUtils.getText(this.binder.edtBN)), new BigDecimal(ViewUtils.getText(this.binder.edtBIrms))));
                        } else {
                            return;
                        }
                        break;
                    // This case and edtRN both write edtRPower, so whichever of the two was edited
                    // last decides R power. This case then refreshes the totals through
                    // updateTotals.
                    case R.id.edtPhaseToPhaseVolatage:
                    case R.id.edtRIrms:
                        // Unlike the B and Y cases, an empty input here only skips the power
                        // update and execution still reaches updateTotals. An R current edit
                        // always pairs with the phase-to-phase voltage, never with R-N.
                        if (ViewUtils.getText(this.binder.edtPhaseToPhaseVolatage).length() > 0 && ViewUtils.getText(this.binder.edtRIrms).length() > 0) {
                            this.binder.edtRPower.setText(computePower(new BigDecimal(ViewUtils.getText(this.binder.edtPhaseToPhaseVolatage)), new BigDecimal(ViewUtils.getText(this.binder.edtRIrms))));
                        }
                        break;
                    case R.id.edtRN:
                        if (ViewUtils.getText(this.binder.edtRN).length() > 0 && ViewUtils.getText(this.binder.edtRIrms).length() > 0) {
                            this.binder.edtRPower.setText(computePower(new BigDecimal(ViewUtils.getText(this.binder.edtRN)), new BigDecimal(ViewUtils.getText(this.binder.edtRIrms))));
                        }
                        break;
                    case R.id.edtYIrms:
                    case R.id.edtYN:
                        // Same rule as the B case, written as an early return: Y power and the
                        // totals are updated only when both Y-N and Y current hold text.
                        if (ViewUtils.getText(this.binder.edtYN).length() <= 0 || ViewUtils.getText(this.binder.edtYIrms).length() <= 0) {
                            return;
                        }
                        this.binder.edtYPower.setText(computePower(new BigDecimal(ViewUtils.getText(this.binder.edtYN)), new BigDecimal(ViewUtils.getText(this.binder.edtYIrms))));
                        break;
                    // Ids without a case never reach updateTotals; each of the seven fields
                    // initViews attaches a watcher to has a case above.
                    default:
                        return;
                }
                updateTotals();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }

    /**
     * Empty means a new inspection: initViews then binds a default record instead of loading one,
     * and the save request omits inspection_id.
     */
    private String inspectionId = "";
    /**
     * Set in initViews; null until onCreate has run readIntent, so views and listeners must not be
     * touched earlier.
     */
    public InspectionAcdbBinding mBinder;
    /**
     * One listener shared by the save button, the footer button and the time field; onViewClicked
     * tells them apart by view id.
     */
    private final View.OnClickListener clickListener = view -> onViewClicked(this, view);
    /**
     * Created and given its repository in initViews; used both to load the inspection and to send
     * the save request.
     */
    private SolarRooftopViewModel viewModel;

    /**
     * Handles the time field and the save button. A save runs only if validateInputs passes; it
     * then builds the acdb_data JSON and sends it with tab_id "5" through viewModel.check.
     */
    private static final void onViewClicked(InspectionACDBDetailsActivity inspectionACDBDetailsActivity, View view) {
        try {
            int id = view.getId();
            if (id != R.id.btnSave) {
                if (id == R.id.edtPhaseVoltageTime) {
                    Calendar instance = Calendar.getInstance();
                    // Opens the picker at the current hour of day and minute from Calendar, with
                    // the 12-hour AM/PM display; the chosen time comes back through onTimeSet.
                    new TimePickerDialog(inspectionACDBDetailsActivity, (timePicker, hourOfDay, minute) -> onTimeSet(inspectionACDBDetailsActivity, timePicker, hourOfDay, minute), instance.get(11), instance.get(12), false).show();
                }
            } else if (inspectionACDBDetailsActivity.validateInputs()) {
                JSONObject jSONObject = new JSONObject();
                // Each yes/no question is sent as "1" when Yes is checked and "0" otherwise;
                // validateInputs has already ensured that one of the two is picked.
                jSONObject.put("acdb_ins", inspectionACDBDetailsActivity.getMBinder().rbAcdbInsYes.isChecked() ? "1" : "0");
                jSONObject.put("acdb_mcb", inspectionACDBDetailsActivity.getMBinder().rbMcbYes.isChecked() ? "1" : "0");
                jSONObject.put("acdb_surge", inspectionACDBDetailsActivity.getMBinder().rbSurgeYes.isChecked() ? "1" : "0");
                jSONObject.put("acdb_installed", inspectionACDBDetailsActivity.getMBinder().rbInstalledYes.isChecked() ? "1" : "0");
                jSONObject.put("acdb_cables", inspectionACDBDetailsActivity.getMBinder().rbCablesYes.isChecked() ? "1" : "0");
                jSONObject.put("acdb_ins_remark", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRemarksACDBInstallation));
                jSONObject.put("acdb_mcb_remark", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRemarksMcbMccbRccbProtection));
                jSONObject.put("acdb_surge_remark", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRemarksSurgeProtectionDeviceAvailable));
                jSONObject.put("acdb_installed_remark", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRemarksAcdbInstalledProperly));
                jSONObject.put("acdb_cables_remark", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRemarksCableTerminatedProperly));
                // Single phase sends its phase voltage and only R-side current, power, frequency
                // and power factor, plus all three phase-to-neutral voltages. Three phase adds the
                // Y, B and total values.
                // The "1" written here is the value onInspectionLoaded reads back to restore
                // single-phase mode.
                if (inspectionACDBDetailsActivity.getMBinder().switchSinglePhase.isChecked()) {
                    jSONObject.put("acdb_phase", "1");
                    jSONObject.put("acdb_phase_voltage", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtPhaseToPhaseVolatage));
                    jSONObject.put("r_n", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRN));
                    jSONObject.put("y_n", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtYN));
                    jSONObject.put("b_n", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtBN));
                    jSONObject.put("r_irms", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRIrms));
                    jSONObject.put("r_power", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRPower));
                    jSONObject.put("r_fre", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRFrequency));
                    jSONObject.put("r_pf", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRPowerFactor));
                } else {
                    jSONObject.put("acdb_phase", "3");
                    jSONObject.put("r_n", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRN));
                    jSONObject.put("y_n", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtYN));
                    jSONObject.put("b_n", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtBN));
                    jSONObject.put("r_irms", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRIrms));
                    jSONObject.put("y_irms", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtYIrms));
                    jSONObject.put("b_irms", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtBIrms));
                    jSONObject.put("t_irms", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtTotalIrms));
                    jSONObject.put("r_power", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRPower));
                    jSONObject.put("y_power", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtYPower));
                    jSONObject.put("b_power", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtBPower));
                    jSONObject.put("t_power", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtTotalPower));
                    jSONObject.put("r_fre", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRFrequency));
                    jSONObject.put("y_fre", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtYFrequency));
                    jSONObject.put("b_fre", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtBFrequency));
                    jSONObject.put("t_fre", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtTotalFrequency));
                    jSONObject.put("r_pf", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtRPowerFactor));
                    jSONObject.put("y_pf", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtYPowerFactor));
                    jSONObject.put("b_pf", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtBPowerFactor));
                    jSONObject.put("t_pf", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtTotalPowerFactor));
                }
                // acdb_time is sent only when a time has been entered; otherwise the key is left
                // out of the payload.
                if (ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtPhaseVoltageTime).length() > 0) {
                    JSONObject timeJson = new JSONObject();
                    // Limit -1 keeps trailing empty parts
                    timeJson.put("hour", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtPhaseVoltageTime).split(":", -1)[0]);
                    // onTimeSet writes this field as a two-digit hour, a colon and a two-digit
                    // minute, so a picked time such as "09:05" splits into hour "09" and minute
                    // "05".
                    timeJson.put("minute", ViewUtils.getText(inspectionACDBDetailsActivity.getMBinder().edtPhaseVoltageTime).split(":", -1)[1]);
                    jSONObject.put("acdb_time", timeJson);
                }
                // A LinkedHashMap keeps the parameters in insertion order: inspection_id when
                // known, then acdb_data, then tab_id.
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                if (inspectionACDBDetailsActivity.getInspectionId().length() > 0) {
                    linkedHashMap.put("inspection_id", inspectionACDBDetailsActivity.getInspectionId());
                }
                String paramsString = jSONObject.toString();
                linkedHashMap.put("acdb_data", paramsString);
                linkedHashMap.put("tab_id", "5");
                // check returns an observable Boolean; onSaveResult closes the screen on true and
                // leaves it open on false, so the user can correct the form and save again.
                inspectionACDBDetailsActivity.viewModel.check(linkedHashMap).observe(inspectionACDBDetailsActivity, bool -> onSaveResult(inspectionACDBDetailsActivity, bool));
            }
        } catch (JSONException e) {
            // sneakyThrow always throws; its return type only lets this line be written as a
            // throw, so the compiler sees that the branch ends here.
            throw sneakyThrow(e);
        }
    }

    private static final void onTimeSet(InspectionACDBDetailsActivity inspectionACDBDetailsActivity, TimePicker timePicker, int hourOfDay, int minute) {
        // Pads hour and minute to two digits: 9 and 5 become "09:05", while 14 and 30 stay
        // "14:30".
        String hour = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
        String minutes = minute < 10 ? "0" + minute : "" + minute;
        inspectionACDBDetailsActivity.getMBinder().edtPhaseVoltageTime.setText(hour + ":" + minutes);
    }

    private static final void onSaveResult(InspectionACDBDetailsActivity inspectionACDBDetailsActivity, Boolean bool) {
        if (bool) {
            inspectionACDBDetailsActivity.finish();
        }
    }

    /**
     * A missing extra becomes "", which initViews treats as a new inspection; initViews is called
     * last because it reads inspectionId.
     */
    private final void readIntent() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            String stringExtra = intent.getStringExtra("inspectionId");
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.inspectionId = stringExtra;
        }
        initViews();
    }

    private static final void onInspectionLoaded(InspectionACDBDetailsActivity inspectionACDBDetailsActivity, InspectionDetails inspectionDetails) {
        inspectionACDBDetailsActivity.getMBinder().setInspection(inspectionDetails);
        // Single-phase mode is on only when the stored phase is exactly "1"; any other value,
        // including null, shows the three-phase form.
        inspectionACDBDetailsActivity.getMBinder().setSinglePhase("1".equals(inspectionDetails.getData().getAcdbPhase()));
    }

    private static final void onPhaseChanged(InspectionACDBDetailsActivity inspectionACDBDetailsActivity, CompoundButton compoundButton, boolean isChecked) {
        // Keeps the binding's singlePhase variable in step with the switch; the save path and
        // validateInputs read the switch itself, not this variable.
        inspectionACDBDetailsActivity.getMBinder().setSinglePhase(Boolean.valueOf(isChecked));
    }

    /**
     * Checks run in a fixed order and stop at the first problem, so the user sees one message per
     * save attempt: first the five yes/no questions as toasts, then the voltage fields as an error
     * on the field. Currents, power, frequency, power factor and remarks are never required.
     */
    private final boolean validateInputs() {
        if (!getMBinder().rbAcdbInsYes.isChecked() && !getMBinder().rbAcdbInsNo.isChecked()) {
            ViewUtils.showToast(this, "Please Select ACDB Installation");
            return false;
        } else if (!getMBinder().rbMcbYes.isChecked() && !getMBinder().rbMcbNo.isChecked()) {
            ViewUtils.showToast(this, "Please Select MCB/MCCB/RCCB Protection");
            return false;
        } else if (!getMBinder().rbSurgeYes.isChecked() && !getMBinder().rbSurgeNo.isChecked()) {
            ViewUtils.showToast(this, "Please Select Surge Protection device available");
            return false;
        } else if (!getMBinder().rbInstalledYes.isChecked() && !getMBinder().rbInstalledNo.isChecked()) {
            ViewUtils.showToast(this, "Please Select ACDB Installed Properly");
            return false;
        } else if (getMBinder().rbCablesYes.isChecked() || getMBinder().rbCablesNo.isChecked()) {
            // Single phase requires only the phase-to-phase voltage; three phase requires R-N, Y-N
            // and B-N in that order and does not check the phase-to-phase voltage.
            if (getMBinder().switchSinglePhase.isChecked()) {
                if (ViewUtils.getText(getMBinder().edtPhaseToPhaseVolatage).length() == 0) {
                    EditText editText = getMBinder().edtPhaseToPhaseVolatage;
                    ViewUtils.showError(editText, "Please enter PhaseVoltage");
                    return false;
                }
            } else if (ViewUtils.getText(getMBinder().edtRN).length() == 0) {
                EditText rnField = getMBinder().edtRN;
                ViewUtils.showError(rnField, "Please enter R-N PhaseVoltage");
                return false;
            } else if (ViewUtils.getText(getMBinder().edtYN).length() == 0) {
                EditText ynField = getMBinder().edtYN;
                ViewUtils.showError(ynField, "Please enter Y-N PhaseVoltage");
                return false;
            } else if (ViewUtils.getText(getMBinder().edtBN).length() == 0) {
                EditText bnField = getMBinder().edtBN;
                ViewUtils.showError(bnField, "Please enter B-N PhaseVoltage");
                return false;
            }
            return true;
        } else {
            ViewUtils.showToast(this, "Please Select Cables terminated properly through glands on gland plate");
            return false;
        }
    }

    public final InspectionAcdbBinding getMBinder() {
        return this.mBinder;
    }

    public final String getInspectionId() {
        return this.inspectionId;
    }

    /**
     * Must run once, after inspectionId is set: it inflates the layout through data binding, so
     * every later use of mBinder depends on it.
     */
    private final void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_acdb_details);
        setMBinder((InspectionAcdbBinding) binding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "ACDB", true);
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes; initRepository is still called on every creation.
        SolarRooftopViewModel solarRooftopViewModel = new ViewModelProvider(this).get(SolarRooftopViewModel.class);
        this.viewModel = solarRooftopViewModel;
        solarRooftopViewModel.initRepository(this);
        // With an id, the inspection variable stays unset until the load emits and
        // onInspectionLoaded binds it; without one, a default record is bound at once.
        if (this.inspectionId.length() > 0) {
            this.viewModel.loadInspectionDetail(this.inspectionId).observe(this, inspectionDetails -> onInspectionLoaded(this, inspectionDetails));
        } else {
            // Defaults constructor: the mask marks all 23 fields as defaulted
            InspectionDetails inspectionDetails = new InspectionDetails(null, null, 0,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    8388607, null);
            inspectionDetails.setStatus(1);
            getMBinder().setInspection(inspectionDetails);
        }
        // The phase switch updates the binding on every toggle; its checked state later also
        // decides validation and the shape of the saved payload.
        getMBinder().switchSinglePhase.setOnCheckedChangeListener((compoundButton, isChecked) -> onPhaseChanged(this, compoundButton, isChecked));
        getMBinder().footerLayout.btnFooter.setOnClickListener(this.clickListener);
        getMBinder().btnSave.setOnClickListener(this.clickListener);
        getMBinder().edtPhaseVoltageTime.setOnClickListener(this.clickListener);
        EditText editText = getMBinder().edtPhaseToPhaseVolatage;
        EditText phaseVoltageWatcherField = getMBinder().edtPhaseToPhaseVolatage;
        // Each watcher is given the same field it is attached to, because afterTextChanged picks
        // its case from that view's id; passing a different field would route the edit to the
        // wrong case.
        editText.addTextChangedListener(new PowerCalcWatcher(phaseVoltageWatcherField, getMBinder()));
        EditText rIrmsField = getMBinder().edtRIrms;
        EditText rIrmsWatcherField = getMBinder().edtRIrms;
        rIrmsField.addTextChangedListener(new PowerCalcWatcher(rIrmsWatcherField, getMBinder()));
        EditText yIrmsField = getMBinder().edtYIrms;
        EditText yIrmsWatcherField = getMBinder().edtYIrms;
        yIrmsField.addTextChangedListener(new PowerCalcWatcher(yIrmsWatcherField, getMBinder()));
        EditText bIrmsField = getMBinder().edtBIrms;
        EditText bIrmsWatcherField = getMBinder().edtBIrms;
        bIrmsField.addTextChangedListener(new PowerCalcWatcher(bIrmsWatcherField, getMBinder()));
        EditText rnField = getMBinder().edtRN;
        EditText rnWatcherField = getMBinder().edtRN;
        rnField.addTextChangedListener(new PowerCalcWatcher(rnWatcherField, getMBinder()));
        EditText ynField = getMBinder().edtYN;
        EditText ynWatcherField = getMBinder().edtYN;
        ynField.addTextChangedListener(new PowerCalcWatcher(ynWatcherField, getMBinder()));
        EditText bnField = getMBinder().edtBN;
        EditText bnWatcherField = getMBinder().edtBN;
        bnField.addTextChangedListener(new PowerCalcWatcher(bnWatcherField, getMBinder()));
    }

    public final void setMBinder(InspectionAcdbBinding inspectionAcdbBinding) {
        this.mBinder = inspectionAcdbBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // readIntent runs after super.onCreate and ends by calling initViews, which sets the
        // content view.
        readIntent();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs; at the call site T is inferred
        // as an unchecked type, which is why callers need no throws clause.
        throw (T) thrown;
    }
}
