/*
 * Shows a paged, searchable and filterable product list for one category, fed by a
 * ProductViewModel. initViews reads the category extras, binds the layout and adapter, wires the
 * search bar and toolbar, then observes two LiveData streams. Each arrival of the category's
 * filter list resets to page 1 and reloads. Each product page is added to the shared products
 * list, which is cleared first when the page is 1. Search, filter results from the filter screen
 * and load-more each set page, searchQuery or selectedFilters first and then call loadProducts,
 * which hands those fields to the view model.
 */
package com.gartelor.ahasolar.ui.activity;

import app.adapter.EMarketPlaceProductAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.media.BaseActivity;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterEMarketPlaceProductListOnResultActivity;
import com.greensolar.app.R;

import app.databinding.RecyclerListBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import listener.ItemClickListener2;

import app.attachments.CartItem;
import app.attachments.FilterItem;
import app.attachments.FilterOption;

import utils.ViewUtils;

import app.viewmodel.ProductViewModel;

public final class EMarketPlaceProductListActivity extends BaseActivity implements ItemClickListener2 {
    public RecyclerListBinding mBinder;
    private ProductViewModel viewModel;
    public EMarketPlaceProductAdapter adapter;
    /**
     * True from the moment onLoadMore requests a page until the product observer receives it;
     * onLoadMore requests nothing more while it is set.
     */
    private boolean loading;
    private ArrayList<CartItem> products = new ArrayList<>();
    private ArrayList<FilterItem> filters = new ArrayList<>();
    /**
     * Rebuilt in onActivityResult as filter key to value, in the order the selected filters appear
     * in the returned list, and passed with every load.
     */
    private LinkedHashMap<String, String> selectedFilters = new LinkedHashMap<>();
    /**
     * Matched in onActivityResult so that only results from the filter screen change the filters.
     */
    private final int filterRequestCode;
    private String categoryId;
    private String categoryName;
    /**
     * Pages start at 1, and maxPage comes from the page-1 response; with totalPages 3, load-more
     * asks for pages 2 and 3 and then stops.
     */
    private int page;
    private int maxPage;
    private String searchQuery;
    /**
     * One listener shared by the cancel icon, cart row and filter row, built in the constructor
     * and dispatched on the clicked view's id.
     */
    private final View.OnClickListener onClickListener;

    public EMarketPlaceProductListActivity() {
        filterRequestCode = 1001;
        categoryId = "";
        categoryName = "";
        page = 1;
        maxPage = 1;
        searchQuery = "";
        // Click events
        onClickListener = view -> {
            int id = view.getId();
            // Cancel drops the applied query and reloads from page 1, so the full category list
            // comes back without waiting for a new search.
            if (id == R.id.imageViewCancel) {
                getMBinder().layoutSearchBar.edtSearch.setText("");
                hideKeyboard();
                setSearchQuery("");
                setPage(1);
                loadProducts(true);
            } else if (id == R.id.llCart) {
                ViewUtils.start(this, EMarketPlaceCartActivity.class, false);
            } else if (id == R.id.llFilter && filters != null) {
                Intent intent = new Intent();
                intent.putExtra("filterListResponse", filters);
                ViewUtils.startForResult(this, FilterEMarketPlaceProductListOnResultActivity.class,
                        filterRequestCode, intent);
            }
        };
    }

    /**
     * reload is true whenever page has just been reset to 1 and false for load-more; the product
     * observer clears the list only when page is 1.
     */
    private void loadProducts(boolean reload) {
        // Load or reload the list
        viewModel.loadProducts(page, searchQuery, categoryId, selectedFilters, reload);
    }

    // Returns the selected filter's value
    private String getFilterValue(FilterItem filter) {
        // For the "finacial_year" key the first selected option's name is sent, and for any other
        // key its id. Example: option id 4 selected gives "4". When no option is selected the
        // result is "".
        if ("finacial_year".equals(filter.getKey())) {
            for (FilterOption option : filter.getOptions()) {
                if (option.isSelected()) {
                    return option.getName();
                }
            }
        } else {
            for (FilterOption option : filter.getOptions()) {
                if (option.isSelected()) {
                    return String.valueOf(option.getId());
                }
            }
        }
        return "";
    }

