/*
 * Holds the intro screen's pager, dots indicator and get-started text once mapBindings finds them
 * by id, and tracks one nullable isFirstTime value with a dirty bit. setIsFirstTime sets the bit
 * and requests a rebind; executeBindings takes and clears the flags without changing any view, so
 * hasPendingBindings is false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.greensolar.app.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding of activity_introduction: the intro pages with their dots and the get-started button. The
 * first-time flag is kept for the screen, which decides when the button shows.
 */
public class ActivityIntroductionBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; slot 0 is the root, so mapBindings is asked for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagerIntro, 1);
        sViewsWithIds.put(R.id.dotsIndicator, 2);
        sViewsWithIds.put(R.id.txtGetStarted, 3);
    }

    public final DotsIndicator dotsIndicator;
    public final ViewPager pagerIntro;
    public final TextView txtGetStarted;

    /**
     * Boxed, so it stays null until setIsFirstTime is called.
     */
    private Boolean mIsFirstTime;

    private final LinearLayout mboundView0;
    // 0x1: isFirstTime, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityIntroductionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityIntroductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dotsIndicator = (DotsIndicator) bindings[2];
        this.pagerIntro = (ViewPager) bindings[1];
        this.txtGetStarted = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 instead of OR-ing, which drops a pending 0x1 bit; a
            // pass is still scheduled.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /**
     * Stores the value, sets bit 0x1 and notifies property observers before requesting a rebind.
     */
    public void setIsFirstTime(Boolean isFirstTime) {
        this.mIsFirstTime = isFirstTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
