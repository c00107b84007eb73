/*
 * Concrete data binding for a row that shows an inverter info item's name, value and count in
 * three text views. setItem or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the object lock and, when either bit is set,
 * writes all three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.DocumentationModules;

public class TotalsBinding extends InverterInfoRowBinding
 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public TotalsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 is the root LinearLayout, and slots 1 to 3 are the name,
        // value and count TextViews.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TotalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no view arguments, so this class keeps its own references to all
        // four views.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first pass writes all three texts even without setItem.
        invalidateAll();
    }

    @Override
    public void setItem(DocumentationModules.DocumentationSection.InverterInfoItem item) {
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
        // The flags are copied and reset together under the lock; a setItem arriving later sets
        // 0x1 again and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetName = null;
        java.lang.String stringValueOfItemCount = null;
        app.model2.DocumentationModules.DocumentationSection.InverterInfoItem item = this.item;
        int itemCount = 0;
        java.lang.String itemGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The count is converted outside the null check. A null item shows name and value
                // as null but the count as "0", and an item with count 12 shows "12".
                if (item != null) {
                    // read item.name
                    itemGetName = item.getName();
                    // read item.value
                    itemGetValue = item.getValue();
                    // read item.count
                    itemCount = item.getCount();
                }


                // read String.valueOf(item.count)
                stringValueOfItemCount = java.lang.String.valueOf(itemCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemGetName);
            TextViewBindingAdapter.setText(this.mboundView2, itemGetValue);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemCount);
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
                // 0x2 marks a full invalidate; 0x2 & 0x3 is nonzero, so the next pass writes all
                // three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
