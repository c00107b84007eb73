/*
 * Builds request maps for marketplace calls on a MarketplaceRepository and returns the resulting
 * LiveData to the screen. Most methods create a new MutableLiveData per call. Paged listing and
 * search instead write into the productList and searchResults fields, so observers attach once
 * through the getters, and each new page or query refreshes the same holder. initRepository must
 * run before anything else, since the lateinit repository is otherwise unset; the forceRefresh
 * flags are passed straight through to the repository.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.attachments.CartItem;
import app.attachments.Category;
import app.attachments.EnquiryItem;
import app.attachments.FilterItem;
import app.attachments.FilterOption;
import app.model2.ProductList;
import app.repository.MarketplaceRepository;
import utils.ViewUtils;

class ProductViewModel : ViewModel() {
    private lateinit var repository: MarketplaceRepository
    private val productList = MutableLiveData<ProductList>()
    private val searchResults = MutableLiveData<ProductList>()

    /**
     * Sends only cart_items; updateCartItems uses the same repository call but adds cart_id.
     */
    fun sendCartItems(cartItems: String): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        val params = LinkedHashMap<String, String>()
        params["cart_items"] = cartItems
        return repository.manageCart(params, result)
    }

    fun updateCartItems(cartItems: String, cartId: String): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        val params = LinkedHashMap<String, String>()
        params["cart_items"] = cartItems
        params["cart_id"] = cartId
        return repository.manageCart(params, result)
    }

    /**
     * These three fetches each send just a random key with a new ViewUtils.randomString(5) value,
     * and differ only in which repository method they call.
     */
    fun fetchRandomProducts(): MutableLiveData<ArrayList<CartItem>> {
        val result = MutableLiveData<ArrayList<CartItem>>()
        val params = LinkedHashMap<String, String>()
        params["random"] = ViewUtils.randomString(5)
        return repository.fetchBestSellingProducts(params, result)
    }

    fun fetchFeaturedProducts(): MutableLiveData<ArrayList<CartItem>> {
        val result = MutableLiveData<ArrayList<CartItem>>()
        val params = LinkedHashMap<String, String>()
        params["random"] = ViewUtils.randomString(5)
        return repository.fetchCartDetail(params, result)
    }

    fun fetchTopCategories(): MutableLiveData<ArrayList<Category>> {
        val result = MutableLiveData<ArrayList<Category>>()
        val params = LinkedHashMap<String, String>()
        params["random"] = ViewUtils.randomString(5)
        return repository.fetchCategoryList(params, result)
    }

    /**
     * fetchDistricts, fetchSubcategories and fetchProductsByCategory each send a single id under
     * the key shown, with a new result holder per call.
     */
    fun fetchDistricts(stateId: String): MutableLiveData<ArrayList<FilterOption>> {
        val result = MutableLiveData<ArrayList<FilterOption>>()
        val params = LinkedHashMap<String, String>()
        params["state_id"] = stateId
        return repository.fetchStateWiseCityList(params, result)
    }

    fun fetchSubcategories(categoryId: String): MutableLiveData<ArrayList<EnquiryItem>> {
        val result = MutableLiveData<ArrayList<EnquiryItem>>()
        val params = LinkedHashMap<String, String>()
        params["category_id"] = categoryId
        return repository.fetchEnquiryFormConfiguration(params, result)
    }

    fun getProductList(): MutableLiveData<ProductList> = productList

    fun loadProducts(
        page: Int,
        searchQuery: String,
        categoryId: String,
        filterRequest: LinkedHashMap<String, String>,
        forceRefresh: Boolean
    ) {
        // Example: page 2, an empty query, category "7" and filter {brand=3} give page=2,
        // category_id=7, brand=3 in that order; search_keyword is added only for a non-empty
        // query.
        val params = LinkedHashMap<String, String>()
        params["page"] = page.toString()
        params["category_id"] = categoryId

        if (searchQuery.length > 0) {
            params["search_keyword"] = searchQuery
        }

        if (!filterRequest.isEmpty()) {
            // putAll runs after the fixed keys, so a filter entry named page or category_id
            // replaces that value while keeping its original position in the LinkedHashMap.
            params.putAll(filterRequest)
        }

        repository.fetchCategoryWiseProducts(params, productList, forceRefresh)
    }

    /**
     * Both ids are sent, product_id first, then category_id.
     */
    fun fetchProductDetail(productId: String, categoryId: String): MutableLiveData<CartItem> {
        val result = MutableLiveData<CartItem>()
        val params = LinkedHashMap<String, String>()
        params["product_id"] = productId
        params["category_id"] = categoryId
        return repository.fetchProductDetail(params, result)
    }

    fun fetchProductsByCategory(categoryId: String): MutableLiveData<ArrayList<FilterItem>> {
        val result = MutableLiveData<ArrayList<FilterItem>>()
        val params = LinkedHashMap<String, String>()
        params["category_id"] = categoryId
        return repository.fetchProductFilterSettings(params, result)
    }

    fun getSearchResults(): MutableLiveData<ProductList> = searchResults

    /**
     * Unlike loadProducts, no category_id is sent, and an empty query leaves only the page key.
     */
    fun searchProducts(page: Int, searchQuery: String, forceRefresh: Boolean) {
        val params = LinkedHashMap<String, String>()
        params["page"] = page.toString()

        if (searchQuery.length > 0) {
            params["search_keyword"] = searchQuery
        }

        repository.fetchGlobalSearchProducts(params, searchResults, forceRefresh)
    }

    fun initRepository(context: Context) {
        // The !! raises a NullPointerException at once if newInstance() returns null.
        repository = MarketplaceRepository(context).newInstance()!!
    }

    fun addToCart(cartId: String, productId: String, categoryId: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val params = LinkedHashMap<String, String>()
        params["cart_id"] = cartId
        params["product_id"] = productId
        params["category_id"] = categoryId
        return repository.removeFromCart(params, result)
    }

    fun checkoutCart(request: LinkedHashMap<String, String>): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        return repository.saveEnquiryForm(request, result)
    }
}
