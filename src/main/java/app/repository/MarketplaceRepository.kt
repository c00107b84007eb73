/*
 * Wraps the marketplace and cart endpoints so that each public method turns a request map into a
 * result published on a LiveData. Each request method builds its own ApiClient, registers a
 * response listener and then sends the request. It returns the same LiveData the caller passed in,
 * so the value arrives later through postValue rather than as the return value. Replies are
 * decoded in one of two ways: a JSON string in data is parsed into ProductList, or the result
 * object is re-serialised and parsed into a typed list or object. Non-ok replies differ by method:
 * some post an empty default, some only show a toast, and the two ProductList methods post
 * nothing.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.attachments.Category
import app.attachments.CartItem
import app.attachments.EnquiryItem
import app.attachments.FilterItem
import app.attachments.FilterOption
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.model.ServiceResponse
import app.model2.ProductList
import app.network.ApiClient
import utils.ViewUtils
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Holds no state except the context, which is handed to each ApiClient and to every toast.
 */
class MarketplaceRepository(val context: Context) {
        /**
         * Goes through sendTypedRequest rather than sendPost, with the progress indicator chosen
         * by the caller. A non-ok reply posts nothing and shows no toast, so observers keep their
         * previous value.
         */
        fun fetchGlobalSearchProducts(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<ProductList>,
                isProgress : Boolean,
        ): MutableLiveData<ProductList> {
                val apiClient = ApiClient(context)
                // The listener is registered before the request goes out, so it is in place
                // whenever the reply is delivered.
                apiClient.setResponseListener { response ->
                        if (response.status == "ok") {
                                val jsonMapper: Gson = GsonBuilder().create()
                                // The cast to String throws ClassCastException if data holds any
                                // other type. The result is nullable, so a null ProductList can
                                // reach observers.
                                val mRequest: ProductList? = jsonMapper.fromJson(response.data as String,
                                        ProductList::class.java)
                                apiResponse.postValue(mRequest)
                        }
                }
                apiClient.sendTypedRequest(
                        isProgress,
                        "Marketplace/globalSearchProductData",
                        apiRequest
                )
                return apiResponse
        }

        /**
         * Runs without a progress indicator. A non-ok reply with a non-empty message shows a toast
         * and posts nothing, so observers see no change.
         */
        fun fetchBestSellingProducts(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<ArrayList<CartItem>>,
        ): MutableLiveData<ArrayList<CartItem>> {
                val apiClient = ApiClient(context)
                apiClient.setResponseListener { response ->
                        if (response.status == "ok") {
                                val jsonMapper: Gson = GsonBuilder().setLenient().create()
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // which ArrayList::class.java would lose to erasure.
                                val type = object : TypeToken<ArrayList<CartItem>>() {}.type
                                // The result is written back to JSON text using the list type and
                                // then parsed again. This turns whatever object the client
                                // produced into typed CartItem elements instead of untyped maps.
                                val json = jsonMapper.toJson(response.result, type)
                                val mRequest: ArrayList<CartItem> = jsonMapper.fromJson(json, type)
                                apiResponse.postValue(mRequest)
                        } else if (response.message.isNullOrEmpty().not()) {
                                ViewUtils.showToast(context, response.message)
                        }
                }
                apiClient.sendPost(
                        showProgress = false,
                        "Marketplace/bestSellingProductList",
                        apiRequest
                )
                return apiResponse
        }

        /**
         * Fetches one product and shows the progress indicator. CartItem is not generic, so a
         * plain class literal is enough and no TypeToken is needed.
         */
        fun fetchProductDetail(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<CartItem>,
        ): MutableLiveData<CartItem> {
                val apiClient = ApiClient(context)
                apiClient.setResponseListener { response ->
                        if (response.status == "ok") {
                                val jsonMapper: Gson = GsonBuilder().create()
                                // The same re-serialise-then-parse round trip as the list methods,
                                // applied to a single object. A result that is a JSON array rather
                                // than an object would fail to map onto CartItem.
                                val json = jsonMapper.toJson(response.result)
                                val mRequest: CartItem? = jsonMapper.fromJson(json, CartItem::class.java)
                                apiResponse.postValue(mRequest)
                        } else if (response.message.isNullOrEmpty().not()) {
                                ViewUtils.showToast(context, response.message)
                        }
                }
                apiClient.sendPost(true, "Marketplace/productDetail", apiRequest)
                return apiResponse
        }

