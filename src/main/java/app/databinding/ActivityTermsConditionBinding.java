/*
 * Binds the terms and conditions screen, which shows tabs over a ViewPager2 under an included back
 * toolbar and binds no value of its own. Its only flag is the full-invalidation bit. Every pass
 * forwards to the toolbar binding, whose pending state also counts in hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.greensolar.app.R;

/**
 * The terms and conditions: the toolbar (handler), the tabs and their pages.
 */
public class ActivityTermsConditionBinding extends TabsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: root at 0, toolbar include at 1, and tabs and pager at 2 and 3,
        // found by id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityTermsConditionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTermsConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (ViewPager2) bindings[3]
        );
        // The toolbar binding arrives in the base-class field handler and is registered as a child
        // here.
        setContainedBinding(this.handler);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings on each pass, even though this binding writes nothing
        // itself.
        executeBindingsOn(this.handler);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.handler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating also marks the toolbar dirty, so it rebinds on the next pass too.
        this.handler.invalidateAll();
        requestRebind();
    }
}
