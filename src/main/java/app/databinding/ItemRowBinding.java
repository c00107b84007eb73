/*
 * Binds an InspectionDetailsOption to a row with a status icon and a label. The label shows the
 * option's noValue text, and the icon reflects whether statusValue equals 1. All three views are
 * private fields here and the superclass receives none, so outside code reaches them only through
 * the root view. setItem sets dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings binds
 * both views when either bit is set.
 */
package app.databinding;

import android.view.View;

public class ItemRowBinding extends PlainItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView imgIcon;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView tvLabel;

    public ItemRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three tagged slots, matching the casts below: 0 is the root layout, 1 the icon and 2 the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the superclass; the row's views are kept in the private fields
        // assigned next.
        super(bindingComponent, root, 0
            );
        this.imgIcon = (android.widget.ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[2];
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with bit 0x2, so the next pass treats everything as
            // changed.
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
    public void setItem(app.model.InspectionDetails.InspectionDetailsOption Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id as the other item setters; the rebind it schedules is what
        // actually updates the views.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags with zero under the lock; updates that arrive during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStatusValue = 0;
        app.model.InspectionDetails.InspectionDetailsOption item = this.mItem;
        boolean itemStatusValueIsOne = false;
        java.lang.String javaLangStringNoValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item, noValue stays null and statusValue stays 0, giving an empty
                // label and the not-one icon state.
                if (item != null) {
                    // read item.noValue
                    javaLangStringNoValue = item.getNoValue();
                    // read item.statusValue
                    itemStatusValue = item.getStatusValue();
                }

                // read (item.statusValue) == (1)
                itemStatusValueIsOne = (itemStatusValue) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusValueIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only statusValue exactly 1 passes true to ViewUtils.bindStatusIcon; 0, 2 and -1 all
            // pass false, so the icon only tells 1 apart from every other value.
            utils.ViewUtils.bindStatusIcon(this.imgIcon, itemStatusValueIsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, javaLangStringNoValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
