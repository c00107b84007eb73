/*
 * Keeps the shared toolbar's action views and two String variables, filterCount and cartCount, for
 * a subclass to bind. Subclasses implement setFilterCount and setCartCount, and the getters read
 * the protected fields directly. setBadgeText and setMessage both forward to setFilterCount, so
 * three setter names write the one filter value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The shared toolbar included by most screens: the root Toolbar holds the back control, the title
 * (found by id by setupToolbar) and the action views each screen shows as it needs them; all
 * actions start hidden. The filter action carries a count badge, the cart action the cart count.
 */
public abstract class ToolbarSimpleBackBinding extends ViewDataBinding {

    /**
     * Each action view is final and written once by the constructor.
     */
    public final AppCompatButton btnSave;
    public final LinearLayout llAdd;
    public final LinearLayout llApproveTicket;
    public final LinearLayout llCart;
    public final LinearLayout llCloseTicket;
    public final LinearLayout llDownload;
    public final LinearLayout llEditApplication;
    public final LinearLayout llEmail;
    public final LinearLayout llFilter;
    public final LinearLayout llMakeZip;
    public final LinearLayout llMapView;
    public final LinearLayout llPaymentHistory;
    public final LinearLayout llPaymentMileStone;
    public final LinearLayout llRemarks;
    public final LinearLayout llReset;
    public final LinearLayout llScan;
    public final LinearLayout llSearch;
    public final LinearLayout llUpdate;

    @Bindable
    protected String mFilterCount;
    @Bindable
    protected String mCartCount;

    /**
     * Eighteen arguments after the button share the LinearLayout type and are matched only by
     * position, so a swapped pair in a subclass's super call compiles and binds the wrong action.
     */
    protected ToolbarSimpleBackBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnSave,
            LinearLayout llAdd,
            LinearLayout llApproveTicket,
            LinearLayout llCart,
            LinearLayout llCloseTicket,
            LinearLayout llDownload,
            LinearLayout llEditApplication,
            LinearLayout llEmail,
            LinearLayout llFilter,
            LinearLayout llMakeZip,
            LinearLayout llMapView,
            LinearLayout llPaymentHistory,
            LinearLayout llPaymentMileStone,
            LinearLayout llRemarks,
            LinearLayout llReset,
            LinearLayout llScan,
            LinearLayout llSearch,
            LinearLayout llUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.llAdd = llAdd;
        this.llApproveTicket = llApproveTicket;
        this.llCart = llCart;
        this.llCloseTicket = llCloseTicket;
        this.llDownload = llDownload;
        this.llEditApplication = llEditApplication;
        this.llEmail = llEmail;
        this.llFilter = llFilter;
        this.llMakeZip = llMakeZip;
        this.llMapView = llMapView;
        this.llPaymentHistory = llPaymentHistory;
        this.llPaymentMileStone = llPaymentMileStone;
        this.llRemarks = llRemarks;
        this.llReset = llReset;
        this.llScan = llScan;
        this.llSearch = llSearch;
        this.llUpdate = llUpdate;
    }

    /**
     * Implemented by the subclass; getFilterCount reads mFilterCount only after such an
     * implementation has stored it.
     */
    public abstract void setFilterCount(String filterCount);

    /**
     * Forwards to setFilterCount, so a badge text set here becomes the filter count.
     */
    public void setBadgeText(String filterCount) {
        setFilterCount(filterCount);
    }

    /**
     * A third name for the filter count; it also forwards, so the subclass's change handling runs.
     */
    public void setMessage(String filterCount) {
        setFilterCount(filterCount);
    }

    /**
     * Returns the stored field unchanged, which is null before any setter call.
     */
    public String getFilterCount() {
        return mFilterCount;
    }

    /**
     * Implemented by the subclass, which is expected to store mCartCount for getCartCount to read.
     */
    public abstract void setCartCount(String cartCount);

    public String getCartCount() {
        return mCartCount;
    }
}
