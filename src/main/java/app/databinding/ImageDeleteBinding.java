/*
 * Shows an image in a row that also has a delete icon. The only bound value is the inherited text
 * variable mText, which executeBindings passes to ViewUtils.loadImage whenever dirty bit 0x1 or
 * 0x2 is set. The delete icon is located by id in slot 2 and receives no binding; the row layout
 * in slot 0 is kept privately here.
 */
package app.databinding;

import android.view.View;

import com.greensolar.app.R;

public class ImageDeleteBinding extends TextImageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete icon has no binding expression, so mapBindings finds it by resource id and
        // places it in slot 2.
        sViewsWithIds.put(R.id.imgDelete, 2);
    }
    // views
    private final android.widget.LinearLayout layoutRow;

    public ImageDeleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageDeleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        // The row layout from slot 0 is held privately; its tag is cleared like the other tagged
        // view.
        this.layoutRow = (android.widget.LinearLayout) bindings[0];
        this.layoutRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone satisfies the 0x3 test, so the pass after construction calls loadImage
            // even while mText is still null.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so this pass uses one fixed value even if mText is replaced
        // while binding runs.
        java.lang.String text = this.mText;

        if ((dirtyFlags & 0x3L) != 0) {
            utils.ViewUtils.loadImage(this.imageView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
