/*
 * Hosts EMarketPlaceFragment inside a screen with a toolbar. onCreate binds the layout, sets the
 * toolbar title with back navigation, and puts the fragment into fragmentContainer.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.FragmentContainerBinding;

import app.documents.EMarketPlaceFragment;

import com.greensolar.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class EMarketPlaceActivity extends BaseActivity {
    public FragmentContainerBinding binder;

    public final FragmentContainerBinding getBinder() {
        FragmentContainerBinding fragmentContainerBinding = this.binder;
        if (fragmentContainerBinding != null) {
            return fragmentContainerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(FragmentContainerBinding fragmentContainerBinding) {
        Intrinsics.checkNotNullParameter(fragmentContainerBinding, "<set-?>");
        this.binder = fragmentContainerBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_e_market_place);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_e_market_place)");
        setBinder((FragmentContainerBinding) binding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarId);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "e-Marketplace", true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // The search area of the activity's toolbar is handed to the fragment, so the fragment
        // works with a view that belongs to the activity's layout.
        LinearLayout linearLayout = getBinder().toolbar.llSearch;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinder.toolbar.llSearch");
        // replace is used rather than add, so the container holds only this fragment when the
        // transaction is committed.
        transaction.replace(R.id.fragmentContainer, new EMarketPlaceFragment(linearLayout));
        transaction.commit();
    }
}
