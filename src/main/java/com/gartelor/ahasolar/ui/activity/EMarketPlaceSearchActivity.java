/*
 * Searches products by free text and keeps a search history, stored with Paper under
 * "searchHistoryEMarketPlace", in which each query appears once. Typing filters the history
 * adapter and shows suggestions. Submitting from the keyboard, or picking a history entry (action
 * 9), saves the query and asks ProductViewModel for page 1, while load-more asks for later pages.
 * The results observer fills the shared results list, clearing it only when the page is 1, and
 * switches between the landing, no-data and results views. Picking a product (action 1003) opens
 * the details screen.
 */
package com.gartelor.ahasolar.ui.activity;

import app.adapter.EMarketPlaceProductAdapter;
import app.adapter.SearchHistoryAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.media.BaseActivity;

import com.greensolar.app.R;

import app.databinding.SearchBinding;

import io.paperdb.Paper;

import java.util.ArrayList;

import listener.ItemClickListener2;

import app.attachments.CartItem;

import utils.ViewUtils;

import app.viewmodel.ProductViewModel;

public final class EMarketPlaceSearchActivity extends BaseActivity implements ItemClickListener2 {
    public SearchBinding mBinder;
    public ProductViewModel viewModel;
    public EMarketPlaceProductAdapter adapterSearchResult;
    public SearchHistoryAdapter adapterSearchHistory;
    /**
     * Set by onLoadMore and cleared when the next page of results arrives; onLoadMore asks for no
     * further page while it is true.
     */
    private boolean loading;
    private int page = 1;
    /**
     * Taken from the page-1 response's total page count and used as the load-more limit.
     */
    private int maxPage = 1;
    private String query = "";
    /**
     * The same list object that the history adapter shows; searchProducts refills it in place
     * instead of replacing it.
     */
    private ArrayList<String> searchHistory = new ArrayList<>();
    /**
     * Backs the results adapter; the observer clears it and adds to it, then notifies the adapter.
     */
    private ArrayList<CartItem> results = new ArrayList<>();
    private final View.OnClickListener onClickListener;

    public EMarketPlaceSearchActivity() {
        // Click events
        onClickListener = view -> {
            int id = view.getId();
            if (id == R.id.imageViewBack) {
                finish();
            } else if (id == R.id.imageViewCancel) {
                getMBinder().edtSearch.setText("");
                hideKeyboard();
                setQuery("");
                ViewUtils.show(getMBinder().layoutSearchBarLanding);
                getMBinder().layoutNoData.llNoData.setVisibility(View.GONE);
                getMBinder().setResultVisible(Boolean.FALSE);
            } else if (id == R.id.layoutSearchBarLanding) {
                getMBinder().setHistoryVisible(Boolean.FALSE);
            }
        };
    }

    private void searchProducts(boolean reload) {
        // An empty query does nothing: it is not saved and no request is sent.
        if (query.length() > 0) {
            // Save the search query to search history
            // Refill the list in place so the history adapter keeps showing the same list.
            ArrayList<String> saved = Paper.book().read("searchHistoryEMarketPlace", new ArrayList<String>());
            searchHistory.clear();
            searchHistory.addAll(saved);
            if (!searchHistory.contains(query)) {
                searchHistory.add(query);
            }
            Paper.book().write("searchHistoryEMarketPlace", searchHistory);

            // Hide the history suggestion list
            getMBinder().setHistoryVisible(Boolean.FALSE);

            // A reload starts again from page 1. Only the results observer resets the list, and only
            // when the page is 1.
            if (reload) {
                page = 1;
            }
            // On load-more, reload is false and the page already advanced by onLoadMore is kept.
            getViewModel().searchProducts(page, query, reload);
        }
    }

    private void initViews() {
        // Populate the view using the layout
        ViewDataBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_e_market_place_search);
        setMBinder((SearchBinding) binding);

        setViewModel(new ViewModelProvider(this).get(ProductViewModel.class));
        getViewModel().initRepository(this);

        // Load the saved search history
        ArrayList<String> history = searchHistory =
                Paper.book().read("searchHistoryEMarketPlace", new ArrayList<String>());

        // The history read above is one list instance, held both by the field and by this adapter.
        setAdapterSearchHistory(new SearchHistoryAdapter(history, this));
        getMBinder().rvSearchHistory.setAdapter(getAdapterSearchHistory());

        setAdapterSearchResult(new EMarketPlaceProductAdapter(results, this));
        getMBinder().rvSearchResult.setAdapter(getAdapterSearchResult());

