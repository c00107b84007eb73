/*
 * Binds a selected-route row: the route item's name goes into a text view, and a boolean shows or
 * hides the remove button. Each setter stores its value, sets its own dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, then updates only the
 * views whose bit, or the invalidate-all bit, is set. The constructor must capture all three
 * mapped views before calling invalidateAll, because that first pass touches both the text view
 * and the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.RouteProjectItem;

/**
 * Binds row_selected_route_item: item fills mboundView1; selectionEnabled shows or hides
 * removeButton.
 */
public class RowSelectedRouteItemBinding extends SelectedRouteItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: item changed, 0x2L: selectionEnabled changed, 0x4L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    /**
     * mapBindings fills a three-slot array with views found by their binding tags, since there are
     * no includes and no id map.
     */
    public RowSelectedRouteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowSelectedRouteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeButton.setTag(null);
        // mboundView1 comes from slot 2 because slot 1 has already gone to the remove button in
        // the superclass call.
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the invalidate bit, so the first pass fills
        // both the name and the button visibility.
        invalidateAll();
    }

    @Override
    public void setItem(RouteProjectItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteProjectItem item = this.item;
        boolean selectionEnabled = this.selectionEnabled;

        // 0x5 is the item bit or the invalidate bit. For example, flags of 0x1 after setItem give
        // 0x1 & 0x5 = 1, so the name is rewritten, while 0x1 & 0x6 = 0 leaves visibility alone. A
        // null item clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
            this.removeButton.setVisibility(selectionEnabled ? View.VISIBLE : View.GONE);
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
            // Assigns rather than ORs, which drops any single pending bits; 0x4 falls under both
            // masks, so nothing is missed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
