/*
 * Concrete binding for the image picker sheet, with camera, gallery and PDF rows under a title.
 * mapBindings fills five slots and the constructor passes them to ThreeLinearLayoutBinding. With
 * no bound variables, the dirty flag only tracks whether the initial rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binding of bottomsheet_image_picker: the camera, gallery and PDF rows.
 */
public class BottomsheetImagePickerBinding extends ThreeLinearLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtImagePickerTitle, 1);
        sViewsWithIds.put(R.id.llImageCamera, 2);
        sViewsWithIds.put(R.id.llImageGallery, 3);
        sViewsWithIds.put(R.id.llImagePDF, 4);
    }

    private final LinearLayout mboundView0;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public BottomsheetImagePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomsheetImagePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows in slots 2, 3 and 4 are passed twice, once before and once after the title from
        // slot 1. As a result, both sets of LinearLayout fields in the superclass point at the
        // same camera, gallery and PDF rows.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
        );
        // Slot 0 has no id entry; it is the root LinearLayout, kept private, and its tag is
        // cleared before setRootTag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
