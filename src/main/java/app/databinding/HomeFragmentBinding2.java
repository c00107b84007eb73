/*
 * Binds a home screen layout. mapBindings walks the root view once and collects nine views and
 * included bindings into an array, which the constructor splits between the base class and its own
 * fields. setCategoryVisible and setProductVisible store a boxed flag, set a bit in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, applies only the
 * visibility changes whose bits are set, and then runs the included bindings. invalidateAll,
 * called at the end of construction, marks every bit so the first pass applies both flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartelor.ahasolar.utility.SmoothPager;
import com.greensolar.app.R;
import utils.ViewUtils;

public class HomeFragmentBinding2 extends HomeBindingBase {

    /**
     * Nine slots: slot 0 is the LinearLayout kept as rootLayout, slots 1 and 2 are frame layouts
     * that contain includes, slots 3 to 5 are the included bindings and slots 6 to 8 are views
     * found by id.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(9);
    private static final SparseIntArray viewsWithIds;
    static {
        // The include inside slot 1 lands in slot 3; slot 2 holds two includes, which land in
        // slots 4 and 5.
        includes.setIncludes(1, new String[] {"layout_load_more_progress_bar"}, new int[] {3}, new int[] {R.layout.layout_load_more_progress_bar});
        includes.setIncludes(2, new String[] {"layout_no_data_found", "layout_load_more_progress_bar"}, new int[] {4, 5}, new int[] {R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.homeBannerImageViewpager, 6);
        viewsWithIds.put(R.id.recyclerViewBrowsByCategory, 7);
        viewsWithIds.put(R.id.recyclerViewProduct, 8);
    }
    // 0x4: product visible, 0x10: category visible, 0x40: full rebind
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final FrameLayout bannerContainer;
    private final LoadMoreProgressBarBinding loadMoreLayout;
    private final FrameLayout productContainer;

    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // The mapped array has 9 slots, which covers indices 0 to 8 used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root , Object[] objects ) {
        super(bindingComponent, root, 2
                , (SmoothPager) objects[6]
                , (NoDataFoundBinding) objects[4]
                , (LoadMoreProgressBarBinding) objects[5]
                , (androidx.recyclerview.widget.RecyclerView) objects[7]
                , (androidx.recyclerview.widget.RecyclerView) objects[8]
                );
        // Registering the base class's includes as contained bindings routes any rebind they
        // request through this binding.
        setContainedBinding(super.searchBar);
        setContainedBinding(super.loadMore);
        
        this.rootLayout = (LinearLayout) objects[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.bannerContainer = (FrameLayout) objects[1];
        this.bannerContainer.setTag(null);
        this.loadMoreLayout = (LoadMoreProgressBarBinding) objects[3];
        setContainedBinding(this.loadMoreLayout);
        this.productContainer = (FrameLayout) objects[2];
        this.productContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first, then each include, so a change pending
            // only inside an include still counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadMoreLayout.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (loadMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCategoryVisible(Boolean CategoryVisible) {
        this.categoryVisible = CategoryVisible;
        synchronized(this) {
            // 0x10 falls only inside the 0x50 mask, so the next pass updates only the visibility
            // of loadMoreLayout.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setProductVisible(Boolean ProductVisible) {
        this.productVisible = ProductVisible;
        synchronized(this) {
            // 0x4 falls only inside the 0x44 mask, so the next pass updates only the visibility of
            // the base class's loadMore.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter called during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean ProductVisibleJavaLangObjectNullBoolean = null;
        java.lang.Boolean CategoryVisibleJavaLangObjectNullBoolean = null;
        java.lang.Boolean ProductVisibleJavaLangObjectNullBoolean1 = this.productVisible;
        boolean categoryVisibleUnboxed = false;
        java.lang.Boolean CategoryVisibleJavaLangObjectNullBoolean1 = this.categoryVisible;
        boolean productVisibleUnboxed = false;

        // Example: after only setProductVisible(true) the flags are 0x4. 0x4 & 0x44 is nonzero and
        // 0x4 & 0x50 is zero, so only this block and its partner below run. A null flag leaves the
        // unboxed value false.
        if ((dirtyFlags & 0x44L) != 0) {
            ProductVisibleJavaLangObjectNullBoolean = (ProductVisibleJavaLangObjectNullBoolean1);


                if (ProductVisibleJavaLangObjectNullBoolean != null) {
                    productVisibleUnboxed = ViewDataBinding.safeUnbox(ProductVisibleJavaLangObjectNullBoolean);
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            CategoryVisibleJavaLangObjectNullBoolean = (CategoryVisibleJavaLangObjectNullBoolean1);


                if (CategoryVisibleJavaLangObjectNullBoolean != null) {
                    categoryVisibleUnboxed = ViewDataBinding.safeUnbox(CategoryVisibleJavaLangObjectNullBoolean);
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewUtils.setVisible(super.loadMore.getRoot(), productVisibleUnboxed);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewUtils.setVisible(this.loadMoreLayout.getRoot(), categoryVisibleUnboxed);
        }
        ViewDataBinding.executeBindingsOn(this.loadMoreLayout);
        ViewDataBinding.executeBindingsOn(super.searchBar);
        ViewDataBinding.executeBindingsOn(super.loadMore);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 lies in both masks; the
                // includes are invalidated too, so they also rebind fully.
                dirtyFlags = 0x40L;
        }
        loadMoreLayout.invalidateAll();
        searchBar.invalidateAll();
        loadMore.invalidateAll();
        requestRebind();
    }

}