        // Any results reply clears loading, hides the landing layout, and shows results or the
        // no-data view depending on whether the list is empty.
        getViewModel().getSearchResults().observe(this, list -> {
            setLoading(false);
            getMBinder().setEnabled(getLoading());
            // Page 1 is a new search: it takes the total page count and replaces old results;
            // later pages are appended.
            if (getPage() == 1) {
                setMaxPage(list.getTotalPages());
                getResults().clear();
            }
            getResults().addAll(list.getData());
            getAdapterSearchResult().notifyDataSetChanged();
            ViewUtils.hide(getMBinder().layoutSearchBarLanding);
            getMBinder().layoutNoData.llNoData.setVisibility(
                    getResults().size() > 0 ? View.GONE : View.VISIBLE);
            getMBinder().setResultVisible(getResults().size() > 0);
        });

        getMBinder().edtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setQuery(ViewUtils.getText(getMBinder().edtSearch));
                searchProducts(true);
            }
            // Returning false leaves the keyboard's default handling of the action in place.
            return false;
        });

        getMBinder().edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each keystroke hides results and shows history, if the adapter has entries,
                // filtered by the current text, so typing always returns to suggestions until the
                // next search.
                getMBinder().setIconVisible(ViewUtils.getText(getMBinder().edtSearch).length() > 0);
                getMBinder().setHistoryVisible(getAdapterSearchHistory().getItemCount() > 0);
                getMBinder().setResultVisible(Boolean.FALSE);
                Filter filter = getAdapterSearchHistory().getFilter();
                filter.filter(String.valueOf(charSequence));
                ViewUtils.show(getMBinder().layoutSearchBarLanding);
            }
        });

        getMBinder().edtSearch.setOnClickListener(onClickListener);
        getMBinder().imageViewBack.setOnClickListener(onClickListener);
        getMBinder().imageViewCancel.setOnClickListener(onClickListener);
        getMBinder().layoutSearchBarLanding.setOnClickListener(onClickListener);
    }

    public final SearchHistoryAdapter getAdapterSearchHistory() {
        return adapterSearchHistory;
    }

    public final EMarketPlaceProductAdapter getAdapterSearchResult() {
        return adapterSearchResult;
    }

    public final ArrayList<CartItem> getResults() {
        return results;
    }

    public final SearchBinding getMBinder() {
        return mBinder;
    }

    public final int getPage() {
        return page;
    }

    public final ProductViewModel getViewModel() {
        return viewModel;
    }

    public final boolean getLoading() {
        return loading;
    }

    public final void setAdapterSearchHistory(SearchHistoryAdapter adapterSearchHistory) {
        this.adapterSearchHistory = adapterSearchHistory;
    }

    public final void setAdapterSearchResult(EMarketPlaceProductAdapter adapterSearchResult) {
        this.adapterSearchResult = adapterSearchResult;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setMBinder(SearchBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    public final void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public final void setViewModel(ProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoadMore(int cartCount) {
        // Example: with page 1 and maxPage 2, page 2 is requested; once page equals maxPage, or
        // while loading, nothing is requested.
        if (!loading && page < maxPage) {
            loading = true;
            page = page + 1;
            searchProducts(false);
        }
        getMBinder().setEnabled(loading);
    }

    @Override
    public void onBackPressed() {
        // While the history is showing, back hides it instead of leaving the screen.
        if (getMBinder().rvSearchHistory.getVisibility() == View.VISIBLE) {
            getMBinder().setHistoryVisible(Boolean.FALSE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before the content view is set, which initViews does.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onItemClick(int position, int actionId) {
        // 9: a search history entry was picked, 1003: a product was picked
        if (actionId == 9) {
            // Writing the picked entry into the field triggers onTextChanged, which shows the
            // history again; searchProducts then hides it, so this order leaves the history
            // hidden.
            getMBinder().setHistoryVisible(Boolean.FALSE);
            hideKeyboard();
            query = getAdapterSearchHistory().getSelectedItem();
            getMBinder().edtSearch.setText(query);
            // Puts the cursor at the end of the inserted query.
            getMBinder().edtSearch.setSelection(query.length());
            searchProducts(true);
        } else if (actionId == 1003) {
            // Opens details for the picked result row, passing its ids as strings along with its
            // name.
            Intent productDetailIntent = new Intent();
            productDetailIntent.putExtra("productId", String.valueOf(results.get(position).getProductId()));
            productDetailIntent.putExtra("productName", results.get(position).getProductName());
            productDetailIntent.putExtra("categoryId", String.valueOf(results.get(position).getCategoryId()));
            ViewUtils.startWithExtras(this, EMarketPlaceProductDetailsActivity.class, false,
                    productDetailIntent, 0);
        }
    }
}
