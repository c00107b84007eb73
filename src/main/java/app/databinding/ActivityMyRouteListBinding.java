/*
 * Route list screen binding that exposes public fields for all twelve mapped views and includes
 * and has no variables of its own. Its one dirty bit only marks a full rebind, so executeBindings
 * just clears that bit and passes the work on to the three included bindings. invalidateAll and
 * hasPendingBindings likewise cover this binding and those three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greensolar.app.R;

/**
 * The route list screen: the toolbar, the search bar, the routes with their empty state and the
 * add button, and the pane with the chosen route's stops, its totals and its start and reorganize
 * buttons. It has no variables.
 */
public class ActivityMyRouteListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(13);
        // The toolbar is included directly under the root, at slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        // The search bar and the empty state are included inside the route list pane at slot 2,
        // not under the root, and land in slots 3 and 4.
        sIncludes.setIncludes(2, new String[]{"layout_search_bar", "layout_no_data_found"}, new int[]{3, 4},
                new int[]{R.layout.layout_search_bar, R.layout.layout_no_data_found});
        // Views found by id take slots 5 to 12. With the root at 0 and the pane at 2, this fills
        // all 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRoutes, 5);
        sViewsWithIds.put(R.id.fabAddRoute, 6);
        sViewsWithIds.put(R.id.layoutRouteDetails, 7);
        sViewsWithIds.put(R.id.textViewRouteName, 8);
        sViewsWithIds.put(R.id.textViewTotalDistance, 9);
        sViewsWithIds.put(R.id.rvRoutePoints, 10);
        sViewsWithIds.put(R.id.btnStartRoute, 11);
        sViewsWithIds.put(R.id.btnReorganizeRoute, 12);
    }

    public final ToolbarSimpleBackBinding toolbar;
    public final LinearLayout layoutRouteList;
    public final SearchBarBinding3 layoutSearchBar;
    public final NoDataFoundBinding layoutNoData;
    public final RecyclerView rvRoutes;
    public final FloatingActionButton fabAddRoute;
    public final LinearLayout layoutRouteDetails;
    public final TextView textViewRouteName;
    public final TextView textViewTotalDistance;
    public final RecyclerView rvRoutePoints;
    public final AppCompatButton btnStartRoute;
    public final AppCompatButton btnReorganizeRoute;

    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is a full rebind; the starting -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyRouteListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Each field is cast from its slot in the array mapBindings built, so the slots here and in
     * the static tables must change together.
     */
    private ActivityMyRouteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.layoutRouteList = (LinearLayout) bindings[2];
        // Cleared in the same way as the root's tag, once mapBindings has read it.
        this.layoutRouteList.setTag(null);
        this.layoutSearchBar = (SearchBarBinding3) bindings[3];
        setContainedBinding(this.layoutSearchBar);
        this.layoutNoData = (NoDataFoundBinding) bindings[4];
        setContainedBinding(this.layoutNoData);
        this.rvRoutes = (RecyclerView) bindings[5];
        this.fabAddRoute = (FloatingActionButton) bindings[6];
        this.layoutRouteDetails = (LinearLayout) bindings[7];
        this.textViewRouteName = (TextView) bindings[8];
        this.textViewTotalDistance = (TextView) bindings[9];
        this.rvRoutePoints = (RecyclerView) bindings[10];
        this.btnStartRoute = (AppCompatButton) bindings[11];
        this.btnReorganizeRoute = (AppCompatButton) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no variables, only the includes have work to do, and they are rebound on every
        // pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.layoutSearchBar);
        executeBindingsOn(this.layoutNoData);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the toolbar is asked first, and the others are asked only if it has
        // nothing pending.
        return this.toolbar.hasPendingBindings() || this.layoutSearchBar.hasPendingBindings()
                || this.layoutNoData.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the single full-rebind bit and invalidates each include before
            // requesting one rebind.
            mDirtyFlags = 0x1L;
        }
        this.toolbar.invalidateAll();
        this.layoutSearchBar.invalidateAll();
        this.layoutNoData.invalidateAll();
        requestRebind();
    }
}
