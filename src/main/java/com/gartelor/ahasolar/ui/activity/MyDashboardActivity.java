/*
 * Hosts MyDashboardFragment inside a single container. onCreate binds the layout, titles the
 * toolbar, clears its filter count, and places the fragment, handing it the toolbar's filter view
 * so the fragment can work with that control.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.greensolar.app.R;

import app.databinding.FragmentHostBinding;

import app.documents.MyDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MyDashboardActivity extends BaseActivity {
    /**
     * The binding is set in onCreate; getBinding throws if it is read before then.
     */
    public FragmentHostBinding binding;

    public final FragmentHostBinding getBinding() {
        FragmentHostBinding fragmentHostBinding = this.binding;
        if (fragmentHostBinding != null) {
            return fragmentHostBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final void setBinding(FragmentHostBinding fragmentHostBinding) {
        Intrinsics.checkNotNullParameter(fragmentHostBinding, "<set-?>");
        this.binding = fragmentHostBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_dashboard);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_my_dashboard)");
        setBinding((FragmentHostBinding) viewDataBinding);
        // The filter count starts empty.
        getBinding().toolbar.setFilterCount("");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String string = getString(R.string.str_my_dashboard);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_my_dashboard)");
        setupToolbar(toolbar, string, true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        LinearLayout llFilter = getBinding().toolbar.llFilter;
        Intrinsics.checkNotNullExpressionValue(llFilter, "mBinder.toolbar.llFilter");
        // replace puts this fragment in place of anything already in fragmentContainer, so
        // onCreate running again swaps the fragment instead of stacking another one.
        transaction.replace(R.id.fragmentContainer, new MyDashboardFragment(llFilter));
        transaction.commit();
    }
}
