/*
 * Maps the inflated toolbar layout into an array with mapBindings and hands the views to
 * ToolbarBinding. It tracks its two count variables with dirty-flag bits. Each setter stores its
 * value, sets a bit under the lock, notifies observers and requests a rebind. executeBindings then
 * takes and clears the bits in one locked step and writes only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of toolbar_main_landing; badgeCount (also set as notificationBadge) fills the notification
 * badge and shows it when not empty, cartCount fills the cart's count.
 */
public class ToolbarMainLandingBinding extends ToolbarBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 have no entry here and are
     * read below as the root and the two count TextViews.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imageViewMenu, 4);
        sViewsWithIds.put(R.id.textViewTitleText, 5);
        sViewsWithIds.put(R.id.cardViewSearch, 6);
        sViewsWithIds.put(R.id.edtSearch, 7);
        sViewsWithIds.put(R.id.llFilter, 8);
        sViewsWithIds.put(R.id.llMakeZip, 9);
        sViewsWithIds.put(R.id.llDownload, 10);
        sViewsWithIds.put(R.id.llSearch, 11);
        sViewsWithIds.put(R.id.llCart, 12);
        sViewsWithIds.put(R.id.frameLayoutNotification, 13);
        sViewsWithIds.put(R.id.badgeLayout, 14);
        sViewsWithIds.put(R.id.imageViewUserProfile, 15);
    }

    /**
     * mboundView1 shows cartCount and mboundView2 shows badgeCount, as executeBindings writes
     * them.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // 0x1: badgeCount, 0x2: cartCount, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    /**
     * 16 is the size of the bindings array: one more than the highest slot, 15.
     */
    public ToolbarMainLandingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 14, 15 and 3 are each passed twice, so badgeLayout and notificationBadge,
     * imageViewUserProfile and ivUserImage, and toolbar and toolbarUser are the same objects.
     */
    private ToolbarMainLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[14]
                , (CardView) bindings[6]
                , (EditText) bindings[7]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[4]
                , (ImageView) bindings[15]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[5]
                , (Toolbar) bindings[3]
                , (Toolbar) bindings[3]
        );
        // Clears the tag on each expression-bound view once it has been taken from the array.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes both the badge and the cart text even though
        // neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x4 alone already matches both masks in executeBindings,
            // so any pending bits it replaces are covered.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a view still has to be written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBadgeCount(String badgeCount) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 reads the new
        // badgeCount.
        this.mBadgeCount = badgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells the registered property callbacks that property 250 changed, then schedules a pass
        // instead of writing the view now.
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    public void setCartCount(String cartCount) {
        this.mCartCount = cartCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setter that runs during the pass
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String badgeCount = this.mBadgeCount;
        String cartCount = this.mCartCount;
        // 0x5 is badgeCount's bit 0x1 plus the full-invalidate bit 0x4. After setBadgeCount("3")
        // the flags are 0x1, and 0x1 & 0x5 is 1, so "3" is written and badgeLayout is shown. With
        // "" or null the layout is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, badgeCount);
            // Visibility is set on badgeLayout (slot 14), not on the text view, so the whole badge
            // container appears or disappears.
            ViewUtils.setVisible(this.badgeLayout, badgeCount != null && !badgeCount.isEmpty());
        }
        // 0x6 is cartCount's bit 0x2 plus 0x4. Only the text is written here, and the cart view's
        // visibility is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cartCount);
        }
    }
}
