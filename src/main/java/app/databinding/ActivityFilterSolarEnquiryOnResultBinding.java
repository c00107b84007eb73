/*
 * Holds the views of the solar enquiry filter layout and enables each of the assign-to, co-worker,
 * category, priority and status fields only when viewModel has a non-empty value for it.
 * setViewModel stores the response, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, updates the five enabled states, then runs the
 * included toolbar's bindings. The constructor's invalidateAll makes the first pass disable all
 * five while viewModel is still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

import app.model2.SolarEnquiryFilterListResponse;

/**
 * Binds activity_filter_solar_enquiry_on_result: viewModel enables edtAssignTo; viewModel enables
 * edtCoWorker; viewModel enables edtCategory; viewModel enables edtPriority; viewModel enables
 * edtStatus.
 */
public class ActivityFilterSolarEnquiryOnResultBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Only views with no bound value are listed by ID; the five bound fields at slots 1 to 5 are
     * found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar (toolbar_simple_back) under the root takes the last index.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{10},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds.put(R.id.btnApplyFilter, 6);
        sViewsWithIds.put(R.id.btnClearFilter, 7);
        sViewsWithIds.put(R.id.edtMinCapacity, 8);
        sViewsWithIds.put(R.id.edtMaxCapacity, 9);
    }

    // 0x1L: viewModel changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnApplyFilter;
    @NonNull
    public final Button btnClearFilter;
    @NonNull
    public final EditText edtAssignTo;
    @NonNull
    public final EditText edtCoWorker;
    @NonNull
    public final EditText edtCategory;
    @NonNull
    public final EditText edtPriority;
    @NonNull
    public final EditText edtStatus;
    @NonNull
    public final EditText edtMinCapacity;
    @NonNull
    public final EditText edtMaxCapacity;
    protected SolarEnquiryFilterListResponse viewModel;
    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView01;

    public ActivityFilterSolarEnquiryOnResultBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, the bound fields at 1 to 5, the ID'd views at 6 to 9 and
        // the toolbar include at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityFilterSolarEnquiryOnResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnApplyFilter = (Button) bindings[6];
        this.btnClearFilter = (Button) bindings[7];
        this.edtAssignTo = (EditText) bindings[1];
        this.edtCoWorker = (EditText) bindings[2];
        this.edtCategory = (EditText) bindings[3];
        this.edtPriority = (EditText) bindings[4];
        this.edtStatus = (EditText) bindings[5];
        this.edtMinCapacity = (EditText) bindings[8];
        this.edtMaxCapacity = (EditText) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included toolbar arrives as its own binding object rather than a view, and is
        // registered as contained.
        this.mboundView01 = (ToolbarSimpleBackBinding) bindings[10];
        setContainedBinding(this.mboundView01);
        // Tags on the five bound fields are cleared once they are mapped, as for the root.
        this.edtAssignTo.setTag(null);
        this.edtCoWorker.setTag(null);
        this.edtCategory.setTag(null);
        this.edtPriority.setTag(null);
        this.edtStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(SolarEnquiryFilterListResponse viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set under the lock because the binding pass reads and resets the flags; the change
            // is applied only when that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SolarEnquiryFilterListResponse viewModel = this.viewModel;

        // 0x3 takes both a viewModel change and a full refresh. For example, flags 0x2 from
        // invalidateAll give 0x2 & 0x3 = 0x2, so all five fields are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each field is enabled only when viewModel is non-null and its getter returns a
            // non-null, non-empty value; otherwise it is disabled.
            this.edtAssignTo.setEnabled(viewModel != null && viewModel.getEnquiryAssignTo() != null && !viewModel.getEnquiryAssignTo().isEmpty());
            this.edtCoWorker.setEnabled(viewModel != null && viewModel.getCoWorkers() != null && !viewModel.getCoWorkers().isEmpty());
            this.edtCategory.setEnabled(viewModel != null && viewModel.getCategoryList() != null && !viewModel.getCategoryList().isEmpty());
            this.edtPriority.setEnabled(viewModel != null && viewModel.getPriority() != null && !viewModel.getPriority().isEmpty());
            this.edtStatus.setEnabled(viewModel != null && viewModel.getStatusList() != null && !viewModel.getStatusList().isEmpty());
        }
        // The toolbar's bindings run after this binding's own views on each pass.
        executeBindingsOn(this.mboundView01);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        return this.mboundView01.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit replaces any other bit, since it already makes the next pass
            // recompute every field.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
