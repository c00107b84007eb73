/*
 * Binds one DrawingItem into a row's image and text. setData records the item and marks it dirty;
 * later, executeBindings loads the image from the item's path and takes the text from the title,
 * falling back to the file name of the path. The camera and gallery buttons are found by id and
 * handed to DrawingRowBinding, and this class does not bind them. The setter, invalidateAll and
 * executeBindings share the dirty bits under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.DrawingItem;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of row_drawing_item; the drawing's image is loaded from its path, and its name is the
 * title, or for a file not yet uploaded the name of the picked file.
 */
public class RowDrawingItemBinding extends DrawingRowBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids map views that have no binding tag to slots 3 and 4 of the bindings array;
        // slots 0 to 2 are the tagged root, image and text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraButton, 3);
        sViewsWithIds.put(R.id.galleryButton, 4);
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    // 0x1: data, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowDrawingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowDrawingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Setting the everything bit makes the first executeBindings fill both views, even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setData(DrawingItem data) {
        // The field is written before the rebind is requested, because executeBindings reads it
        // only after taking the flags.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a setData made while binding
            // runs leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        DrawingItem data = this.mData;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImage(this.mboundView1, data != null ? data.getPath() : null);
            String title = data != null ? data.getTitle() : null;
            // Example: an empty title with path "/sdcard/plans/roof.png" gives "roof.png". A null
            // data, or a null or empty title with a null path, sets the text to null.
            TextViewBindingAdapter.setText(this.mboundView2, title != null && !title.isEmpty() ? title
                    : data != null && data.getPath() != null ? new java.io.File(String.valueOf(data.getPath())).getName() : null);
        }
    }
}
