/*
 * Binds the professional user's main screen, whose root is a DrawerLayout in slot 0. The
 * navigation include sits directly under that root and lands in slot 3. The toolbar include sits
 * inside the LinearLayout at slot 1 and lands in slot 2, and slots 4–5 hold the bottom navigation
 * and the quick-link button. The query and allUsedColors setters store the value, set a dirty bit,
 * notify and request a rebind. executeBindings writes none of this layout's own views; it clears
 * the flags and runs the toolbar and nav bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greensolar.app.R;

/**
 * Binding of activity_main_professional_user: the drawer with the navigation content (nav), the
 * toolbar, the fragment container and the bottom navigation with the quick-link button. The home
 * tab's views are not in this layout. The query (greeting) and allUsedColors are kept for the
 * screen.
 */
public class ActivityMainProfessionalUserBinding extends MainProfessionalUserBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root, the LinearLayout, the two include bindings and the two id'd views.
        sIncludes = new IncludedLayouts(6);
        // Slot 0 here is the include's parent, so the navigation layout is nested directly under
        // the DrawerLayout root.
        sIncludes.setIncludes(0,
                new String[] {"layout_naviagation_view"},
                new int[] {3},
                new int[] {R.layout.layout_naviagation_view});
        sIncludes.setIncludes(1,
                new String[] {"toolbar_main_landing"},
                new int[] {2},
                new int[] {R.layout.toolbar_main_landing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigationMain, 4);
        sViewsWithIds.put(R.id.fabQuickLink, 5);
    }

    private final LinearLayout mboundView1;
    // 0x1: query, 0x2: allUsedColors, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityMainProfessionalUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainProfessionalUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each null fills a base-class field for which this layout has no view, so those fields
        // are null on this binding.
        super(bindingComponent, root, 0
                , (DrawerLayout) bindings[0]
                , null
                , null
                , null
                , null
                , null
                , null
                , (BottomNavigationView) bindings[4]
                , (FloatingActionButton) bindings[5]
                , null
                , (ContentBinding) bindings[3]
                , null
                , null
                , null
                , null
                , (ToolbarBinding) bindings[2]
                , null
        );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The toolbar and nav includes are registered as child bindings; they are the only ones
        // invalidated, checked and executed below.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.nav);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, with 0x1 and 0x2 left for the two setters.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        nav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also covers the two includes, each of which keeps its own flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (nav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setQuery(String query) {
        // Assigns the base-class field query directly, whereas allUsedColors is stored in
        // mAllUsedColors.
        this.query = query;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setAllUsedColors(String allUsedColors) {
        this.mAllUsedColors = allUsedColors;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the include bindings are executed, so a pass started by setQuery or
        // setAllUsedColors updates just the toolbar and nav.
        executeBindingsOn(toolbar);
        executeBindingsOn(nav);
    }
}
