/*
 * Binds a CommercialProductCategoryList entry to a card with an icon and a title. The name becomes
 * the title text, and the selected flag picks the icon through ViewUtils.bindSelectedIcon. setItem
 * records the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies
 * and clears the bits and, if either is set, reads the item and writes both views.
 */
package app.databinding;

import android.view.View;

public class ImageCardBinding extends ItemCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by binding tag, since sViewsWithIds lists no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings relied on, now that each view is held in a field.
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 rather than ORing, so any pending bits are replaced by the catch-all bit
            // that makes the next pass bind every view.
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
    public void setItem(app.model2.CommercialProductCategoryList Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notice goes out at once, but the views update only in the rebind scheduled
        // next.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then resets under the lock, so a change made while the views are being
            // written marks the flags again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.CommercialProductCategoryList item = this.item;
        java.lang.String javaLangStringItemName = null;
        boolean itemSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item binds a null title and selected = false, so the unselected icon
                // state is requested.
                if (item != null) {
                    // read item.name
                    javaLangStringItemName = item.getName();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            utils.ViewUtils.bindSelectedIcon(this.imageView, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, javaLangStringItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
