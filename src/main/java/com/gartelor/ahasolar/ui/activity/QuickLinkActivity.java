/*
 * Shows the user's recent menu items and turns a tap on one of them into a quick-link screen.
 * initViews binds the layout, gets HomeViewModel, sets up its repository and observes
 * loadRecent(false), placing each non-null result in a new HomeMenuAdapter. This activity is that
 * adapter's click listener. Item ids 1, 2 and 3 open MyProjectProUserActivity with the id passed
 * as the quick-link type, and any other id is ignored.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.HomeMenuAdapter;
import app.media.BaseActivity;
import app.databinding.QuickLinkBinding;
import app.viewmodel.HomeViewModel;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import utils.ViewUtils;

public final class QuickLinkActivity extends BaseActivity implements ItemClickListener2 {
    public QuickLinkBinding mBinder;
    public HomeViewModel homeViewModel;

    private void prepare() {
    }

    private void initViews() {
        setMBinder(DataBindingUtil.setContentView(this, R.layout.activity_quick_link));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Quick Link", true);

        setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class));

        // initRepository has to run before loadRecent so that the view model has a source to load
        // from.
        getHomeViewModel().initRepository(this);
        getHomeViewModel().loadRecent(false).observe(this, items -> {
            if (items != null) {
                // A null result is skipped, and each later non-null result replaces the adapter
                // entirely.
                getMBinder().quickLinkList.setAdapter(new HomeMenuAdapter(items, this));
            }
        });
    }

    public final HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    public final QuickLinkBinding getMBinder() {
        return mBinder;
    }

    public final void setHomeViewModel(HomeViewModel viewModel) {
        homeViewModel = viewModel;
    }

    public final void setMBinder(QuickLinkBinding binder) {
        mBinder = binder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        initViews();
    }

    @Override
    public void onLoadMore(int pos) {

    }

    @Override
    public void onItemClick(int type, int id) {
        // Only the item id matters here, and the type argument is ignored. An id of 2 sends
        // QUICK_LINK_TYPE 2, while an id of 4 opens nothing.
        switch (id) {
            case 1:
                openQuickLink(1);
                break;

            case 2:
                openQuickLink(2);
                break;

            case 3:
                openQuickLink(3);
                break;
        }
    }

    private void openQuickLink(int index) {
        Intent intent = new Intent();
        // The flag and the type both travel as extras on an Intent with no target of its own;
        // navigateWithIntent is given the destination class separately.
        intent.putExtra("isFromQuickLink", true);
        intent.putExtra("QUICK_LINK_TYPE", index);
        ViewUtils.navigateWithIntent(this, MyProjectProUserActivity.class, false, intent, 0);
    }
}
