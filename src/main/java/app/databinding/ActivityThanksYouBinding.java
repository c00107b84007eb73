/*
 * Binds the thank-you screen: a rating bar, a comment field and a rate button found by id, plus an
 * included back toolbar; nothing from data is written. The toolbar binding is kept privately as a
 * child, and its pending work counts in hasPendingBindings. Each executeBindings pass runs the
 * toolbar's bindings after clearing this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binding of activity_thanks_you: the rating, the comment and the rate button.
 */
public class ActivityThanksYouBinding extends RatingFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: root at 0, rating bar at 1, comment at 2, button at 3 and toolbar
        // include at 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{4},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar, 1);
        sViewsWithIds.put(R.id.commentField, 2);
        sViewsWithIds.put(R.id.btnRateUs, 3);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView4;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityThanksYouBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityThanksYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the button, the comment field and the rating bar, which is
        // the reverse of their slot order.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (AppCompatEditText) bindings[2]
                , (RatingBar) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include's binding comes from slot 4 and is registered so it binds with this one.
        this.mboundView4 = (ToolbarSimpleBackBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Pending work in the toolbar makes this binding report pending too, even when its own
        // flag is clear.
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings in the same pass.
        executeBindingsOn(this.mboundView4);
    }
}
