/*
 * Binds a card layout holding a list, a proceed checkbox, a pay button and an included load-more
 * progress bar, with one Boolean controlling whether the bar is shown. setChecked stores the value
 * into mChecked, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags; when mask 5 (0x1 | 0x4) matches, it sets the bar's visibility, and it always runs the
 * bar's own bindings afterwards. invalidateAll sets 0x4 and invalidates the included bar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

import utils.ViewUtils;

public class PaymentSummaryBinding extends CheckListBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the inner LinearLayout, includes the progress bar layout at slot 2. Slots 3 to 5
        // are found by id, which gives an array of 6.
        INCLUDES.setIncludes(1, new String[]{"layout_load_more_progress_bar"}, new int[]{2}, new int[]{R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewPaymentSummary, 3);
        sViewsWithIds.put(R.id.checkboxProceedToPayment, 4);
        sViewsWithIds.put(R.id.btnPayNow, 5);
    }


    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LoadMoreProgressBarBinding loadMoreProgressBar;

    public PaymentSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }
    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 3 are passed in the order the superclass expects: pay button, checkbox,
        // then list.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.CheckBox) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.loadMoreProgressBar = (LoadMoreProgressBarBinding) bindings[2];
        setContainedBinding(this.loadMoreProgressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChecked(@Nullable Boolean value) {
        this.mChecked = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _flags;
        synchronized(this) {            // set dirty flags off
            _flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean _isLoading = mChecked;
        boolean isLoadingValue = false;
        long loadingDirty = _flags & 5L;
        if (loadingDirty != 0) {
            // A null value unboxes to false, so the bar stays hidden until setChecked(true) is
            // called.
            isLoadingValue = ViewDataBinding.safeUnbox(_isLoading);
        }
        if (loadingDirty != 0) {
            // the progress bar is shown while more items load
            ViewUtils.setVisible(loadMoreProgressBar.getRoot(), isLoadingValue);
        }
        ViewDataBinding.executeBindingsOn(loadMoreProgressBar);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included progress bar also counts as pending here.
        synchronized(this) {            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadMoreProgressBar.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches mask 5, so the next pass reapplies the bar's visibility even if
            // setChecked was never called.
            mDirtyFlags = 4;
        }
        loadMoreProgressBar.invalidateAll();
        requestRebind();
    }

}
