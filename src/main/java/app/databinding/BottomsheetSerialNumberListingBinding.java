/*
 * Binds the serial number sheet, whose one bound value is the visibility of an included load-more
 * progress bar. The constructor has mapBindings fill eight slots, with the include inflated into
 * slot 7 inside the LinearLayout at slot 1, and registers that child binding. setVisible and
 * invalidateAll set separate bits in mDirtyFlags. When either bit is set, executeBindings applies
 * the flag to the progress bar's root and then runs the child's bindings. hasPendingBindings and
 * invalidateAll also consult or reset the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The serial number sheet: the title, the scan row, the serial numbers, an error message and a
 * progress footer shown while the list loads (visible, also set as isVisible).
 */
public class BottomsheetSerialNumberListingBinding extends NavListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        // The include sits inside the view at slot 1 and its binding lands in slot 7. The array
        // size of 8 covers slots 0 to 7.
        sIncludes.setIncludes(1, new String[]{"layout_load_more_progress_bar"}, new int[]{7},
                new int[]{R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.llScan, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.errorLayout, 5);
        sViewsWithIds.put(R.id.tvError, 6);
    }

    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public BottomsheetSerialNumberListingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomsheetSerialNumberListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (LoadMoreProgressBarBinding) bindings[7]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
        );
        // Links the progress bar binding to this one as its container.
        setContainedBinding(this.layoutProgressBar);
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Bit 0x1 marks a visibility change; OR keeps a pending 0x2 full invalidation set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null visible into false, so an unset flag hides the footer. For
            // example, invalidateAll before any setVisible gives flags 0x2; the mask 0x3 matches,
            // and the bar is hidden.
            ViewUtils.setVisible(this.layoutProgressBar.getRoot(), safeUnbox(visible));
        }
        // Runs the child's own pending bindings after this binding's changes.
        executeBindingsOn(this.layoutProgressBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding also counts as pending here.
        if (this.layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind refreshes both.
        this.layoutProgressBar.invalidateAll();
        requestRebind();
    }
}
