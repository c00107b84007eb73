/*
 * Binds the home layout by mapping its views into an array and passing them to
 * MainProfessionalUserBinding under both the activity's and the fragment's names. setQuery raises
 * a dirty bit and requests a rebind, and executeBindings later takes and clears the bits under the
 * object's lock, writing the query into tvQuery when either known bit is set. invalidateAll and
 * hasPendingBindings reset or read the same flag word.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.utility.SmoothPager;
import com.greensolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeBinding extends MainProfessionalUserBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 2 to 8; slots 0 and 1 are not listed, so mapBindings places those
     * views by their binding tags.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.drawer_layout, 2);
        viewIdMap.put(R.id.recycleFirstMenu, 3);
        viewIdMap.put(R.id.recycleOptionMenu, 4);
        viewIdMap.put(R.id.homeBannerImageViewpager, 5);
        viewIdMap.put(R.id.llUserRecentActivity, 6);
        viewIdMap.put(R.id.recycleLastActivity, 7);
        viewIdMap.put(R.id.layoutUserLastActivity, 8);
    }

    // bit 0: query changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    private final CoordinatorLayout coordinator;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the array length, covering slots 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields; slots 1, 3, 4, 5 and 7 each appear twice, so two
        // superclass fields name the same view.
        super(bindingComponent, root, 0
                , (DrawerLayout) bindings[2]
                , (SmoothPager) bindings[5]
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[1]
                // The activity's views are not in this layout; the fragment's names follow.
                , null, null
                , (LinearLayout) bindings[8]
                , null
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[7]
                , (AppCompatTextView) bindings[1]
                , null
                , (SmoothPager) bindings[5]
        );
        this.coordinator = (CoordinatorLayout) bindings[0];
        // The tags served only to let mapBindings place these views; once the views are placed,
        // the tags are reset to null.
        this.coordinator.setTag(null);
        this.tvQuery.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write the current query into tvQuery.
        invalidateAll();
    }

    @Override
    public void setQuery(String query) {
        this.query = query;
        synchronized (this) {
            // Uses the same lock that executeBindings uses to take and clear the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        // The bit is set before the rebind so the scheduled pass sees the change; setQuery("abc")
        // leaves 0x1, and 0x1 & 0x3 = 1, so tvQuery shows "abc".
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and zeroed in one locked step, so a setQuery racing this pass is either seen
            // here or raises a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String query = this.query;

        // Either bit applies the query: after invalidateAll() the flags are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.tvQuery, query);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until a pass clears the word; the starting
            // value -1 also counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, which drops a pending query bit; 0x2 alone still makes
            // the next pass write the query.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setAllUsedColors(String allUsedColors) {
        // No view of the home tab shows it.
        this.mAllUsedColors = allUsedColors;
        // Sets no dirty bit and requests no rebind, so only listeners of property 202 see the
        // change.
        notifyPropertyChanged(202);
    }
}
