/*
 * Collects the project details of a solar rooftop inspection and submits them through
 * SolarRooftopViewModel. onCreate reads an optional inspection id, then initViews binds the layout
 * and wires three RecyclerView adapters to lists this activity owns: PV modules, inverters and
 * module power info. Once the project option data arrives, onProjectInfoLoaded either fills those
 * lists from an existing inspection or seeds one empty row in each. A single click listener routes
 * every button, picker and add-row tap by view id. On submit the form is validated, flattened into
 * a key/value map with JSON strings for the rows, and sent; a true response closes this screen.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InspectionModuleAdapter;
import app.adapter.InverterAdapter;
import app.adapter.PowerInfoAdapter;

import listener.FieldValueListener;

import app.decoration.AppUtils;

import app.viewmodel.SolarRooftopViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ProjectDetailsBinding;

import app.model.InspectionDetails;

import app.attachments.InverterData;
import app.attachments.ModulePowerInfo;
import app.attachments.AddressViewModel;

import app.model2.InspectionProjectDetails;

import utils.ViewUtils;

import com.greensolar.app.R;

/**
 * Also acts as the date-set callback for its own date picker, and as the FieldValueListener that
 * the module and inverter adapters report totals to.
 */
public final class InspectionProjectDetailsActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, FieldValueListener {
    /**
     * Assigned in initViews before any adapter or load call uses it.
     */
    private SolarRooftopViewModel viewModel;
    /**
     * The three adapters are created in initViews and stay null until then, so every add or notify
     * call depends on initViews having run first.
     */
    private InspectionModuleAdapter pvModuleAdapter;
    private PowerInfoAdapter modulePowerInfoAdapter;
    private InverterAdapter inverterAdapter;

    /**
     * These lists are handed to the adapters in initViews, so each change here must be followed by
     * a notify call on the matching adapter for the UI to show it.
     */
    private final ArrayList<AddressViewModel> pvModules = new ArrayList<>();
    private final ArrayList<InverterData> inverters = new ArrayList<>();
    private final ArrayList<ModulePowerInfo> modulePowerInfos = new ArrayList<>();
    /**
     * Placeholder until onProjectInfoLoaded replaces it; new module and inverter rows copy their
     * option lists from whichever instance is current when the row is created.
     */
    private InspectionProjectDetails projectInfo = new InspectionProjectDetails(null, null, null, null, 15, null);

