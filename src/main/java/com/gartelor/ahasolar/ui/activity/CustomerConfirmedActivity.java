/*
 * Shows a project's customer details and lets the user confirm the customer with a code. initViews
 * reads the project id, name and permissions from the launching intent, binds an empty form and,
 * when an id is present, loads the details through the view model. Saving needs edit or add
 * permission and a non-empty code; on success the details are loaded again so the form shows the
 * new state.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.media.BaseActivity;
import app.databinding.InputFormBinding;
import app.viewmodel.CustomerDetailViewModel;
import app.model.CustomerDetail;
import app.attachments.ModulePermissions;

import com.greensolar.app.R;

import java.util.LinkedHashMap;
import java.util.Objects;

import utils.ViewUtils;

public final class CustomerConfirmedActivity extends BaseActivity {
    public InputFormBinding mBinder;
    /**
     * Replaced in initViews by the parcelable "permission" extra.
     */
    private ModulePermissions permission = new ModulePermissions();
    private String projectId = "";
    private String projectName = "";
    private CustomerDetailViewModel customerDetailViewModel;
    /**
     * Built when the object is constructed, so the listener exists before initViews attaches it.
     */
    private final View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.btnSave:
                // Either edit or add permission is enough to confirm; without both,
                // requestPermissions is called instead.
                if (getPermission().isEditAllowed() || getPermission().isAddAllowed()) {
                    confirmCustomer();
                } else
                    ViewUtils.requestPermissions(CustomerConfirmedActivity.this);
                break;

            case R.id.llContactNo:
                dialPhoneNumber(ViewUtils.getTextValue(mBinder.txtContactNo));
                break;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /******************************
     * Private Methods
     ******************************/

    private void initViews() {
        // Missing extras become empty strings, so a launch without "project_id" skips the detail
        // load.
        projectId = getIntent().getStringExtra("project_id") != null ?
                getIntent().getStringExtra("project_id") : "";
        projectName = getIntent().getStringExtra("project_name") != null ?
                getIntent().getStringExtra("project_name") : "";
        // A launch without the "permission" extra throws a NullPointerException here, ending
        // onCreate.
        permission = Objects.requireNonNull(getIntent().getParcelableExtra("permission"));

        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_customer_confirmed);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getString(R.string.customer_confirmed), true);
        // An empty CustomerDetail is bound first so the form has a state object before any load
        // returns.
        mBinder.setFormState(new CustomerDetail());

        customerDetailViewModel = new ViewModelProvider(this).get(CustomerDetailViewModel.class);
        customerDetailViewModel.initRepository(this);
        if (projectId.length() > 0)
            loadCustomerDetail();

        mBinder.contentLayout.setOnClickListener(clickListener);
        mBinder.submitButton.setOnClickListener(clickListener);
    }

    private void confirmCustomer() {
        // An empty code shows an error on the field and sends nothing.
        if (TextUtils.isEmpty(ViewUtils.getText(mBinder.edtCode))) {
            ViewUtils.showError(mBinder.edtCode, getString(R.string.error_please_enter_code_to_confirm));
            return;
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("proj_id", projectId);
        params.put("contact_code", ViewUtils.getText(mBinder.edtCode).toString());

        // Each confirmation observes the LiveData returned for that request and passes its result
        // to onConfirmResult.
        customerDetailViewModel
                .submitCustomerRequest(params)
                .observe(
                        this, isSuccessful -> onConfirmResult(isSuccessful));

    }

    public void loadCustomerDetail() {
        customerDetailViewModel
                .fetchProjectDetails(projectId)
                .observe(
                        CustomerConfirmedActivity.this, result -> onCustomerDetailResult(result));
    }

    private void onCustomerDetailResult(CustomerDetail result) {
        // A null result leaves the form and layout as they were.
        if (result != null) {
            mBinder.setFormState(result);
            ViewUtils.showView(mBinder.llMainLayout);
            // The header joins project and customer names, for example "P1 (X)".
            mBinder.hintText.setText(getProjectName() + " (" + result.getName() + ")");
        }
    }

    private void onConfirmResult(Boolean isSuccessful) {
        // Only a true result triggers a reload of the details.
        if (isSuccessful) {
            loadCustomerDetail();
        }
    }

    public String getProjectName() {
        return projectName;
    }

    public ModulePermissions getPermission() {
        return permission;
    }

    public InputFormBinding getBinder() {
        return mBinder;
    }

    public void setBinder(InputFormBinding mBinder) {
        this.mBinder = mBinder;
    }
}
