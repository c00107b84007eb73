/*
 * Binds one area-of-operation item to a single AppCompatCheckBox: the item's name becomes the
 * label and a status of 1 ticks the box. setItem stores the item, sets dirty bit 0x1 under the
 * object lock and asks for a rebind. executeBindings later snapshots and clears the dirty bits and
 * writes both view properties whenever bit 0x1 or 0x2 is set. invalidateAll runs at the end of
 * construction and sets bit 0x2, so the first pass binds even before any item arrives.
 */
package app.databinding;

import android.view.View;

import app.model.AreaOfOperation;

public class CheckBoxBinding extends CheckBoxItemBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds the one checkbox by its
     * binding tag and puts it in slot 0.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the checkbox once the view is held in a
        // field.
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, so a pending 0x1 bit is dropped; bit 0x2 alone
            // still passes the 0x3 test in executeBindings (2 & 3 = 2), which forces a full bind.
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
    public void setItem(AreaOfOperation.AreaItem.AreaOperationItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same property id the other item setters in this package
        // use, then schedules a rebind; two calls before the pass runs still produce one bind,
        // using the last item.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means a setItem arriving mid-bind
            // marks the flags again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringAreaItemAreaOperationItemName = null;
        app.model.AreaOfOperation.AreaItem.AreaOperationItem Item = item;
        boolean isSelectedAreaItemAreaOperationItemStatusBoolean1 = false;
        int itemStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the name null and the status 0, so the box shows no text and
                // is unchecked; status 2 likewise gives 2 == 1 false and an unchecked box.
                if (Item != null) {
                    // read Item.name
                    javaLangStringAreaItemAreaOperationItemName = Item.getName();
                    // read Item.status
                    itemStatus = Item.getStatus();
                }

                // read (Item.status) == (1)
                isSelectedAreaItemAreaOperationItemStatusBoolean1 = (itemStatus) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelectedAreaItemAreaOperationItemStatusBoolean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, javaLangStringAreaItemAreaOperationItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
