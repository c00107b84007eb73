/*
 * Binds the financial summary screen: the root layout, a recycler view and a save-and-view-report
 * button, driven by two variables, the summary item and an enabled flag. Each setter ORs its own
 * dirty bit and asks for a rebind. executeBindings snapshots and clears the bits, then sets the
 * button's visibility when the item or invalidate bit is set, and its enabled state when the
 * enabled or invalidate bit is set. It extends ViewDataBinding directly and declares its own view
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.model2.FinancialSummary;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * Binds activity_commercial_customized_financial_summary: enabled enables btnSaveAndViewReport;
 * item shows or hides btnSaveAndViewReport.
 */
public class ActivityCommercialCustomizedFinancialSummaryBinding extends ViewDataBinding {

    /**
     * Four slots: 0 is the root, 1 the button, 2 the recycler view and 3 the include.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar include goes to the last slot, so its own binding_N views stay out of this
        // binding.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{3},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // 0x1L: item changed, 0x2L: enabled changed, 0x4L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button btnSaveAndViewReport;
    protected FinancialSummary item;
    protected Boolean enabled;
    private final LinearLayout mboundView0;

    public ActivityCommercialCustomizedFinancialSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCommercialCustomizedFinancialSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[2];
        // Index 1 has no entry in sViewsWithIds, so mapBindings finds the button through its
        // binding tag; the setTag(null) below removes that marker once the button is mapped.
        this.btnSaveAndViewReport = (Button) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSaveAndViewReport.setTag(null);
        setRootTag(root);
        // Runs last in the constructor, so the first pass applies both button properties from
        // their null defaults: a null item gives GONE, and a null enabled gives a disabled button.
        invalidateAll();
    }

    public void setItem(FinancialSummary item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a setter racing with this pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinancialSummary item = this.item;
        Boolean enabled = this.enabled;

        // 0x5 is the item bit 0x1 plus the invalidate bit 0x4. A null item gives GONE; any
        // non-null item gives VISIBLE, whatever its contents.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSaveAndViewReport.setVisibility(item != null ? View.VISIBLE : View.GONE);
        }

        // 0x6 is the enabled bit 0x2 plus 0x4. Null unboxes to false, so the button stays disabled
        // until setEnabled(true) is called.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSaveAndViewReport.setEnabled(safeUnbox(enabled));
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
            // Sets only 0x4, which both masks include, so the next pass reapplies both visibility
            // and enabled state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
