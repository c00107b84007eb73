/*
 * Shows one marketplace product and lets the user add it to the cart or open an enquiry form.
 * initViews runs once from onCreate: it binds the layout and view model and then calls
 * loadProductDetails, which fetches the product and fills the HTML description, the auto-advancing
 * image pager and the related-products list. loadProductDetails runs again when a related product
 * is tapped and replaces the screen's state. For category 1 the quantity and kilowatt fields are
 * kept in step through unitSize, and for other categories with radio quantity options the checked
 * option sets the quantity detail text. The cart and enquiry paths both send the same JSON, built
 * from the current field texts.
 */
package com.gartelor.ahasolar.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.adapter.EMarketPlaceProductAdapter
import app.adapter.ImagePagerAdapter
import app.media.BaseActivity
import com.greensolar.app.R
import app.databinding.MainPagerBinding
import utils.getText
import utils.hide
import utils.openActivity
import utils.show
import utils.showToast
import app.decoration.AppUtils
import app.decoration.DecimalRangeFilter
import listener.ItemClickListener2
import app.attachments.BannerItem
import app.attachments.CartItem
import org.json.JSONArray
import org.json.JSONObject
import app.viewmodel.ProductViewModel
import kotlin.math.roundToInt

/**
 * Implements ItemClickListener2 so the related-products and banner adapters, which receive this
 * activity, can report taps back through onItemClick.
 */
class EMarketPlaceProductDetailsActivity : BaseActivity(), ItemClickListener2 {

    private lateinit var viewModel: ProductViewModel
    lateinit var mBinder: MainPagerBinding

    /**
     * Only one auto-scroll timer is kept: setupBannerSlider cancels and replaces it on each load,
     * and onDestroy cancels it.
     */
    private var timer: CountDownTimer? = null

    private var productId = ""
    private var productName = ""
    var categoryId = ""
        private set
    /**
     * quantity and kilowatts hold the last committed values; they change only on the keyboard's
     * Done action or a plus/minus tap, not on each keystroke.
     */
    var quantity = 1
    var kilowatts = 1
    /**
     * Stays 1 until product details arrive, so the kilowatt conversions never divide by an unset
     * size.
     */
    var unitSize = 1

    val bannerItems = ArrayList<BannerItem>()
    private val productItems = ArrayList<CartItem>()

    /**
     * One listener serves every clickable view and dispatches on the view id.
     */
    private val clickListener = View.OnClickListener { view ->

        when (view.id) {
            R.id.llCart -> {
                openActivity(EMarketPlaceCartActivity::class.java, false)
            }

            R.id.btnAddToCart -> {
                if (isQuantityValid()) {
                    // The observed value is the new cart count, which is stored and then shown on
                    // the toolbar badge.
                    viewModel.sendCartItems(buildProductInfoJson()).observe(this) { cartCount ->
                        saveCartItemCount(cartCount)
                        updateCartBadge()
                    }
                }
            }

            R.id.btnSendRequest -> {
                if (isQuantityValid()) {
                    openActivity(EMarketPlaceEnquiryFormActivity::class.java, false, Intent().apply {
                        putExtra("productListInfo", buildProductInfoJson())
                        putExtra("categoryId", categoryId)
                    })
                }
            }

            R.id.textViewKWMinus -> changeKilowatts("-")
            R.id.textViewKWPlus -> changeKilowatts("+")
            R.id.textViewMinus -> changeQuantity("-")
            R.id.textViewPlus -> changeQuantity("+")
        }
    }

    private fun isQuantityValid(): Boolean {
        // Only an empty field or the exact text "0" is rejected here.
        if (getText(mBinder.edittextQuantity).isEmpty() || getText(mBinder.edittextQuantity) == "0") {
            showToast("Please enter quantity")
            return false
        }
        return true
    }


    /**
     * Returns a one-element array, for example
     * [{"category_id":"5","product_id":"12","quantity":"3","quantity_detail":"1 kg"}]. Every value
     * is taken as text from the fields as they are now, not from the quantity field.
     */
    private fun buildProductInfoJson(): String {
        val json = JSONObject()
        json.put("category_id", categoryId)
        json.put("product_id", productId)
        json.put("quantity", getText(mBinder.edittextQuantity))
        json.put("quantity_detail", getText(mBinder.textViewQty))

        val productlist = JSONArray()
        productlist.put(json)

        return productlist.toString()
    }

