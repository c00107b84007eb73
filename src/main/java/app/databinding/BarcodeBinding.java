/*
 * Concrete data binding for a row that shows a BarcodeList.BarcodeItem's code and a label in two
 * text views, on top of BarcodeSerialItemBinding. setItem, setLabel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes only the text views whose bits are set. The constructor calls
 * invalidateAll, so the first pass writes both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.BarcodeList;

public class BarcodeBinding extends BarcodeSerialItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the image view's id to slot 3 of the bindings array, which the constructor then casts
     * to ImageView for the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBarcodeImage, 3);
    }
    // 0x1: item changed, 0x2: label changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public BarcodeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 is the root LinearLayout, 1 and 2 are the two text views,
        // and 3 is the image taken from sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BarcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that located these views during mapBindings are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.barcodeText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings writes both the barcode and the label.
        invalidateAll();
    }

    @Override
    public void setItem(BarcodeList.BarcodeItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that this bindable property changed, then asks the
        // binding to rebind.
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setter that runs after this point
        // sets its bit again and gets another pass, and no change is lost between the read and the
        // reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        BarcodeList.BarcodeItem item = this.item;
        String itemBarcode = null;
        boolean itemBarcodeEmpty = false;

        // Mask 0x5 means item changed or full invalidate. Example: setItem alone leaves 0x1, and
        // 0x1 & 0x5 = 1, so the barcode is re-read. setLabel alone leaves 0x2, and 0x2 & 0x5 = 0,
        // so the barcode text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemBarcode null, and null is what barcodeText then receives.
                if (item != null) {
                    itemBarcode = item.getBarcode();
                }


            if (((dirtyFlags & 0x5L) != 0)) {
                itemBarcodeEmpty = (itemBarcode) != (null) ? (itemBarcode.isEmpty()) : (false);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemBarcodeEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        if (((dirtyFlags & 0x5L) != 0)) {
                if (itemBarcodeEmpty) {
                    itemBarcode = "";
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.barcodeText, itemBarcode);
        }
        // Mask 0x6 means label changed or full invalidate. After invalidateAll, 0x4 & 0x6 = 4, so
        // the label is written even if setLabel was never called.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
