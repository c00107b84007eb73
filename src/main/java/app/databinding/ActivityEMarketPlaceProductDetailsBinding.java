/*
 * Binds the product details layout and fills one text view with the product name of a CartItem.
 * The constructor passes the views found by id and the two included bindings to the superclass,
 * then keeps the root and the name view itself. setItem stores the item in the superclass field,
 * marks bit 0x1 and asks for a rebind. invalidateAll marks 0x2, and executeBindings writes the
 * name whenever either bit is set. Every pass, pending check and refresh also reaches the two
 * included bindings held as indicatorBinding and includedBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartelor.ahasolar.utility.SmoothPager;
import com.greensolar.app.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.attachments.CartItem;

/**
 * The product details: the banner pager and its dots, the product name from the loaded item, the
 * description, the kilowatt and quantity steppers, the quantity options, the add-to-cart and
 * send-request buttons and the related products card; a loading state shows until the product
 * arrives.
 */
public class ActivityEMarketPlaceProductDetailsBinding extends MainPagerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(21);
        // Two includes sit under the root: the toolbar in slot 1 and the no-data layout in slot 2.
        // The other views with ids take slots 3 to 6 and 8 to 20, leaving slot 7 for the name text
        // view, located by its binding tag, for 21 slots in all.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 2},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.llMain, 4);
        sViewsWithIds.put(R.id.homeBannerImageViewpager, 5);
        sViewsWithIds.put(R.id.wormDotsIndicator, 6);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.textViewKWMinus, 9);
        sViewsWithIds.put(R.id.edittextKW, 10);
        sViewsWithIds.put(R.id.textViewKWPlus, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.textViewQty, 13);
        sViewsWithIds.put(R.id.textViewMinus, 14);
        sViewsWithIds.put(R.id.edittextQuantity, 15);
        sViewsWithIds.put(R.id.textViewPlus, 16);
        sViewsWithIds.put(R.id.btnAddToCart, 17);
        sViewsWithIds.put(R.id.btnSendRequest, 18);
        sViewsWithIds.put(R.id.cardView, 19);
        sViewsWithIds.put(R.id.listView, 20);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView7;
    private long mDirtyFlags = -1L;

    public ActivityEMarketPlaceProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityEMarketPlaceProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order, not by index. Several slots
        // appear twice in that list, each cast to the type its parameter expects, such as slot 5
        // as both SmoothPager and ViewPager.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[17]
                , (AppCompatButton) bindings[18]
                , (CardView) bindings[19]
                , (EditText) bindings[15]
                , (EditText) bindings[10]
                , (SmoothPager) bindings[5]
                , (NoDataFoundBinding) bindings[2]
                , (LinearLayout) bindings[4]
                , (RadioGroup) bindings[12]
                , (RecyclerView) bindings[20]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (WebView) bindings[8]
                , (DotsIndicator) bindings[6]
                , (EditText) bindings[15]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[20]
                , (CardView) bindings[19]
                , (RadioGroup) bindings[12]
                , (EditText) bindings[10]
                , (ViewPager) bindings[5]
                , (DotsIndicator) bindings[6]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (AppCompatButton) bindings[17]
                , (AppCompatButton) bindings[18]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (WebView) bindings[8]
        );
        // Both included bindings are registered as children of this one so their rebind requests
        // go through it.
        setContainedBinding(this.indicatorBinding);
        setContainedBinding(this.includedBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        // Clearing the tag after mapping leaves the name view reachable from now on only through
        // this field.
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(CartItem item) {
        // mItem lives in the superclass, and writing it here makes it the value the next pass
        // reads.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told by its generated id before the rebind is queued.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItem item = this.mItem;
        // Example: setItem(null) leaves flags 0x1, which matches 0x3, so productName resolves to
        // null through the guard and is handed to TextViewBindingAdapter.setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            String productName = item != null ? item.getProductName() : null;
            TextViewBindingAdapter.setText(this.mboundView7, productName);
        }
        // Included bindings run after the name is written, on every pass.
        executeBindingsOn(this.indicatorBinding);
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are set or if either child still has work.
        if (this.indicatorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 replaces any pending 0x1. The name is still rewritten, because 0x2 is
            // inside the 0x3 mask, from whatever mItem holds at that time.
            mDirtyFlags = 0x2L;
        }
        this.indicatorBinding.invalidateAll();
        this.includedBinding.invalidateAll();
        requestRebind();
    }
}
