/*
 * Shows and edits one customer's project record. On creation it reads a project id and a
 * permission object from the launching intent, binds the layout and asks the view model for the
 * project details and the project summary. Their results fill the bound fields, the state and
 * discom lists and the cancelled-cheque image. Most clicks pass through one shared listener, which
 * allows editing actions only with the edit or manage permission and otherwise just hides the
 * keyboard. Submitting validates the form, saves the customer fields, then sends the address and
 * coordinates in a second call before closing the screen.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.adapter.MediaAdapter;
import app.attachments.FilterOption;
import app.attachments.ModulePermissions;
import app.databinding.CustomerDetailBinding;
import app.decoration.AppUtils;
import app.dialog.SelectionDialog;
import app.dialog2.EmailReportSheet;
import app.media.BaseActivity;
import app.model.CustomerDetail;
import app.model.CustomerInfoModel;
import app.viewmodel.CustomerDetailViewModel;

import listener.ItemActionListener;
import listener.MediaPickerListener;
import app.listener.SelectionListener;

import utils.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Receives date picks through onDateSet, taps on cheque thumbnails through onMediaAction, and
 * picker results through onImagesSelected.
 */
public final class CustomerDetailActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
        ItemActionListener, MediaPickerListener {

    /**
     * Public, but the code here reaches it through getMBinder; it stays null until initViews sets
     * the content view.
     */
    public CustomerDetailBinding mBinder;
    private CustomerDetailViewModel customerDetailViewModel;
    public MediaAdapter mediaAdapter;
    /**
     * Stays empty when the intent has no "project_id", and then neither fetch in initViews is
     * started.
     */
    private String projectId = "";
    /**
     * Placeholder until the details fetch delivers; the contact click and the email action read
     * the mobile and status from it.
     */
    private CustomerDetail customerDetail = new CustomerDetail();
    private CustomerInfoModel projectDetail = new CustomerInfoModel();
    private ArrayList<FilterOption> states = new ArrayList<>();
    private ArrayList<FilterOption> discoms = new ArrayList<>();
    /**
     * -1 means no selection; submitForm then sends an empty string for the id.
     */
    private int stateId = -1;
    private int discomId = -1;
    private String dateText = "";
    /**
     * Kept as strings and sent as-is by updateAddress; "0.0" lasts until the customer detail or
     * the map picker supplies coordinates.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";
    /**
     * Either a local file path or an http address; submitForm uploads it only in the first case.
     */
    private String chequeImage = "";
    /**
     * The same list object is handed to MediaAdapter, so edits here followed by
     * notifyDataSetChanged are what the thumbnail list shows.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Replaced in initViews by the parcelable passed in the intent.
     */
    private ModulePermissions permission = new ModulePermissions();

    /**
     * Dispatches on view id. Submit, state, date and discom need edit or manage rights, and email
     * also accepts view rights. The section toggles, cheque picker and contact row have no
     * permission check.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnSubmit:
                if (permission.getCanEdit() || permission.getCanManage()) {
                    // Submission starts only when every check passes; on the first failure nothing
                    // is sent.
                    if (validateForm()) {
                        submitForm();
                    }
                } else {
                    ViewUtils.hideKeyboard(this);
                }
                break;
            case R.id.edtCustomerState:
                if (permission.getCanEdit() || permission.getCanManage()) {
                    showStateDialog();
                } else {
                    ViewUtils.hideKeyboard(this);
                }
                break;
            case R.id.edtDate:
                if (permission.getCanEdit() || permission.getCanManage()) {
                    AppUtils.INSTANCE.showDatePicker(this, mBinder.edtDate, 0L, 0L, "dd-MM-yyyy");
                } else {
                    ViewUtils.hideKeyboard(this);
                }
                break;
            case R.id.edtDiscom:
                if (permission.getCanEdit() || permission.getCanManage()) {
                    showDiscomDialog();
                } else {
                    ViewUtils.hideKeyboard(this);
                }
                break;
            case R.id.llBankDetailTitle:
                // Toggles a collapsible section: a visible one is hidden with its arrow at 360
                // degrees, the same pose as 0. A hidden one is shown with the arrow turned 180.
                if (mBinder.llBankDetails.getVisibility() == View.VISIBLE) {
                    mBinder.llBankDetails.setVisibility(View.GONE);
                    mBinder.ivBankArrow.setRotation(360f);
                } else {
                    mBinder.llBankDetails.setVisibility(View.VISIBLE);
                    mBinder.ivBankArrow.setRotation(180f);
                }
                break;
            case R.id.llCanceledCheque:
                showMediaSelectionDialog(1, "", false);
                break;
            case R.id.llConsumerInfoTitle:
                if (mBinder.llConsumerInfo.getVisibility() == View.VISIBLE) {
                    mBinder.llConsumerInfo.setVisibility(View.GONE);
                    mBinder.ivConsumerArrow.setRotation(360f);
                } else {
                    mBinder.llConsumerInfo.setVisibility(View.VISIBLE);
                    mBinder.ivConsumerArrow.setRotation(180f);
                }
                break;
            case R.id.llContactNo:
                // Uses the mobile from the loaded customer detail, so before the fetch returns
                // this reads the empty placeholder model.
                dialPhoneNumber(customerDetail.getMobile());
                break;
            case R.id.llEmail:
                if (permission.getCanEdit() || permission.getCanManage() || permission.getCanView()) {
                    showEmailSheet();
                } else {
                    ViewUtils.hideKeyboard(this);
                }
                break;
            default:
                break;
        }
    };

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        if (imageList.size() > 0) {
            imagePaths.clear();
            imagePaths.addAll(imageList);
            getMediaAdapter().notifyDataSetChanged();
            chequeImage = imageList.get(0);
            getMBinder().setChequeImage(chequeImage);
        }
    }

    @Override
    public void onMediaAction(int position, int imagePosition, boolean isDeleted) {
        if (imagePaths.size() > 0) {
            if (isDeleted) {
                // Removes by index, since position is an int.
                imagePaths.remove(position);
                chequeImage = "";
                getMBinder().setChequeImage(chequeImage);
                getMediaAdapter().notifyDataSetChanged();
            } else {
                showImagePreviewDialog(position, imagePaths);
            }
        }
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 carries the location picked on the map
        if (resultCode == 1001 && data != null) {
            if (data.getBundleExtra("locationBundle") != null) {
                Bundle bundle = data.getBundleExtra("locationBundle");
                Objects.requireNonNull(bundle);
                getMBinder().edtAddress.setText(bundle.getString("address"));
                // Bundle.getDouble returns 0.0 for a missing key, so the coordinates become "0.0"
                // in that case.
                latitude = String.valueOf(bundle.getDouble("latitude"));
                longitude = String.valueOf(bundle.getDouble("longitude"));
                getMBinder().edtCity.setText(String.valueOf(bundle.getString("city")));
                getMBinder().edtState.setText(String.valueOf(bundle.getString("state")));
                getMBinder().edtPincode.setText(String.valueOf(bundle.getString("postalCode")));
                getMBinder().edtCountry.setText(String.valueOf(bundle.getString("country")));
            }
        } else if (resultCode == 1002) {
            finish();
        }
        // The superclass still sees every result after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity to receive image-picker callbacks from the base class.
        setImagePickerListener(this);
        initViews();
    }

    /**
     * Order matters: intent extras, then the binding (needed by every getMBinder call), then the
     * toolbar, the view model, default bindings, listeners and finally the fetches.
     */
    private void initViews() {
        String stringExtra = getIntent().getStringExtra("project_id");
        projectId = stringExtra == null ? "" : stringExtra;
        Parcelable parcelableExtra = getIntent().getParcelableExtra("permission");
        // The permission extra is required; without it creation stops with a NullPointerException.
        Objects.requireNonNull(parcelableExtra);
        permission = (ModulePermissions) parcelableExtra;

        setMBinder(DataBindingUtil.setContentView(this, R.layout.activity_customer_detail));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Customer Detail", true);

        customerDetailViewModel = new ViewModelProvider(this).get(CustomerDetailViewModel.class);
        // The repository is set up before any fetch or save call goes through the view model.
        customerDetailViewModel.initRepository(this);

        // Empty models let the binding expressions resolve before real data arrives.
        getMBinder().setCustomerDetail(new CustomerDetail());
        getMBinder().setProjectDetail(new CustomerInfoModel());
        setMediaAdapter(new MediaAdapter(imagePaths, this, 0));
        getMBinder().setMediaAdapter(getMediaAdapter());
        getMBinder().setChequeImage(chequeImage);

        getMBinder().toolbar.llEmail.setOnClickListener(clickListener);
        ViewUtils.setupLinkClick(getMBinder().toolbar.llEmail);

        // Both fetches are observed with this activity as lifecycle owner and may deliver in
        // either order. Null results are ignored.
        if (projectId.length() > 0) {
            customerDetailViewModel.fetchProjectDetails(projectId).observe(this, data -> {
                if (data != null) {
                    applyCustomerDetail(data);
                }
            });
            customerDetailViewModel.fetchProjectSummary(projectId).observe(this, data -> {
                if (data != null) {
                    applyProjectDetail(data);
                }
            });
        }

        // Shows the enhancement section only when the Yes option is checked, reading the group's
        // current checked id.
        getMBinder().rgEnhancement.setOnCheckedChangeListener((group, checkedId) -> {
            switch (getMBinder().rgEnhancement.getCheckedRadioButtonId()) {
                case R.id.rbProjectenhancementNo:
                    getMBinder().llEnhancement.setVisibility(View.GONE);
                    break;
                case R.id.rbProjectenhancementYes:
                    getMBinder().llEnhancement.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });

        getMBinder().edtDate.setOnClickListener(clickListener);
        getMBinder().btnSubmit.setOnClickListener(clickListener);
        getMBinder().edtCustomerState.setOnClickListener(clickListener);
        getMBinder().edtDiscom.setOnClickListener(clickListener);
        getMBinder().llCanceledCheque.setOnClickListener(clickListener);
        getMBinder().llContactNo.setOnClickListener(clickListener);
        getMBinder().llBankDetailTitle.setOnClickListener(clickListener);
        getMBinder().llConsumerInfoTitle.setOnClickListener(clickListener);
        // The address field's end icon opens the map picker only for users with edit or manage
        // rights.
        getMBinder().tilAddress.setEndIconOnClickListener(view -> {
            if (!permission.getCanEdit() && !permission.getCanManage()) {
                ViewUtils.hideKeyboard(this);
            } else {
                startLocationPicker();
            }
        });
    }

    private void startLocationPicker() {
        // Starts the map screen with request code 1001; its result comes back through
        // onActivityResult.
        ViewUtils.startActivityForResult(this, CommonMapActivity.class, 1001, new Intent());
    }

    /**
     * Replaces the discom list for one state. When a discom id is already set, it is kept only if
     * that id exists in the new list. For example, with discomId 7 and ids 3 and 7 returned, 7
     * stays and its name is shown; with ids 3 and 5 it becomes -1 and the field is blanked.
     */
    private void loadDiscoms(String stateId) {
        customerDetailViewModel.fetchDiscomDetails(projectId, stateId).observe(this, data -> {
            if (data != null) {
                getDiscoms().clear();
                ViewUtils.addAllItems(getDiscoms(), data.getDiscomList());

                if (getDiscomId() > -1) {
                    ArrayList<FilterOption> matches = new ArrayList<>();
                    for (FilterOption option : getDiscoms()) {
                        if (option.getId() == getDiscomId()) {
                            matches.add(option);
                        }
                    }
                    // Only the first match is used if ids repeat.
                    setDiscomId(!matches.isEmpty() ? matches.get(0).getId() : -1);
                    getMBinder().edtDiscom.setText(!matches.isEmpty() ? matches.get(0).getName() : "");
                }
            }
        });
    }

    /**
     * Offers the current discom list with discomId preselected; only onItemSelected acts.
     */
    private void showDiscomDialog() {
        new SelectionDialog().newInstance(this, discoms, getString(R.string.hint_select_discom), discomId,
                new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int index, int id, String name) {
                        setDiscomId(id);
                        getMBinder().edtDiscom.setText(name);
                    }
                }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * The chosen state's id and name are stored, and the discom choice is then reset.
     */
    private void showStateDialog() {
        new SelectionDialog().newInstance(this, states, getString(R.string.hint_select_state), stateId,
                new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int index, int id, String name) {
                        setStateId(id);
                        getMBinder().edtCustomerState.setText(name);
                        // Reset before loading, so loadDiscoms skips its matching step and a
                        // discom from the old state cannot be submitted.
                        setDiscomId(-1);
                        getDiscoms().clear();
                        getMBinder().edtDiscom.setText(getString(R.string.hint_select_discom));
                        loadDiscoms(String.valueOf(getStateId()));
                    }
                }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Second request of a submit, sent only after the main save succeeds. LinkedHashMap keeps the
     * insertion order of the fields.
     */
    private void updateAddress() {
        LinkedHashMap<String, String> addressParams = new LinkedHashMap<>();
        // editing customer properties
        addressParams.put("proj_id", projectId);
        // The address is trimmed; city, state, country and pincode are read through getTextValue.
        addressParams.put("address", ViewUtils.getTrimmedText(getMBinder().edtAddress));
        addressParams.put("city", ViewUtils.getTextValue(getMBinder().edtCity));
        addressParams.put("state", ViewUtils.getTextValue(getMBinder().edtState));
        addressParams.put("country", ViewUtils.getTextValue(getMBinder().edtCountry));
        addressParams.put("pincode", ViewUtils.getTextValue(getMBinder().edtPincode));
        addressParams.put("latitude", latitude.toString());
        addressParams.put("longitude", longitude.toString());

        // Closes the screen on any emitted result, without inspecting it.
        customerDetailViewModel.updateCustomer(addressParams).observe(this, result -> {
            Log.e("Sucess:", "Sucess+++++++++++");
            finish();
        });
    }

    /**
     * Runs the checks in order and stops at the first failure. Bank account, IFSC, email and
     * mobile are checked only when filled, while PAN is always passed to validatePan.
     */
    private boolean validateForm() {
        // Fails when the field has text but fewer than 9 characters; for example "12345678" is
        // rejected and an empty field passes.
        if (ViewUtils.getTrimmedText(getMBinder().edtBankAccountNo).length() > 0
                && getMBinder().edtBankAccountNo.length() < 9) {
            ViewUtils.setEditTextError(getMBinder().edtBankAccountNo, getString(R.string.error_valid_bank_ac_no));
            return false;
        }
        if (ViewUtils.getTrimmedText(getMBinder().edtIFSCCode).length() > 0) {
            if (!ViewUtils.validateIfsc(getMBinder().edtIFSCCode)) {
                return false;
            }
        }
        if (ViewUtils.getTrimmedText(getMBinder().edtCustomerEmailId).length() > 0) {
            if (!ViewUtils.validateEmail(getMBinder().edtCustomerEmailId, this)) {
                return false;
            }
        }
        if (ViewUtils.getTrimmedText(getMBinder().edtCustomerMobileNo).length() > 0) {
            if (!ViewUtils.validateMobile(getMBinder().edtCustomerMobileNo, this)) {
                return false;
            }
        }
        if (!ViewUtils.validatePan(getMBinder().edtPanCardNo)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the customer fields as strings. A -1 state or discom id becomes "", and for example
     * stateId 12 is sent as "12".
     */
    private void submitForm() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        LinkedHashMap<String, String> images = new LinkedHashMap<>();
        params.put("proj_id", projectId);
        params.put("state_id", stateId == -1 ? "" : String.valueOf(stateId));
        params.put("discom_id", discomId != -1 ? String.valueOf(discomId) : "");
        params.put("application_no", ViewUtils.getTrimmedText(getMBinder().edtApplicationNo));
        params.put("consumerno", ViewUtils.getTrimmedText(getMBinder().edtConsumerNo));
        // Taken from the fetched summary rather than from a field on this screen.
        params.put("project_name", projectDetail.getProjectName());
        params.put("capacity_kw", ViewUtils.getTrimmedText(getMBinder().edtProjectCapacity));
        // Radio states map to "1" for Yes and "0" otherwise.
        params.put("loan_required", getMBinder().rbLoanYes.isChecked() ? "1" : "0");
        params.put("is_enhancement", getMBinder().rbEnhancementYes.isChecked() ? "1" : "0");
        params.put("existing_capacity", ViewUtils.getTrimmedText(getMBinder().edtPVCapacity));
        params.put("submbited_date", ViewUtils.getTrimmedText(getMBinder().edtDate));
        // Sends "1" when Saving is checked and "2" for anything else.
        params.put("account_type", !getMBinder().rbAccountSaving.isChecked() ? "2" : "1");
        params.put("bank_ac_no", ViewUtils.getTrimmedText(getMBinder().edtBankAccountNo));
        params.put("ac_holder_name", ViewUtils.getTrimmedText(getMBinder().edtBankAccountHolderName));
        params.put("ifsc_code", ViewUtils.getTrimmedText(getMBinder().edtIFSCCode));
        params.put("micr_code", ViewUtils.getTrimmedText(getMBinder().edtMicrCode));
        params.put("bank_name", ViewUtils.getTrimmedText(getMBinder().edtBankName));
        params.put("branch_name", ViewUtils.getTrimmedText(getMBinder().edtBankBranch));
        params.put("bank_address", ViewUtils.getTrimmedText(getMBinder().edtBankAddress));
        params.put("mobile", ViewUtils.getTrimmedText(getMBinder().edtCustomerMobileNo));
        params.put("email", ViewUtils.getTrimmedText(getMBinder().edtCustomerEmailId));
        params.put("pan", ViewUtils.getTrimmedText(getMBinder().edtPanCardNo));

        // a local cheque image is uploaded; a remote one is already on the server
        if (chequeImage != null && chequeImage.length() != 0 && !chequeImage.startsWith("http")) {
            images.put("cancelled_cheque_image", chequeImage);
            // On success the address update follows; on failure the screen stays open with nothing
            // else done.
            customerDetailViewModel.saveCustomerWithParams(params, images).observe(this, isSuccessful -> {
                if (isSuccessful) {
                    updateAddress();
                }
            });
        } else {
            customerDetailViewModel.saveCustomer(params).observe(this, isSuccessful -> {
                if (isSuccessful) {
                    updateAddress();
                }
            });
        }
    }

    /**
     * With customer status 1 the request goes out at once with an empty email. Otherwise a bottom
     * sheet collects one, and its selected name is passed on as the email.
     */
    private void showEmailSheet() {
        if (customerDetail.getStatus() == 1) {
            sendEmail2("");
        } else {
            new EmailReportSheet().newInstance(this, new SelectionListener() {
                @Override
                public void onResult(Bundle bundle) {
                }

                @Override
                public void onItemSelected(int index, int id, String name) {
                    sendEmail2(name);
                }
            }).show(getSupportFragmentManager(), "bottomSheet");
        }
    }

    /**
     * Posts the project id and email through removeCustomer; the result is only logged.
     * String.valueOf turns a null email into the text "null".
     */
    private void sendEmail2(String email) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("proj_id", projectId);
        params.put("email", String.valueOf(email));
        customerDetailViewModel.removeCustomer(params).observe(this, result ->
                Log.e("Sucess:", "Sucess+++++++++++"));
    }

    /**
     * Replaces the placeholder and overwrites the coordinates. The address field and its map icon
     * are enabled only when editable reads "1", compared as a string whatever its type.
     */
    private void applyCustomerDetail(CustomerDetail data) {
        getMBinder().setCustomerDetail(data);
        customerDetail = data;
        latitude = data.getLatitude();
        longitude = data.getLongitude();

        getMBinder().edtAddress.setEnabled(String.valueOf(customerDetail.getEditable()).equals("1"));
        getMBinder().tilAddress.setEndIconVisible(String.valueOf(customerDetail.getEditable()).equals("1"));
    }

    /**
     * Fills the summary-driven parts. The fetched states and discoms go into the lists without
     * clearing them first. The cheque list is reset to the one stored image, and the stored state
     * id is checked against the state list.
     */
    private void applyProjectDetail(CustomerInfoModel data) {
        getMBinder().setProjectDetail(data);
        projectDetail = data;
        ViewUtils.addAllItems(states, data.getAllStates());
        ViewUtils.addAllItems(discoms, data.getArrDiscoms());
        getMBinder().rbLoanNo.setChecked(projectDetail.getLoanRequiredValue() == 0);
        getMBinder().rbEnhancementNo.setChecked(projectDetail.getIsEnhancement() == 0);
        getMBinder().rbEnhancementNo.setChecked(projectDetail.getIsEnhancement() == 0);
        getMBinder().llDisplayCapacity.setVisibility(
                String.valueOf(projectDetail.getDisplayCapacity()).equals("1") ? View.VISIBLE : View.GONE);
        // Account type 0 or 1 checks Saving, and 2 checks Current.
        getMBinder().rbAccountSaving.setChecked(
                projectDetail.getAccountType() == 0 || projectDetail.getAccountType() == 1);
        getMBinder().rbAccountCurrent.setChecked(projectDetail.getAccountType() == 2);
        getMBinder().edtCustomerMobileNo.setText(projectDetail.getMobileNumber().toString());
        stateId = projectDetail.getStateId();
        discomId = projectDetail.getDiscomId();
        imagePaths.clear();
        imagePaths.add(projectDetail.getCancelledChequeImage());
        getMediaAdapter().notifyDataSetChanged();
        chequeImage = projectDetail.getCancelledChequeImage();
        getMBinder().setChequeImage(chequeImage);

        // Keeps the stored state only if its id is in the list. For example, state id 4 with
        // listed ids 2 and 4 shows state 4's name, while listed ids 2 and 3 give -1 and a blank
        // field.
        if (stateId > -1) {
            ArrayList<FilterOption> matches = new ArrayList<>();
            for (FilterOption option : states) {
                if (option.getId() == getStateId()) {
                    matches.add(option);
                }
            }
            stateId = !matches.isEmpty() ? matches.get(0).getId() : -1;
            getMBinder().edtCustomerState.setText(!matches.isEmpty() ? matches.get(0).getName() : "");

            // Reloads discoms for the resolved state id, which also re-checks the stored discomId
            // against the fresh list.
            loadDiscoms(String.valueOf(stateId));
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int month, int day) {
        String monthStr = "" + (month + 1);
        String dayStr = "" + day;
        if (monthStr.length() == 1) {
            monthStr = "0" + monthStr;
        }
        if (dayStr.length() == 1) {
            dayStr = "0" + dayStr;
        }
        dateText = dayStr + "-" + monthStr + "-" + i;
        getMBinder().edtDate.setText(dateText);
    }

    /**
     * Accessors used from the listeners and lambdas above; they read and write the same fields
     * directly.
     */
    public final ArrayList<FilterOption> getDiscoms() {
        return discoms;
    }

    public final CustomerDetailBinding getMBinder() {
        return mBinder;
    }

    public final void setMBinder(CustomerDetailBinding binding) {
        mBinder = binding;
    }

    public final MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public final void setMediaAdapter(MediaAdapter adapter) {
        mediaAdapter = adapter;
    }

    public final int getDiscomId() {
        return discomId;
    }

    public final int getStateId() {
        return stateId;
    }

    public final void setDiscomId(int id) {
        discomId = id;
    }

    public final void setStateId(int id) {
        stateId = id;
    }
}
