/*
 * Runs a form for creating a solar enquiry: initViews binds the layout, builds the media and
 * priority adapters and subscribes to the view model's two LiveData streams. The dropdown response
 * fills the source, category, project type and priority lists, which the selection dialogs and the
 * priority list then read. Map results fill address, city and coordinates, and picked images set
 * the first image as the one to upload. On create, the field values and selected ids are sent
 * through the view model, and an "ok" status closes the screen.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CommonTagSelectionAdapter;
import app.adapter.MediaAdapter;
import app.attachments.FilterOption;
import app.media.BaseActivity;
import app.model2.LeadDropDownResponse;
import app.dialog.SelectionDialog;
import app.viewmodel.SolarEnquiryViewModel;
import app.databinding.ApplicationFormBinding;
import listener.ItemClickListener2;
import listener.ItemActionListener;
import listener.MediaPickerListener;
import app.listener.SelectionListener;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import utils.ViewUtils;

/**
 * Selected ids stay 0 until the user picks a value or onResponse sets a default, so unpicked
 * choices are sent as "0".
 */
public final class CreateEnquiryActivity extends BaseActivity implements ItemActionListener, MediaPickerListener,
        ItemClickListener2 {

    private ArrayList<FilterOption> sourceList = new ArrayList<>();
    private ArrayList<FilterOption> categoryList = new ArrayList<>();
    private ArrayList<FilterOption> projectTypeList = new ArrayList<>();
    private ArrayList<FilterOption> priorityList = new ArrayList<>();
    /**
     * Path of the first image in imageList, or "" when there are none; it is the only image passed
     * to submitEnquiryWithImage.
     */
    private String selectedImage = "";
    private int sourceId, categoryId, projectTypeId, priorityId;
    private boolean additionalDataShown;
    /**
     * Coordinates are kept as strings and stay "0.0" until a map result arrives, so an enquiry
     * made without the map sends "0.0" for both.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";
    /**
     * Matches the meter option, which is the default until the feet option is tapped.
     */
    private String areaType = "2001";
    private ArrayList<String> imageList = new ArrayList<>();
    public ApplicationFormBinding mBinder;
    public MediaAdapter mediaAdapter;
    public SolarEnquiryViewModel solarEnquiryViewModel;
    public CommonTagSelectionAdapter adapterPriority;
    /******************************
     * Lifecycle Methods
     ******************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity for image picks before initViews runs.
        setImagePickerListener(this);
        initViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result whose resultCode is 1001 and that carries data is read; a result without
        // "locationBundle" changes nothing.
        if (resultCode == 1001 && data != null) {
            if (data.getBundleExtra("locationBundle") != null) {
                Bundle bundleLocation = data.getBundleExtra("locationBundle");
                mBinder.edtAddress.setText(bundleLocation.getString("address"));
                mBinder.edtCity.setText(bundleLocation.getString("city"));
                // Coordinates are read as doubles and turned into strings, so a pick of 23.5 and
                // 72.25 is later sent as "23.5" and "72.25".
                latitude = String.valueOf(bundleLocation.getDouble("latitude"));
                longitude = String.valueOf(bundleLocation.getDouble("longitude"));
            }

        }
        // The superclass is called for every result, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onImagesSelected(@NonNull ArrayList<String> imageList) {
        // An empty pick leaves the current images and selection as they were.
        if (imageList.size() > 0) {
            // The same list object that initViews handed to MediaAdapter is cleared and refilled
            // rather than replaced, and the adapter is then notified.
            this.imageList.clear();
            this.imageList.addAll(imageList);
            mediaAdapter.notifyDataSetChanged();

            selectedImage = imageList.get(0);
            mBinder.setTitle(selectedImage);
        }
    }

    @Override
    public void onDocumentsSelected(@NonNull ArrayList<String> documentList) {
    }

    @Override
    public void onLoadMore(int size) {
    }

    @Override
    public void onItemClick(int position, int priorityId) {
        // The id comes from priorityList at the clicked position; the method's own priorityId
        // argument is not used.
        this.priorityId = this.priorityList.get(position).getId();
    }

    /******************************
     * ItemListener
     ******************************/
    @Override
    public void onMediaAction(int position, int type, boolean isButtonAction) {
        // When isButtonAction is true the image at position is removed, otherwise a preview of the
        // list opens at that position.
        if (imageList.size() > 0) {
            if (isButtonAction) {
                imageList.remove(position);
                mediaAdapter.notifyDataSetChanged();
                // The selection falls back to the first remaining image, for example removing
                // index 0 of [a, b] leaves b selected; removing the last one leaves "".
                selectedImage = imageList.isEmpty() ? "" : imageList.get(0);
                mBinder.setTitle(selectedImage);
            } else
                showImagePreviewDialog(position, imageList);
        }
    }

    /******************************
     * Private Methods
     ******************************/


    private void initViews() {
        // The binding must be set before the toolbar lookup and the adapter setup below, since
        // both use the inflated views.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_create_enquiry);

        Toolbar toolbar = findViewById(R.id.toolbar);
        String title = getResources().getString(R.string.str_title_create_enquiry);
        setupToolbar(toolbar, title, true);

        solarEnquiryViewModel = new ViewModelProvider(this).get(SolarEnquiryViewModel.class);
        solarEnquiryViewModel.attachListener(this);
        // Both adapters are created before the observers are attached, because onResponse calls
        // notifyDataSetChanged on adapterPriority.
        mediaAdapter = new MediaAdapter(imageList, this, 0);
        mBinder.setAdapter(mediaAdapter);
        mBinder.setTitle(selectedImage);
        adapterPriority = new CommonTagSelectionAdapter(priorityList, this);
        mBinder.secondListView.setAdapter(adapterPriority);

        // Dropdown data arrives through onResponse, and the outcome of a submit arrives through
        // onFinishResult.
        solarEnquiryViewModel.getEnquiryResponse().observe(this, this::onResponse);
        solarEnquiryViewModel.getStatusResponse().observe(this, this::onFinishResult);
        // clickListener is a field initialised when the object is built, so it is already set when
        // onCreate reaches these calls.
        mBinder.btnCreate.setOnClickListener(clickListener);
        mBinder.signatureView.setOnClickListener(clickListener);
        mBinder.formContainer.setOnClickListener(clickListener);
        mBinder.txtAreaInMeter.setOnClickListener(clickListener);
        mBinder.txtAreaInFeet.setOnClickListener(clickListener);
        mBinder.referenceEdit.setOnClickListener(clickListener);
        mBinder.categoryEdit.setOnClickListener(clickListener);
        mBinder.edtProjectType.setOnClickListener(clickListener);

        // The map screen is started with code 1001; onActivityResult reads the chosen address,
        // city and coordinates it returns.
        mBinder.firstInputLayout.setEndIconOnClickListener(v -> {
            ViewUtils.startActivityForResult(CreateEnquiryActivity.this,
                    CommonMapActivity.class, 1001, new Intent());
        });

        // These are the same four fields that validateInputs requires.
        ArrayList<EditText> editTexts = new ArrayList<>();
        editTexts.add(mBinder.edtName);
        editTexts.add(mBinder.edtMobileNo);
        editTexts.add(mBinder.edtPVCapacity);
        editTexts.add(mBinder.edtCity);
        watchFieldsToEnableButton(editTexts, mBinder.btnCreate);
    }

    private void onResponse(LeadDropDownResponse response) {
        // Any response that is null or whose type is not "ok" leaves the lists and views
        // unchanged.
        if (response != null && response.getType() != null && response.getType().equals("ok")) {
            ViewUtils.copyList(sourceList, response.getSourceLead());
            ViewUtils.copyList(categoryList, response.getCategory());
            ViewUtils.copyList(projectTypeList, response.getProjectType());
            ViewUtils.copyList(priorityList, response.getPriority());

            // Priority with id 2 is preselected
            for (int i = 0; i < priorityList.size(); i++) {
                // Every entry with id 2 is marked selected, and priorityId takes that id; a list
                // without id 2 keeps the earlier priorityId.
                if (priorityList.get(i).getId() == 2) {
                    priorityId = priorityList.get(i).getId();
                    priorityList.get(i).setSelected(true);
                }
            }

            adapterPriority.notifyDataSetChanged();

            // The priority card is shown only when the response's display flag is 1; any other
            // value hides it.
            mBinder.cardView.setVisibility(response.getDisplayPriority() == 1 ? View.VISIBLE : View.GONE);

            // The first project type becomes the default, so with types [(5, "Rooftop"), (6,
            // "Ground")] projectTypeId is 5 and the field reads "Rooftop".
            if (!projectTypeList.isEmpty() && projectTypeList.size() >= 1) {
                projectTypeId = projectTypeList.get(0).getId();
                ViewUtils.setText(mBinder.edtProjectType, projectTypeList.get(0).getName());
            }
        }
    }

    private void onFinishResult(String result) {
        // Only the status string "ok" closes the screen; null, empty or any other status keeps the
        // form open.
        if (!TextUtils.isEmpty(result) && result.equals("ok"))
            finish();
    }

    /**
     * One listener serves every clickable view, branching on the clicked view's id.
     */
    private final View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.edtSource:
                // An empty list means the dropdown data has not filled it yet, so a toast is shown
                // instead of a dialog.
                if (sourceList.size() > 0) {
                    // The current sourceId is passed to the dialog along with the list and hint.
                    new SelectionDialog().configure(this, sourceList, getString(R.string.hint_select_source),
                            sourceId, new SelectionListener() {
                                @Override
                                public void onResult(@NonNull Bundle bundle) {
                                }

                                @Override
                                public void onItemSelected(int position, int id, @NonNull String name) {
                                    sourceId = id;
                                    mBinder.referenceEdit.setText(name);
                                    // Each new source pick clears the other-source text, so
                                    // picking a source outside 1, 2 and 7 both hides the field and
                                    // empties the value sent as "source_other".
                                    mBinder.edtOtherSource.setText("");
                                    // Only sources 1, 2 and 7 show the extra source field
                                    if (sourceId == 1 || sourceId == 2 || sourceId == 7) {
                                        ViewUtils.showView(mBinder.tilOtherSource);
                                    } else {
                                        ViewUtils.hideView(mBinder.tilOtherSource);
                                    }
                                }
                            }).show(getSupportFragmentManager(), "dialog");
                } else
                    ViewUtils.showToast(CreateEnquiryActivity.this, getString(R.string.error_select_source));
                break;

            case R.id.edtCategory:
                if (categoryList.size() > 0) {
                    new SelectionDialog().configure(this, categoryList, getString(R.string.hint_select_category),
                            categoryId, new SelectionListener() {
                                @Override
                                public void onResult(@NonNull Bundle bundle) {
                                }

                                @Override
                                public void onItemSelected(int position, int id, @NonNull String name) {
                                    categoryId = id;
                                    mBinder.categoryEdit.setText(name);
                                }
                            }).show(getSupportFragmentManager(), "dialog");
                } else
                    ViewUtils.showToast(CreateEnquiryActivity.this, getString(R.string.error_select_category));
                break;

            case R.id.edtProjectType:
                if (projectTypeList.size() > 0) {
                    new SelectionDialog().configure(this, projectTypeList, getString(R.string.hint_select_project_type),
                            projectTypeId, new SelectionListener() {
                                @Override
                                public void onResult(@NonNull Bundle bundle) {
                                }

                                @Override
                                public void onItemSelected(int position, int id, @NonNull String name) {
                                    projectTypeId = id;
                                    mBinder.edtProjectType.setText(name);
                                }
                            }).show(getSupportFragmentManager(), "dialog");
                } else
                    ViewUtils.showToast(CreateEnquiryActivity.this, getString(R.string.hint_select_project_type));
                break;

            case R.id.imgAddVisitingCard: {
                showMediaSelectionDialog(1, "", false);
            }
            break;

            case R.id.txtAreaInMeter: {
                // Choosing meters sets "2001" and highlights only the meter label; choosing feet
                // below sets "2002" and highlights only the feet label.
                areaType = "2001";
                ViewUtils.setTextSelected(mBinder.txtAreaInMeter, true);
                ViewUtils.setTextSelected(mBinder.txtAreaInFeet, false);
            }
            break;

            case R.id.txtAreaInFeet: {
                areaType = "2002";
                ViewUtils.setTextSelected(mBinder.txtAreaInMeter, false);
                ViewUtils.setTextSelected(mBinder.txtAreaInFeet, true);
            }
            break;

            case R.id.llShowAdditionalData:
                // Both calls read the flag before it is flipped, so from false the binding gets
                // true and the flag becomes true.
                mBinder.setEnabled(!isAdditionalDataShown());
                setAdditionalDataShown(!isAdditionalDataShown());
                break;

            case R.id.btnCreate:
                if (validateInputs()) {
                    // The loan flag is "1" when the second radio button is checked and "0"
                    // otherwise.
                    String loanRequired = mBinder.secondRadio.isChecked() ? "1" : "0";

                    // A LinkedHashMap keeps the parameters in the order they are put.
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("s_name", ViewUtils.getText(mBinder.edtName));
                    params.put("address", ViewUtils.getText(mBinder.edtAddress));
                    params.put("s_mobile", ViewUtils.getText(mBinder.edtMobileNo));
                    params.put("pv_capacity", ViewUtils.getText(mBinder.edtPVCapacity));
                    params.put("remark", ViewUtils.getText(mBinder.edtRemarks));
                    params.put("city", ViewUtils.getText(mBinder.edtCity));
                    params.put("monthly_bill", ViewUtils.getText(mBinder.edtMonthly));
                    params.put("rooftop_area", ViewUtils.getText(mBinder.edtRoofTopArea));
                    params.put("area_type", getAreaType());
                    params.put("s_mail", ViewUtils.getText(mBinder.edtEmail));
                    // Ids are turned into strings by concatenation, so an unselected source is
                    // sent as "0".
                    params.put("source", getSourceId() + "");
                    params.put("source_other", ViewUtils.getText(mBinder.edtOtherSource));
                    params.put("category_id", getCategoryId() + "");
                    params.put("project_type", getProjectTypeId() + "");
                    params.put("priority", getPriorityId() + "");
                    params.put("loan_required", loanRequired);
                    params.put("latitude", getLatitude());
                    params.put("longitude", getLongitude());

                    // With images picked, only selectedImage, the first image, is uploaded along
                    // with the fields; otherwise only the fields are submitted.
                    if (imageList.size() > 0) {
                        solarEnquiryViewModel.submitEnquiryWithImage(params, getSelectedImage());
                    } else
                        solarEnquiryViewModel.submitEnquiry(params);

                }
                break;
        }
    };

    /*****************************************************************************************
     * Validations
     *****************************************************************************************/

    private boolean validateInputs() {
        // Checks run in order and stop at the first failure, which puts an error on that field, so
        // an empty name hides any problems with the mobile number or city.
        if (TextUtils.isEmpty(ViewUtils.getText(mBinder.edtName))) {
            ViewUtils.showError(mBinder.edtName, getString(R.string.error_please_enter_your_full_name));
            return false;
        } else if (!ViewUtils.validateMobile(mBinder.edtMobileNo, CreateEnquiryActivity.this))
            return false;
        else if (TextUtils.isEmpty(ViewUtils.getText(mBinder.edtCity))) {
            ViewUtils.showError(mBinder.edtCity, getString(R.string.error_please_enter_city));

            return false;
        } else if (TextUtils.isEmpty(ViewUtils.getText(mBinder.edtPVCapacity))) {
            ViewUtils.showError(mBinder.edtPVCapacity, getString(R.string.error_please_enter_capacity));
            return false;
        } else if (ViewUtils.getText(mBinder.edtEmail).length() > 0) {
            // Email is only checked when something was typed, and being the last check its result
            // is returned directly.
            return ViewUtils.validateEmail(mBinder.edtEmail, CreateEnquiryActivity.this);
        }

        // Reached when all required fields pass and the email field is empty.
        return true;
    }


    /*****************************************************************************************
     *
     * Getters Setters
     *
     *****************************************************************************************/

    public CommonTagSelectionAdapter getPriorityAdapter() {
        // The adapter behind the priority list; it is notified after onResponse fills
        // priorityList.
        return adapterPriority;
    }

    public ArrayList<FilterOption> getCategoryList() {
        // Lists returned from these getters are the same objects that onResponse refills and the
        // dialogs read.
        return categoryList;
    }

    public ArrayList<FilterOption> getPriorityList() {
        return priorityList;
    }

    public ArrayList<FilterOption> getProjectTypeList() {
        return projectTypeList;
    }

    public ArrayList<FilterOption> getSourceList() {
        return sourceList;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public ApplicationFormBinding getBinder() {
        return mBinder;
    }

    public MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public String getAreaType() {
        return areaType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getPriorityId() {
        return priorityId;
    }

    public int getProjectTypeId() {
        return projectTypeId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public SolarEnquiryViewModel getViewModel() {
        return solarEnquiryViewModel;
    }

    public String getSelectedImage() {
        return selectedImage;
    }

    /**
     * Records whether the extra fields are shown; the llShowAdditionalData case flips it.
     */
    public boolean isAdditionalDataShown() {
        return additionalDataShown;
    }

    public void setBinder(ApplicationFormBinding mBinder) {
        this.mBinder = mBinder;
    }

    public void setPriorityAdapter(CommonTagSelectionAdapter adapterSchedule) {
        this.adapterPriority = adapterSchedule;
    }

    public void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setPriorityId(int priority) {
        this.priorityId = priority;
    }

    public void setProjectTypeId(int projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setViewModel(SolarEnquiryViewModel solarEnquiryViewModel) {
        this.solarEnquiryViewModel = solarEnquiryViewModel;
    }

    public void setAdditionalDataShown(boolean additionalDataShown) {
        // Only changes the flag; the binding's enabled state is set separately in clickListener.
        this.additionalDataShown = additionalDataShown;
    }
}