        /**
         * Loads the enquiry form's field configuration as a list of EnquiryItem, with the progress
         * indicator shown. On failure it only toasts and posts nothing.
         */
        fun fetchEnquiryFormConfiguration(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<ArrayList<EnquiryItem>>,
        ): MutableLiveData<ArrayList<EnquiryItem>> {
                val apiClient = ApiClient(context)
                apiClient.setResponseListener { response ->
                        if (response.status == "ok") {
                                val jsonMapper: Gson = GsonBuilder().setLenient().create()
                                val type = object : TypeToken<ArrayList<EnquiryItem>>() {}.type
                                val json = jsonMapper.toJson(response.result, type)
                                val mRequest: ArrayList<EnquiryItem> = jsonMapper.fromJson(json, type)
                                apiResponse.postValue(mRequest)
                        } else if (response.message.isNullOrEmpty().not()) {
                                ViewUtils.showToast(context, response.message)
                        }
                }
                apiClient.sendPost(
                        showProgress = true,
                        "Marketplace/enquiryFormConfiguration",
                        apiRequest
                )
                return apiResponse
        }

        /**
         * Loads the product filter settings as a list of FilterItem, with the same decoding and
         * failure handling as the other list fetches.
         */
        fun fetchProductFilterSettings(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<ArrayList<FilterItem>>,
        ): MutableLiveData<ArrayList<FilterItem>> {
                val apiClient = ApiClient(context)
                apiClient.setResponseListener { response ->
                        if (response.status == "ok") {
                                val jsonMapper: Gson = GsonBuilder().setLenient().create()
                                val type = object : TypeToken<ArrayList<FilterItem>>() {}.type
                                val json = jsonMapper.toJson(response.result, type)
                                val mRequest: ArrayList<FilterItem> = jsonMapper.fromJson(json, type)
                                apiResponse.postValue(mRequest)
                        } else if (response.message.isNullOrEmpty().not()) {
                                ViewUtils.showToast(context, response.message)
                        }
                }
                apiClient.sendPost(true, "Marketplace/productFilterSetting", apiRequest)
                return apiResponse
        }

        /**
         * Returns the city list as FilterOption entries, so the result can feed the same option
         * model the filter settings use. The request map is passed through unchanged.
         */
        fun fetchStateWiseCityList(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<ArrayList<FilterOption>>,
        ): MutableLiveData<ArrayList<FilterOption>> {
                val apiClient = ApiClient(context)
                apiClient.setResponseListener { response ->
                        if (response.status == "ok") {
                                val jsonMapper: Gson = GsonBuilder().setLenient().create()
                                val type = object : TypeToken<ArrayList<FilterOption>>() {}.type
                                val json = jsonMapper.toJson(response.result, type)
                                val mRequest: ArrayList<FilterOption> = jsonMapper.fromJson(json, type)
                                apiResponse.postValue(mRequest)
                        } else if (response.message.isNullOrEmpty().not()) {
                                ViewUtils.showToast(context, response.message)
                        }
                }
                apiClient.sendPost(
                        showProgress = true,
                        "Marketplace/getStateWiseCityList",
                        apiRequest
                )
                return apiResponse
        }

        /**
         * Mirrors fetchGlobalSearchProducts with a different endpoint: the caller chooses the
         * progress flag, data must be a JSON string, and a non-ok reply posts nothing.
         */
        fun fetchCategoryWiseProducts(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<ProductList>,
                isProgress : Boolean,
        ): MutableLiveData<ProductList> {
                val apiClient = ApiClient(context)
                apiClient.setResponseListener { response ->
                        if (response.status == "ok") {
                                val jsonMapper: Gson = GsonBuilder().create()
                                val mRequest: ProductList? = jsonMapper.fromJson(response.data as String,
                                        ProductList::class.java)
                                apiResponse.postValue(mRequest)
                        }
                }
                apiClient.sendTypedRequest(
                        isProgress,
                        "Marketplace/marketplaceCategoryWiseProductData",
                        apiRequest
                )
                return apiResponse
        }

        /**
         * Fetches the category list without a progress indicator. Non-ok replies only toast.
         */
        fun fetchCategoryList(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<ArrayList<Category>>,
        ): MutableLiveData<ArrayList<Category>> {
                val apiClient = ApiClient(context)
                apiClient.setResponseListener { response ->
                        if (response.status == "ok") {
                                val jsonMapper: Gson = GsonBuilder().setLenient().create()
                                val type = object : TypeToken<ArrayList<Category>>() {}.type
                                val json = jsonMapper.toJson(response.result, type)
                                val mRequest: ArrayList<Category> = jsonMapper.fromJson(json, type)
                                apiResponse.postValue(mRequest)
                        } else if (response.message.isNullOrEmpty().not()) {
                                ViewUtils.showToast(context, response.message)
                        }
                }
                apiClient.sendPost(
                        showProgress = false,
                        "Marketplace/marketPlaceCategoryList",
                        apiRequest
                )
                return apiResponse
        }

