/*
 * Binds the scanned-serial-number screen on top of DashboardBinding, which holds the three
 * sections' headers, arrows, serial-number rows and lists. The constructor maps twenty slots and
 * passes the views to the base. No variables are bound here, so each pass only clears the single
 * full-refresh bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * Binding of activity_scanned_barcode: three sections (module, inverter, other), each with a header
 * that opens its serial-number title and list.
 */
public class ActivityScannedBarcodeBinding extends DashboardBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty slots, 0 to 19: the toolbar is included into the root at slot 19, after the
        // eighteen views located by id.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{19},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // Each section takes six consecutive slots in the same order: main row, title, arrow,
        // serial-number row, serial-number title, list. Module uses slots 1 to 6, inverter 7 to 12
        // and other 13 to 18.
        sViewsWithIds.put(R.id.llModuleMain, 1);
        sViewsWithIds.put(R.id.txtModuleTitle, 2);
        sViewsWithIds.put(R.id.imgViewDownArrow, 3);
        sViewsWithIds.put(R.id.llSerialNoTitle, 4);
        sViewsWithIds.put(R.id.txtSerialNoTitle, 5);
        sViewsWithIds.put(R.id.rvModule, 6);
        sViewsWithIds.put(R.id.llInverterMain, 7);
        sViewsWithIds.put(R.id.txtInverterTitle, 8);
        sViewsWithIds.put(R.id.imgViewDownArrow2, 9);
        sViewsWithIds.put(R.id.llSerialNoTitle2, 10);
        sViewsWithIds.put(R.id.txtSerialNoTitle2, 11);
        sViewsWithIds.put(R.id.rvInverter, 12);
        sViewsWithIds.put(R.id.llOtherMain, 13);
        sViewsWithIds.put(R.id.txtOtherTitle, 14);
        sViewsWithIds.put(R.id.imgViewDownArrow3, 15);
        sViewsWithIds.put(R.id.llSerialNoTitle3, 16);
        sViewsWithIds.put(R.id.txtSerialNoTitle3, 17);
        sViewsWithIds.put(R.id.rvOther, 18);
    }

    private final LinearLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityScannedBarcodeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the twenty slots read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityScannedBarcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. Arrows, rows and lists come
        // first, then one null, then the six titles, then each section's main row, arrow,
        // serial-number row and list again, so twelve of the eighteen views reach the base twice.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[9]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[16]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[18]
                , null
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[12]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[16]
                , (RecyclerView) bindings[18]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag once it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit, so hasPendingBindings reports work until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next pass, since nothing else sets a bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The pass takes and clears the flag under the lock; with no bound variables there is
        // nothing further to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
