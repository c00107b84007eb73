/*
 * Menu screen that binds its layout, titles the toolbar and observes the home view model's saved
 * items. Each emitted list builds a fresh HomeMenuAdapter, with this activity as the listener, on
 * the recycler view. Taps are dispatched on subPosition: 1 opens the solar calculator in add mode
 * marked as coming from here, 2 and 3 open the application list and the tracker, and 4 opens an
 * external chat link.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.adapter.HomeMenuAdapter;

import listener.ItemClickListener2;

import app.viewmodel.HomeViewModel;

import java.util.List;

import app.databinding.SuryaGujaratBinding;

import utils.ViewUtils;

public final class SuryaGujaratActivity extends BaseActivity implements ItemClickListener2 {
    public SuryaGujaratBinding mBinder;
    public HomeViewModel homeViewModel;

    public final HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    public final SuryaGujaratBinding getMBinder() {
        return mBinder;
    }

    public final void setHomeViewModel(HomeViewModel viewModel) {
        homeViewModel = viewModel;
    }

    public final void setMBinder(SuryaGujaratBinding binding) {
        mBinder = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        SuryaGujaratBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_surya_gujarat);
        setMBinder(binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        String title = getResources().getString(R.string.str_surya_gujarat);
        setupToolbar(toolbar, title, true);
        setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class));
        getHomeViewModel().initRepository(this);
        getHomeViewModel().getSavedItems().observe(this, this::onMenuListChanged);
    }

    @Override
    public void onLoadMore(int position) {
    }

    @Override
    public void onItemClick(int position, int subPosition) {
        // Only subPosition chooses the action; position is ignored, so an adapter item must carry
        // the code of its target screen.
        switch (subPosition) {
            case 1: {
                Intent intent = new Intent();
                intent.putExtra("isFrom", "add");
                // Tells the calculator it was opened from this flow, in addition to the "add"
                // mode.
                intent.putExtra("isFromSuryaGujarat", true);
                ViewUtils.openActivityWithIntent(this, SolarCalculatorActivity.class, false, intent, 0);
                break;
            }
            case 2:
                ViewUtils.openActivity(this, MyApplicationActivity.class, false);
                break;
            case 3:
                ViewUtils.openActivity(this, TrackApplicationActivity.class, false);
                break;
            case 4:
                // Any exception, such as no app being able to view the link, is only printed, so
                // the screen stays open.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=910000000000&text=Hi")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void onMenuListChanged(List menuList) {
        // Each change swaps in a new adapter rather than updating the old one, which resets the
        // list's scroll position.
        getMBinder().recyclerView.setAdapter(new HomeMenuAdapter(menuList, this));
    }
}
