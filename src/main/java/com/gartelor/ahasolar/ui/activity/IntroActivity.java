/*
 * Shows the swipeable intro pages with a dot indicator and one action button. Opened with
 * from=dashboard, the button reads Dismiss and just closes the screen. Otherwise the button stores
 * that the intro has been seen and opens the mobile-number login. On each page change, while the
 * intro has not been seen, the button shows only on the page at index 5; once seen, it shows on
 * every page change.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;

import com.greensolar.app.R;

import utils.ViewUtils;

import io.paperdb.Paper;

import app.databinding.ActivityIntroductionBinding;

public final class IntroActivity extends BaseActivity {

    public ActivityIntroductionBinding binding;
    private String source = "";
    private final View.OnClickListener getStartedListener = this::onGetStartedClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // super.onCreate and initViews.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void onGetStartedClick(View view) {
        if (view.getId() == R.id.txtGetStarted) {
            // From the dashboard the intro is only a review, so it closes without touching the
            // stored flag.
            if ("dashboard".equals(getSource())) {
                finish();
            } else {
                // Writing false makes later page changes always show the button, in this and later
                // launches.
                Paper.book().write("isFirstTime", Boolean.FALSE);
                ViewUtils.launchActivity(this, LoginWithMobileNumberActivity.class, true);
            }
        }
    }

    private void initViews() {
        String stringExtra = getIntent().getStringExtra("from");
        // A missing "from" extra becomes "", which takes the first-run path on click.
        source = stringExtra == null ? "" : stringExtra;

        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_introduction));
        getBinding().setIsFirstTime(Boolean.FALSE);

        FragmentManager fragmentManager = getSupportFragmentManager();
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, false);

        getBinding().pagerIntro.setAdapter(adapter);
        getBinding().dotsIndicator.setViewPager(getBinding().pagerIntro);

        getBinding().pagerIntro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Defaults to true when nothing is stored yet, i.e. before the button has ever
                // been pressed outside the dashboard path.
                Boolean isFirstTime = Paper.book().read("isFirstTime", Boolean.TRUE);
                if (isFirstTime) {
                    // Position 5 is the sixth page; any other page hides the button.
                    IntroActivity.this.getBinding().txtGetStarted.setVisibility(position == 5 ? View.VISIBLE : View.GONE);
                } else {
                    ViewUtils.show(IntroActivity.this.getBinding().txtGetStarted);
                }
            }
        });

        // The button is shown up front here, but a page change can still hide it while the stored
        // flag is true.
        if ("dashboard".equals(source)) {
            getBinding().txtGetStarted.setText("Dismiss");
            ViewUtils.show(getBinding().txtGetStarted);
        }

        getBinding().txtGetStarted.setOnClickListener(getStartedListener);
    }

    public final ActivityIntroductionBinding getBinding() {
        return binding;
    }

    public final String getSource() {
        return source;
    }

    public final void setBinding(ActivityIntroductionBinding binding) {
        this.binding = binding;
    }
}