    private void initViews() {
        String categoryIdExtra = getIntent().getStringExtra("categoryId");
        // A missing extra becomes "", so categoryId and categoryName are never null when passed
        // on.
        categoryId = categoryIdExtra == null ? "" : categoryIdExtra;
        String categoryNameExtra = getIntent().getStringExtra("categoryName");
        categoryName = categoryNameExtra == null ? "" : categoryNameExtra;
        ViewDataBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_e_market_place_product_list);
        // The binding is stored before any getMBinder call below; every later step depends on it.
        setMBinder((RecyclerListBinding) binding);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, categoryName, true);

        // The adapter is given the products list object itself, so clearing or adding to products
        // and then calling notifyDataSetChanged updates the screen.
        setAdapter(new EMarketPlaceProductAdapter(products, this));
        getMBinder().itemList.setAdapter(getAdapter());

        // Initialize viewModel
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        // The repository is set up before anything below can ask the view model for data.
        viewModel.initRepository(this);

        ViewGroup group = findViewById(R.id.toolbar);
        LinearLayout layout = group.findViewById(R.id.llFilter);
        ViewUtils.show(layout);
        ((LinearLayout) ((Toolbar) findViewById(R.id.toolbar)).findViewById(R.id.llFilter))
                .setOnClickListener(onClickListener);

        ViewUtils.show(getMBinder().toolbar.llCart);
        getMBinder().toolbar.llCart.setOnClickListener(onClickListener);
        getMBinder().toolbar.setFilterCount("");

        getMBinder().layoutSearchBar.edtSearch.setHint("Product Name, Description");

        getMBinder().layoutSearchBar.edtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setSearchQuery(ViewUtils.getText(getMBinder().layoutSearchBar.edtSearch));
                setPage(1);
                loadProducts(true);
            }
            // Returning false leaves the keyboard's default handling of the action in place.
            return false;
        });

        getMBinder().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The binding's visible flag follows whether the search field currently holds any
                // text.
                getMBinder().setVisible(
                        ViewUtils.getText(getMBinder().layoutSearchBar.edtSearch).length() > 0);
                // Clearing the search field reloads the unfiltered list
                if (charSequence != null && getSearchQuery().length() > 0 && charSequence.length() == 0) {
                    // The check on getSearchQuery means only a query that was actually submitted
                    // triggers this reload; erasing text that was never searched does not.
                    hideKeyboard();
                    setSearchQuery("");
                    setPage(1);
                    loadProducts(true);
                }
            }
        });

        getMBinder().layoutSearchBar.imageViewCancel.setOnClickListener(onClickListener);

        // Observe the filters live data for changes
        viewModel.fetchProductsByCategory(categoryId).observe(this, filterListResponse -> {
            // Products are first requested only here, once the category's filters arrive, and each
            // later emission starts again at page 1.
            filters = filterListResponse;
            setPage(1);
            loadProducts(true);
        });

        // Observe the products live data for changes
        viewModel.getProductList().observe(this, productListResponse -> {
            setLoading(false);
            // With loading just cleared, the binding's enabled flag is set to false.
            getMBinder().setEnabled(getLoading());
            // Page 1 is a fresh load: it takes the total page count and drops old rows, while
            // later pages are appended.
            if (getPage() == 1) {
                setMaxPage(productListResponse.getTotalPages());
                getProducts().clear();
            }
            getProducts().addAll(productListResponse.getData());
            getAdapter().notifyDataSetChanged();
            // The no-data view appears only when the list is empty after this update.
            getMBinder().layoutNoData.llNoData.setVisibility(
                    getProducts().size() > 0 ? View.GONE : View.VISIBLE);
        });
        refreshToolbar();
    }

    /**
     * The cart row is hidden when getCartItemCount returns an empty string; the null check covers
     * calls made before a binding exists.
     */
    private void refreshToolbar() {
        if (getMBinder() != null) {
            getMBinder().toolbar.setCartCount(getCartItemCount());
            getMBinder().toolbar.llCart.setVisibility(
                    getCartItemCount().length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public final EMarketPlaceProductAdapter getAdapter() {
        return adapter;
    }

    public final LinkedHashMap<String, String> getSelectedFilters() {
        return selectedFilters;
    }

    public final ArrayList<CartItem> getProducts() {
        return products;
    }

    public final RecyclerListBinding getMBinder() {
        return mBinder;
    }

    public final int getPage() {
        return page;
    }

    public final String getSearchQuery() {
        return searchQuery;
    }

    public final boolean getLoading() {
        return loading;
    }

    public final void setAdapter(EMarketPlaceProductAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setMBinder(RecyclerListBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    @Override
    public void onLoadMore(int cartCount) {
        // Example: with page 2 and maxPage 3, page 3 is requested and loading is set; at page 3,
        // or while a request is pending, nothing is requested.
        if (!loading && page < maxPage) {
            loading = true;
            page = page + 1;
            loadProducts(false);
        }
        // The binding's enabled flag mirrors loading whether or not a page was requested.
        getMBinder().setEnabled(loading);
    }

    public final void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public final void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or foreign results leave the filters unchanged.
        if (resultCode == RESULT_OK && requestCode == filterRequestCode && data != null) {
            // Get the response from the intent.
            filters = data.getParcelableArrayListExtra("filterListResponse");
            // count is the number of selected filters, shown on the toolbar; two selected filters
            // give "2", and none gives "".
            int count = 0;
            // The map is rebuilt from scratch, so filters deselected on the filter screen are
            // dropped.
            selectedFilters.clear();
            for (FilterItem filter : filters) {
                if (filter.isSelected()) {
                    count++;
                    String value = "";
                    // Types 0 and 2 send the filter's own value, type 1 sends its selected option
                    // through getFilterValue, and any other type sends "".
                    int type = filter.getType();
                    if (type == 0) {
                        value = filter.getValue();
                    } else if (type == 1) {
                        value = getFilterValue(filter);
                    } else if (type == 2) {
                        value = filter.getValue();
                    }
                    getSelectedFilters().put(filter.getKey(), value);
                }
            }
            getMBinder().toolbar.setFilterCount(count > 0 ? String.valueOf(count) : "");
            // A new filter set always restarts from page 1 with a full reload.
            page = 1;
            loadProducts(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart count whenever the screen becomes visible again after another screen.
        refreshToolbar();
    }

    @Override
    public void onItemClick(int position, int actionId) {
        Intent intent = new Intent();
        intent.putExtra("productId", String.valueOf(products.get(position).getProductId()));
        intent.putExtra("categoryId", String.valueOf(products.get(position).getCategoryId()));
        intent.putExtra("productName", products.get(position).getProductName());
        ViewUtils.startWithExtras(this, EMarketPlaceProductDetailsActivity.class, false, intent, 0);
    }
}
