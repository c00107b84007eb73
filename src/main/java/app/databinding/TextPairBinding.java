/*
 * Binds an InvoiceInfo to a row with two text views and a status image. firstName fills the
 * primary text, lastName the secondary, and the image reflects, through ViewUtils.bindStatusIcon,
 * whether valueInt equals 1. The image is passed to the ImageItemBinding2 superclass, while the
 * layout and the two texts stay private here. setItem marks bit 0x1, invalidateAll marks bit 0x2,
 * and executeBindings rebinds all three views when either bit is set.
 */
package app.databinding;

import android.view.View;

public class TextPairBinding extends ImageItemBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView tvPrimary;
    private final android.widget.TextView tvSecondary;

    public TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four tagged slots: 0 is the root layout, 1 the primary text, 2 the secondary text and 3
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        // Each binding tag is cleared once its view is captured, starting with the image held by
        // the superclass.
        this.imageView.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPrimary = (android.widget.TextView) bindings[1];
        this.tvPrimary.setTag(null);
        this.tvSecondary = (android.widget.TextView) bindings[2];
        this.tvSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 2 makes the next executeBindings pass see 2 & 0x3 = 2 and bind everything, even
        // before any item is set.
        synchronized(this) {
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
    public void setItem(app.model2.InvoiceInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id as the other item setters; the views update in the scheduled
        // pass, not in this call.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so an item set during binding triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.InvoiceInfo item = this.mItem;
        java.lang.String javaLangStringItemFirstName = null;
        int itemValueInt = 0;
        boolean itemValueIntIsOne = false;
        java.lang.String javaLangStringItemLastName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item binds two null texts and leaves valueInt at 0, so the image is given
                // false.
                if (item != null) {
                    // read item.firstName
                    javaLangStringItemFirstName = item.getFirstName();
                    // read item.lastName
                    javaLangStringItemLastName = item.getLastName();
                    // read item.valueInt
                    itemValueInt = item.getValueInt();
                }

                // read (item.valueInt) == (1)
                itemValueIntIsOne = (itemValueInt) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemValueIntIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only valueInt == 1 passes true, so 1 gives true while 0 or 5 give false; both texts
            // are written even when null.
            utils.ViewUtils.bindStatusIcon(this.imageView, itemValueIntIsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimary, javaLangStringItemFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondary, javaLangStringItemLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
