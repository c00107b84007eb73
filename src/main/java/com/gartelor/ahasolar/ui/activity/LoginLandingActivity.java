/*
 * Shows the first login screen and sends each of its three buttons to another screen: email login,
 * mobile login or sign-up. The layout is bound once in onCreate, and one click listener picks the
 * target by the tapped view's id. Any other id is ignored.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

import app.databinding.ButtonBarBinding;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoginLandingActivity extends BaseActivity {
    public ButtonBarBinding mBinder;
    /**
     * One listener instance serves all three buttons, so handleClick has to tell them apart by
     * view id.
     */
    private final View.OnClickListener clickListener = view -> handleClick(LoginLandingActivity.this, view);

    /**
     * Maps the tapped view's id to a target activity and opens it, passing false as the third
     * navigateTo argument. Ids other than the three buttons return without navigating.
     */
    private static final void handleClick(LoginLandingActivity loginLandingActivity, View view) {
        Class cls;
        Intrinsics.checkNotNullParameter(loginLandingActivity, "loginLandingActivity");
        int id = view.getId();
        if (id != R.id.btnEmail) {
            if (id != R.id.btnLoginWithMobile) {
                if (id != R.id.textViewSignUp) {
                    return;
                }
                cls = SignUpActivity.class;
            } else {
                cls = LoginWithMobileNumberActivity.class;
            }
        } else {
            cls = LoginWithEmailAddressActivity.class;
        }
        ViewUtils.navigateTo(loginLandingActivity, cls, false);
    }

    private final void initViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_landing);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_login_landing)");
        setMBinder((ButtonBarBinding) viewDataBinding);
        getMBinder().btnEmail.setOnClickListener(this.clickListener);
        getMBinder().btnLoginWithMobile.setOnClickListener(this.clickListener);
        getMBinder().textViewSignUp.setOnClickListener(this.clickListener);
    }


    /**
     * Throws if read before initViews has bound the layout, so every use must come after onCreate.
     */
    public final ButtonBarBinding getMBinder() {
        ButtonBarBinding buttonBarBinding = this.mBinder;
        if (buttonBarBinding != null) {
            return buttonBarBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final void setMBinder(ButtonBarBinding buttonBarBinding) {
        Intrinsics.checkNotNullParameter(buttonBarBinding, "<set-?>");
        this.mBinder = buttonBarBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }
}
