/*
 * Binds the follow-up filter form. Eight inputs and buttons are found by id, the two date fields
 * by tag, and the toolbar is included in the last slot. The single variable isCustomDate makes
 * both date fields VISIBLE or GONE: setIsCustomDate sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings applies the visibility when either bit is set and then runs the toolbar's
 * bindings.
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

/**
 * Binds activity_filter_follow_up_on_result: isCustomDate shows or hides edtDateFrom;
 * isCustomDate shows or hides edtDateTo.
 */
public class ActivityFilterFollowUpOnResultBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Filled in the static block below; each id maps to the slot of its view in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar (toolbar_simple_back) under the root takes the last index.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{11},
                new int[]{R.layout.toolbar_simple_back});
        // Slots 3 to 10 are views found by id; slots 1 and 2 are the date fields, which have no id
        // entry and are mapped by their tags.
        sViewsWithIds.put(R.id.btnApplyFilter, 3);
        sViewsWithIds.put(R.id.btnClearFilter, 4);
        sViewsWithIds.put(R.id.edtFollowUpStatus, 5);
        sViewsWithIds.put(R.id.edtFollowUpFor, 6);
        sViewsWithIds.put(R.id.edtFollowUpCategory, 7);
        sViewsWithIds.put(R.id.edtCoWorker, 8);
        sViewsWithIds.put(R.id.edtBranch, 9);
        sViewsWithIds.put(R.id.edtDateRange, 10);
    }

    // 0x1L: isCustomDate changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnApplyFilter;
    @NonNull
    public final Button btnClearFilter;
    @NonNull
    public final EditText edtFollowUpStatus;
    @NonNull
    public final EditText edtFollowUpFor;
    @NonNull
    public final EditText edtFollowUpCategory;
    @NonNull
    public final EditText edtCoWorker;
    @NonNull
    public final EditText edtBranch;
    @NonNull
    public final EditText edtDateRange;
    @NonNull
    public final EditText edtDateFrom;
    @NonNull
    public final EditText edtDateTo;
    /**
     * A plain field read by executeBindings; it is false until set, which makes both date fields
     * GONE on the first bind.
     */
    protected boolean isCustomDate;
    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView01;

    public ActivityFilterFollowUpOnResultBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, matching the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityFilterFollowUpOnResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnApplyFilter = (Button) bindings[3];
        this.btnClearFilter = (Button) bindings[4];
        this.edtFollowUpStatus = (EditText) bindings[5];
        this.edtFollowUpFor = (EditText) bindings[6];
        this.edtFollowUpCategory = (EditText) bindings[7];
        this.edtCoWorker = (EditText) bindings[8];
        this.edtBranch = (EditText) bindings[9];
        this.edtDateRange = (EditText) bindings[10];
        this.edtDateFrom = (EditText) bindings[1];
        this.edtDateTo = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ToolbarSimpleBackBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        // The root and both date fields were found by tag, and their tags are cleared once they
        // are mapped.
        this.edtDateFrom.setTag(null);
        this.edtDateTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setIsCustomDate(boolean isCustomDate) {
        this.isCustomDate = isCustomDate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The new value reaches the views only on the next executeBindings, not here.
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCustomDate = this.isCustomDate;

        // Example: setIsCustomDate(true) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so both date
        // fields become VISIBLE. The first bind after construction takes this branch through the
        // 0x2 bit, with the field still false.
        if ((dirtyFlags & 0x3L) != 0) {
            this.edtDateFrom.setVisibility(isCustomDate ? View.VISIBLE : View.GONE);
            this.edtDateTo.setVisibility(isCustomDate ? View.VISIBLE : View.GONE);
        }
        // Runs the toolbar's bindings on every pass, independent of the flags.
        executeBindingsOn(this.mboundView01);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView01.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
