/*
 * Binds the application filter form, which includes no other layouts, to a
 * MyApplicationFilterResponse. Eleven slots hold the root scroll view, eight inputs and two
 * buttons; every view but the root is found by id and handed to the base class.
 * setFilterListResponse stores the response and marks bit 0x1. executeBindings then makes the
 * branch, co-worker and project type fields visible only where the response's matching show flag
 * equals 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import app.model2.MyApplicationFilterResponse;
import utils.ViewUtils;
import com.greensolar.app.R;

/**
 * Binding of activity_filter_my_application_on_result. The filter list response shows the branch,
 * co-worker and project type choices that it offers.
 */
public class ActivityFilterMyApplicationOnResultBinding extends FilterMyApplicationOnResultBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings works from the id table
     * alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtDateFrom, 1);
        sViewsWithIds.put(R.id.edtDateTo, 2);
        sViewsWithIds.put(R.id.edtStatus, 3);
        sViewsWithIds.put(R.id.edtBranch, 4);
        sViewsWithIds.put(R.id.edtCoWorker, 5);
        sViewsWithIds.put(R.id.edtProjectType, 6);
        sViewsWithIds.put(R.id.edtCategory, 7);
        sViewsWithIds.put(R.id.edtScheme, 8);
        sViewsWithIds.put(R.id.btnClearFilter, 9);
        sViewsWithIds.put(R.id.btnApplyFilter, 10);
    }

    private final ScrollView mboundView0;
    // 0x1: filterListResponse, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityFilterMyApplicationOnResultBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root in 0 plus the ids in 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityFilterMyApplicationOnResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example, slot 4
        // (edtBranch) goes third.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (Button) bindings[9]
                , (EditText) bindings[4]
                , (EditText) bindings[7]
                , (EditText) bindings[5]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[6]
                , (EditText) bindings[8]
                , (EditText) bindings[3]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // There are no included bindings, so only this binding's flags count.
        return false;
    }

    @Override
    public void setFilterListResponse(MyApplicationFilterResponse filterListResponse) {
        this.mFilterListResponse = filterListResponse;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyApplicationFilterResponse filterListResponse = this.mFilterListResponse;
        // With a null response nothing changes, so the three fields keep their current visibility.
        // Example: a response with branch flag 1, co-worker flag 0 and project type flag 1 gives
        // setVisible true, false and true.
        if ((dirtyFlags & 0x3L) != 0 && filterListResponse != null) {
            ViewUtils.setVisible(this.edtBranch, filterListResponse.getShowBranchDropdown() == 1);
            ViewUtils.setVisible(this.edtCoWorker, filterListResponse.getShowCoworkerDropdown() == 1);
            ViewUtils.setVisible(this.edtProjectType, filterListResponse.getShowProjectTypeDropdown() == 1);
        }
    }
}
