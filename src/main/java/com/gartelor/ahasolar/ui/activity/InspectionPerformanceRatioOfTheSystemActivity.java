/*
 * Lets a user enter the measurements for one inspection, shows a live percentage computed from
 * them, and saves the data through the shared view model. onCreate reads the inspection id from
 * the launching intent, then initViews inflates the data-binding layout and creates the view
 * model. It then either loads the stored inspection or binds a blank one, and attaches the
 * listeners. Each of five input fields has its own PerformanceRatioWatcher that rewrites the ratio
 * field and a good/bad flag on every edit. Pressing save validates the fields, packs them into
 * JSON and submits them as tab 6, closing the screen when the view model reports true. mBinder and
 * viewModel are only set inside initViews, so nothing that reads them may run before it.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SolarRooftopViewModel;

import app.databinding.ActivityInspectionPerformanceRaioOfTheSystemBinding;

import app.model.InspectionDetails;

import utils.ViewUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONObject;

import com.greensolar.app.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

public final class InspectionPerformanceRatioOfTheSystemActivity extends BaseActivity {
    /**
     * Assigned once in initViews through setMBinder. Reading it through getMBinder before then
     * throws instead of returning null.
     */
    public ActivityInspectionPerformanceRaioOfTheSystemBinding mBinder;
    /**
     * Empty means no existing inspection: nothing is loaded, a blank record is bound, and
     * inspection_id is left out of the save request.
     */
    private String inspectionId = "";
    /**
     * Set in initViews. handleClick throws an uninitialized-property exception if it is still
     * null.
     */
    private SolarRooftopViewModel viewModel;

    /**
     * Attached only to btnSave in initViews, and it forwards the clicked view so handleClick can
     * check its id.
     */
    private final View.OnClickListener clickListener = (view) -> handleClick(InspectionPerformanceRatioOfTheSystemActivity.this, view);

    /**
     * Acts only when the clicked view is btnSave and validateInputs passes. In that case it builds
     * the JSON body and string map for the request and starts observing the view model's answer.
     */
    private static final void handleClick(InspectionPerformanceRatioOfTheSystemActivity ratioOfTheSystemActivity, View view) {
        try {
            Intrinsics.checkNotNullParameter(ratioOfTheSystemActivity, "ratioOfTheSystemActivity");
            if (view.getId() == com.greensolar.app.R.id.btnSave && ratioOfTheSystemActivity.validateInputs()) {

                JSONObject paramsJson = new JSONObject();
                paramsJson.put("actual_energy_gen", ViewUtils.getText(ratioOfTheSystemActivity.getMBinder().edtAcPowerAtInverter));
                paramsJson.put("irradiance", ViewUtils.getText(ratioOfTheSystemActivity.getMBinder().edtIrradianceKw));
                paramsJson.put("module_area", ViewUtils.getText(ratioOfTheSystemActivity.getMBinder().edtModuleArea));
                paramsJson.put("module_efficiency", ViewUtils.getText(ratioOfTheSystemActivity.getMBinder().edtModuleEfficiency));
                paramsJson.put("total_pv_modules", ViewUtils.getText(ratioOfTheSystemActivity.getMBinder().edtTotalNUmberOfModule));
                paramsJson.put("performance_ratio_sys", ViewUtils.getText(ratioOfTheSystemActivity.getMBinder().edtPerformanceRaioOfTheSystem));
                // A checked reason stores its own number as an Integer and an unchecked one stores
                // an empty string, so every key from technical_reason_1 to technical_reason_7 is
                // always present. Reason 7 stores the string "7" instead of an Integer.
                paramsJson.put("technical_reason_1", ratioOfTheSystemActivity.getMBinder().cbTechnicalReason1.isChecked() ? Integer.valueOf(1) : "");
                paramsJson.put("technical_reason_2", ratioOfTheSystemActivity.getMBinder().cbTechnicalReason2.isChecked() ? Integer.valueOf(2) : "");
                paramsJson.put("technical_reason_3", ratioOfTheSystemActivity.getMBinder().cbTechnicalReason3.isChecked() ? Integer.valueOf(3) : "");
                paramsJson.put("technical_reason_4", ratioOfTheSystemActivity.getMBinder().cbTechnicalReason4.isChecked() ? Integer.valueOf(4) : "");
                paramsJson.put("technical_reason_5", ratioOfTheSystemActivity.getMBinder().cbTechnicalReason5.isChecked() ? Integer.valueOf(5) : "");
                paramsJson.put("technical_reason_6", ratioOfTheSystemActivity.getMBinder().cbTechnicalReason6.isChecked() ? Integer.valueOf(6) : "");
                paramsJson.put("technical_reason_7", ratioOfTheSystemActivity.getMBinder().cbOtherReason.isChecked() ? "7" : "");
                // other_text is only added while the other-reason box is checked, so hidden text
                // in edtOtherReason is not sent.
                if (ratioOfTheSystemActivity.getMBinder().cbOtherReason.isChecked()) {
                    paramsJson.put("other_text", ViewUtils.getText(ratioOfTheSystemActivity.getMBinder().edtOtherReason));
                }
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                // A new record (empty id) sends no inspection_id key at all rather than an empty
                // value.
                if (ratioOfTheSystemActivity.getInspectionId().length() > 0) {
                    params.put("inspection_id", ratioOfTheSystemActivity.getInspectionId());
                }
                String string = paramsJson.toString();
                Intrinsics.checkNotNullExpressionValue(string, "paramsJson.toString()");

                // The whole JSON object travels as one string value, which keeps the map
                // String-to-String.
                params.put("performance_data", string);
                params.put("tab_id", "6");


                SolarRooftopViewModel solarRooftopViewModel = ratioOfTheSystemActivity.viewModel;
                if (solarRooftopViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // The activity is the lifecycle owner, so the result is delivered only while it is
                // active. Each valid save click registers another observer on whatever LiveData
                // check returns.
                solarRooftopViewModel.check(params).observe(ratioOfTheSystemActivity, (apiResponse) -> InspectionPerformanceRatioOfTheSystemActivity.onSaveResult(ratioOfTheSystemActivity, apiResponse));
            }
        } catch (Throwable throwable) {
            // Anything thrown above, such as JSONException from put, leaves this method unchanged
            // and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Closes the screen only on a true result. On false the activity stays open with everything
     * the user typed still in place.
     */
    private static final void onSaveResult(InspectionPerformanceRatioOfTheSystemActivity ratioOfTheSystemActivity, Boolean apiResponse) {
        Intrinsics.checkNotNullParameter(ratioOfTheSystemActivity, "ratioOfTheSystemActivity");
        if (apiResponse.booleanValue()) {
            ratioOfTheSystemActivity.finish();
        }
    }

    public final String getInspectionId() {
        return this.inspectionId;
    }

    /**
     * Throws when called before initViews has stored the binding, so the listeners and watchers
     * depend on initViews having run first.
     */
    public final ActivityInspectionPerformanceRaioOfTheSystemBinding getMBinder() {
        ActivityInspectionPerformanceRaioOfTheSystemBinding binder = this.mBinder;
        if (binder != null) {
            return binder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final void setMBinder(ActivityInspectionPerformanceRaioOfTheSystemBinding binder) {
        Intrinsics.checkNotNullParameter(binder, "<set-?>");
        this.mBinder = binder;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The base class is set up first; loadInspectionId then also triggers initViews, which
        // sets the content view.
        super.onCreate(bundle);
        loadInspectionId();
    }


    /**
     * A missing intent or a missing "inspectionId" extra both leave an empty id, which initViews
     * treats as a new inspection. It calls initViews itself, so the id is known before the view
     * model decides whether to load.
     */
    private final void loadInspectionId() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            Intrinsics.checkNotNull(intent);
            String stringExtra = intent.getStringExtra("inspectionId");
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.inspectionId = stringExtra;
        }
        initViews();
    }

    private static final void bindInspection(InspectionPerformanceRatioOfTheSystemActivity ratioOfTheSystemActivity, InspectionDetails inspection) {
        Intrinsics.checkNotNullParameter(ratioOfTheSystemActivity, "ratioOfTheSystemActivity");

        // Hands the loaded details to the binding, whose layout expressions fill the views. It is
        // called each time the observed LiveData emits.
        ratioOfTheSystemActivity.getMBinder().setInspectionDetails(inspection);
    }

    private static final void onOtherReasonToggled(InspectionPerformanceRatioOfTheSystemActivity ratioOfTheSystemActivity, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(ratioOfTheSystemActivity, "ratioOfTheSystemActivity");
        // GONE also removes the other-reason block from the layout, so unchecking it collapses the
        // space it took.
        ratioOfTheSystemActivity.getMBinder().layoutOtherReason.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks the six fields in a fixed order and stops at the first empty one, showing "Enter
     * Value" on that field. Only when all are filled does it parse the ratio field and require it
     * to be at most 100.
     */
    private final boolean validateInputs() {

        if (ViewUtils.getText(getMBinder().edtAcPowerAtInverter).length() == 0) {

            EditText editText = getMBinder().edtAcPowerAtInverter;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtAcPowerAtInverter");

            ViewUtils.showError(editText, "Enter Value");
            return false;
        }
        if (ViewUtils.getText(getMBinder().edtIrradianceKw).length() == 0) {

            EditText editText = getMBinder().edtIrradianceKw;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtIrradianceKw");

            ViewUtils.showError(editText, "Enter Value");
            return false;
        }
        if (ViewUtils.getText(getMBinder().edtModuleArea).length() == 0) {

            EditText editText = getMBinder().edtModuleArea;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtModuleArea");

            ViewUtils.showError(editText, "Enter Value");
            return false;
        }
        if (ViewUtils.getText(getMBinder().edtModuleEfficiency).length() == 0) {

            EditText editText = getMBinder().edtModuleEfficiency;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtModuleEfficiency");

            ViewUtils.showError(editText, "Enter Value");
            return false;
        }
        if (ViewUtils.getText(getMBinder().edtTotalNUmberOfModule).length() == 0) {

            EditText editText = getMBinder().edtTotalNUmberOfModule;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtTotalNUmberOfModule");

            ViewUtils.showError(editText, "Enter Value");
            return false;
        }
        if (ViewUtils.getText(getMBinder().edtPerformanceRaioOfTheSystem).length() == 0) {

            EditText editText = getMBinder().edtPerformanceRaioOfTheSystem;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtPerformanceRaioOfTheSystem");

            ViewUtils.showError(editText, "Enter Value");
            return false;
        }
        // "100.00" passes and "100.01" shows the toast. If irradiance is 0, the watcher writes
        // "Infinity", which parses back as Infinity and is rejected here.
        if (Double.parseDouble(ViewUtils.getText(getMBinder().edtPerformanceRaioOfTheSystem)) <= 100.0d) {
            return true;
        }

        ViewUtils.showToast(this, "The value can't be above 100%. Recheck the data entered");
        return false;
    }

    private final void initViews() {
        // Inflates the layout and sets it as the content view in one call. Every later getMBinder
        // call relies on this line having run.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, com.greensolar.app.R.layout.activity_inspection_performance_raio_of_the_system);

        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(\n            this,\n            R.layout.activity_inspection_performance_raio_of_the_system\n        )");
        setMBinder((ActivityInspectionPerformanceRaioOfTheSystemBinding) binding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarId);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");

        setupToolbar(toolbar, "Performance Ratio of the System", true);
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes. initRepository is called before any load or save uses it.
        ViewModel model = new ViewModelProvider(this).get(SolarRooftopViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(SolarRooftopInspectionViewModel::class.java)");

        this.viewModel = (SolarRooftopViewModel) model;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.initRepository(this);
        // With an id, the stored inspection is observed and bound whenever it arrives. Without
        // one, a fresh InspectionDetails with status 1 is bound at once so the layout has an
        // object to read.
        if (inspectionId.length() > 0) {
            if (viewModel != null) {

                viewModel.loadInspectionDetail(inspectionId).observe(this, (inspection) -> InspectionPerformanceRatioOfTheSystemActivity.bindInspection(InspectionPerformanceRatioOfTheSystemActivity.this, inspection));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            InspectionDetails inspectionDetails = new InspectionDetails(null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 8388607, null);
            inspectionDetails.setStatus(1);
            getMBinder().setInspectionDetails(inspectionDetails);
        }
        getMBinder().cbOtherReason.setOnCheckedChangeListener((compoundButton, b) -> InspectionPerformanceRatioOfTheSystemActivity.onOtherReasonToggled(InspectionPerformanceRatioOfTheSystemActivity.this, compoundButton, b));
        // The ratio field itself gets no watcher, so the setText inside the watcher does not
        // trigger another recalculation. Each input has its own watcher instance, and all of them
        // share one binding.
        getMBinder().edtAcPowerAtInverter.addTextChangedListener(new PerformanceRatioWatcher(getMBinder()));
        getMBinder().edtIrradianceKw.addTextChangedListener(new PerformanceRatioWatcher(getMBinder()));
        getMBinder().edtModuleArea.addTextChangedListener(new PerformanceRatioWatcher(getMBinder()));
        getMBinder().edtModuleEfficiency.addTextChangedListener(new PerformanceRatioWatcher(getMBinder()));
        getMBinder().edtTotalNUmberOfModule.addTextChangedListener(new PerformanceRatioWatcher(getMBinder()));
        // The save listener is attached last, after the binding and view model exist.
        getMBinder().btnSave.setOnClickListener(clickListener);
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so the original throwable is thrown as
        // is. The RuntimeException return type never returns but lets callers write throw in front
        // of the call.
        throw (T) thrown;
    }

    /**
     * Recomputes the ratio from the current contents of all the input fields on every edit of any
     * watched field, whichever field changed.
     */
    public static final class PerformanceRatioWatcher implements TextWatcher {
        private final ActivityInspectionPerformanceRaioOfTheSystemBinding binder;

        public PerformanceRatioWatcher(ActivityInspectionPerformanceRaioOfTheSystemBinding binder) {
            Intrinsics.checkNotNullParameter(binder, "binder");
            this.binder = binder;
        }

        /**
         * Multiplies irradiance, area and module count, then also multiplies by efficiency/100
         * when the efficiency field has text. Example without efficiency: AC 0.9, irradiance 1,
         * area 2, modules 3 gives 0.9/6*100 = "15.00". Adding efficiency 20 gives 0.9/(6*0.2)*100
         * = "75.00".
         */
        private final void updatePerformanceRatio() {
            EditText acPowerField = this.binder.edtAcPowerAtInverter;
            Intrinsics.checkNotNullExpressionValue(acPowerField, "binder.edtAcPowerAtInverter");

            double firstNumber = parseNumberOrOne(acPowerField);

            EditText irradianceField = this.binder.edtIrradianceKw;
            Intrinsics.checkNotNullExpressionValue(irradianceField, "binder.edtIrradianceKw");

            double irrandiance = parseNumberOrOne(irradianceField);

            EditText moduleAreaField = this.binder.edtModuleArea;
            Intrinsics.checkNotNullExpressionValue(moduleAreaField, "binder.edtModuleArea");

            double ratio = parseNumberOrOne(moduleAreaField);

            EditText moduleCountField = this.binder.edtTotalNUmberOfModule;
            Intrinsics.checkNotNullExpressionValue(moduleCountField, "binder.edtTotalNUmberOfModule");

            double moduleCount = parseNumberOrOne(moduleCountField);

            EditText moduleEfficiencyField = this.binder.edtModuleEfficiency;
            Intrinsics.checkNotNullExpressionValue(moduleEfficiencyField, "binder.edtModuleEfficiency");

            // Used only as a 1/0 flag for whether the efficiency field has text. It is then reused
            // as the divisor 100.
            double doubleValue = ViewUtils.getText(moduleEfficiencyField).length() > 0 ? 1 : 0;
            double performanceRatio;
            // Ratio in percent: AC energy / (irradiance * area * modules [* efficiency]) * 100
            if (doubleValue != 0) {
                EditText efficiencyField = this.binder.edtModuleEfficiency;
                Intrinsics.checkNotNullExpressionValue(efficiencyField, "binder.edtModuleEfficiency");

                double moduleEfficiency = parseNumberOrOne(efficiencyField);
                doubleValue = (double) 100;
                performanceRatio = ((firstNumber / (irrandiance * ratio * moduleCount * (moduleEfficiency / doubleValue))) * doubleValue);
            } else {
                performanceRatio = ((firstNumber / ((irrandiance * ratio) * moduleCount)) * 100);
            }

            EditText ratioField = this.binder.edtPerformanceRaioOfTheSystem;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Locale.US forces a '.' decimal separator, so the text can be read back by
            // Double.parseDouble in validateInputs.
            String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(performanceRatio)}, 1));

            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            ratioField.setText(format);
            // The cast truncates before the comparison: 70.99 becomes 70 and is not good, while
            // 71.00 is.
            binder.setIsPerformanceRatioGood((int) performanceRatio > 70);
        }

        // Empty or incomplete input counts as 1 so the ratio can still be computed.
        private final double parseNumberOrOne(EditText editText) {
            boolean hasText = true;
            if (ViewUtils.getText(editText).length() > 0) {
            } else {
                hasText = false;
            }
            // "12." returns 1.0 while the user is still typing, and "12.5" returns 12.5. Any other
            // non-empty text is passed straight to Double.parseDouble.
            if (hasText) {
                if (!StringsKt.endsWith(ViewUtils.getText(editText), ".", false)) {
                    return Double.parseDouble(ViewUtils.getText(editText));
                }
            }
            return 1.0d;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after each edit of a watched field. The other two TextWatcher callbacks are
            // left empty because only the final text matters.
            updatePerformanceRatio();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }
}
