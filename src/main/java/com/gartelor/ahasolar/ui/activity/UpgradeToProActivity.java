/*
 * Shows the upgrade offer with a tappable terms line and an upgrade button. initViews sets up the
 * layout and toolbar and writes a fixed version label. It then turns the terms string into a link
 * that opens CommonWebViewActivity with the terms page, and routes upgrade clicks to
 * onUpgradeClick. That handler sends users whose login data reports user type 1 to
 * UpgradeToProPaymentActivity, and sends everyone else to CommonWebViewActivity with an
 * upgrade-request page.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.greensolar.app.R;

import app.databinding.UpgradeToProBinding;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

public final class UpgradeToProActivity extends BaseActivity {
    public UpgradeToProBinding binder;

    /**
     * One ClickableSpan covers the whole text, from 0 to its length, so a tap anywhere on the
     * terms line opens the terms page.
     */
    private final SpannableStringBuilder buildTermsSpan(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                Intent intent = new Intent(UpgradeToProActivity.this, CommonWebViewActivity.class);
                intent.putExtra("webview_title", UpgradeToProActivity.this.getString(R.string.header_title_terms_and_condition));
                intent.putExtra("webview_url", "https://www.installer-portal.example/terms");
                ViewUtils.launchActivity(UpgradeToProActivity.this, CommonWebViewActivity.class, false, intent, 0);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Replaces the default link look, using colorLink for both the text and its
                // underline.
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(getResources().getColor(R.color.colorLink));
                textPaint.setUnderlineText(true);
                textPaint.underlineColor = getResources().getColor(R.color.colorLink);
            }
        }, 0, spannableStringBuilder.length(), 0);
        return spannableStringBuilder;
    }

    private static final void onUpgradeClick(UpgradeToProActivity upgradeToProActivity, View view) {
        Intrinsics.checkNotNullParameter(upgradeToProActivity, "upgradeToProActivity");
        if (view.getId() == R.id.btnUpgrade) {
            // getLoginData comes from BaseActivity. Any user type other than 1 takes the web-view
            // path.
            if (upgradeToProActivity.getLoginData().getUserType() == 1) {
                ViewUtils.navigateTo(upgradeToProActivity, UpgradeToProPaymentActivity.class, true);
                return;
            }
            Intent intent = new Intent(upgradeToProActivity, CommonWebViewActivity.class);
            intent.putExtra("webview_title", "Upgrade");
            intent.putExtra("webview_url", "https://www.installer-portal.example/installer-upgrade-request");
            ViewUtils.launchActivity(upgradeToProActivity, CommonWebViewActivity.class, true, intent, 0);
        }
    }

    private final void initViews() {
        setBinder((UpgradeToProBinding) DataBindingUtil.setContentView(this, R.layout.activity_upgrade_to_pro));
        View findViewById = findViewById(R.id.toolbarId);
        Intrinsics.checkNotNullExpressionValue(findViewById, "toolbar");
        setupToolbar((Toolbar) findViewById, "Upgrade", true);
        getBinder().versionText.setText("Version 2.1.1");
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan set
        // on the next line.
        getBinder().termsText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinder().termsText.setText(buildTermsSpan(getString(R.string.str_terms_and_condition)));
        getBinder().upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UpgradeToProActivity.onUpgradeClick(UpgradeToProActivity.this, view);
            }
        });
    }

    public final UpgradeToProBinding getBinder() {
        UpgradeToProBinding upgradeToProBinding = this.binder;
        if (upgradeToProBinding != null) {
            return upgradeToProBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(UpgradeToProBinding upgradeToProBinding) {
        Intrinsics.checkNotNullParameter(upgradeToProBinding, "<set-?>");
        this.binder = upgradeToProBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // All views are built here, so getBinder is usable only after this call.
        initViews();
    }
}
