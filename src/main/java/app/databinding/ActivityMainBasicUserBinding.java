/*
 * Binds the basic user's main screen, whose root is a DrawerLayout in slot 0. The toolbar include
 * sits inside the LinearLayout at slot 1, and the navigation include sits inside the
 * NavigationView at slot 4. The text views in slots 2 and 3 show badge and subtitle. Each setter
 * stores its value, ORs in its dirty bit, notifies listeners and asks for a rebind.
 * executeBindings then swaps the flags out, rewrites only the texts whose bits are set, and runs
 * the two include bindings last. Pending state is the union of this binding's flags and both
 * includes' flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.greensolar.app.R;

/**
 * Binding of activity_main_basic_user: the drawer with the navigation content, the toolbar, the
 * fragment container under the greeting (badge) and subtitle, and the bottom navigation with the
 * quick-link button. The screen title (the company logo's address) is kept for the screen.
 */
public class ActivityMainBasicUserBinding extends MainScreenBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 slots: 0–6 are tagged layout views and include bindings, and 7–10 are the id'd views
        // mapped below.
        sIncludes = new IncludedLayouts(11);
        // The toolbar layout is included inside the view at slot 1, and its binding is stored in
        // slot 5.
        sIncludes.setIncludes(1,
                new String[] {"toolbar_main_landing"},
                new int[] {5},
                new int[] {R.layout.toolbar_main_landing});
        sIncludes.setIncludes(4,
                new String[] {"layout_naviagation_view"},
                new int[] {6},
                new int[] {R.layout.layout_naviagation_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 7);
        sViewsWithIds.put(R.id.bottomAppBar, 8);
        sViewsWithIds.put(R.id.bottomNavigation, 9);
        sViewsWithIds.put(R.id.fabQuickLink, 10);
    }

    private String mScreenTitle;
    /**
     * subtitle is written to mboundView3 and badge to mboundView2 during executeBindings.
     */
    private String mSubtitle;
    private String mBadge;

    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // 0x1: screenTitle, 0x2: subtitle, 0x4: badge, 0x8: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityMainBasicUserBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count must match IncludedLayouts(11), since the include indexes and the mapped
        // ids share this one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMainBasicUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BottomAppBar) bindings[8]
                , (BottomNavigationView) bindings[9]
                , (DrawerLayout) bindings[0]
                , (FloatingActionButton) bindings[10]
                , (FragmentContainerView) bindings[7]
                , (NavigationView) bindings[4]
                , (ContentBinding) bindings[6]
                , (ToolbarBinding) bindings[5]
        );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.navigationView.setTag(null);
        // Registering the includes as contained bindings ties them to this binding's lifecycle;
        // they are also invalidated, checked and executed by the overrides below.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full bit 0x8 is set, and it lies in both text masks, so the next pass
            // rewrites subtitle and badge; the includes keep separate flags and are invalidated on
            // their own.
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own flags set, the screen counts as pending while either include still has
        // work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setScreenTitle(String screenTitle) {
        this.mScreenTitle = screenTitle;
        synchronized (this) {
            // OR keeps bits already set by other setters, so several changes before one pass are
            // all applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        // Only schedules a pass; the text is written later in executeBindings, not here.
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public void setBadge(String badge) {
        this.mBadge = badge;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.mSubtitle;
        String badge = this.mBadge;
        // 0xa is the subtitle bit 0x2 plus the full bit 0x8. After only setBadge the flags are
        // 0x4, so 0x4 & 0xa = 0 and the subtitle is left alone, while 0x4 & 0xc = 0x4 rewrites the
        // badge.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, badge);
        }
        // The includes are executed after this layout's own texts, on every pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(contentBinding);
    }
}
