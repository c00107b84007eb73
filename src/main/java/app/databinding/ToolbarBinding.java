/*
 * Keeps the landing toolbar's views and two String counts for subclasses to bind. The constructor
 * assigns each view once. Subclasses implement setBadgeCount and setCartCount, while the getters
 * read the protected fields directly. setNotificationBadge forwards to setBadgeCount, so both
 * names update and read one stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the main screens' toolbar (toolbar_main_landing): menu button, title, user image,
 * search card, notification bell with its badge, and the per-tab actions (filter with its count,
 * zip, download, search, cart with its count). The professional screen reaches some views under
 * other names: toolbarUser, ivUserImage and badgeLayout.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * Several fields can hold the same view. ToolbarMainLandingBinding passes one view as both
     * badgeLayout and notificationBadge, one as both imageViewUserProfile and ivUserImage, and one
     * Toolbar as both toolbar and toolbarUser.
     */
    public final LinearLayout badgeLayout;
    public final CardView cardViewSearch;
    public final EditText edtSearch;
    public final FrameLayout frameLayoutNotification;
    public final ImageView imageViewMenu;
    public final ImageView imageViewUserProfile;
    public final ImageView ivUserImage;
    public final LinearLayout llCart;
    public final LinearLayout llDownload;
    public final LinearLayout llFilter;
    public final LinearLayout llMakeZip;
    public final LinearLayout llSearch;
    public final LinearLayout notificationBadge;
    public final TextView textViewTitleText;
    public final Toolbar toolbar;
    public final Toolbar toolbarUser;

    /**
     * Both counts are Strings, not numbers, and stay null until a subclass setter stores them; the
     * getters return them unchanged.
     */
    protected String mBadgeCount;
    protected String mCartCount;

    /**
     * Views are matched by position, and many arguments share a type (six LinearLayouts, three
     * ImageViews, two Toolbars), so a reordered super call compiles but fills the wrong fields.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout badgeLayout, CardView cardViewSearch, EditText edtSearch,
            FrameLayout frameLayoutNotification, ImageView imageViewMenu,
            ImageView imageViewUserProfile, ImageView ivUserImage, LinearLayout llCart,
            LinearLayout llDownload, LinearLayout llFilter, LinearLayout llMakeZip,
            LinearLayout llSearch, LinearLayout notificationBadge, TextView textViewTitleText,
            Toolbar toolbar, Toolbar toolbarUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLayout = badgeLayout;
        this.cardViewSearch = cardViewSearch;
        this.edtSearch = edtSearch;
        this.frameLayoutNotification = frameLayoutNotification;
        this.imageViewMenu = imageViewMenu;
        this.imageViewUserProfile = imageViewUserProfile;
        this.ivUserImage = ivUserImage;
        this.llCart = llCart;
        this.llDownload = llDownload;
        this.llFilter = llFilter;
        this.llMakeZip = llMakeZip;
        this.llSearch = llSearch;
        this.notificationBadge = notificationBadge;
        this.textViewTitleText = textViewTitleText;
        this.toolbar = toolbar;
        this.toolbarUser = toolbarUser;
    }

    /**
     * The abstract setters leave storing and rebinding to the subclass; getBadgeCount only
     * reflects mBadgeCount once an implementation has written it.
     */
    public abstract void setBadgeCount(String badgeCount);

    public String getBadgeCount() {
        return mBadgeCount;
    }

    public abstract void setCartCount(String cartCount);

    public String getCartCount() {
        return mCartCount;
    }

    /** The notification badge's count: the same variable as badgeCount. */
    public void setNotificationBadge(String notificationBadge) {
        // Going through setBadgeCount rather than writing mBadgeCount means the subclass's dirty
        // marking and rebind also run for this name.
        setBadgeCount(notificationBadge);
    }
}
