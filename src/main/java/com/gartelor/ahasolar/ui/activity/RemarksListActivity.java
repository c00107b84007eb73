/*
 * Lists the remarks for one project ten at a time and lets the user add a new remark from a bottom
 * sheet. Every fetch goes through loadRemarks, and its result arrives through the view model's
 * status LiveData, whose observer resets the list on page 1 and appends on later pages.
 * currentPage, totalPages and loading together gate paging, so onLoadMore asks for the next page
 * only after the previous response has arrived. Posting a remark, and every resume, restarts from
 * page 1.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.RemarkAdapter;

import app.dialog2.AddRemarksSheet;

import listener.ItemClickListener2;
import app.listener.SelectionListener;

import app.viewmodel.ComplainViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.databinding.ActivityRemarksListBinding;

import com.greensolar.app.R;

import app.model.RemarksModel;

public final class RemarksListActivity extends BaseActivity implements ItemClickListener2 {

    private RemarkAdapter adapter;

    /**
     * Page numbers start at 1; totalPages is taken from the page-1 response.
     */
    private int currentPage = 1;
    private int totalPages = 1;

    private String projectId = "";

    /**
     * True from a request until its response arrives; it blocks onLoadMore from stacking page
     * requests.
     */
    private boolean loading = true;

    public ComplainViewModel remarksViewModel;

    private ArrayList < RemarksModel.Result > items = new ArrayList <> ();

    public ActivityRemarksListBinding mBinder;

    private final View.OnClickListener clickListener = view -> {

        switch (view.getId ()) {

            case R.id.fabAddRemarks:

                showCommentSheet ();
                break;
        }
    };

    @Override
    public void onLoadMore (final int page) {

        // The page argument is ignored; the next page comes from currentPage. With currentPage 2
        // of 3 and no request pending, page 3 is requested.
        if (!loading && currentPage < totalPages) {

            loading = true;
            currentPage++;

            loadRemarks (false);
        }

        // The binding's selected flag mirrors whether a request is pending.
        getBinder ().setSelected (loading);
    }

    @Override
    protected void onActivityResult (final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult (requestCode, resultCode, data);
    }

    @Override
    protected void onCreate (final Bundle savedInstanceState) {

        super.onCreate (savedInstanceState);

        readExtras ();

        initViews ();
    }

    @Override
    protected void onResume () {

        super.onResume ();

        // The binding is set in onCreate, so the first resume also refetches page 1, right after
        // the loader request made by initViews.
        if (getBinder () != null) {

            currentPage = 1;
            loading = true;
            loadRemarks (false);
        }
    }

    private void readExtras () {

        projectId = getIntent ().getStringExtra ("project_id") == null ? "" : getIntent ().getStringExtra ("project_id");
        getIntent ().getStringExtra ("project_name");
    }

    private void loadRemarks (final boolean showLoader) {

        final LinkedHashMap <String, String> params = new LinkedHashMap <> ();
        params.put ("project_id", projectId);
        params.put ("page", String.valueOf (currentPage));
        // The page size of 10 is fixed and is sent as a string, like every other parameter.
        params.put ("length", "10");

        getRemarksViewModel ().loadStatus (params, showLoader);
    }

    private void postComment (final String remarks) {

        final LinkedHashMap < String, String > params = new LinkedHashMap < > ();
        params.put ("project_id", projectId);
        params.put ("comment", String.valueOf (remarks));

        getRemarksViewModel ().submitComplain (params).observe (this, isSuccess -> {

            // Runs on any outcome of the post, so the list is refetched from page 1, with the
            // loader, even when the post fails.
            currentPage = 1;
            loading = true;
            loadRemarks (true);
        });
    }

    private void initViews () {

        setBinder ((ActivityRemarksListBinding) DataBindingUtil.setContentView (this, R.layout.activity_remarks_list));

        setupToolbar (findViewById (R.id.toolbar), getString (R.string.str_remarks), true);

        setRemarksViewModel (new ViewModelProvider (this).get (ComplainViewModel.class));
        getRemarksViewModel ().initRepository (this);

        adapter = new RemarkAdapter (items, this);
        getBinder ().remarksList.setAdapter (adapter);

        getRemarksViewModel ().getStatus ().observe (this, result -> {

            setLoading (false);

            getBinder ().setSelected (isLoading ());

            // Only page 1 replaces the list and sets the page count; later pages are appended
            // behind it.
            if (currentPage == 1) {

                totalPages = result.getPageCount ();
                getItems ().clear ();
            }

            getItems ().addAll (result.getResult ());

            adapter.notifyDataSetChanged ();

            // The empty message shows only when no remarks were loaded at all, including after a
            // page-1 result with no items.
            getBinder ().emptyState.emptyMessage.setVisibility (getItems ().size () > 0 ? View.GONE : View.VISIBLE);
        });

        getBinder ().fabAddRemarks.setOnClickListener (clickListener);

        loadRemarks (true);
    }

    private void showCommentSheet () {

        new AddRemarksSheet ().newInstance (this, new SelectionListener () {

                    @Override
                    public void onResult (Bundle bundle) {

                    }

                    @Override
                    public void onItemSelected (int requestCode, int resultCode, final String remarks) {

                        postComment (remarks);
                    }
                })
                .show (getSupportFragmentManager (), "bottomSheet");
    }

    @Override
    public void onItemClick (final int pos, final int source) {

        final RemarksModel.Result item = items.get (pos);
    }

    public ArrayList < RemarksModel.Result > getItems () {
        return items;
    }

    public ActivityRemarksListBinding getBinder () {
        return mBinder;
    }

    public ComplainViewModel getRemarksViewModel () {
        return remarksViewModel;
    }

    public boolean isLoading () {
        return loading;
    }

    public void setLoading (boolean loading) {
        this.loading = loading;
    }

    public void setBinder (ActivityRemarksListBinding mBinder) {
        this.mBinder = mBinder;
    }

    public void setRemarksViewModel (ComplainViewModel remarksViewModel) {
        this.remarksViewModel = remarksViewModel;
    }


}
