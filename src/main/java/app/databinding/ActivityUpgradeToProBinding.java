/*
 * Holds the upgrade-to-pro views and binds nothing from data. A version text, a terms text and an
 * upgrade button are found by id and passed to the base class. The dirty flags only record whether
 * a rebind is pending, and executeBindings clears them without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binds activity_upgrade_to_pro, which has no bound expressions.
 */
public class ActivityUpgradeToProBinding extends UpgradeToProBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are found by id, and slot 0 is the root layout, four slots in all.
        sViewsWithIds.put(R.id.versionText, 1);
        sViewsWithIds.put(R.id.termsText, 2);
        sViewsWithIds.put(R.id.btnUpgrade, 3);
    }

    // 0x1L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityUpgradeToProBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityUpgradeToProBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order 1, 2, 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reading and then zeroing under the lock ends the pending state that hasPendingBindings
        // reports.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
