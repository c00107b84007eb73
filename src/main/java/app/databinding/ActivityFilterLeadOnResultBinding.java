/*
 * Concrete binding of the lead filter screen on top of EditTextFormBinding. It maps thirteen
 * slots, passes the nine inputs and two buttons to the base constructor, and keeps the root and
 * the included toolbar. setForm stores the filter list response and marks dirty bit 0x1, but
 * executeBindings binds no view from it and only runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.model2.SolarEnquiryFilterListResponse;
import com.greensolar.app.R;

/**
 * Binding of activity_filter_lead_on_result. The form (the filter lists the pickers offer) is kept
 * for the screen; no view shows it.
 */
public class ActivityFilterLeadOnResultBinding extends EditTextFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar (toolbar_simple_back) under the root takes the last index.
        sIncludes = new IncludedLayouts(13);
        // The toolbar sits under the root in slot 12, after the eleven id-mapped views in slots 1
        // to 11.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{12},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtMinCapacity, 1);
        sViewsWithIds.put(R.id.edtMaxCapacity, 2);
        sViewsWithIds.put(R.id.edtCommonMeter, 3);
        sViewsWithIds.put(R.id.edtNetwork, 4);
        sViewsWithIds.put(R.id.edtBranch, 5);
        sViewsWithIds.put(R.id.edtStatus, 6);
        sViewsWithIds.put(R.id.edtCoWorker, 7);
        sViewsWithIds.put(R.id.edtCategory, 8);
        sViewsWithIds.put(R.id.edtSGLead, 9);
        sViewsWithIds.put(R.id.btnClearFilter, 10);
        sViewsWithIds.put(R.id.btnApplyFilter, 11);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView01;
    // 0x1: form, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityFilterLeadOnResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityFilterLeadOnResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes twenty-two views, and every slot from 1 to 11 is passed
        // twice, so both parameters for one view get the same object. Example: slot 1
        // (edtMinCapacity) goes to the eighth and the twelfth arguments.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[11]
                , (AppCompatButton) bindings[10]
                , (EditText) bindings[5]
                , (EditText) bindings[8]
                , (EditText) bindings[7]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (EditText) bindings[4]
                , (EditText) bindings[9]
                , (EditText) bindings[6]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ToolbarSimpleBackBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets the invalidate bit 0x2 and queues the first rebind.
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
        // Pending if this binding's flags or the toolbar's bindings are still dirty.
        return this.mboundView01.hasPendingBindings();
    }

    @Override
    public void setForm(SolarEnquiryFilterListResponse form) {
        // form is a field of the base class; the flag set next only schedules a rebind, since
        // executeBindings reads nothing from it.
        this.form = form;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clears the flags and runs the toolbar's bindings; no view in this binding depends on
        // form.
        executeBindingsOn(this.mboundView01);
    }
}
