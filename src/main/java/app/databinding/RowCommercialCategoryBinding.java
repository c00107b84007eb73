/*
 * Binds a commercial sub-category row: setItem stores a CommercialSubCategory and marks bit 0x1,
 * and executeBindings shows the nested recycler view only when the item is expanded. The arrow
 * image and the title text view are handed to the base class or held here, but neither gets data.
 * The flag word is taken and cleared under the instance lock, so a setItem during a pass schedules
 * another one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.model2.CommercialCategory.CommercialSubCategory;

/**
 * Binds row_commercial_category: item shows or hides rvSubCategory.
 */
public class RowCommercialCategoryBinding extends CommercialCategoryBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only ivArrow is listed, at slot 3 of the four-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivArrow, 3);
    }

    // 0x1L: item changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public RowCommercialCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowCommercialCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvSubCategory comes from slot 1 and the arrow from slot 3; mboundView1 is read from slot
        // 2 below.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSubCategory.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the -1 start with 0x2 and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void setItem(CommercialSubCategory item) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommercialSubCategory item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE, so a collapsed or null item takes no room in the layout.
            this.rvSubCategory.setVisibility(item != null && item.isExpanded() ? View.VISIBLE : View.GONE);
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
