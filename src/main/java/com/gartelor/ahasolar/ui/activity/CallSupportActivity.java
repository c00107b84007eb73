/*
 * Shows a support screen whose binding receives the company phone and toll-free number strings,
 * and sends every tap through one shared click listener. The listener picks an action from the
 * tapped view's id: it passes a number string to dialPhoneNumber, passes an address to sendEmail,
 * or opens CommonWebViewActivity with a title and a page. onCreate calls initViews, which inflates
 * the layout and attaches the listener to four bound views.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.DetailHeaderBinding;

import utils.ViewUtils;

import com.greensolar.app.R;

public final class CallSupportActivity extends BaseActivity {

    public DetailHeaderBinding mBinder;

    /**
     * The switch keys on the view id, so a view whose id matches no case does nothing when tapped.
     */
    private final View.OnClickListener clickListener = (view) -> {
        switch (view.getId()) {
            case R.id.textViewOtherPhoneNumber:
                dialPhoneNumber(getString(R.string.company_phone_number));
                break;
            case R.id.textViewTermsAndCondition:
                // The title and page are passed as extras under the keys webview_title and
                // webview_url.
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("webview_title", getString(R.string.header_title_terms_and_condition));
                intent.putExtra("webview_url", "https://www.company.example/terms");
                ViewUtils.launchActivity(this, CommonWebViewActivity.class, false, intent, 0);
                break;
            case R.id.textViewTollFreeNumber:
                dialPhoneNumber(getString(R.string.company_toll_free_number));
                break;
            case R.id.llContactUs:
                sendEmail("info@company.example");
                break;
        }
    };

    private void initViews() {
        // mBinder is only assigned here, so getBinding returns null until onCreate has run
        // initViews.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_call_support);
        setupToolbar(findViewById(R.id.toolbar),"Call Support",true);
        mBinder.setSecondText(getString(R.string.company_toll_free_number));
        mBinder.setFirstText(getString(R.string.company_phone_number));

        mBinder.container.setOnClickListener(clickListener);
        mBinder.detailView.setOnClickListener(clickListener);
        mBinder.titleView.setOnClickListener(clickListener);
        mBinder.actionView.setOnClickListener(clickListener);
    }

    public DetailHeaderBinding getBinding() {
        return mBinder;
    }

    public void setBinding(DetailHeaderBinding binding) {
        this.mBinder = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
