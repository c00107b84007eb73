/*
 * Binds the site survey photos layout to ButtonListBinding4 and forwards one flag into an included
 * layout. setChecked stores the flag, sets bit 0x1 and requests a rebind. executeBindings then
 * hands the flag to itemBinding.setIsEmpty and runs both includes. The toolbar include lives
 * privately in mboundView1, while itemBinding comes from the superclass. Invalidation and the
 * pending check cascade to both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * The site survey photos: the toolbar, the add control, the photos, an empty state shown while
 * there are none (checked) and the submit button.
 */
public class ActivitySiteSurveyPhotosBinding extends ButtonListBinding4 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root, the includes at 1 and 4, and three views found by ID.
        sIncludes = new IncludedLayouts(6);
        // The toolbar takes slot 1 and the no-data layout slot 4, in the order of their layout
        // resources.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{1, 4},
                new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAddDocument, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    /**
     * Bits: 0x1 checked, 0x2 everything invalidated; starts all set until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySiteSurveyPhotosBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySiteSurveyPhotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the include, is passed as the superclass's included binding, which becomes
        // itemBinding.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (ImageView) bindings[2]
                , (SearchBarBinding) bindings[4]
                , (RecyclerView) bindings[3]
        );
        // Registers the superclass include as a child binding.
        setContainedBinding(this.itemBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        // The toolbar include is registered as a child as well.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChecked(Boolean checked) {
        // Stored before the bit is set so the scheduled pass sees the new value.
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the generated id for checked.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so the whole pass uses one value even if setChecked runs meanwhile.
        Boolean checked = this.checked;
        // 0x3 covers checked's bit and invalidate-all. For example, setChecked alone gives 0x1,
        // and 0x1 & 0x3 is nonzero, so the flag is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the Boolean as is, null included, to the include.
            this.itemBinding.setIsEmpty(checked);
        }
        // Executed right after the setter so the include applies the new value in this same pass.
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work makes this binding pending.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, which the 0x3 mask picks up.
            mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated before the rebind is requested.
        this.itemBinding.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
