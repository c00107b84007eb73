/*
 * Holds the views of the splash layout and binds nothing from data. A retry button and a
 * no-connection card with its icon, title and subtitle are found by id and handed to the base
 * class. The dirty flags exist only so that invalidateAll and hasPendingBindings report a pending
 * rebind, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binds activity_splash, which has no bound expressions.
 */
public class ActivitySplashBinding extends CardInfoBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 are looked up by id, and slot 0 is the root layout, making six slots in
        // all.
        sViewsWithIds.put(R.id.btnRetry, 1);
        sViewsWithIds.put(R.id.cardViewNoInternetConnection, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
    }

    // 0x1L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card in slot 2 is passed twice, so two constructor parameters receive the same view.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (Button) bindings[1]
                , (CardView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only reads and clears the flags; with no expressions in the layout there is nothing to
        // write.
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