    public ProjectDetailsBinding mBinder;
    /**
     * Empty means a new inspection: submit then sends no inspection_id, and loading seeds blank
     * rows instead of fetching saved data.
     */
    private String inspectionId = "";
    /**
     * Holds the last picked date as dd-MM-yyyy, the same text written into the date field.
     */
    private String selectedDate = "";
    /**
     * Dispatches by view id through nested ifs; an id matching none of the checked ids, such as
     * the toolbar save button registered in initViews, does nothing here.
     */
    private final android.view.View.OnClickListener clickListener = view -> {
        try {
            int id = view.getId();
            if (id != R.id.imgAddMorePowerInformation) {
                if (id != R.id.imgAddMoreInverter) {
                    if (id != R.id.btnSubmit) {
                        if (id != R.id.imgAddMorePvModule) {
                            if (id != R.id.edtInspectionDate) {
                                if (id == R.id.edtInspectionTime) {
                                    Calendar calendar = Calendar.getInstance();
                                    int mHour = calendar.get(Calendar.HOUR_OF_DAY);
                                    int mMinute = calendar.get(Calendar.MINUTE);
                                    TimePickerDialog.OnTimeSetListener mTimeSetListener = (timePicker, hourOfDay, minutes) -> {
                                        EditText timeField = getBinding().edtInspectionTime;
                                        // Writes hour and minute unpadded with spaced colons, e.g.
                                        // 9 and 5 give "9 : 5"; the submit step later splits this
                                        // text on ':' to rebuild hour and minute.
                                        String time = String.format("%d : %d", Arrays.copyOf(new Object[]{hourOfDay, minutes}, 2));
                                        timeField.setText(time);
                                    };
                                    // The last argument shows a 12-hour picker, but the callback
                                    // still receives hourOfDay in 0–23.
                                    TimePickerDialog mTimePicker = new TimePickerDialog(this, mTimeSetListener, mHour, mMinute, false);
                                    mTimePicker.show();
                                }
                            } else {
                                Calendar calendar = Calendar.getInstance();
                                int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                                int mMonth = calendar.get(Calendar.MONTH);
                                int mYear = calendar.get(Calendar.YEAR);
                                DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, mYear, mMonth, mDay);
                                // Blocks dates before the current moment, so only today or later
                                // can be chosen.
                                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                                datePickerDialog.show();
                            }
                        } else {
                            addPvModule();
                        }
                    } else if (validateForm()) {
                        LinkedHashMap<String, String> postData = new LinkedHashMap<>();
                        // Only an existing inspection carries its id, which lets the same request
                        // serve both create and update.
                        if (getInspectionId().length() > 0) {
                            postData.put("inspection_id", getInspectionId());
                        }
                        EditText field = getBinding().edtInstallerName;
                        postData.put("empaneled_vendor", ViewUtils.getText(field));
                        field = getBinding().edtConsumerName;
                        postData.put("name_of_user", ViewUtils.getText(field));
                        field = getBinding().edtRegisterCapacity;
                        postData.put("pv_capacity", ViewUtils.getText(field));
                        field = getBinding().edtRegistrationNo;
                        postData.put("registarion_number", ViewUtils.getText(field));
                        field = getBinding().edtAddress;
                        postData.put("address", ViewUtils.getText(field));
                        field = getBinding().edtInspectionDate;
                        postData.put("inspection_date", ViewUtils.getText(field));
                        postData.put("tab_id", "1");
                        EditText mobileField = getBinding().edtMobileNo;
                        postData.put("consumer_mobile", ViewUtils.getText(mobileField));
                        postData.put("fetch", "0");

                        // Each adapter serialises its current rows, including edits made inside
                        // the list items.
                        postData.put("modules_data", pvModuleAdapter.buildJson());

                        postData.put("inverter_data", inverterAdapter.buildInvertersJson());

                        // The power info JSON becomes the base object, to which the inspection
                        // date, the Indian-make flag and a nested time object are added before it
                        // is sent as one string.
                        JSONObject moduleInfo = new JSONObject(modulePowerInfoAdapter.toJson());
                        EditText dateField = getBinding().edtInspectionDate;
                        moduleInfo.put("inspection_date", ViewUtils.getText(dateField));
                        String indianMake;
                        // The radio button state is sent as "1" when checked and "0" otherwise.
                        if (getBinding().rbIndianMake.isChecked()) {
                            indianMake = "1";
                        } else {
                            indianMake = "0";
                        }

                        moduleInfo.put("module_indian_make", indianMake);
                        JSONObject timeInfo = new JSONObject();
                        EditText hourField = getBinding().edtInspectionTime;
                        String hourText = ViewUtils.getText(hourField);
                        // The limit of -1 keeps empty pieces; index 1 needs a ':' in the text,
                        // which the time picker always writes, otherwise it would throw
                        // ArrayIndexOutOfBoundsException.
                        timeInfo.put("hour", hourText.split(":", -1)[0]);
                        EditText minuteField = getBinding().edtInspectionTime;
                        String minuteText = ViewUtils.getText(minuteField);
                        timeInfo.put("minute", minuteText.split(":", -1)[1]);
                        moduleInfo.put("pv_module_time", timeInfo);
                        String projectDetail = moduleInfo.toString();
                        postData.put("projectdetail_data", projectDetail);
                        // On a true response this screen finishes and AppUtils is asked to finish
                        // the named activity as well; a false response leaves the form open.
                        viewModel.check(postData).observe(this, response -> {
                            if (response.booleanValue()) {
                                finish();
                                AppUtils.INSTANCE.finishActivity("SolarRooftopInspectionDetailsActivity");
                            }
                        });
                    }
                } else {
                    addInverter();
                }
            } else {
                addModulePowerInfo();
            }
        } catch (JSONException e) {
            // JSONObject.put throws a checked JSONException that this lambda cannot declare, so it
            // is rethrown unchanged through sneakyThrow; the throw keyword here only satisfies the
            // return type, since sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    };

    /**
     * Caps the list at 4 rows. Serial numbers are 1-based, so with 2 rows the new row gets serial
     * 3 and is announced at position 2.
     */
    private final void addModulePowerInfo() {
        if (modulePowerInfos.size() < 4) {
            // Add module power info
            modulePowerInfos.add(new ModulePowerInfo(modulePowerInfos.size() + 1, "", null, null, null, null, false, 124, null));

            // Notify the adapter
            RecyclerView.Adapter<?> adapter = modulePowerInfoAdapter;

            adapter.notifyItemInserted(modulePowerInfos.size() - 1);
        } else {
            ViewUtils.showToast(this, "Maximum 4 Module Power Info are allowed");
        }
    }

    /**
     * Caps the list at 3 rows. The new row carries the current module type options, so rows added
     * before project info loads get the placeholder's options.
     */
    private final void addPvModule() {
        if (pvModules.size() < 3) {
            // Add PV module
            pvModules.add(new AddressViewModel(pvModules.size() + 1,"", "", "",
                            "", "", "", -1, projectInfo.getTypeModules()));

            // Notify the adapter
            RecyclerView.Adapter<?> adapter = pvModuleAdapter;

            adapter.notifyItemInserted(pvModules.size() - 1);
        } else {
            ViewUtils.showToast( this, "Maximum 3 Pv Module are allowed");
        }
    }

    /**
     * Caps the list at 3 rows. Each new inverter copies the type, make and phase option lists from
     * the current project info, with -1 as the unselected index for each choice.
     */
    private final void addInverter() {
        if (inverters.size() < 3) {
            // Add inverter
            inverters.add(new InverterData(inverters.size() + 1, "", "", "", -1, "", "", projectInfo.getTypeInverters(),
                            -1, "", "", projectInfo.getMakeInverters(),
                            -1, "", projectInfo.getInverterPhase()));

            // Notify the adapter
            RecyclerView.Adapter<?> adapter = inverterAdapter;

            adapter.notifyItemInserted(inverters.size() - 1);
        } else {
            ViewUtils.showToast( this, "Maximum 3 Inverters are allowed");
        }
    }

    /**
     * Runs when the project option data arrives. The data is stored first so that every row built
     * afterwards, loaded or blank, gets its option lists from it.
     */
    private static final void onProjectInfoLoaded(InspectionProjectDetailsActivity activity, InspectionProjectDetails response) {
        activity.setProjectInfo(response);
        if (activity.getInspectionId().length() > 0) {
            SolarRooftopViewModel model = activity.viewModel;

            // Binds the saved inspection to the layout, then appends each saved list to the
            // matching local list, renumbering serials 1..n and attaching the option lists before
            // notifying its adapter.
            model.loadInspectionDetail(activity.getInspectionId()).observe(activity, it -> {
                activity.getBinding().setInspectionDetails(it);
                int numPvModules = it.getModulesData().size();
                if (numPvModules > 0) {
                    int count = it.getModulesData().size();
                    if (count > 0) {
                        int index = 0;

                        // Walks indexes 0 to count-1; i is the 1-based serial, so with 2 saved
                        // modules the rows get serials 1 and 2 and the loop stops once i reaches
                        // 2.
                        while (true) {
                            int i = index + 1;
                            Object item = it.getModulesData().get(index);
                            AddressViewModel pvModule = (AddressViewModel) item;
                            pvModule.setSerialNo(i);
                            pvModule.setTypeModules(activity.getProjectInfo().getTypeModules());
                            activity.pvModules.add(pvModule);
                            if (i >= count) {
                                break;
                            }

                            index = i;
                        }
                    }

                    RecyclerView.Adapter<?> pvAdapter = activity.pvModuleAdapter;

                    // A whole block was appended at once, so the full data set is refreshed rather
                    // than single insertions.
                    pvAdapter.notifyDataSetChanged();
                }

                if (it.getInverterData().size() > 0) {
                    int count = it.getInverterData().size();
                    if (count > 0) {
                        int index = 0;

                        while (true) {
                            int i = index + 1;
                            Object item = it.getInverterData().get(index);
                            InverterData inverter = (InverterData) item;
                            inverter.setSerialNo(i);
                            // Saved inverters arrive without the option lists, so all three are
                            // copied from project info for the row dropdowns to work.
                            inverter.setTypeInverters(activity.getProjectInfo().getTypeInverters());
                            inverter.setMakeInverters(activity.getProjectInfo().getMakeInverters());
                            inverter.setInverterPhase(activity.getProjectInfo().getInverterPhase());
                            activity.inverters.add(inverter);
                            if (i >= count) {
                                break;
                            }

                            index = i;
                        }
                    }

                    RecyclerView.Adapter<?> invAdapter = activity.inverterAdapter;

                    invAdapter.notifyDataSetChanged();
                }

                // Power info rows sit inside the project detail part of the response, not at its
                // top level, and only their serials are reset.
                if (it.getProjectDetailData().getModulePowerInfo().size() > 0) {
                    int count = it.getProjectDetailData().getModulePowerInfo().size();
                    if (count > 0) {
                        int index = 0;

                        while (true) {
                            int i = index + 1;
                            Object item = it.getProjectDetailData().getModulePowerInfo().get(index);
                            ModulePowerInfo powerInfo = (ModulePowerInfo) item;
                            powerInfo.setSerialNo(i);
                            activity.modulePowerInfos.add(powerInfo);
                            if (i >= count) {
                                break;
                            }

                            index = i;
                        }
                    }

                    RecyclerView.Adapter<?> powerAdapter = activity.modulePowerInfoAdapter;

                    powerAdapter.notifyDataSetChanged();
                }
            });

        } else {
            // A new inspection starts with one blank row in each list, matching the minimum that
            // validateForm requires.
            activity.addPvModule();
            activity.addInverter();
            activity.addModulePowerInfo();
            InspectionDetails details = new InspectionDetails(null, null, 0,
                            null, null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null, null,
                            null, null, null, 8388607, null);
            // Starts a new form with the Indian-make value set to 1.
            details.setModuleIndianMake(1);
            activity.getBinding().setInspectionDetails(details);
        }
    }

    /**
     * Checks the text fields in a fixed order and stops at the first empty one, marking it with an
     * error or, for date and time, showing a toast. After that it returns true only if all three
     * adapters produce non-empty JSON, and a failure at that step shows no message.
     */
    private final boolean validateForm() {
        if (ViewUtils.getText(getBinding().edtRegistrationNo).length() == 0) {
            EditText registrationNo = getBinding().edtRegistrationNo;
            ViewUtils.setError(registrationNo, "Registration number is required");

            return false;
        } else if (ViewUtils.getText(getBinding().edtConsumerName).length() == 0) {
            EditText consumerName = getBinding().edtConsumerName;
            ViewUtils.setError(consumerName, "Name of user is required");

            return false;
        } else if (ViewUtils.getText(getBinding().edtInstallerName).length() == 0) {
            EditText installerName = getBinding().edtInstallerName;
            ViewUtils.setError(installerName, "Contact Person is required");

            return false;
        } else if (ViewUtils.getText(getBinding().edtRegisterCapacity).length() == 0) {
            EditText registerCapacity = getBinding().edtRegisterCapacity;
            ViewUtils.setError(registerCapacity, "Registered Capacity is required");

            return false;
        } else if (ViewUtils.getText(getBinding().edtAddress).length() == 0) {
            EditText address = getBinding().edtAddress;
            ViewUtils.setError(address, "Address is required");
     
            return false;
        } else if (ViewUtils.getText(getBinding().edtInspectionDate).length() == 0) {
            ViewUtils.showToast(this, "Select Inspection Date");

            return false;
        } else if (ViewUtils.getText(getBinding().edtInspectionTime).length() == 0) {
            ViewUtils.showToast(this, "Select Inspection Time");

            return false;
        } else {
            boolean isEmpty;

            // An empty string from buildJson means there are no module rows to send.
            if ((pvModuleAdapter).buildJson().length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            if (!isEmpty) {
                if ((inverterAdapter).buildInvertersJson().length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    // Module power info is the last check, so its result alone decides the outcome
                    // here.
                    boolean powerInfoEmpty = ((modulePowerInfoAdapter).toJson().length() == 0);
                    return !powerInfoEmpty;
                }
            }

            return false;
        }
    }

    /**
     * The binding must be set before any getBinding call. The adapters are attached before the
     * project info request, because its callback adds rows and notifies them.
     */
    private final void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_project_details);
        setBinding((ProjectDetailsBinding) binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Project Details", true);
        viewModel = new ViewModelProvider(this).get(SolarRooftopViewModel.class);
        viewModel.initRepository(this);

        InspectionModuleAdapter moduleAdapter = new InspectionModuleAdapter(this, pvModules, this);
        this.pvModuleAdapter = moduleAdapter;
        RecyclerView recyclerView = getBinding().rvPvModuleList;

        recyclerView.setAdapter(this.pvModuleAdapter);


        // The module and inverter adapters get this activity as their listener, so their computed
        // totals arrive in onValueChanged; the power info adapter gets none.
        InverterAdapter invAdapter = new InverterAdapter(this, inverters, this);
        this.inverterAdapter = invAdapter;
        recyclerView = getBinding().rvInvertReg;

        recyclerView.setAdapter(this.inverterAdapter);

        PowerInfoAdapter powerAdapter = new PowerInfoAdapter(this, modulePowerInfos);
        this.modulePowerInfoAdapter = powerAdapter;
        recyclerView = getBinding().rvActualModPowerInfo;

        recyclerView.setAdapter(modulePowerInfoAdapter);


        SolarRooftopViewModel model = viewModel;

        // Everything that depends on loaded data, including fetching a saved inspection, is
        // chained from this callback.
        model.loadRegistrationList().observe(this, (s) -> onProjectInfoLoaded(this, s));

        getBinding().toolbarLayout.btnSave.setOnClickListener(this.clickListener);
        getBinding().btnSubmit.setOnClickListener(this.clickListener);
        getBinding().edtInspectionDate.setOnClickListener(this.clickListener);
        getBinding().edtInspectionTime.setOnClickListener(this.clickListener);
        getBinding().imgAddMorePvModule.setOnClickListener(this.clickListener);
        getBinding().imgAddMoreInverter.setOnClickListener(this.clickListener);
        getBinding().imgAddMorePowerInformation.setOnClickListener(this.clickListener);
    }

    public final InspectionProjectDetails getProjectInfo() {
        return projectInfo;
    }


    public final String getInspectionId() {
        return inspectionId;
    }

    public final ProjectDetailsBinding getBinding() {
        return mBinder;
    }

    public final void setProjectInfo(InspectionProjectDetails info) {
        projectInfo = info;
    }

    public final void setBinding(ProjectDetailsBinding binding) {
        mBinder = binding;
    }

    @Override
    public void onValueChanged(String data, int index) {
        // Index 1 updates the total module capacity and index 2 the total inverter capacity. A "0"
        // value is ignored, so the field keeps its last non-zero total.
        if (!data.equals("0")) {
           switch (index) {
              case 1:
                 getBinding().edtTotalModuleCapacity.setText(data);
                 break;
              case 2:
                 getBinding().edtTotalInverterCapacity.setText(data);
           }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra is stored as "", which selects the new-inspection path.
        if (getIntent() != null) {
            Intent intent = getIntent();
            String data = intent.getStringExtra("inspectionId");
            if (data == null) {
                data = "";
            }

            this.inspectionId = data;
        }


        // Runs after inspectionId is set, because the load callback started in initViews reads it.
        initViews();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String mm = "";
        mm = mm + (month + 1);
        String dd = "";
        dd = dd + dayOfMonth;
        if (mm.length() == 1) {
            mm = "0" + mm;
        }

        if (dd.length() == 1) {
            dd = "0" + dd;
        }

        selectedDate = dd + "-" + mm + "-" + year;
        String date = selectedDate;
        getBinding().edtInspectionDate.setText(date);
 
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, and the cast is erased at runtime,
        // so the original checked exception propagates without being wrapped.
        throw (T) thrown;
    }
}
