/*
 * Shows and edits one project's work order. initViews binds the layout, reads the project id from
 * the intent and asks the view model for the work order; the callback then fills the form, the
 * option lists, the current selections and an eleven-slot document list. One click listener
 * dispatches every form control, and most actions first check edit-or-add permission before
 * opening a selection dialog, the date picker or the media picker, or before saving. Picked files
 * return through onImagesPicked, where pickerTarget decides whether they replace the receipt image
 * or fill the selected document slot. Saving posts the form fields. Only after the save succeeds
 * does it upload files whose paths are not yet http URLs, and then it opens the costing step when
 * the screen was launched from a quick link.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import app.adapter.DocumentUploadAdapter;

import app.dialog.SelectionDialog;

import app.listener.SelectionListener;
import listener.ItemActionListener;
import listener.MediaPickerListener;

import io.paperdb.Paper;

import app.viewmodel.WorkOrderViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import app.databinding.DetailFormBinding;

import app.model.DocumentItem;
import app.model.WorkOrder;

import app.attachments.ModulePermissions;
import app.attachments.FilterOption;

import utils.ViewUtils;

import com.greensolar.app.R;

public final class WorkOrderActivity extends BaseActivity implements MediaPickerListener, ItemActionListener,
        DatePickerDialog.OnDateSetListener {

    public DocumentUploadAdapter adapter;
    public DetailFormBinding mBinder;
    public MediaAdapter mediaAdapter;
    /**
     * DATE_ORDER and DATE_SUBMITTED are the two values dateTarget can hold, and they tell
     * onDateSet which field receives the picked date.
     */
    private int DATE_ORDER = 1;
    private int DATE_SUBMITTED = 2;
    /**
     * Read from the intent in initViews. When true, a successful save ends in openCommercialStep,
     * and the value is also passed to launchActivity there.
     */
    private boolean isFromQuickLink;
    /**
     * Only decides whether the payment reminder button is visible.
     */
    private boolean isFromWorkOrderQuickLink;
    private WorkOrderViewModel viewModel;
    private String projectId = "";
    /**
     * Holds this value until loadWorkOrder delivers real data. submitWorkOrder reads capacity and
     * the milestone and net payable amounts from this object rather than from editable fields.
     */
    private WorkOrder workOrderData = new WorkOrder(0, 0, null,
            null, null, null, 0, false, 0, null, null,
            null, null, null, null,
            0, null, null, null,
            null, null, null, null,
            null, 0, 0,
            67108863, null
    );
    /**
     * Replaced by onMediaAction with the tapped row, and then updated by onImagesPicked when the
     * picker was opened for a document slot.
     */
    private DocumentItem selectedItem = new DocumentItem(0, null, null,
            null, false, false, null, 127, null);
    /**
     * Recomputes the advance flags on every keystroke in the advance amount field, using whatever
     * payment method id is selected at that moment.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(
                CharSequence text,
                int start, int before, int count
        ) {
            // Method id 3 is the only id for which flagB can become true; the same comparison is
            // used in showPaymentMethodDialog and selectPaymentMethod.
            updateAdvancedFields(paymentMethodId == 3);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // no-op
        }

        @Override
        public void beforeTextChanged(
                CharSequence s,
                int start, int count, int after
        ) {
            // no-op
        }
    };
    /**
     * One listener for all the form controls wired in initViews. Every branch except the payment
     * reminder requires edit or add permission and shows the denial message otherwise.
     */
    private final View.OnClickListener clickListener = v -> {

        switch (v.getId()) {

            case R.id.edtFinancialYear: {
                if (getUserPermissions().hasEditAccess() || getUserPermissions().hasAddAccess()) {
                    showFinancialYearDialog();
                } else {
                    ViewUtils.showPermissionDenied(WorkOrderActivity.this);
                }
                break;
            }

            case R.id.edtPaymentMethod: {
                if (getUserPermissions().hasEditAccess() || getUserPermissions().hasAddAccess()) {
                    showPaymentMethodDialog();
                } else {
                    ViewUtils.showPermissionDenied(WorkOrderActivity.this);
                }
                break;
            }

            case R.id.llPaymentReceipt: {
                if (getUserPermissions().hasEditAccess() || getUserPermissions().hasAddAccess()) {
                    openImagePicker();
                } else {
                    ViewUtils.showPermissionDenied(WorkOrderActivity.this);
                }
                break;
            }

            case R.id.btnSave: {
                if (getUserPermissions().hasEditAccess() || getUserPermissions().hasAddAccess()) {
                    submitWorkOrder();
                } else {
                    ViewUtils.showPermissionDenied(WorkOrderActivity.this);
                }
                break;
            }

            // The reminder button is not permission-gated. It only forwards the project id to the
            // milestone screen.
            case R.id.btnPaymentReminder: {

                Intent intent = new Intent();
                intent.putExtra("project_id", getProjectId());
                ViewUtils.launchActivity(
                        WorkOrderActivity.this,
                        PaymentMileStoneActivity.class,
                        false,
                        intent,
                        0
                );
                break;
            }

            case R.id.cardViewCancel: {
                if (getUserPermissions().hasEditAccess() || getUserPermissions().hasAddAccess()) {
                    // The status string is set before saving so that submitWorkOrder sends "0" for
                    // cancel and "1" for confirm as order_confirmed.
                    setOrderConfirmed("0");
                    submitWorkOrder();
                } else {
                    ViewUtils.showPermissionDenied(WorkOrderActivity.this);
                }
                break;
            }

            case R.id.cardViewConfirm: {
                if (getUserPermissions().hasEditAccess() || getUserPermissions().hasAddAccess()) {
                    setOrderConfirmed("1");
                    submitWorkOrder();
                } else {
                    ViewUtils.showPermissionDenied(WorkOrderActivity.this);
                }
                break;
            }

            case R.id.edtDate: {
                if (getUserPermissions().hasEditAccess() || getUserPermissions().hasAddAccess()) {
                    // dateTarget must be set before the picker opens, because onDateSet receives
                    // only the date and reads this field to choose the target EditText.
                    dateTarget = DATE_ORDER;
                    showDatePicker();
                } else {
                    ViewUtils.showPermissionDenied(WorkOrderActivity.this);
                }
                break;
            }

            case R.id.edtApplicationSubmitedDate: {
                if (getUserPermissions().hasEditAccess() || getUserPermissions().hasAddAccess()) {
                    dateTarget = DATE_SUBMITTED;
                    showDatePicker();
                } else {
                    ViewUtils.showPermissionDenied(WorkOrderActivity.this);
                }
                break;
            }

            default: {
                break;
            }
        }
    };
    /**
     * Shared by reference with DocumentUploadAdapter. addDefaultDocuments fixes the slot
     * positions, and bindDocuments writes into them by index.
     */
    private ArrayList<DocumentItem> documentList = new ArrayList<>();
    private ArrayList<FilterOption> financialYears = new ArrayList<>();
    private ArrayList<FilterOption> paymentMethods = new ArrayList<>();
    private String financialYear = "";
    /**
     * Path or URL of the payment receipt. A non-empty value that does not start with "http" makes
     * isAllUploaded return false, so uploadDocuments sends it.
     */
    private String workOrderImage = "";
    /**
     * Holds "-1", "0" or "1", set by bindWorkOrder or by the confirm and cancel cards.
     * submitWorkOrder sends only "0" or "1" and turns anything else into an empty string.
     */
    private String orderConfirmed = "-1";
    /**
     * Shared by reference with MediaAdapter, so it is cleared and refilled in place and followed
     * by notifyDataSetChanged rather than reassigned.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * onImagesPicked compares pickerTarget only with TARGET_IMAGE. Any other value, including
     * TARGET_PASSPORT, which onMediaAction sets for every document row, sends the picked file to
     * selectedItem.
     */
    private int TARGET_IMAGE = 1;
    private int TARGET_PASSPORT = 2;
    private int pickerTarget;
    private int dateTarget;
    /**
     * -1 means nothing is selected. selectPaymentMethod treats any paymentMethodId above -1 as a
     * stored id to look up, and otherwise falls back to the first option.
     */
    private int financialYearId = -1;
    private int paymentMethodId = -1;
    /**
     * Replaced through setUserPermissions once the work order loads, and every permission check
     * reads the current instance.
     */
    private ModulePermissions userPermissions = new ModulePermissions(false, false, false, 7, null);

    private final void loadWorkOrder() {
        LinkedHashMap<String, String> params =
                new LinkedHashMap<>();
        params.put("proj_id", projectId);
        // Observing with the activity as lifecycle owner delays delivery until the activity is
        // started. By then initViews has also added the default documents and created the adapter
        // that bindDocuments needs. A null result is ignored and leaves the form unbound.
        viewModel.fetchWorkOrder(params).observe(this, data -> {
            if (data != null) {
                // Permissions are stored before binding, so checks made after loading use the
                // server's values.
                setUserPermissions(data.getPermissions());
                bindWorkOrder(data);
            }
        });
    }


    /**
     * Sets flagA when the advance amount parses above zero, and sets flagB when that holds and
     * includeAdvance is true. For example, "500" with includeAdvance true gives both true, "500"
     * with false gives only flagA, and "0" gives both false.
     */
    private void updateAdvancedFields(boolean includeAdvance) {

        try {

            EditText amountEdt = mBinder.edtAdvancedReceived;

            CharSequence text = ViewUtils.getText(amountEdt);

            int length = text.length();

            boolean hasText = length > 0;

            if (hasText) {

                String raw = ViewUtils.getText(mBinder.edtAdvancedReceived);

                // Non-numeric text throws here. The catch below swallows it and leaves both flags
                // as they were.
                double amount = Double.parseDouble(raw);

                mBinder.setFlagA(amount > 0.0);

                boolean b = amount > 0.0 && includeAdvance;

                mBinder.setFlagB(b);
            } else {

                // An empty advance field clears both flags whatever the payment method is.
                Boolean falseVal = false;

                mBinder.setFlagA(falseVal);
                mBinder.setFlagB(falseVal);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    // true when every attached file is already a remote URL
    private boolean isAllUploaded() {

        // Documents with an empty path are skipped, so unfilled slots never block the result. The
        // first non-empty path that does not start with "http" returns false at once.
        boolean remote = true;

        for (DocumentItem item : documentList) {

            boolean hasPath = item.getPath().length() > 0;

            if (hasPath) {

                remote = item.getPath().startsWith("http");

                if (!remote) return false;
            }
        }

        // The receipt is checked last. A null or empty receipt counts as uploaded, and otherwise
        // its prefix alone decides the result.
        if (workOrderImage != null) {

            int len = workOrderImage.length();

            boolean empty = len == 0;

            if (!empty) {

                remote = workOrderImage.startsWith("http");

                return remote;
            }
        }

        return true;
    }

    private void removeOrPickImage(int position,
                                    int action,
                                    boolean isOtherDocument) {

        // Does nothing while imagePaths is empty.
        if (imagePaths.size() > 0) {

            // The flag from the caller picks the action: true removes the entry at this position
            // after a permission check, and false opens a preview of the whole list starting at
            // it.
            if (isOtherDocument) {

                boolean allowed = userPermissions.hasEditAccess() || userPermissions.hasAddAccess();

                if (!allowed) {

                    ViewUtils.showPermissionDenied(WorkOrderActivity.this);

                    return;
                }

                // Removal edits the list shared with mediaAdapter, so the adapter is then told to
                // redraw.
                imagePaths.remove(position);

                mediaAdapter.notifyDataSetChanged();

            } else {

                showImagePreviewDialog(position, imagePaths);
            }
        }
    }

    /**
     * The "isFromQuickLink" extra is always true for the costing screen, while this activity's own
     * flag goes to launchActivity as a separate argument.
     */
    private void openCommercialStep() {

        Intent extras = new Intent();

        extras.putExtra("project_id", projectId);

        extras.putExtra("projectName", "");

        extras.putExtra("isFromQuickLink", true);

        ViewUtils.launchActivity(
                WorkOrderActivity.this,
                CommercialStep1CostingActivity.class,
                isFromQuickLink,
                extras,
                0
        );
    }

    /**
     * The picker opens on the current date. Its result arrives in onDateSet because the activity
     * is passed as the listener.
     */
    private void showDatePicker() {

        Calendar cal = Calendar.getInstance();

        int day = cal.get(Calendar.DAY_OF_MONTH);

        int month = cal.get(Calendar.MONTH);

        int year = cal.get(Calendar.YEAR);

        DatePickerDialog dialog =
                new DatePickerDialog(
                        this,
                        this,
                        year,
                        month,
                        day
                );

        // Setting the minimum date to now stops earlier days from being picked.
        dialog.getDatePicker()
                .setMinDate(System.currentTimeMillis());

        dialog.show();
    }

    private void initViews() {

        // The binding is created first, because every later step reads views through mBinder.
        ViewDataBinding tmp =
                DataBindingUtil.setContentView(
                        this,
                        R.layout.activity_work_order
                );

        this.mBinder = (DetailFormBinding) tmp;

        String projectIdExtra = getIntent().getStringExtra("project_id");

        // A missing extra becomes an empty string, so the proj_id parameter is never null.
        projectId =
                projectIdExtra == null
                        ? ""
                        : projectIdExtra;

        isFromQuickLink =
                getIntent().getBooleanExtra(
                        "isFromQuickLink",
                        false
                );

        isFromWorkOrderQuickLink = getIntent().getBooleanExtra("isFromWorkOrderQuickLink", false);
        mBinder.btnPaymentReminder.setVisibility(isFromWorkOrderQuickLink ? View.VISIBLE : View.GONE);

        Toolbar tb = findViewById(R.id.toolbar);

        String title =
                getString(R.string.str_work_order);

        setupToolbar(
                tb,
                title,
                true
        );

        ViewModelProvider vmProvider =
                new ViewModelProvider(this);

        viewModel =
                vmProvider.get(
                        WorkOrderViewModel.class
                );

        // The repository is initialised before loadWorkOrder issues the first request through the
        // same view model.
        viewModel.initRepository(this);

        // The adapter is built on imagePaths itself, so later changes to that list appear after a
        // notify call.
        mediaAdapter =
                new MediaAdapter(
                        imagePaths,
                        this,
                        0
                );

        mBinder.setItemState(mediaAdapter);

        // workOrderImage is still empty here. bindDocuments and onImagesPicked set the title again
        // once a receipt is known.
        mBinder.setTitle(workOrderImage);

        loadWorkOrder();

        // The eleven default slots must exist before the document adapter is created and before
        // bindDocuments writes into them by index.
        addDefaultDocuments();

        adapter =
                new DocumentUploadAdapter(
                        documentList,
                        this,
                        0
                );

        mBinder.firstList
                .setAdapter(adapter);

        mBinder.btnPaymentReminder.setOnClickListener(clickListener);
        mBinder.btnSave.setOnClickListener(clickListener);
        mBinder.llPaymentReceipt.setOnClickListener(clickListener);

        mBinder.edtFinancialYear.setOnClickListener(clickListener);
        mBinder.edtPaymentMethod.setOnClickListener(clickListener);

        mBinder.cardViewConfirm.setOnClickListener(clickListener);
        mBinder.cardViewCancel.setOnClickListener(clickListener);

        mBinder.edtDate.setOnClickListener(clickListener);
        mBinder.edtApplicationSubmitedDate.setOnClickListener(clickListener);

        // The watcher is attached last, after the binding and the view model are ready, because
        // every change it sees calls updateAdvancedFields.
        mBinder.edtAdvancedReceived.addTextChangedListener(textWatcher);
    }

    /**
     * Shows the financial year options filled by bindWorkOrder and passes the current id to the
     * dialog. A selection updates the id, the name used by submitWorkOrder and the visible field
     * text.
     */
    private void showFinancialYearDialog() {

        SelectionDialog dialog =
                new SelectionDialog();

        SelectionDialog.setup(
                dialog,
                WorkOrderActivity.this,
                financialYears,
                getString(R.string.hint_select_financial_year),
                financialYearId,
                new SelectionListener() {

                    @Override
                    public void onResult(Bundle data) {
                    }

                    @Override
                    public void onItemSelected(
                            int pos,
                            int id,
                            String name
                    ) {

                        financialYearId = id;

                        financialYear = String.valueOf(name);

                        mBinder.edtFinancialYear.setText(name);
                    }
                },
                false,
                32,
                null
        ).show(
                getSupportFragmentManager(),
                "dialog"
        );
    }

    /**
     * Like the financial year dialog, but on selection it also recomputes the advance flags using
     * the newly chosen id.
     */
    private void showPaymentMethodDialog() {

        SelectionDialog dialog =
                new SelectionDialog();

        SelectionDialog.setup(
                dialog,
                WorkOrderActivity.this,
                paymentMethods,
                getString(R.string.hint_payment_method),
                paymentMethodId,
                new SelectionListener() {

                    @Override
                    public void onResult(Bundle data) {
                    }

                    @Override
                    public void onItemSelected(
                            int pos,
                            int id,
                            String name
                    ) {

                        paymentMethodId = id;

                        mBinder.edtPaymentMethod.setText(name);

                        updateAdvancedFields(id == 3);
                    }
                },
                false,
                32,
                null
        ).show(
                getSupportFragmentManager(),
                "dialog"
        );
    }

    /**
     * Builds the save request from field text and loaded values. The keys are sent exactly as
     * written, including their spellings, so renaming one changes the request.
     */
    private void submitWorkOrder() {

        LinkedHashMap<String, String> params =
                new LinkedHashMap<>();

        params.put(
                "proj_id",
                projectId
        );

        params.put(
                "wo_number",
                ViewUtils.getText(mBinder.edtWorkOrderNo)
        );

        params.put(
                "wo_date",
                ViewUtils.getText(mBinder.edtDate)
        );

        // Capacity and both amounts come from the loaded work order, not from editable fields, so
        // they go back to the server as they were received.
        params.put(
                "Capacity",
                workOrderData.getCapacity()
        );

        params.put(
                "applicant_name",
                ViewUtils.getText(mBinder.edtApplicantName)
        );

        params.put(
                "total_milestone_amount",
                ViewUtils.formatAmount(
                        workOrderData.getTotalMilestoneAmount()
                )
        );

        params.put(
                "submbited_date",
                ViewUtils.getText(mBinder.edtApplicationSubmitedDate)
        );

        params.put(
                "advanced_amount",
                ViewUtils.getText(mBinder.edtAdvancedReceived)
        );

        params.put(
                "netpayable_amount",
                ViewUtils.formatAmount(
                        workOrderData.getNetPayableAmount()
                )
        );

        params.put(
                "finacial_year",
                financialYear
        );

        // Sent as "-1" when no method is selected.
        params.put(
                "payment_method",
                String.valueOf(paymentMethodId)
        );

        params.put(
                "reference_no",
                ViewUtils.getText(mBinder.edtReferenceNo)
        );

        params.put(
                "other_payment",
                ViewUtils.getText(mBinder.edtOtherPaymentMethod)
        );

        params.put(
                "warranty_time",
                ViewUtils.getText(mBinder.edtWarrantyInMonth)
        );

        // Only "0" and "1" are passed through. For example, the loaded default "-1" is sent as an
        // empty string.
        String status =
                !"0".equals(orderConfirmed) &&
                        !"1".equals(orderConfirmed)
                        ? ""
                        : orderConfirmed;

        params.put(
                "order_confirmed",
                status
        );

        // Documents are uploaded only after the form save reports success, so a failed save leaves
        // local files unsent.
        viewModel.submitWorkOrder(params)
                .observe(
                        this,
                        isSuccessful -> {

                            if (isSuccessful) {
                                uploadDocuments();
                            }
                        }
                );
    }

    /**
     * Skips the upload call when every path is already remote. In that case a quick-link launch
     * goes straight to the costing step.
     */
    private void uploadDocuments() {

        boolean remote = isAllUploaded();

        if (remote) {

            if (isFromQuickLink) {
                openCommercialStep();
            }

            return;
        }

        // Sends the whole document list together with the receipt. Only on success, and only when
        // launched from a quick link, does it move on to the costing step.
        viewModel.uploadDocuments(
                projectId,
                documentList,
                workOrderImage
        ).observe(
                this,
                isSuccessfull -> {

                    if (isSuccessfull &&
                            isFromQuickLink()) {

                        openCommercialStep();
                    }
                }
        );
    }

    /**
     * Matches the stored financial year name against the loaded options. For example, a stored
     * name missing from the list resets the id to -1 and clears both the field and the name. When
     * no name is stored, the first option is selected.
     */
    private void selectFinancialYear() {

        boolean isEmpty =
                financialYear == null ||
                        financialYear.length() == 0;

        if (!isEmpty) {

            Iterable<FilterOption> src = financialYears;
            ArrayList<FilterOption> filtered = new ArrayList<>();
            for (FilterOption it : src) {
                // Compares names with equals, so case and spacing must match exactly.
                if (getFinancialYear().equals(it.getName())) filtered.add(it);
            }

            boolean matchFound =
                    !filtered.isEmpty();

            financialYearId =
                    matchFound
                            ? filtered.get(0).getId()
                            : -1;

            mBinder.edtFinancialYear.setText(
                    matchFound
                            ? filtered.get(0).getName()
                            : ""
            );

            financialYear =
                    matchFound
                            ? filtered.get(0).getName()
                            : "";

        } else {

            // With no stored name, the first option from the server list becomes the selection.
            financialYearId =
                    financialYears.get(0).getId();

            mBinder.edtFinancialYear.setText(
                    financialYears.get(0).getName()
            );

            financialYear =
                    financialYears.get(0).getName();
        }
    }

    /**
     * Checks a stored payment method id against the loaded options, or picks the first option when
     * none is stored, and then refreshes the advance flags. An id missing from the list resets to
     * -1 and clears the field.
     */
    private void selectPaymentMethod() {

        boolean open = false;

        if (paymentMethodId > -1) {

            Iterable<FilterOption> src = paymentMethods;
            ArrayList<FilterOption> filtered = new ArrayList<>();
            for (FilterOption it : src) {
                if (it.getId() == getPaymentMethodId()) filtered.add(it);
            }

            boolean matchFound = !filtered.isEmpty();

            paymentMethodId =
                    matchFound
                            ? filtered.get(0).getId()
                            : -1;

            mBinder.edtPaymentMethod.setText(
                    matchFound
                            ? filtered.get(0).getName()
                            : ""
            );

            // The flags open only when the matched option's id is 3.
            open =
                    matchFound && filtered.get(0).getId() == 3;

        } else {

            paymentMethodId =
                    paymentMethods.get(0).getId();

            mBinder.edtPaymentMethod.setText(
                    paymentMethods.get(0).getName()
            );

            open =
                    paymentMethods.get(0).getId() == 3;
        }

        updateAdvancedFields(open);
    }

    /**
     * Routes picker results according to pickerTarget. For the receipt, a non-empty list replaces
     * imagePaths and its first entry becomes workOrderImage. For documents, the first path is
     * written into the selected slot.
     */
    private void onImagesPicked(
            ArrayList<String> imageList
    ) {

        if (pickerTarget == TARGET_IMAGE) {

            if (imageList != null &&
                    imageList.size() > 0) {

                // Clearing and refilling keeps the list instance shared with mediaAdapter.
                imagePaths.clear();

                imagePaths.addAll(imageList);

                mediaAdapter.notifyDataSetChanged();

                workOrderImage =
                        imageList.get(0);

                mBinder.setTitle(workOrderImage);
            }

        } else {

            int index = 0;
            int n = documentList.size();

            if (n > 0) {

                // Searches the list for the row whose id equals selectedItem's id, then takes that
                // list entry and its position, so the update below targets the matching slot.
                for (int i = 0; i < n; i++) {

                    if (documentList.get(i).getId()
                            == selectedItem.getId()) {

                        selectedItem =
                                documentList.get(i);

                        index = i;
                    }
                }
            }

            if (selectedItem != null) {
                // Only the first picked path is used for a document slot, and only that row is
                // redrawn.
                selectedItem.setPath(imageList.get(0));
                documentList.set(index, selectedItem);
                adapter.notifyItemChanged(index);
            }
        }
    }

    private void onDataBound() {
    }

    /**
     * Adds eleven slots with ids 1 to 11 at positions 0 to 10. bindDocuments depends on this
     * order, and onMediaAction treats id 1 as the passport photo.
     */
    private void addDefaultDocuments() {

        documentList.add(new DocumentItem(
                1,
                "Passport Size Photo",
                null,
                null,
                false,
                false,
                null,
                124,
                null
        ));

        documentList.add(new DocumentItem(
                2,
                "Aadhaar Card Front",
                null,
                null,
                false,
                false,
                null,
                124,
                null
        ));

        documentList.add(new DocumentItem(
                3,
                "Aadhaar Card Back",
                null,
                null,
                false,
                false,
                null,
                124,
                null
        ));

        documentList.add(new DocumentItem(
                4,
                "PAN Card",
                null,
                null,
                false,
                false,
                null,
                124,
                null
        ));

        documentList.add(new DocumentItem(
                5,
                "Electricity Bill",
                null,
                null,
                false,
                false,
                null,
                124,
                null
        ));

        documentList.add(new DocumentItem(
                6,
                "House Ownership Document",
                null,
                null,
                false,
                false,
                null,
                124,
                null
        ));

        documentList.add(new DocumentItem(
                7,
                "Authorization Letter (in case of company)",
                null,
                null,
                false,
                false,
                null,
                124,
                null
        ));

        documentList.add(new DocumentItem(
                8,
                "Shadow Report",
                null,
                null,
                false,
                false,
                null,
                124,
                null
        ));

        // Slots 9 to 11 take the server's other documents in order, including their names, and are
        // built with empty strings and a true flag, unlike the first eight.
        documentList.add(new DocumentItem(
                9,
                "Other Document 1",
                "",
                "", true, false, null, 96, null
        ));

        documentList.add(new DocumentItem(
                10,
                "Other Document 2",
                "",
                "", true, false, null, 96, null
        ));

        documentList.add(new DocumentItem(
                11,
                "Other Document 3",
                "",
                "", true, false, null, 96, null
        ));
    }

    /**
     * Applies a loaded work order. It binds the form, refills both option lists, reads the stored
     * selections, saves upload limits, maps the confirmation status, and then resolves the
     * selections and document slots.
     */
    private void bindWorkOrder(WorkOrder data) {

        mBinder.setFormState(data);

        workOrderData = data;

        // Both lists are cleared before filling, so a repeated load does not duplicate options.
        financialYears.clear();

        paymentMethods.clear();

        ViewUtils.fillOptions(
                financialYears,
                workOrderData.getFinancialYears()
        );

        ViewUtils.fillOptions(
                paymentMethods,
                workOrderData.getPaymentMethods()
        );

        paymentMethodId =
                workOrderData.getPaymentMethod();

        financialYear =
                workOrderData.getFinancialYear();

        // The three upload limits are written to Paper's default book under these keys. The image
        // limit comes from the login data as a string and is parsed to an int.
        Paper.book().write(
                "pdf_limit",
                workOrderData.getPdfLimit()
        );

        Paper.book().write(
                "image_limit",
                Integer.parseInt(
                        getLoginData().getUploadImageLimit()
                )
        );

        Paper.book().write(
                "passport_image_limit",
                workOrderData.getPassportImageLimit()
        );

        // Only 1, 0 and -1 are mapped. Any other value keeps the previous orderConfirmed string.
        switch (workOrderData.getOrderConfirmed()) {

            case 1: {
                orderConfirmed = "1";
                break;
            }

            case 0: {
                orderConfirmed = "0";
                break;
            }

            case -1: {
                orderConfirmed = "-1";
                break;
            }

            default: {
                break;
            }
        }

        // The selections are resolved only after the option lists above are filled, because both
        // methods look up entries in those lists.
        selectPaymentMethod();

        selectFinancialYear();

        bindDocuments();

        onDataBound();
    }

    /**
     * Copies the server's document URLs into the fixed slots by position. Up to three other
     * documents fill slots 8 to 10 in order, and any further entries are not shown.
     */
    private void bindDocuments() {

        documentList.get(0).setPath(
                workOrderData.getDocuments().getPassportPhoto()
        );

        documentList.get(1).setPath(
                workOrderData.getDocuments().getAadhaarFront()
        );

        documentList.get(2).setPath(
                workOrderData.getDocuments().getAadhaarBack()
        );

        documentList.get(3).setPath(
                workOrderData.getDocuments().getPanCard()
        );

        documentList.get(4).setPath(
                workOrderData.getDocuments().getElectricityBill()
        );

        documentList.get(5).setPath(
                workOrderData.getDocuments().getHouseOwnership()
        );

        documentList.get(6).setPath(
                workOrderData.getDocuments().getAuthorizationLetter()
        );

        documentList.get(7).setPath(
                workOrderData.getDocuments().getShadowReport()
        );

        // The shadow report slot is visible only when its status equals 1.
        documentList.get(7).setVisible(
                workOrderData.getShadowReportStatus() == 1
        );

        if (workOrderData.getDocuments()
                .getOtherDocuments().size() > 0) {

            documentList.get(8)
                    .setPath(
                            workOrderData
                                    .getDocuments()
                                    .getOtherDocuments()
                                    .get(0)
                                    .getUrl()
                    );

            documentList.get(8)
                    .setDocumentName(
                            workOrderData
                                    .getDocuments()
                                    .getOtherDocuments()
                                    .get(0)
                                    .getName()
                    );
        }

        if (workOrderData.getDocuments()
                .getOtherDocuments().size() > 1) {

            documentList.get(9)
                    .setPath(
                            workOrderData
                                    .getDocuments()
                                    .getOtherDocuments()
                                    .get(1)
                                    .getUrl()
                    );

            documentList.get(9)
                    .setDocumentName(
                            workOrderData
                                    .getDocuments()
                                    .getOtherDocuments()
                                    .get(1)
                                    .getName()
                    );
        }

        if (workOrderData.getDocuments()
                .getOtherDocuments().size() > 2) {

            documentList.get(10)
                    .setPath(
                            workOrderData
                                    .getDocuments()
                                    .getOtherDocuments()
                                    .get(2)
                                    .getUrl()
                    );

            documentList.get(10)
                    .setDocumentName(
                            workOrderData
                                    .getDocuments()
                                    .getOtherDocuments()
                                    .get(2)
                                    .getName()
                    );
        }

        // The receipt becomes the single entry of imagePaths whatever value the server returned,
        // and both adapters are then refreshed.
        workOrderImage =
                workOrderData
                        .getDocuments()
                        .getReceiptImage();

        mBinder.setTitle(workOrderImage);

        imagePaths.clear();

        imagePaths.add(workOrderImage);

        mediaAdapter.notifyDataSetChanged();

        adapter.notifyDataSetChanged();
    }

    /**
     * pickerTarget is set before the dialog opens so that onImagesPicked routes the result to the
     * receipt.
     */
    public final void openImagePicker() {
        pickerTarget = TARGET_IMAGE;
        showMediaSelectionDialog(1, "workOrder", true);
    }

    public final DocumentUploadAdapter getAdapter() {
        return adapter;
    }

    public final DetailFormBinding getMBinder() {
        return mBinder;
    }

    public final MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public final ModulePermissions getUserPermissions() {
        return userPermissions;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final String getFinancialYear() {
        return financialYear;
    }

    public final int getPaymentMethodId() {
        return paymentMethodId;
    }

    public final boolean isFromQuickLink() {
        return isFromQuickLink;
    }

    public final void setAdapter(DocumentUploadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImagesSelected(ArrayList<String> list) {
        // Image and document picks both go through onImagesPicked, so pickerTarget alone decides
        // the destination.
        onImagesPicked(list);
    }

    public final void setOrderConfirmed(String orderConfirmed) {
        this.orderConfirmed = orderConfirmed;
    }

    /**
     * type 0 removes or previews an item in imagePaths, 1 opens the picker for the row, 2 clears
     * the row's path, and 3 previews it. The row at position becomes selectedItem before dispatch.
     */
    @Override
    public void onMediaAction(int position, int type, boolean additionalAction) {

        selectedItem = documentList.get(position);
        switch (type) {
            case 0: {
                removeOrPickImage(position, type, additionalAction);
                return;
            }

            case 1: {

                boolean allowed =
                        userPermissions.hasEditAccess() ||
                                userPermissions.hasAddAccess();

                if (allowed) {

                    // Every document row uses TARGET_PASSPORT, which only has to differ from
                    // TARGET_IMAGE so the result fills selectedItem.
                    pickerTarget =
                            TARGET_PASSPORT;

                    // The row with id 1 uses its own picker key and passes false as the last
                    // argument, while every other row passes true.
                    boolean isPassport =
                            selectedItem.getId() == 1;

                    showMediaSelectionDialog(
                            1,
                            isPassport
                                    ? "workOrder_passport_photo"
                                    : "workOrder",
                            !isPassport
                    );

                    return;
                }

                ViewUtils.showPermissionDenied(
                        WorkOrderActivity.this
                );

                return;
            }

            case 2: {

                boolean allowed =
                        userPermissions.hasEditAccess() ||
                                userPermissions.hasAddAccess();

                if (allowed) {

                    if (selectedItem != null) {

                        // Clearing the path makes isAllUploaded skip this slot. Only this row is
                        // redrawn.
                        selectedItem.setPath("");

                        documentList.set(
                                position,
                                selectedItem
                        );

                        adapter.notifyItemChanged(
                                position
                        );
                    }

                    return;
                }

                ViewUtils.showPermissionDenied(
                        WorkOrderActivity.this
                );

                return;
            }

            case 3: {

                if (selectedItem != null) {

                    String item =
                            selectedItem.getPath();

                    // Paths ending in ".pdf" open in the PDF viewer, and any other path is
                    // previewed as a single image.
                    boolean isPdf =
                            item.endsWith(".pdf");

                    if (isPdf) {

                        openPdfFile(item);

                        return;
                    }

                    ArrayList<String> arr =
                            new ArrayList<>();

                    arr.add(item);

                    showImagePreviewDialog(
                            0,
                            arr
                    );
                }

                return;
            }

            default:
                return;
        }
    }

    public final void setMBinder(DetailFormBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker listener is registered before initViews, so results from any picker opened
        // afterwards reach this activity.
        setImagePickerListener(this);
        initViews();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        String date = "";

        // DatePicker months start at zero, so 1 is added.
        int m = month + 1;

        // Concatenating with the empty string converts the ints to text so that single digits can
        // be padded.
        String monthStr = date + m;

        if (monthStr.length() == 1) {
            monthStr = "0" + date + m;
        }

        String dayStr = date + day;

        if (dayStr.length() == 1) {
            dayStr = "0" + date + day;
        }

        // For example, day 5 and month index 2 give "05-03-" followed by the year.
        String formatted = dayStr + "-" + monthStr + "-" + year;

        EditText field;
        // Any other dateTarget value, including the unset 0, leaves both fields unchanged.
        if (dateTarget == DATE_ORDER) {
            field = mBinder.edtDate;
        } else if (dateTarget == DATE_SUBMITTED) {
            field = mBinder.edtApplicationSubmitedDate;
        } else return;

        field.setText(formatted);
    }

    public final void setUserPermissions(ModulePermissions userPermissions) {
        this.userPermissions = userPermissions;
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        onImagesPicked(documentList);
    }

    public final void setFinancialYearId(int financialYearId) {
        this.financialYearId = financialYearId;
    }

    public final void setFinancialYear(String financialYear) {
        this.financialYear = financialYear;
    }

    public final void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }
}
