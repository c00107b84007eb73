/*
 * Runs a project search screen. Typing filters a stored search history, and the keyboard search
 * action or a tapped history entry saves the query to the Paper "searchHistory" list and asks
 * HomeViewModel for page 1. The one observer of the projects LiveData either replaces or appends
 * results, depending on currentPage when the response arrives, so callers must set currentPage
 * before calling performSearch. onLoadMore moves to the next page until totalPages is reached, and
 * one shared click listener sends the back, cancel and landing taps to handleClick.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MyProjectAdapter;
import app.adapter.SearchHistoryAdapter;

import com.greensolar.app.R;

import app.databinding.SearchBinding;

import app.model.ProjectItem;

import app.viewmodel.HomeViewModel;

import listener.ItemClickListener2;

import utils.ViewUtils;

import io.paperdb.Paper;

import java.util.ArrayList;

public final class SearchActivity extends BaseActivity implements ItemClickListener2 {
    public SearchHistoryAdapter searchHistoryAdapter;
    public MyProjectAdapter searchResultAdapter;
    public HomeViewModel homeViewModel;
    public SearchBinding binder;
    /**
     * Set when a next-page request starts and cleared by the observer on any response, so
     * onLoadMore never requests a second page while one is outstanding.
     */
    private boolean isLoading;
    /**
     * One-based; the observer treats page 1 as a fresh search and any higher page as a
     * continuation.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    private String searchQuery = "";
    private ArrayList<String> searchHistory = new ArrayList<>();
    private ArrayList<ProjectItem> searchResults = new ArrayList<>();
    /**
     * One listener instance serves four views; handleClick tells them apart by view id.
     */
    private final View.OnClickListener clickListener = (view) -> handleClick(this, view);

    @Override
    protected void onCreate(Bundle save) {
        // Window features can only be requested before content is added, so this must stay ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(1);
        super.onCreate(save);
        initViews();
    }

    private void initViews() {
        setBinder(DataBindingUtil.setContentView(this, R.layout.activity_search));
        setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class));
        getHomeViewModel().initRepository(this);
        // The empty-list default means a first run shows no history; the list read here is the one
        // handed to the history adapter.
        ArrayList<String> history = (ArrayList) Paper.book().read("searchHistory", new ArrayList<String>());
        searchHistory = history;
        setSearchHistoryAdapter(new SearchHistoryAdapter(history, this));
        getBinder().recyclerViewSearchHistory.setAdapter(getSearchHistoryAdapter());
        setSearchResultAdapter(new MyProjectAdapter(searchResults, this, false, false, false));
        getBinder().recyclerViewSearchResult.setAdapter(getSearchResultAdapter());
        // Trace: a page-1 response with pageCount 3 sets totalPages to 3, clears the old results
        // and adds the new ones; responses for pages 2 and 3 are appended.
        getHomeViewModel().getProjectsLiveData().observe(this, resource -> {
            isLoading = false;
            getBinder().setLoading(isLoading);
            if (currentPage == 1) {
                totalPages = resource.getPageCount();
                searchResults.clear();
            }
            searchResults.addAll(resource.getList());
            getSearchResultAdapter().notifyDataSetChanged();
            ViewUtils.hideView(getBinder().layoutSearchBarLanding);
            // The no-data view depends on the combined list, so an empty later page does not hide
            // results already shown.
            getBinder().layoutNoData.noDataView.setVisibility(searchResults.size() > 0 ? View.GONE : View.VISIBLE);
            getBinder().setShowResults(searchResults.size() > 0);
        });
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the search starts.
        getBinder().edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setSearchQuery(ViewUtils.getText(getBinder().edtSearch));
                // Resetting to page 1 makes the observer replace the previous query's results
                // instead of appending to them.
                currentPage = 1;
                performSearch(true);
            }
            return false;
        });
        getBinder().edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every keystroke, including the one caused by clearing the text, hides the
                // results and shows the history filtered by the current text.
                getBinder().setShowCancel(ViewUtils.getText(getBinder().edtSearch).length() > 0);
                getBinder().setShowHistory(getSearchHistoryAdapter().getItemCount() > 0);
                getBinder().setShowResults(false);
                getSearchHistoryAdapter().getFilter().filter(String.valueOf(charSequence));
                ViewUtils.showView(getBinder().layoutSearchBarLanding);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        getBinder().edtSearch.setOnClickListener(clickListener);
        getBinder().imageViewBack.setOnClickListener(clickListener);
        getBinder().imageViewCancel.setOnClickListener(clickListener);
        getBinder().layoutSearchBarLanding.setOnClickListener(clickListener);
    }

    public MyProjectAdapter getSearchResultAdapter() {
        return this.searchResultAdapter;
    }

    public void setSearchResultAdapter(MyProjectAdapter adapter) {
        this.searchResultAdapter = adapter;
    }

    public SearchHistoryAdapter getSearchHistoryAdapter() {
        return this.searchHistoryAdapter;
    }

    public void setSearchHistoryAdapter(SearchHistoryAdapter adapter) {
        this.searchHistoryAdapter = adapter;
    }

    public HomeViewModel getHomeViewModel() {
        return this.homeViewModel;
    }

    public void setHomeViewModel(HomeViewModel viewModel) {
        this.homeViewModel = viewModel;
    }

    public SearchBinding getBinder() {
        return this.binder;
    }

    public void setBinder(SearchBinding binding) {
        this.binder = binding;
    }

    public ArrayList<ProjectItem> getSearchResults() {
        return searchResults;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public void setSearchQuery(String query) {
        this.searchQuery = query;
    }

    public void setTotalPages(int pages) {
        this.totalPages = pages;
    }

    private void performSearch(boolean showLoader) {
        // An empty query saves nothing and sends no request.
        if (searchQuery.length() > 0) {
            // The history is reloaded from storage, deduplicated so a repeated query keeps its
            // first position, then written back.
            searchHistory = Paper.book().read("searchHistory", new ArrayList<String>());
            if (!searchHistory.contains(searchQuery)) {
                searchHistory.add(searchQuery);
            }
            Paper.book().write("searchHistory", searchHistory);
            getBinder().setShowHistory(false);
            // New searches pass true to show the loader; paging passes false because the footer
            // loading flag is used instead.
            getHomeViewModel().searchProjects(currentPage, searchQuery, getLoginData().isInstaller(), showLoader);
        }
    }

    @SuppressLint("NonConstantResourceId")
    private static void handleClick(SearchActivity searchActivity, View view) {
        switch (view.getId()) {
            case R.id.imageViewBack:
                searchActivity.finish();
                break;
            case R.id.imageViewCancel:
                // Clearing the text fires the TextWatcher, which shows history and the landing
                // layout; the query is then reset so a later page request does nothing.
                searchActivity.getBinder().edtSearch.setText("");
                searchActivity.hideKeyboard();
                searchActivity.setSearchQuery("");
                ViewUtils.showView(searchActivity.getBinder().layoutSearchBarLanding);
                searchActivity.getBinder().layoutNoData.noDataView.setVisibility(View.GONE);
                searchActivity.getBinder().setShowResults(false);
                break;
            // Tapping the landing area only hides the history list.
            case R.id.layoutSearchBarLanding:
                searchActivity.getBinder().setShowHistory(false);
                break;
        }
    }

    @Override
    public void onItemClick(int adPos, int actionType) {
        // Action 1 opens the tapped project's details, choosing the screen by the installer flag;
        // action 9 runs a new search from the history entry the adapter reports as selected.
        switch (actionType) {
            case 1:
                Intent intent;
                if (getLoginData().isInstaller()) {
                    intent = new Intent();
                    intent.putExtra("header_title", searchResults.get(adPos).getName());
                    intent.putExtra("project_id", String.valueOf(searchResults.get(adPos).getId()));
                    ViewUtils.openActivity(this, ProjectDetailsProUserActivity.class, false, intent, 0);
                } else {
                    intent = new Intent();
                    intent.putExtra("header_title", searchResults.get(adPos).getName());
                    intent.putExtra("project_id", String.valueOf(searchResults.get(adPos).getId()));
                    ViewUtils.openActivity(this, ProjectDetailsBasicUserActivity.class, false, intent, 0);
                }
                break;
            case 9:
                getBinder().setShowHistory(false);
                hideKeyboard();
                // searchQuery is set directly because setText below only fires the TextWatcher,
                // which does not update the query.
                searchQuery = getSearchHistoryAdapter().getSelectedItem();
                getBinder().edtSearch.setText(searchQuery);
                // Puts the cursor after the inserted text.
                getBinder().edtSearch.setSelection(searchQuery.length());
                currentPage = 1;
                performSearch(true);
                break;
        }
    }

    @Override
    public void onLoadMore(int currentPage) {
        // The currentPage parameter is ignored; the field decides. For example, at page 2 of 3
        // this requests page 3, and at page 3 of 3 it does nothing.
        if (!isLoading && this.currentPage < totalPages) {
            isLoading = true;
            this.currentPage++;
            performSearch(false);
        }
        // The loading footer reflects the flag whether or not a new request started.
        getBinder().setLoading(isLoading);
    }

    @Override
    public void onBackPressed() {
        // While the history list is visible, back hides the history instead of leaving the screen.
        if (getBinder().recyclerViewSearchHistory.getVisibility() == View.VISIBLE)
            getBinder().setShowHistory(false);
        else
            super.onBackPressed();
    }
}