    private fun loadProductDetails(productId: String, categoryId: String) {
        this.productId = productId
        this.categoryId = categoryId
        hide(mBinder.llMain)
        // The layout stays hidden until the first result arrives. The observer then shows it and
        // hides the loading indicator.
        viewModel.fetchProductDetail(productId, categoryId).observe(this) {
            mBinder.item = it
            unitSize = it.unitSize
            loadDescription(it.description)
            mBinder.llMain.visibility = View.VISIBLE
            mBinder.indicatorBinding.loadingLayout.visibility = View.GONE


            // Banners are rebuilt for each product with an empty first argument and the image. A
            // product with no images leaves the pager empty.
            bannerItems.clear()
          if (it.images != null) {
                for (item in it.images) {
                    bannerItems.add(
                        BannerItem(
                            "", item.image
                        )
                    )
                }
            }

            // When relatedProducts is null, the list and adapter of the previously shown product
            // stay as they were.
            if (it.relatedProducts != null) {
                productItems.clear()
                productItems.addAll(it.relatedProducts)

                // ✅ Set adapter
                val adapter = EMarketPlaceProductAdapter(productItems, this)
                mBinder.listView.adapter = adapter

                // Show/hide based on items
                mBinder.cardView.visibility =
                    if (productItems.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // Scrolls to the top so a related product loaded on this same screen starts from its
            // header.
            mBinder.scrollView.fullScroll(View.FOCUS_UP)
            setupBannerSlider()


            // Clears the options before rebuilding so those of the previous product do not remain.
            mBinder.radioGroup.removeAllViews()
            if (it.categoryId == 1) {
                updateKilowatts()
            }else{
                if (it.quantityOption.type == "radio"){
                    // Each option string becomes a radio button tagged with its own text. The
                    // check listener copies that tag into textViewQty, and the first option is
                    // checked by default.
                    for (i in 0..it.quantityOption.option.size - 1) {
                        val name = it.quantityOption.option[i] as String
                        val checkBox = AppCompatRadioButton(this)
                        checkBox.tag = name
                        checkBox.text = name
                        checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                            if (isChecked) {
                                mBinder.textViewQty.text = compoundButton.tag as String
                            }
                        }
                        mBinder.radioGroup.addView(checkBox)

                        if (i == 0){
                            checkBox.isChecked = true
                            mBinder.textViewQty.text = name
                        }
                    }
                }
            }
        }
    }

    private fun updateKilowatts() {
        if (quantity > 0) {
            // Converts units to kilowatts. For example, quantity 4 with unitSize 550 gives 4 × 550
            // / 1000 = 2.2, which is shown as 2.
            val kw = quantity.toFloat() * unitSize / 1000
            mBinder.edittextKW.setText("${kw.roundToInt()}")
        }
    }

    private fun updateQuantity() {
        if (kilowatts > 0) {
            // The inverse conversion: 3 kW with unitSize 550 gives 3 / 550 × 1000 ≈ 5.45, which is
            // shown as 5 units.
            val kw = kilowatts.toFloat() / unitSize * 1000
            mBinder.edittextQuantity.setText("${kw.roundToInt()}")
        }
    }

    private fun setupBannerSlider() {

        val bannerAdapter = ImagePagerAdapter(this, bannerItems, this)
        mBinder.homeBannerImageViewpager.adapter = bannerAdapter
        mBinder.homeBannerImageViewpager.adapter = bannerAdapter
        mBinder.wormDotsIndicator.setViewPager(mBinder.homeBannerImageViewpager)

        // Any page change, whether swiped or automatic, restarts the 3-second countdown, so the
        // user gets a full interval on each page.
        mBinder.homeBannerImageViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                timer!!.cancel()
                timer!!.start()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        if (bannerItems.size == 1) {
            hide(mBinder.wormDotsIndicator)
        }

        // Auto-scroll banner
        timer?.cancel()
        // Counts down once for 3 seconds. onFinish moves to the next page and restarts the timer
        // itself, which makes it repeat.
        timer = object : CountDownTimer(3_000, 3_000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                val nextPage = mBinder.homeBannerImageViewpager.currentItem
                if (mBinder.homeBannerImageViewpager.adapter != null) {
                    // Wraps to the start: with 3 banners, current page 2 goes to 0 and page 1 goes
                    // to 2.
                    val nextItem = if (nextPage == bannerItems.size - 1) 0 else nextPage + 1
                    mBinder.homeBannerImageViewpager.setCurrentItem(nextItem, true)
                    timer!!.start()
                }
            }
        }
        timer!!.start()
    }

