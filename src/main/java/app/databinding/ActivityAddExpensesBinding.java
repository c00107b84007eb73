/*
 * Binds the add/edit expense screen without any bound values: the constructor maps 10 slots,
 * stores the named views including the two buttons, registers the included toolbar as a child
 * binding and queues a first bind. The flag methods only track a forced rebind and otherwise defer
 * to the toolbar binding, which holds the only pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * The add/edit expense screen: the toolbar, what the expense was for, its amount, date and
 * description, the attached files with the add button, and the save and delete buttons. It has no
 * variables.
 */
public class ActivityAddExpensesBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 10 slots: the root at 0, the toolbar include at 1, and the eight id-mapped views at 2 to
        // 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtExpenseTitle, 2);
        sViewsWithIds.put(R.id.edtAmount, 3);
        sViewsWithIds.put(R.id.edtExpenseDate, 4);
        sViewsWithIds.put(R.id.edtDescription, 5);
        sViewsWithIds.put(R.id.imgAddDocument, 6);
        sViewsWithIds.put(R.id.rvMedia, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
        sViewsWithIds.put(R.id.btnDelete, 9);
    }

    public final ToolbarSimpleBackBinding toolbar;
    public final EditText edtExpenseTitle;
    public final EditText edtAmount;
    public final EditText edtExpenseDate;
    public final EditText edtDescription;
    public final ImageView imgAddDocument;
    public final RecyclerView rvMedia;
    public final AppCompatButton btnSubmit;
    public final AppCompatButton btnDelete;

    private final LinearLayout mboundView0;
    /**
     * Starts at -1L, so the binding counts as pending before its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddExpensesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAddExpensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarSimpleBackBinding) bindings[1];
        // Links the toolbar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.edtExpenseTitle = (EditText) bindings[2];
        this.edtAmount = (EditText) bindings[3];
        this.edtExpenseDate = (EditText) bindings[4];
        this.edtDescription = (EditText) bindings[5];
        this.imgAddDocument = (ImageView) bindings[6];
        this.rvMedia = (RecyclerView) bindings[7];
        this.btnSubmit = (AppCompatButton) bindings[8];
        this.btnDelete = (AppCompatButton) bindings[9];
        setRootTag(root);
        // Runs last because invalidateAll uses this.toolbar, which must already be assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the include has bindings, so this call is the whole of the work.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Looks into the toolbar when this binding has no flags of its own.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it just marks a forced rebind.
            mDirtyFlags = 0x1L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
