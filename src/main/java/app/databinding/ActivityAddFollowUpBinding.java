/*
 * Holds the views of the add/edit follow-up layout, found once by mapBindings, and keeps the
 * included toolbar binding in step with this one. The static tables tell mapBindings where each
 * view sits in a 14-slot array. The private constructor casts those slots into the public fields
 * and then calls invalidateAll. This binding updates no view itself, so each rebind only forwards
 * to the toolbar: invalidateAll marks both bindings dirty, hasPendingBindings reports pending work
 * in either, and executeBindings clears the local flag and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * Binding of activity_add_follow_up, the add/edit follow-up screen: the toolbar, the follow-up
 * form, the close and reschedule actions of a saved follow-up, its history and the submit button.
 * It has no bound expressions.
 */
public class ActivityAddFollowUpBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout and slot 1 its toolbar_simple_back include. The size 14 covers
        // slots 0 to 13 and must equal the count passed to mapBindings.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        // Maps each view ID to its slot. The IDs take slots 2 to 13, after the root and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtCategory, 2);
        sViewsWithIds.put(R.id.edtDate, 3);
        sViewsWithIds.put(R.id.edtTimeSlot, 4);
        sViewsWithIds.put(R.id.edtContactName, 5);
        sViewsWithIds.put(R.id.edtContactNumber, 6);
        sViewsWithIds.put(R.id.edtRemarks, 7);
        sViewsWithIds.put(R.id.cbNotify, 8);
        sViewsWithIds.put(R.id.llFollowUpActions, 9);
        sViewsWithIds.put(R.id.btnCloseFollowUp, 10);
        sViewsWithIds.put(R.id.btnReschedule, 11);
        sViewsWithIds.put(R.id.rvFollowUpHistory, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
    }

    public final EditText edtCategory;
    public final EditText edtDate;
    public final EditText edtTimeSlot;
    public final EditText edtContactName;
    public final EditText edtContactNumber;
    public final EditText edtRemarks;
    public final CheckBox cbNotify;
    public final LinearLayout llFollowUpActions;
    public final Button btnCloseFollowUp;
    public final Button btnReschedule;
    public final RecyclerView rvFollowUpHistory;
    public final Button btnSubmit;

    private final LinearLayout mboundView0;
    /**
     * Child binding of the included toolbar. Because it is registered with setContainedBinding, a
     * rebind the toolbar requests is forwarded to this binding, which then runs it in
     * executeBindings.
     */
    private final ToolbarSimpleBackBinding mboundView1;
    // 0x1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityAddFollowUpBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by the slot
        // numbers above; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAddFollowUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; this binding observes none.
        super(bindingComponent, root, 0);
        this.edtCategory = (EditText) bindings[2];
        this.edtDate = (EditText) bindings[3];
        this.edtTimeSlot = (EditText) bindings[4];
        this.edtContactName = (EditText) bindings[5];
        this.edtContactNumber = (EditText) bindings[6];
        this.edtRemarks = (EditText) bindings[7];
        this.cbNotify = (CheckBox) bindings[8];
        this.llFollowUpActions = (LinearLayout) bindings[9];
        this.btnCloseFollowUp = (Button) bindings[10];
        this.btnReschedule = (Button) bindings[11];
        this.rvFollowUpHistory = (RecyclerView) bindings[12];
        this.btnSubmit = (Button) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, once the root is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // The flags start at -1 (all bits set). invalidateAll replaces them with 0x1 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well makes its next pass redo all of its bindings, not only
        // the changed ones.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means an invalidateAll that races with
        // this call sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings now, within this same pass.
        executeBindingsOn(this.mboundView1);
    }
}
