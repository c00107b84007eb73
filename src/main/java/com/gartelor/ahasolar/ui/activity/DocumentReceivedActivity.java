/*
 * Hosts a project search fragment for one project under a "Document Received" toolbar. The project
 * id from the intent, or an empty string when absent, is passed to the fragment along with the
 * toolbar's make-zip and download views.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.greensolar.app.R;
import app.databinding.FragmentHostBinding2;
import app.documents.ProjectSearchFragment;

public final class DocumentReceivedActivity extends BaseActivity {
    private String projectId = "";
    private FragmentHostBinding2 binder;

    private void initViews() {
        // A missing project_id extra becomes an empty string instead of null.
        projectId = getIntent().getStringExtra("project_id") == null ? "" : getIntent().getStringExtra("project_id");
        binder = DataBindingUtil.setContentView(this, R.layout.activity_document_received);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Document Received", true);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives the toolbar views directly; replace leaves only this fragment in
        // the container.
        ProjectSearchFragment taskFragment = new ProjectSearchFragment(projectId, binder.toolbar.llMakeZip, binder.toolbar.llDownload);
        transaction.replace(R.id.fragmentContainer, taskFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public FragmentHostBinding2 getBinder() {
        return binder;
    }

    public void setBinder(FragmentHostBinding2 mBinder) {
        this.binder = mBinder;
    }

}
