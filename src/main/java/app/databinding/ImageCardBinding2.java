/*
 * Concrete data binding for a selectable card that shows a CommercialProductCategoryItemList
 * item's code and selection state. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the object lock and, when either bit is
 * set, pushes the item's selected flag and item code to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.CommercialProductCategoryItemList;
import utils.ViewUtils;

public class ImageCardBinding2 extends ImageCardBindingBase
 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ImageCardBinding2(DataBindingComponent bindingComponent, View root) {
        // With no id-only views, mapBindings fills 3 slots from the layout: 0 is the root
        // CardView, 1 is the code text and 2 is the selection image.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CardView) bindings[0]
                , (TextView) bindings[1]
        );
        this.selectionImage.setTag(null);
        this.cardView.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first executeBindings binds the views even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void setItem(CommercialProductCategoryItemList item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock; a setItem that arrives after
        // this sets 0x1 again and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommercialProductCategoryItemList item = this.item;
        boolean itemGetSelected = false;
        String itemGetItemCode = null;

        // 0x3 covers both item changed (0x1) and full invalidate (0x2). A null item leaves
        // selected false and the code null, and those defaults are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.selected
                    itemGetSelected = item.getSelected();
                    // read item.itemCode
                    itemGetItemCode = item.getItemCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setSelectedState(this.selectionImage, itemGetSelected);
            TextViewBindingAdapter.setText(this.codeText, itemGetItemCode);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
