/*
 * Fills the expense form, in edit mode from the passed Expense, and sends title, amount, date,
 * description and newly picked receipts through ExpensesViewModel. The screen closes when a save
 * or delete reports success. mediaList mixes two kinds of entry, told apart by an "http" prefix.
 * Saved files are never uploaded again and are deleted on the server when removed. Local paths are
 * uploaded and simply dropped when removed. readIntentExtras must run before initViews, which
 * reads isEditExpenses, the expense and the permissions.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;

import app.decoration.AppUtils;

import listener.ItemActionListener;
import listener.MediaPickerListener;

import app.viewmodel.ExpensesViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.databinding.ActivityAddExpensesBinding;

import app.model.Expense;

import app.attachments.ModulePermissions;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * Adds an expense to a project, or edits or deletes one, as ExpenseListActivity opens it: the
 * project_id, the expense (expenseItemModel), the module permissions (modulePermission) and, for
 * an existing expense, isEditExpenses. Receipts are picked from the camera or the gallery; files
 * already saved are shown by URL and removed one by one on the server.
 */
public final class AddExpenseActivity extends BaseActivity implements MediaPickerListener, ItemActionListener {
    public ActivityAddExpensesBinding binding;
    private ExpensesViewModel viewModel;
    private MediaAdapter mediaAdapter;

    private String projectId = "";
    /**
     * These defaults stand when an extra is missing, so an add screen opened without an expense
     * still has objects to read.
     */
    private Expense expense = new Expense();
    private ModulePermissions modulePermissions = new ModulePermissions();
    /**
     * False unless the opener says otherwise. It picks the title, prefills the form, shows Delete
     * and adds exp_id to the save.
     */
    private boolean isEditExpenses;

