/*
 * Shows a project's expenses and opens AddExpenseActivity to add a new expense or edit an existing
 * one. initViews subscribes once to the view model's expenses result, but only when a project id
 * was passed. Each non-null response replaces both the list and the module permissions, and shows
 * or hides the empty view. A fetch runs in initViews with the loader shown and again on every
 * onResume without it, so returning from the add or edit screen reloads the list.
 * ExpenseItemAdapter reports taps through onMediaAction.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ExpenseItemAdapter;

import com.greensolar.app.R;

import listener.MediaPickerListener;

import app.viewmodel.ExpensesViewModel;

import java.util.ArrayList;

import app.databinding.ActivityExpensesBinding;

import app.model.Expense;

import app.attachments.ModulePermissions;

import app.model2.ExpenseResponse;

import utils.ViewUtils;

public final class ExpenseListActivity extends BaseActivity implements MediaPickerListener {
    /**
     * Needs add permission. A new empty Expense is passed as the model, so the add screen starts
     * blank; the current permissions go with it.
     */
    private final View.OnClickListener clickListener = v -> {
        if (v.getId() == com.greensolar.app.R.id.fabAddExpense) {
            if (this.modulePermissions.getAdd()) {
                Intent intent = new Intent();
                intent.putExtra("project_id", getProjectId());
                intent.putExtra(
                        "expenseItemModel", new Expense()
                );
                intent.putExtra("modulePermission", this.modulePermissions);
                ViewUtils.openActivity(
                        this,
                        AddExpenseActivity.class, false, intent, 0
                );
            } else {
                ViewUtils.showPermissionDenied(this);
            }
        }
    };
    private ArrayList<Expense> expenses = new ArrayList<>();
    private String projectId = "";
    /**
     * The default object is used until the first response arrives, and after that the permissions
     * returned with each expense list replace it.
     */
    private ModulePermissions modulePermissions = new ModulePermissions();
    private ExpensesViewModel viewModel;
    public ExpenseItemAdapter adapter;
    public ActivityExpensesBinding binder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshExpenses(false);
    }

    private void initViews() {
        binder = DataBindingUtil.setContentView(
                this,
                com.greensolar.app.R.layout.activity_expenses
        );
        String stringExtra = getIntent().getStringExtra("project_id");
        projectId = stringExtra == null ? "" : stringExtra;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Expenses", true);
        viewModel = new ViewModelProvider(this).get(
                ExpensesViewModel.class
        );
        viewModel.initRepository(this);
        adapter = new ExpenseItemAdapter(expenses, this);
        binder.recyclerExpenses.setAdapter(adapter);
        // With no project id, the result is never observed, so the list stays empty even though
        // refreshExpenses still runs.
        if (projectId.length() > 0) {
            viewModel.getExpensesResult()
                    .observe(this, (ExpenseResponse response) -> {
                        // A null response is ignored and leaves the current list on screen.
                        if (response != null) {
                            modulePermissions = response.getModulePermissions();
                            expenses.clear();
                            expenses.addAll(response.getExpenseList());
                            adapter.notifyDataSetChanged();
                            binder.layoutNoData.noDataView.setVisibility(
                                    expenses.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    });
        }
        binder.fabAddExpense.setOnClickListener(clickListener);
        refreshExpenses(true);
    }

    // index2 == 1001 opens the expense for editing, otherwise index1 is a file of expense index2
    @Override
    public void onMediaAction(int index1, int index2, boolean isRoute) {
        if (index2 == 1001) {
            Intent intent = new Intent();
            intent.putExtra("project_id", projectId);
            intent.putExtra("expenseItemModel", expenses.get(index1));
            intent.putExtra("modulePermission", modulePermissions);
            intent.putExtra("isEditExpenses", true);
            ViewUtils.openActivity(
                    this,
                    AddExpenseActivity.class, false, intent, 0
            );
        } else {
            // A non-empty URL ending in ".pdf" opens as a document. Any other file shows a preview
            // of all that expense's file URLs, starting at position 0 rather than at the tapped
            // file.
            String filePath = expenses.get(index2).getFiles().get(index1).getUrl();
            if (filePath.length() > 0) {
                if (filePath.endsWith(".pdf")) openPdfFile(filePath);
                else {
                    ArrayList<String> list = new ArrayList<>();
                    for (Expense.Attachment item : expenses.get(index2).getFiles()) list.add(item.getUrl());
                    showImagePreviewDialog(0, list);
                }
            }
        }
    }

    /**
     * showLoader is true only for the first load from initViews; reloads in onResume run without
     * the loader.
     */
    private void refreshExpenses(boolean showLoader) {
        viewModel.fetchExpenses(projectId, showLoader);
    }

    public final ExpenseItemAdapter getAdapter() {
        return adapter;
    }

    public final ArrayList<Expense> getExpenses() {
        return expenses;
    }

    public final ActivityExpensesBinding getBinder() {
        return binder;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final void setAdapter(ExpenseItemAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setBinder(ActivityExpensesBinding binder) {
        this.binder = binder;
    }
}
