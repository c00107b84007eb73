/*
 * Shows the activity_test layout and nothing else; the created binding is passed to setMBinder,
 * which does not keep it.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.greensolar.app.R;

import app.databinding.TextInputBinding;

public final class TestActivity extends BaseActivity {
    private void initViews() {
        TextInputBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_test);
        setMBinder(binding);
    }

    public final void setMBinder(TextInputBinding binding) {
        // the binding is not kept
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
