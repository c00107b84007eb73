/*
 * Binds the serial-number scanning screen. mapBindings fills ten slots, and the constructor keeps
 * nine views plus the included toolbar binding. setIsEmpty stores a flag, marks bit 0x1 and
 * requests a rebind. executeBindings hides or shows the chosen-image list from that flag, then
 * runs the toolbar's own pass. Bit 0x2 is the full refresh set by invalidateAll, which the
 * constructor calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * Scanning a serial number: the toolbar (scan action), the serial number with its inspection and
 * not-found messages, the other text, the image choice, the chosen images (hidden while there are
 * none: isEmpty) and the save and scanned-barcode buttons.
 */
public class ActivityScanBarcodeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots, 0 to 9: the toolbar is included into the root at slot 1 and eight views are
        // located by id in slots 2 to 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSerialNo, 2);
        sViewsWithIds.put(R.id.tvIsInspected, 3);
        sViewsWithIds.put(R.id.tvCodeNotFound, 4);
        sViewsWithIds.put(R.id.edtOtherText, 5);
        sViewsWithIds.put(R.id.llSelectImage, 6);
        sViewsWithIds.put(R.id.rvSelectedList, 7);
        sViewsWithIds.put(R.id.btnScannedBarcode, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
    }

    public final AppCompatButton btnSave;
    public final AppCompatButton btnScannedBarcode;
    public final EditText edtOtherText;
    public final EditText edtSerialNo;
    public final LinearLayout llSelectImage;
    public final RecyclerView rvSelectedList;
    public final ToolbarSimpleBackBinding toolbar;
    public final TextView tvCodeNotFound;
    public final TextView tvIsInspected;

    private final LinearLayout mboundView0;
    private boolean mIsEmpty;
    private long mDirtyFlags = -1L;

    public ActivityScanBarcodeBinding(DataBindingComponent bindingComponent, View root) {
        // The slot array from mapBindings feeds the private constructor; the size 10 must exceed
        // the highest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityScanBarcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSave = (AppCompatButton) bindings[9];
        this.btnScannedBarcode = (AppCompatButton) bindings[8];
        this.edtOtherText = (EditText) bindings[5];
        this.edtSerialNo = (EditText) bindings[2];
        this.llSelectImage = (LinearLayout) bindings[6];
        this.rvSelectedList = (RecyclerView) bindings[7];
        this.toolbar = (ToolbarSimpleBackBinding) bindings[1];
        this.tvCodeNotFound = (TextView) bindings[4];
        this.tvIsInspected = (TextView) bindings[3];
        // The toolbar becomes a child binding so this binding's passes and invalidation reach it.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag once it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so rvSelectedList is set on the first pass from isEmpty,
        // which is false until setIsEmpty runs.
        invalidateAll();
    }

    public void setIsEmpty(boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        // The bit is ORed under the lock so a concurrent snapshot cannot wipe it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step keeps bits set during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = this.mIsEmpty;
        // 0x3 is isEmpty's bit or full refresh. Example: setIsEmpty(true) sets 0x1, 0x1 & 0x3 is
        // 1, and the list is hidden; setIsEmpty(false) shows it again.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.rvSelectedList, !isEmpty);
        }
        // The toolbar's pass runs on every pass, even when no bit here was set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or the toolbar reports work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing, since that bit alone updates the list.
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
