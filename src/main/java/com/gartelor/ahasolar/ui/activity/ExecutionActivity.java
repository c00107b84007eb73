/*
 * Shows a project's execution work as a pager of tab fragments chosen from flags passed in the
 * launching intent. onCreate calls readIntentExtras before initViews because initViews reads the
 * project id, tab flags, permissions and external-project flag that readIntentExtras sets.
 * initViews appends one fragment and one title per enabled tab to two lists in the same order. The
 * pager adapter gets the fragment list, and the TabLayoutMediator labels each tab from the title
 * list by position. Swiping is turned off, and the tab strip is handed to ViewUtils.hideTabs when
 * the screen is opened from an external project.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.adapter.PagerFragmentAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.greensolar.app.R;

import app.documents.ExecutionAssignTaskFragment;
import app.documents.ExecutionDocumentationFragment;
import app.documents.ExecutionInstallationFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.TabPagerBinding;

import kotlin.jvm.internal.Intrinsics;

import app.attachments.ModulePermissions;

import app.model2.ProjectDetailResponse2.ExecutionTab;

import utils.ViewUtils;

/**
 * Execution Activity
 *
 */
public final class ExecutionActivity extends BaseActivity {
    /**
     * Assigned once in initViews; read it through getMBinder, which throws if it is used before
     * that.
     */
    public TabPagerBinding mBinder;
    private String projectId;
    private ExecutionTab executionTab;
    private ModulePermissions permission;
    /**
     * Kept in step with tabTitles: the fragment at index i is labelled by the title at index i,
     * and both lists are only appended to in initViews.
     */
    private final ArrayList<Fragment> fragments;
    private final ArrayList<String> tabTitles;
    /**
     * Chooses the toolbar title ("Assign Task" or "Execution") and whether the tab strip goes to
     * ViewUtils.hideTabs.
     */
    private boolean fromExternalProject;


    public ExecutionActivity() {
        this.projectId = "";
        this.executionTab = new ExecutionTab(0, 0, 0, 0, 15, null);
        this.permission = new ModulePermissions(false, false, false, 7, null);
        this.fragments = new ArrayList<>();
        this.tabTitles = new ArrayList<>();

    }

    private void readIntentExtras() {
        // A missing "project_id" extra becomes "" instead of null, so the fragments always get a
        // non-null id.
        this.projectId = Objects.toString(getIntent().getStringExtra("project_id"), "");
        getIntent().getStringExtra("project_name");
        this.fromExternalProject = getIntent().getBooleanExtra("isFromExternalProject", false);
        Parcelable parcelable = getIntent().getParcelableExtra("executionTab");
        // Throws a NullPointerException when the "executionTab" extra is absent, so every caller
        // must supply it; the "permission" extra below is checked the same way.
        Intrinsics.checkNotNull(parcelable);
        Intrinsics.checkNotNullExpressionValue(parcelable, "intent.getParcelableExtra(\"executionTab\")!!");
        // The cast fails if the extra holds a different Parcelable type.
        this.executionTab = (ExecutionTab) parcelable;
        Parcelable parcelable2 = getIntent().getParcelableExtra("permission");
        Intrinsics.checkNotNull(parcelable2);
        Intrinsics.checkNotNullExpressionValue(parcelable2, "intent.getParcelableExtra(\"permission\")!!");
        this.permission = (ModulePermissions) parcelable2;
    }

    /**
     * Tab configuration callback for the mediator; the position indexes tabTitles, which works
     * only because each fragment added in initViews gets its title at the same index.
     */
    private static final void attachTabTitle(ExecutionActivity executionActivity, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(executionActivity, "executionActivity");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(executionActivity.getTabTitles().get(i));
    }

    private void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_execution);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_execution)");
        setMBinder((TabPagerBinding) binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, this.fromExternalProject ? "Assign Task" : "Execution", true);
        // Installation also needs getLoginData().getUserType() to equal 1, not just the
        // tab flag.
        if (this.executionTab.getInstallationTab() == 1 && getLoginData().getUserType() == 1) {
            this.fragments.add(new ExecutionInstallationFragment(this.projectId, this.permission));
            this.tabTitles.add("Installation");
        }
        // A tab flag adds its tab only when it equals exactly 1. The order of these blocks fixes
        // the tab order: with installation 0, documentation 1 and assign task 1, the pager holds
        // two pages, "Documentation" at position 0 and "Assign Task" at position 1.
        if (this.executionTab.getDocumentationTab() == 1) {
            this.fragments.add(new ExecutionDocumentationFragment(this.projectId, this.permission));
            this.tabTitles.add("Documentation");
        }
        if (this.executionTab.getAssignTaskTab() == 1) {
            this.fragments.add(new ExecutionAssignTaskFragment(this.projectId, this.permission));
            this.tabTitles.add("Assign Task");
        }
        // Only the tab strip is affected; every fragment added above still goes into the pager.
        if (this.fromExternalProject) {
            TabLayout tabLayout = this.getMBinder().tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinder.tabLayout");
            ViewUtils.hideTabs(tabLayout);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Built after all the tab checks so the adapter receives the complete fragment list.
        final PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(supportFragmentManager, lifecycle, this.fragments);
        TabLayout tab = getMBinder().tabLayout;
        // The adapter has to be set before attach(), because TabLayoutMediator throws if the
        // ViewPager2 has no adapter when it attaches.
        getMBinder().viewPager.setAdapter(pagerFragmentAdapter);
        new TabLayoutMediator(tab, getMBinder().viewPager, (TabLayoutMediator.TabConfigurationStrategy) (newTab, position) -> ExecutionActivity.attachTabTitle(ExecutionActivity.this, newTab, position)).attach();
        // With swiping disabled, the page changes only through tab selection or code.
        getMBinder().viewPager.setUserInputEnabled(false);
    }

    public ArrayList<String> getTabTitles() {
        return this.tabTitles;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initViews, so the trailing
     * return is never reached.
     */
    public TabPagerBinding getMBinder() {
        TabPagerBinding tabPagerBinding = this.mBinder;
        if (tabPagerBinding != null) {
            return tabPagerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public boolean isFromExternalProject() {
        return this.fromExternalProject;
    }

    public void setMBinder(TabPagerBinding tabPagerBinding) {
        Intrinsics.checkNotNullParameter(tabPagerBinding, "<set-?>");
        this.mBinder = tabPagerBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The extras must be read before the views are built; initViews depends on them.
        super.onCreate(bundle);
        readIntentExtras();
        initViews();
    }
    
}