        /**
         * Unlike the other list fetches, a failure still posts a value. Observers therefore always
         * get a reply here, and an empty list covers both an empty cart and a failed call.
         */
        fun fetchCartDetail(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<ArrayList<CartItem>>,
        ): MutableLiveData<ArrayList<CartItem>> {
                val apiClient = ApiClient(context)
                apiClient.setResponseListener { response ->
                        if (response.status == "ok") {
                                val jsonMapper: Gson = GsonBuilder().setLenient().create()
                                val type = object : TypeToken<ArrayList<CartItem>>() {}.type
                                val json = jsonMapper.toJson(response.result, type)
                                val mRequest: ArrayList<CartItem> = jsonMapper.fromJson(json, type)
                                apiResponse.postValue(mRequest)
                        } else {
                                // The empty list is posted before the toast, so the screen can
                                // clear its items whether or not the server sent a message.
                                apiResponse.postValue(arrayListOf())
                                if (response.message.isNullOrEmpty().not()) {
                                        ViewUtils.showToast(context, response.message)
                                }
                        }
                }
                apiClient.sendPost(true, "MarketplaceCart/cartDetail", apiRequest)
                return apiResponse
        }

        /**
         * Publishes the cart item count as a string after an add or update. For example, a result
         * whose cartitem_count is 3 posts "3", and any non-ok reply posts "".
         */
        fun manageCart(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<String>,
        ): MutableLiveData<String> {
                val apiClient = ApiClient(context)
                apiClient.setResponseListener { response ->
                        if (response.status == "ok") {
                                // A plain Gson is built here, not a GsonBuilder. It is
                                // used only to turn the result into a JSON string for JSONObject.
                                val jsonMapper: Gson = Gson()
                                val json = jsonMapper.toJson(response.result)
                                // JSONObject accepts only object text. A result that serialises to
                                // an array or a bare value throws JSONException inside the
                                // listener.
                                val mResponse = JSONObject(json)
                                // getString throws JSONException when cartitem_count is absent,
                                // and converts a numeric value to its string form.
                                val cartItemCount = mResponse.getString("cartitem_count")
                                apiResponse.postValue(cartItemCount)
                        } else {
                                // An empty string marks failure, so observers of this LiveData
                                // must treat "" as no count rather than as zero.
                                apiResponse.postValue("")
                                if (response.message.isNullOrEmpty().not()) {
                                        ViewUtils.showToast(context, response.message)
                                }
                        }
                }
                apiClient.sendPost(true, "MarketplaceCart/manageCartData", apiRequest)
                return apiResponse
        }

        /**
         * Posts true only for an ok status and false otherwise. The message is toasted in both
         * cases, so a successful removal can also show the server's text.
         */
        fun removeFromCart(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<Boolean>,
        ): MutableLiveData<Boolean> {
                val apiClient = ApiClient(context)
                apiClient.setResponseListener { response ->
                        fun processResponse(response: ServiceResponse) {
                                apiResponse.postValue(response.status == "ok")
                                if (response.message.isNullOrEmpty().not()) {
                                        ViewUtils.showToast(context, response.message)
                                }
                        }
                        processResponse(response)
                }
                apiClient.sendPost(true, "MarketplaceCart/removeCartData", apiRequest)
                return apiResponse
        }

        /**
         * On success it posts the server's message, which may itself be empty. On failure it posts
         * "" and toasts any message, so an empty value alone does not prove the save failed.
         */
        fun saveEnquiryForm(
                apiRequest: LinkedHashMap<String, String>,
                apiResponse: MutableLiveData<String>,
        ): MutableLiveData<String> {
                val apiClient = ApiClient(context)
                apiClient.setResponseListener { response ->
                        if (response.status == "ok") {
                                // The confirmation text is taken straight from the reply rather
                                // than from result. Nothing in the result is read.
                                apiResponse.postValue(response.message)
                        } else {
                                apiResponse.postValue("")
                                if (response.message.isNullOrEmpty().not()) {
                                        ViewUtils.showToast(context, response.message)
                                }
                        }
                }
                apiClient.sendPost(true, "Marketplace/saveEnquiryFormData", apiRequest)
                return apiResponse
        }

        // Creates a new repository bound to the same context.
        fun newInstance(): MarketplaceRepository {
                // The class keeps no state besides the context, so the new object makes the same
                // requests and toasts as this one.
                return MarketplaceRepository(context)
        }
}