    private fun initViews() {
        // Retrieve intent data
        productId = intent.getStringExtra("productId") ?: ""
        // Missing extras become empty strings.
        categoryId = intent.getStringExtra("categoryId") ?: ""
        productName = intent.getStringExtra("productName") ?: ""

        // Bind layout and initialize ViewModel
        mBinder =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_e_market_place_product_details
            )

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, productName, true)
        viewModel = ViewModelProvider(this).get(ProductViewModel::class.java)
        // The repository must be set up before loadProductDetails calls fetchProductDetail.
        viewModel.initRepository(this)

        // Load product details using the viewModel
        loadProductDetails(productId, categoryId)

        // Both fields accept values from 1 to 10000, the same bounds that changeQuantity and
        // changeKilowatts clamp to.
        mBinder.edittextQuantity.filters = arrayOf<InputFilter>(DecimalRangeFilter(1.0, 10000.0))
        mBinder.edittextKW.filters = arrayOf<InputFilter>(DecimalRangeFilter(1.0, 10000.0))

        // Quantity input
        mBinder.edittextQuantity.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // An empty field is taken as 1. Only category 1 recomputes the kilowatt field from
                // the new quantity.
                quantity =
                    if (getText(mBinder.edittextQuantity).isEmpty()) 1 else getText(mBinder.edittextQuantity).toInt()
                if (categoryId == "1") {
                    updateKilowatts()
                }
            }
            // Returns false so the keyboard's default Done handling still runs.
            false
        }

        // Kilowatts input
        mBinder.edittextKW.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                kilowatts =
                    if (getText(mBinder.edittextKW).isEmpty()) 1 else getText(mBinder.edittextKW).toInt()
                if (categoryId == "1") {
                    updateQuantity()
                }
            }
            false
        }

        // Attach click listeners
        val connectData = mBinder.toolbar
        // The cart icon is shown first, but updateCartBadge below hides it again when the stored
        // cart count is empty.
        show(connectData.llCart)
        connectData.llCart.setOnClickListener(clickListener)
        mBinder.primaryButton.setOnClickListener(clickListener)
        mBinder.secondaryButton.setOnClickListener(clickListener)
        mBinder.footerView.setOnClickListener(clickListener)
        mBinder.headerView.setOnClickListener(clickListener)
        mBinder.titleView.setOnClickListener(clickListener)
        mBinder.subtitleView.setOnClickListener(clickListener)

        // Initial cart update
        updateCartBadge()
    }


    /**
     * The description is HTML from the product record. It is loaded as inline data with JavaScript
     * and zoom enabled.
     */
    private fun loadDescription(description: String) {
        mBinder.webView.apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            loadData(description, "text/html; charset=utf-8", "utf-8")
        }
    }

    private fun updateCartBadge() {
        if (mBinder != null) {
            mBinder.toolbar.setCartCount(getCartItemCount())
            // Both the badge text and the icon visibility come from the count stored by
            // saveCartItemCount.
            mBinder.toolbar.llCart.visibility =
                if (getCartItemCount().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun changeKilowatts(action: String) {
        // Reads the field first, so a typed value not yet confirmed with Done is the starting
        // point. An empty field counts as 1.
        this.kilowatts =
            if (getText(mBinder.edittextKW).isEmpty()) 1 else getText(mBinder.edittextKW).toInt()

        // Clamps to 1..10000. For example, 10000 plus one stays 10000, and 1 minus one stays 1.
        if (action == "+") {
            if (kilowatts < 10000) kilowatts += 1
        } else if (action == "-") {
            if (kilowatts > 1) kilowatts -= 1
        }

        // Update UI
        mBinder.edittextKW.setText(kilowatts.toString())
        mBinder.edittextKW.requestFocus()

        // Sync quantity if categoryId = 1
        if (categoryId == "1") updateQuantity()
    }

    private fun changeQuantity(action: String) {
        // Works the same way as changeKilowatts, but on the quantity field; for category 1 the
        // kilowatt field follows the result.
        this.quantity =
            if (getText(mBinder.edittextQuantity).isEmpty()) 1 else getText(mBinder.edittextQuantity).toInt()

        if (action == "+") {
            if (quantity < 10000) quantity += 1
        } else if (action == "-") {
            if (quantity > 1) quantity -= 1
        }

        // Update UI
        mBinder.edittextQuantity.setText(quantity.toString())
        mBinder.edittextQuantity.requestFocus()

        // Sync kW if categoryId = 1
        if (categoryId == "1") updateKilowatts()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this screen with AppUtils under its class name before the views are built.
        AppUtils.registerActivity("EMarketPlaceProductDetailsActivity", this)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge when returning to this screen, for example from the cart, where the
        // count may have changed.
        updateCartBadge()
    }

    override fun onDestroy() {
        // Cancelled before teardown so a pending onFinish does not page a destroyed view.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Required by ItemClickListener2 but has no effect on this screen.
     */
    override fun onLoadMore(cartCount: Int) {}

    /**
     * A related product's row (action 1003) loads that product into this screen, the first
     * argument being its index in productItems. A tap on a banner image (action 3001) opens
     * nothing.
     */
    override fun onItemClick(view: Int, position: Int) {
        // The check is on the second argument; the first one indexes productItems.
        if (position == 1003) {
            loadProductDetails(productItems[view].productId.toString(),
                productItems[view].categoryId.toString())
        }
    }
}