    /**
     * The saved files' URLs first, then the paths picked here. Only the picked paths are uploaded.
     */
    private final ArrayList<String> mediaList = new ArrayList<>();

    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.btnSubmit) {
            // Only saving an existing expense checks permission here; a new one goes straight to
            // validation.
            if (isEditExpenses && !modulePermissions.canEdit()) {
                ViewUtils.showPermissionDenied(this);
            } else if (validateInput()) {
                saveExpense();
            }
        } else if (id == R.id.btnDelete) {
            // The permission is checked before the confirmation dialog, so a user without it never
            // sees the dialog.
            if (modulePermissions.canDelete()) {
                showYesNoDialog("Are you sure you want to delete this expense?", (dialog, which) ->
                        viewModel.deleteExpense(String.valueOf(expense.getId())).observe(this, isSuccessful -> {
                            if (isSuccessful) {
                                finish();
                            }
                        }));
            } else {
                ViewUtils.showPermissionDenied(this);
            }
        } else if (id == R.id.edtExpenseDate) {
            AppUtils.INSTANCE.showDatePicker(this, binding.edtExpenseDate, 0L, 0L, "dd/MM/yyyy");
        } else if (id == R.id.imgAddDocument) {
            // The limit counts every entry, saved or picked. With a limit of 5 and 3 files listed,
            // the picker is asked for 2; at 5 files the toast is shown instead. A limit of 0 or
            // less sets no cap and asks for 1 per pick.
            int limit = getLoginData().getExpenseMediaLimit();
            if (limit > 0 && mediaList.size() >= limit) {
                ViewUtils.showToast(this, "Maximum " + limit + " files are allowed");
            } else {
                showMediaSelectionDialog(limit > 0 ? limit - mediaList.size() : 1, "", true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImagePickerListener(this);
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        String id = getIntent().getStringExtra("project_id");
        projectId = id == null ? "" : id;
        // A missing expense extra keeps the empty Expense created above; the same holds for the
        // permissions.
        Expense model = getIntent().getParcelableExtra("expenseItemModel");
        if (model != null) {
            expense = model;
        }
        ModulePermissions permissions = getIntent().getParcelableExtra("modulePermission");
        if (permissions != null) {
            modulePermissions = permissions;
        }
        isEditExpenses = getIntent().getBooleanExtra("isEditExpenses", false);
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_expenses);
        setupToolbar(findViewById(R.id.toolbar), isEditExpenses ? "Edit Expense" : "Add Expense", true);

        viewModel = new ViewModelProvider(this).get(ExpensesViewModel.class);
        viewModel.initRepository(this);

        if (isEditExpenses) {
            binding.edtExpenseTitle.setText(expense.getTitle());
            binding.edtAmount.setText(expense.getAmount());
            binding.edtExpenseDate.setText(expense.getDate());
            binding.edtDescription.setText(expense.getDescription());
            // Saved attachments enter the list by URL, ahead of any picks, so their http prefix
            // marks them as already on the server.
            for (Expense.Attachment file : expense.getFiles()) {
                mediaList.add(file.getUrl());
            }
            ViewUtils.show(binding.btnDelete);
        }

        mediaAdapter = new MediaAdapter(mediaList, this, 1);
        binding.rvMedia.setAdapter(mediaAdapter);

        binding.edtExpenseDate.setOnClickListener(clickListener);
        binding.imgAddDocument.setOnClickListener(clickListener);
        binding.btnSubmit.setOnClickListener(clickListener);
        binding.btnDelete.setOnClickListener(clickListener);
    }

    /**
     * The checks run in screen order and only the first failure is shown.
     */
    private boolean validateInput() {
        if (ViewUtils.getText(binding.edtExpenseTitle).length() == 0) {
            ViewUtils.showError(binding.edtExpenseTitle, "Please enter what the expense was for.");
            return false;
        }
        if (ViewUtils.getText(binding.edtAmount).length() == 0) {
            ViewUtils.showError(binding.edtAmount, "Please enter the amount.");
            return false;
        }
        if (ViewUtils.getText(binding.edtExpenseDate).length() == 0) {
            ViewUtils.showToast(this, "Please select the expense date.");
            return false;
        }
        return true;
    }

    private void saveExpense() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("project_id", projectId);
        // exp_id is sent only for an existing expense; without it a new one is added.
        if (isEditExpenses) {
            params.put("exp_id", String.valueOf(expense.getId()));
        }
        params.put("title", ViewUtils.getText(binding.edtExpenseTitle));
        params.put("amount", ViewUtils.getText(binding.edtAmount));
        params.put("expense_date", ViewUtils.getText(binding.edtExpenseDate));
        params.put("description", ViewUtils.getText(binding.edtDescription));

        LinkedHashMap<String, String> files = new LinkedHashMap<>();
        int index = 0;
        for (String path : mediaList) {
            if (!path.startsWith("http")) {
                files.put("expense_file[" + index + "]", path);
                index++;
            }
        }
        // Closes on success; on failure the form stays as filled.
        viewModel.submitExpense(params, files).observe(this, isSuccessful -> {
            if (isSuccessful) {
                finish();
            }
        });
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        // Picks append rather than replace, since an expense can hold several files; the remaining
        // count is passed when the picker opens.
        mediaList.addAll(imageList);
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        mediaList.addAll(documentList);
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * A removed saved file is deleted on the server first; a picked one only leaves the list.
     */
    @Override
    public void onMediaAction(int position, int action, boolean isRemove) {
        if (position >= mediaList.size()) {
            return;
        }
        String path = mediaList.get(position);
        if (isRemove) {
            if (path.startsWith("http")) {
                // Finds the saved attachment by URL. With duplicate URLs the last match wins, and
                // with no match nothing happens.
                Expense.Attachment saved = null;
                for (Expense.Attachment file : expense.getFiles()) {
                    if (file.getUrl().equals(path)) {
                        saved = file;
                    }
                }
                if (saved != null) {
                    final Expense.Attachment file = saved;
                    showYesNoDialog("Are you sure you want to delete this file?", (dialog, which) ->
                            viewModel.deleteDocument(String.valueOf(file.getId())).observe(this, isSuccessful -> {
                                if (isSuccessful) {
                                    expense.getFiles().remove(file);
                                    mediaList.remove(path);
                                    mediaAdapter.notifyDataSetChanged();
                                }
                            }));
                }
            } else {
                // A picked path was never uploaded, so it leaves the list without a request.
                mediaList.remove(position);
                mediaAdapter.notifyDataSetChanged();
            }
        } else if (path.endsWith(".pdf")) {
            openPdfFile(path);
        } else {
            showImagePreviewDialog(position, mediaList);
        }
    }

    public final ActivityAddExpensesBinding getBinding() {
        return binding;
    }
}
