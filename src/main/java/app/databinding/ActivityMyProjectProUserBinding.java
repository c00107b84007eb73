/*
 * Pro user's project screen binding that fills the views CardListBinding declares from the mapped
 * array and keeps two Boolean flags in step with them. setIsLoading and setIsEmpty store the value
 * in the base field, set a dirty bit and request a rebind. executeBindings reads and clears the
 * bits, then shows or hides the footer and the clear control. The four includes are contained
 * bindings, so invalidation, pending checks and rebinding all reach them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * A pro user's projects: the toolbar (includeProgress, with the filter count), the project type
 * card with its heading, the search bar, the map view card, the projects, their empty state
 * (includeHeader), the load-more footer (includeFooter), the totals footer and a retry button.
 * isLoading shows the footer; isEmpty (a search is typed) shows the search bar's clear control.
 * The summary row member is not used here.
 */
public class ActivityMyProjectProUserBinding extends CardListBinding {

    /**
     * Includes under the root go to slots 1, 4, 7 and 8, and the constructor's casts use the same
     * slots.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{1, 4, 7, 8},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        // Views with ids take slots 2, 3, 5, 6, 9 and 10. With the includes and the root at 0,
        // this fills all 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewProjectType, 2);
        sViewsWithIds.put(R.id.tvHeading, 3);
        sViewsWithIds.put(R.id.cardViewMapView, 5);
        sViewsWithIds.put(R.id.listResults, 6);
        sViewsWithIds.put(R.id.tvFooter, 9);
        sViewsWithIds.put(R.id.btnRetry, 10);
    }

    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is isLoading, 0x2 is isEmpty and 0x4 is a full rebind; the starting -1 sets every
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyProjectProUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMyProjectProUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of CardListBinding's constructor, so the slots must stay
        // matched to it. The null is passed where the summary row view would go, so that member
        // stays null for this screen.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[10]
                , (CardView) bindings[2]
                , (CardView) bindings[5]
                , (SearchBarBinding) bindings[7]
                , (FooterBinding) bindings[8]
                , null
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (TextView) bindings[9]
                , (SearchBarBinding3) bindings[4]
        );
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeFooter);
        setContainedBinding(this.includeProgress);
        setContainedBinding(this.layoutSearchBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first executeBindings updates both visibilities.
        invalidateAll();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoading = this.mIsLoading;
        Boolean isEmpty = this.mIsEmpty;
        // 0x5 matches isLoading's bit or the full-rebind bit. After only setIsEmpty the flags are
        // 0x2, which skips this block but runs the next one, since 0x2 & 0x6 is 2.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVisible(this.includeFooter.getRoot(), safeUnbox(isLoading));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.layoutSearchBar.imageViewCancel, safeUnbox(isEmpty));
        }
        // The includes are rebound on each pass regardless of this binding's bits.
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeFooter);
        executeBindingsOn(this.includeProgress);
        executeBindingsOn(this.layoutSearchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includeProgress.hasPendingBindings()) {
            return true;
        }
        if (this.layoutSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x4, which both masks in executeBindings match.
            mDirtyFlags = 0x4L;
        }
        this.includeHeader.invalidateAll();
        this.includeFooter.invalidateAll();
        this.includeProgress.invalidateAll();
        this.layoutSearchBar.invalidateAll();
        requestRebind();
    }
}
