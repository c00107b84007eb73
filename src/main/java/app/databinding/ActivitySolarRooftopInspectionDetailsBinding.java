/*
 * Binds the rooftop inspection details screen: a ProjectItem set through setState fills two text
 * views with the project name and city, and the included back toolbar and the list are passed to
 * the base class. Setters and invalidateAll only mark bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the same lock, writes the views, then
 * runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.model.ProjectItem;

/**
 * A rooftop inspection's details: the toolbar, the project (state: name and city) and the
 * inspection options.
 */
public class ActivitySolarRooftopInspectionDetailsBinding extends RecyclerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots in all. Slot 0 is the root layout, and the
        // toolbar_simple_back include lands in slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // The list is found by id and placed in slot 4, while slots 2 and 3 hold the two text
        // views.
        sViewsWithIds.put(R.id.listDetail, 4);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Bit 0x1 marks a new state and 0x2 marks a full invalidation. Starting at -1 sets every bit,
     * though the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySolarRooftopInspectionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySolarRooftopInspectionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (ToolbarSimpleBackBinding) bindings[1]
        );
        // Registers the included toolbar as a child, so it is bound along with this binding.
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setState(ProjectItem state) {
        this.state = state;
        synchronized (this) {
            // This runs under the same lock that executeBindings uses to read and clear the flags,
            // so a change made during binding is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectItem state = this.state;
        // Mask 0x3 covers both bits. For example, right after construction the flags are 0x2, so
        // both text views are written even before any state is set. A null state writes null to
        // both.
        if ((dirtyFlags & 0x3L) != 0) {
            String name = state != null ? state.getProjectName() : null;
            String city = state != null ? state.getCity() : null;
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, city);
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(this.includeProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.includeProgress.invalidateAll();
        requestRebind();
    }
}
