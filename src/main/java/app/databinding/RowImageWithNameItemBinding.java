/*
 * Shows a document item's image and title in a row that also holds three option image views. The
 * option views have ids but no binding expressions, so they are looked up through sViewsWithIds
 * and passed to the ImageWithNameItemBinding base; only the image and title views are written
 * here. setItem stores a DocumentItem, sets bit 0x1 and requests a rebind. executeBindings then
 * writes the title and loads the image from the item's file path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.DocumentItem;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of row_image_with_name_item; the item's name and image are shown.
 */
public class RowImageWithNameItemBinding extends ImageWithNameItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The option views take slots 3 to 5, after the root (0), the image (1) and the title (2),
        // so mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.firstOptionView, 3);
        sViewsWithIds.put(R.id.secondOptionView, 4);
        sViewsWithIds.put(R.id.thirdOptionView, 5);
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    // 0x1: item, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowImageWithNameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowImageWithNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass fills the title and image even before setItem is called.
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
    public void setItem(DocumentItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentItem item = this.mItem;
        // Either bit rewrites both views. A null item sets the title to null and passes a null
        // path to ViewUtils.loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getTitle() : null);
            ViewUtils.loadImage(this.mboundView1, item != null ? item.getFilePath() : null);
        }
    }
}
