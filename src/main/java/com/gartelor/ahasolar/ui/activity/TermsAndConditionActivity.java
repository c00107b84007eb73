/*
 * Two-tab screen for a project's terms and conditions. Before binding, it reads project_id (empty
 * when absent) and a required ModulePermissions extra. Both are handed to a ProjectPagerAdapter on
 * the view pager, and a TabLayoutMediator names each tab from tabTitles by its position.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.adapter.ProjectPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.greensolar.app.R;

import app.databinding.TabsBinding;

import app.attachments.ModulePermissions;

import java.util.Objects;

public final class TermsAndConditionActivity extends BaseActivity {
    public TabsBinding mBinder;
    private String projectId = "";
    private ModulePermissions permission = new ModulePermissions();
    /**
     * Indexed by pager position, so only positions 0 and 1 have titles; a third page would index
     * past the array.
     */
    private final String[] tabTitles = {"T&C Details", "T&C Upload"};

    public final TabsBinding getMBinder() {
        return mBinder;
    }

    public final void setMBinder(TabsBinding binding) {
        mBinder = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        String extraProjectId = getIntent().getStringExtra("project_id");
        projectId = extraProjectId == null ? "" : extraProjectId;
        getIntent().getStringExtra("project_name");
        Parcelable parcelableExtra = getIntent().getParcelableExtra("permission");
        // requireNonNull throws NullPointerException when the "permission" extra is missing, so
        // every caller must supply a ModulePermissions parcelable.
        permission = (ModulePermissions) Objects.requireNonNull(parcelableExtra);
    }

    private void initViews() {
        TabsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_condition);
        setMBinder(binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        String title = getString(R.string.str_terms_and_conditions);
        setupToolbar(toolbar, title, true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        ProjectPagerAdapter adapter = new ProjectPagerAdapter(fragmentManager, lifecycle, projectId, permission);
        getMBinder().pager.setAdapter(adapter);
        new TabLayoutMediator(
            getMBinder().tabs,
            getMBinder().pager,
            (tab, position) -> tab.setText(tabTitles[position])
        ).attach();
        // Swiping between pages is turned off; tapping a tab still switches pages through the
        // mediator.
        getMBinder().pager.setUserInputEnabled(false);
    }
}
