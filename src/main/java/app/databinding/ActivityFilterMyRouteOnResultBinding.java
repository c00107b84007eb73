/*
 * Holds the views of the route filter layout and enables each of the co-worker, route date and
 * route status fields only when filterData carries a non-empty value for it. setFilterData stores
 * the response, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and applies the enabled states. The constructor's invalidateAll makes the
 * first pass disable all three while filterData is still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

import app.model2.MyRouteDropDownResponse;

/**
 * Binds activity_filter_my_route_on_result: filterData enables edtCoWorker; filterData enables
 * edtRouteDate; filterData enables edtRouteStatus.
 */
public class ActivityFilterMyRouteOnResultBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only views with no bound value are listed by ID; the three bound fields at slots 1 to 3 are
     * found by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edtFromDate, 4);
        sViewsWithIds.put(R.id.edtToDate, 5);
        sViewsWithIds.put(R.id.btnApplyFilter, 6);
        sViewsWithIds.put(R.id.btnClearFilter, 7);
    }

    // 0x1L: filterData changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText edtFromDate;
    @NonNull
    public final EditText edtToDate;
    @NonNull
    public final EditText edtCoWorker;
    @NonNull
    public final EditText edtRouteDate;
    @NonNull
    public final EditText edtRouteStatus;
    @NonNull
    public final Button btnApplyFilter;
    @NonNull
    public final Button btnClearFilter;
    protected MyRouteDropDownResponse filterData;
    private final LinearLayout mboundView0;

    public ActivityFilterMyRouteOnResultBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the bound fields at 1 to 3 and the four ID'd views at 4 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFilterMyRouteOnResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.edtFromDate = (EditText) bindings[4];
        this.edtToDate = (EditText) bindings[5];
        this.edtCoWorker = (EditText) bindings[1];
        this.edtRouteDate = (EditText) bindings[2];
        this.edtRouteStatus = (EditText) bindings[3];
        this.btnApplyFilter = (Button) bindings[6];
        this.btnClearFilter = (Button) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.edtCoWorker.setTag(null);
        this.edtRouteDate.setTag(null);
        this.edtRouteStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setFilterData(MyRouteDropDownResponse filterData) {
        this.filterData = filterData;
        synchronized (this) {
            // Set under the lock because executeBindings reads and resets the flags; nothing is
            // applied until that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter call during this pass
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        MyRouteDropDownResponse filterData = this.filterData;

        // 0x3 takes a filterData change and a full refresh. For example, after setFilterData alone
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so all three states are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A field is enabled only for a non-null response whose value is non-null and
            // non-empty; a null filterData disables all three.
            this.edtCoWorker.setEnabled(filterData != null && filterData.getCoworker() != null && !filterData.getCoworker().isEmpty());
            this.edtRouteDate.setEnabled(filterData != null && filterData.getRouteDate() != null && !filterData.getRouteDate().isEmpty());
            this.edtRouteStatus.setEnabled(filterData != null && filterData.getRouteStatus() != null && !filterData.getRouteStatus().isEmpty());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since the full-refresh bit alone makes the next pass
            // recompute every field.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
