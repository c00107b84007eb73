/*
 * Notifications screen binding that fills the views ListScreenBinding declares and binds four
 * variables held in its fields. Three are Booleans that show or hide views, and the fourth is a
 * title string set on the type card's text. Each setter stores the value, sets its own dirty bit
 * and requests a rebind. executeBindings reads and clears the bits and updates only the views
 * whose bit, or the full-rebind bit, is set. The four includes are contained bindings, so they are
 * invalidated, checked and rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The notifications: the toolbar (handler), the notification type card with its title, the search
 * bar, the range list (shown to pro users, showHeader), the notifications, their empty state and
 * the load-more footer (showFooter). showList (a search is typed) shows the search bar's clear
 * control. The summary row member is not used here.
 */
public class ActivityNotificationListBinding extends ListScreenBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Includes under the root take slots 1, 4, 7 and 8. With the id'd views at 2, 5 and 6, the
        // root at 0 and the title text at 3, the array has 9 slots.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 4, 7, 8},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewNotificationType, 2);
        sViewsWithIds.put(R.id.recyclerTwo, 5);
        sViewsWithIds.put(R.id.recyclerOne, 6);
    }

    private final LinearLayout mboundView0;
    /**
     * The title's text view has no id, so it is reached only through its slot, 3.
     */
    private final TextView mboundView3;
    /**
     * Bits: 0x1 is showHeader, 0x2 showFooter, 0x4 showList, 0x8 title and 0x10 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotificationListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ListScreenBinding's constructor order. The null is passed where the
        // summary row would go.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (NoDataFoundBinding) bindings[7]
                , (LoadMoreProgressBarBinding) bindings[8]
                , null
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[5]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (SearchBarBinding3) bindings[4]
        );
        setContainedBinding(this.header);
        setContainedBinding(this.loadMore);
        setContainedBinding(this.handler);
        setContainedBinding(this.layoutSearchBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10, which every mask in executeBindings includes, so the first bind
        // sets all four views.
        invalidateAll();
    }

    @Override
    public void setShowHeader(Boolean showHeader) {
        this.mShowHeader = showHeader;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setShowFooter(Boolean showFooter) {
        this.mShowFooter = showFooter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setShowList(Boolean showList) {
        this.mShowList = showList;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // A null title is stored as is and passed on to setText at the next bind.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showHeader = this.mShowHeader;
        Boolean showFooter = this.mShowFooter;
        Boolean showList = this.mShowList;
        String title = this.mTitle;
        // Each mask is a variable's bit plus 0x10. After only setTitle the flags are 0x8: 0x8 &
        // 0x18 is 8, so the title is set, while 0x8 & 0x11, 0x12 and 0x14 are all 0, so the three
        // visibilities are left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false, so a flag that was never set hides its
            // view.
            ViewUtils.setVisible(this.recyclerTwo, safeUnbox(showHeader));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewUtils.setVisible(this.loadMore.getRoot(), safeUnbox(showFooter));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewUtils.setVisible(this.layoutSearchBar.imageViewCancel, safeUnbox(showList));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        // The includes are rebound on each pass regardless of this binding's bits.
        executeBindingsOn(this.header);
        executeBindingsOn(this.loadMore);
        executeBindingsOn(this.handler);
        executeBindingsOn(this.layoutSearchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.loadMore.hasPendingBindings()) {
            return true;
        }
        if (this.handler.hasPendingBindings()) {
            return true;
        }
        if (this.layoutSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: pending bits are dropped, but 0x10 matches every mask.
            mDirtyFlags = 0x10L;
        }
        this.header.invalidateAll();
        this.loadMore.invalidateAll();
        this.handler.invalidateAll();
        this.layoutSearchBar.invalidateAll();
        requestRebind();
    }
}
