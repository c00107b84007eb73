/*
 * Shows and saves the earthing tab of an inspection form. onCreate reads the optional inspectionId
 * extra, then builds the bound layout, the view model and the earthing-row adapter. A non-empty id
 * loads the saved inspection and fills three rows from its earthing section; an empty id seeds
 * three blank rows and binds a fresh details object with status 1. The radio group toggles the
 * lightning arrester card and whether the rows can be edited. Save validates the form, merges the
 * adapter's row JSON with the form's choices, posts it, and closes the screen only on a true
 * response.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.InspectionEarthingAdapter;
import app.media.BaseActivity;
import app.databinding.SurveyFormBinding;
import app.attachments.InspectionEarthing;
import app.model.InspectionDetails;
import utils.ViewUtils;
import app.viewmodel.SolarRooftopViewModel;

public final class InspectionEarthingDetailsActivity extends BaseActivity {
    private SolarRooftopViewModel viewModel;
    public SurveyFormBinding mBinder;
    /**
     * Created once in initViews, then used both to show the rows and to build the row JSON on
     * save; the public setter can replace it.
     */
    public InspectionEarthingAdapter adapter;

    /**
     * The list handed to the adapter when it is built; rows are added here and the adapter is then
     * told the data changed, so rows appear in slot order 1, 2, 3.
     */
    private final ArrayList<InspectionEarthing> items = new ArrayList<>();
    /**
     * An empty string stands for no id: it stays empty when the intent or the extra is missing,
     * and every later branch tests isEmpty rather than null.
     */
    private String inspectionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any view setup, since readInspectionId ends by calling initViews, which
        // branches on the id it has just stored.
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
        // Inflates the layout through data binding; every later view access goes through mBinder,
        // so this has to come first.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_inspection_earthing_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Earthing", true);

        viewModel = new ViewModelProvider(this).get(SolarRooftopViewModel.class);
        // The repository is set up on the view model before any load or save call is made on it.
        viewModel.initRepository(this);

        adapter = new InspectionEarthingAdapter(InspectionEarthingDetailsActivity.this, items);

        mBinder.resultList.setAdapter(adapter);

        if (!inspectionId.isEmpty()) {
            // Each emission of the loaded details binds them to the form and appends one row per
            // earthing slot.
            viewModel.loadInspectionDetail(inspectionId).observe(this, details -> {
                mBinder.setAnswers(details);

                // Row 1 takes the One getters of the earthing section, and rows 2 and 3 take the
                // Two and Three getters, through the five-argument constructor.
                items.add(
                    new InspectionEarthing(
                        1,
                        details.getEarthing().getValueOne(),
                        details.getEarthing().getRemarkOne(),
                        details.getEarthing().getStatusOne(),
                        details.getEarthing().getCommentOne()
                    )
                );

                items.add(
                    new InspectionEarthing(
                        2,
                        details.getEarthing().getValueTwo(),
                        details.getEarthing().getRemarkTwo(),
                        details.getEarthing().getStatusTwo(),
                        details.getEarthing().getCommentTwo()
                    )
                );

                items.add(
                    new InspectionEarthing(
                        3,
                        details.getEarthing().getValueThree(),
                        details.getEarthing().getRemarkThree(),
                        details.getEarthing().getStatusThree(),
                        details.getEarthing().getCommentThree()
                    )
                );

                // Called once, after all three rows are in, so the list redraws a single time.
                adapter.notifyDataSetChanged();

                // Rows are editable only when the saved selected option equals the string "3"; any
                // other value, including null, leaves them read-only.
                adapter.setEditable(Objects.equals(details.getEarthing().getSelectedOption(), "3"));
            });
        } else {
            // just prepare for new inspection
            items.add(new InspectionEarthing(1, null, null, null, null, 30, null));
            items.add(new InspectionEarthing(2, null, null, null, null, 30, null));
            items.add(new InspectionEarthing(3, null, null, null, null, 30, null));

            adapter.notifyDataSetChanged();

            // A blank details object is bound so the form's bindings have a non-null source, with
            // status set to 1 before binding.
            InspectionDetails details = new InspectionDetails(null, null, 0, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null);
            details.setStatus(1);
            mBinder.setAnswers(details);
        }

        // LANA hides the LA card and locks the rows, ES and Franklin show the card and unlock
        // them, and any other checked id changes nothing.
        mBinder.optionGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.radioButtonLANA:
                    // hide card LA
                    ViewUtils.hideView(mBinder.cardViewLightningArresterLa);
                    adapter.setEditable(false);
                    break;
                case R.id.radioButtonES:
                case R.id.radioButtonFranklin:
                    // show LA card
                    ViewUtils.showView(mBinder.cardViewLightningArresterLa);
                    adapter.setEditable(true);
                    break;
                default:
                    break;
            }
        });

        mBinder.submitButton.setOnClickListener(onClickListener);
    }

    /**
     * Acts only when the clicked view's id is btnSave and validateInputs passes; a failed check
     * just returns after showing its toast.
     */
    private final View.OnClickListener onClickListener = view -> {
        try {
            if (view.getId() == R.id.btnSave) {
                if (validateInputs()) {
                    // Starts from the adapter's row JSON string, so the form-level keys below are
                    // added beside the row data in one object.
                    JSONObject paramsJson = new JSONObject(adapter.buildEarthingJson());

                    // optionFour gives "1", optionSeven "2", optionTen "3", and anything else "4",
                    // which after validation means optionOne.
                    paramsJson.put(
                        "earth_conductor",
                        mBinder.optionFour.isChecked() ? "1"
                            : mBinder.optionSeven.isChecked() ? "2"
                            : mBinder.optionTen.isChecked() ? "3"
                            : "4"
                    );

                    paramsJson.put("no_earthing", ViewUtils.getText(mBinder.edtTotalNumberOfEarthing));
                    // optionThree gives "1"; otherwise "0", which after validation means
                    // optionTwo.
                    paramsJson.put("earthpit_constructor", mBinder.optionThree.isChecked() ? "1" : "0");

                    // optionSix gives "1", optionFive "2", otherwise "3", which validation limits
                    // to optionNine.
                    paramsJson.put("lightning_arrester",
                        mBinder.optionSix.isChecked() ? "1" : mBinder.optionFive.isChecked() ? "2" : "3"
                    );

                    // optionTwelve gives "1", optionEleven "2", otherwise "3"; validation requires
                    // one of these only when optionNine is checked, so with optionSix or
                    // optionFive this key is still sent as "3".
                    paramsJson.put(
                        "lightning_arrester_2",
                        mBinder.optionTwelve.isChecked() ? "1" : mBinder.optionEleven.isChecked() ? "2" : "3"
                    );

                    paramsJson.put("la_inst", ViewUtils.getText(mBinder.edtLAHeight));

                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    // The id is sent only when the screen was opened with one; for a new
                    // inspection the map carries just the data and the tab id.
                    if (!inspectionId.isEmpty()) {
                        params.put("inspection_id", inspectionId);
                    }
                    params.put("earthing_data", paramsJson.toString());
                    // tab id
                    // 8 - Earthing
                    params.put("tab_id", "8");

                    // A false response leaves the form open with its inputs intact.
                    viewModel.check(params).observe(InspectionEarthingDetailsActivity.this, apiResponse -> {
                        if (apiResponse) {
                            finish();
                        }
                    });
                }
            }
        } catch (JSONException e) {
            // Passes the JSONException from the JSONObject constructor or from put up unchanged,
            // since the lambda cannot declare a checked exception.
            throw sneakyThrow(e);
        }
    };

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast:
     * conductor, number of earthings, earthpit, LA choice, then the IEC choice and the LA height
     * only when optionNine is checked. The last check fails with no toast here when the adapter
     * builds an empty string.
     */
    private boolean validateInputs() throws JSONException {
        if (!(mBinder.optionFour.isChecked() || mBinder.optionSeven.isChecked() || mBinder.optionTen.isChecked() || mBinder.optionOne.isChecked())) {
            ViewUtils.showToast(this, "Please Select Earth Conductor Material");
            return false;
        } else if (ViewUtils.getText(mBinder.edtTotalNumberOfEarthing).isEmpty()) {
            ViewUtils.showToast(this, "Please enter Total Nos. of Earthing");
            return false;
        } else if (!(mBinder.optionThree.isChecked() || mBinder.optionTwo.isChecked())) {
            ViewUtils.showToast(this, "Please Select Earthpit Construction");
            return false;
        } else if (!(mBinder.optionSix.isChecked() || mBinder.optionFive.isChecked() || mBinder.optionNine.isChecked())) {
            ViewUtils.showToast(this, "Please Select Lightning Arrester (LA)");
            return false;
        } else if (mBinder.optionNine.isChecked() && !(mBinder.optionTwelve.isChecked() || mBinder.optionEleven.isChecked() || mBinder.optionEight.isChecked())) {
            ViewUtils.showToast(this, "Please Select Lightning Arrester (IEC 62305)");
            return false;
        } else if (mBinder.optionNine.isChecked() && ViewUtils.getText(mBinder.edtLAHeight).isEmpty()) {
            ViewUtils.showToast(this, "Please enter LA height from Installation");
            return false;
        } else if (adapter.buildEarthingJson().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * The setters replace fields that initViews also assigns, so a replacement set after onCreate
     * is the one the save handler uses.
     */
    public final InspectionEarthingAdapter getAdapter() {
        return adapter;
    }

    public final String getInspectionId() {
        return inspectionId;
    }

    public final SurveyFormBinding getMBinder() {
        return mBinder;
    }

    public final void setAdapter(InspectionEarthingAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setMBinder(SurveyFormBinding mBinder) {
        this.mBinder = mBinder;
    }

    // rethrows a checked exception from a listener without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is thrown as is; the
        // declared return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
