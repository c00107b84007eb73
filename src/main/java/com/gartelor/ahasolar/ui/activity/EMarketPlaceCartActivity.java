/*
 * Shows the user's cart as a list, lets each row be removed or have its quantity changed, and
 * passes the whole cart on to the enquiry form. onCreate builds the layout, the adapter and
 * ProductViewModel. observeCartItems then loads rows into the shared items list that the adapter
 * displays. Row actions arrive in onItemClick; removals and quantity edits go through the view
 * model, then change items in place and refresh the adapter. buildCartJson serialises items both
 * for quantity updates and for the send-request button, which opens
 * EMarketPlaceEnquiryFormActivity with that JSON and the first item's category id.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CartAdapter;
import app.attachments.CartItem;
import app.databinding.ActivityEMarketPlaceCartBinding;
import app.dialog2.QuantityUpdateSheet;
import app.viewmodel.ProductViewModel;

import com.greensolar.app.R;

import listener.ItemClickListener2;
import app.listener.SelectionListener;

import utils.ViewUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EMarketPlaceCartActivity extends BaseActivity implements ItemClickListener2 {

    private ProductViewModel viewModel;

    /**
     * The same list instance is handed to CartAdapter, so it is changed in place with clear,
     * addAll and remove rather than reassigned, and the adapter is notified after each change.
     */
    private ArrayList<CartItem> items = new ArrayList<>();
    private final View.OnClickListener onClickListener = (v) -> onSendRequestClick(EMarketPlaceCartActivity.this, v);
    public CartAdapter adapter;
    public ActivityEMarketPlaceCartBinding mBinder;

    private void initViews() {
        ViewDataBinding binding_ = DataBindingUtil.setContentView(this, R.layout.activity_e_market_place_cart);
        mBinder = (ActivityEMarketPlaceCartBinding) binding_;

        Toolbar toolBar = findViewById(R.id.toolbar);
        setupToolbar(toolBar, "Your Cart", true);

        adapter = new CartAdapter(getItems(), this);
        getMBinder().recyclerView.setAdapter(getAdapter());

        // The repository is initialised before any fetch, so observeCartItems must come after
        // these two lines.
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        viewModel.initRepository(this);

        observeCartItems();

        getMBinder().btnSendRequest.setOnClickListener(onClickListener);
    }

    @Override
    protected void onCreate(Bundle inState) {
        super.onCreate(inState);
        initViews();
    }

    @Override
    public void onLoadMore(int action) {}

    // action 2 asks to remove the item, action 3 opens the quantity editor
    @Override
    public void onItemClick(int pos, int act) {
        if(act == 2) {
            // The dialog callback carries pos through, so a confirmed removal acts on the row that
            // was clicked here.
            showYesNoDialog(items.get(pos).getProductName() + " \n\nAre you sure you want to remove this item from cart?", (dialog, which) -> onRemoveConfirmed(EMarketPlaceCartActivity.this,pos, dialog, which));
        } else
        if(act == 3) {
            QuantityUpdateSheet bottomSheet = new QuantityUpdateSheet();
            CartItem item = items.get(pos);
            bottomSheet.newInstance(this, item, new SelectionListener() {
                @Override
                public void onItemSelected(int index, int quantity, String detail) {
                    // The local item is updated first so the row shows the new quantity at once,
                    // before the server answers.
                    items.get(pos).setQuantity(String.valueOf(quantity));
                    items.get(pos).setQuantityDetail(String.valueOf(detail));
                    getAdapter().notifyItemChanged(pos);
                    // The full cart JSON is sent with the edited item's cart id; a non-empty reply
                    // reloads the cart so the list matches the server.
                    viewModel.updateCartItems(buildCartJson(), String.valueOf(items.get(pos).getCartItemId())).observe(EMarketPlaceCartActivity.this, (s) -> {
                        if(!(s == null || s.length() == 0)) {
                            observeCartItems();
                        }
                    });
                }

                @Override
                public void onResult(Bundle args) {
                }
            }).show(getSupportFragmentManager(), "bottomSheet");
        }
    }

    private static void onSendRequestClick(EMarketPlaceCartActivity self, View v) {
        if(v.getId() == R.id.btnSendRequest) {
            Intent data = new Intent();
            data.putExtra("productListInfo", self.buildCartJson());
            // The enquiry form loads its fields for a single category, taken from the first cart
            // item.
            data.putExtra("categoryId", String.valueOf(self.getItems().get(0).getCategoryId()));
            ViewUtils.navigateTo(self, EMarketPlaceEnquiryFormActivity.class, false, data, 0);
        }
    }

    private void observeCartItems() {
        viewModel.fetchFeaturedProducts().observe(this, (cartItems) -> updateCartList(EMarketPlaceCartActivity.this, cartItems));
    }

    private static void updateCartList(EMarketPlaceCartActivity self, ArrayList<CartItem> cartItems) {
        // An empty fetched list leaves items as it was; the selected flag and saved count below
        // still follow whatever items holds.
        if(!cartItems.isEmpty()) {
            self.getItems().clear();
            self.getItems().addAll(cartItems);
            self.getAdapter().notifyDataSetChanged();
        }
        self.getMBinder().setSelected(self.getItems().size() >0);
        // The count is saved as text, e.g. 3 items gives "3"; an empty cart saves "" rather than
        // "0".
        self.saveCartItemCount(self.getItems().size() > 0 ? String.valueOf(self.getItems().size()) : "");
    }

    /**
     * Builds one JSON object per cart item with category_id, product_id, quantity and
     * quantity_detail, with the ids converted to strings. For example, one item with category 5
     * and product 12 gives a one-element array whose category_id is "5" and product_id is "12". An
     * empty cart gives "[]".
     */
    private String buildCartJson() {
        JSONArray jsonArray = new JSONArray();
        for (CartItem item : items) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("category_id", String.valueOf(item.getCategoryId()));
                jsonObject.put("product_id", String.valueOf(item.getProductId()));
                jsonObject.put("quantity", item.getQuantity());
                jsonObject.put("quantity_detail", item.getQuantityDetail());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                // A JSONException is rethrown unchecked, so a partial array is never returned.
                throw new RuntimeException(e);
            }
        }
        return jsonArray.toString();
    }

    private static void onRemoveConfirmed(EMarketPlaceCartActivity self, int pos, DialogInterface dialog, int which) {
        // Removal goes through the view model's addToCart with the row's cart, product and
        // category ids; only a true result changes the local list.
        self.viewModel.addToCart(String.valueOf(self.items.get(pos).getCartItemId()), String.valueOf(self.items.get(pos).getProductId()), String.valueOf(self.items.get(pos).getCategoryId())).observe(self, (isSuccess) -> onRemoveResult(self, pos, isSuccess));
    }

    private static void onRemoveResult(EMarketPlaceCartActivity self, int pos, Boolean isSuccess) {
        if (isSuccess) {
            self.items.remove(pos);
            self.getAdapter().notifyDataSetChanged();

            // Once the last item is removed, the empty-state text shows and the saved count
            // becomes "".
            self.mBinder.emptyState.emptyText.setVisibility(self.items.size() > 0 ? View.GONE : View.VISIBLE);
            self.getMBinder().setSelected(self.items.size() > 0);
            self.saveCartItemCount(self.items.size() > 0 ? String.valueOf(self.items.size()) : "");
        }
    }

    public final CartAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(CartAdapter value) {
        adapter = value;
    }

    public final ActivityEMarketPlaceCartBinding getMBinder() {
    return mBinder;
    }

    public final void setMBinder(ActivityEMarketPlaceCartBinding value) {
        mBinder = value;
    }

    public final ArrayList<CartItem> getItems() {
        return items;
    }
}
