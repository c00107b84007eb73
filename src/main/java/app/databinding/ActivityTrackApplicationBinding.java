/*
 * Holds the track-application form views and binds no data. Fields for the application, consumer
 * and consumer mobile numbers, plus clear and search buttons, are found by id and handed to the
 * base class. The flags only mark a pending rebind, and executeBindings reads and clears them
 * without writing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

/**
 * Binds activity_track_application, which has no bound expressions.
 */
public class ActivityTrackApplicationBinding extends TrackApplicationBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root layout, and these fill slots 1 to 5, six in all.
        sViewsWithIds.put(R.id.applicationNoField, 1);
        sViewsWithIds.put(R.id.consumerNoField, 2);
        sViewsWithIds.put(R.id.consumerMobileNoField, 3);
        sViewsWithIds.put(R.id.btnClear, 4);
        sViewsWithIds.put(R.id.btnSearch, 5);
    }

    // 0x1L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityTrackApplicationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTrackApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in slot order. The search button is passed as an AppCompatButton and
        // the clear button as a plain Button.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (Button) bindings[4]
                , (AppCompatButton) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The value read here is not used; clearing the flags is what ends the pending state.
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
