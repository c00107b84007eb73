/*
 * Binds the add-complaint screen by locating views only: the constructor maps 8 slots into public
 * fields, wraps the included toolbar as a child binding and queues a first bind. With nothing of
 * its own to bind, executeBindings, hasPendingBindings and invalidateAll each defer to that
 * toolbar binding after handling mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

/**
 * The raise-a-complaint screen: the toolbar, the project it is for, the subject, the message, the
 * attached file with the add button, and the submit button. It has no variables.
 */
public class ActivityAddComplainBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots: the root at 0, the toolbar include at 1, and the id-mapped views at 2 to 7.
        sIncludes = new IncludedLayouts(8);
        // Marks slot 1 as an include of toolbar_simple_back inside root slot 0, so mapBindings
        // puts a ToolbarSimpleBackBinding there instead of a View.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewProjectName, 2);
        sViewsWithIds.put(R.id.edtSubject, 3);
        sViewsWithIds.put(R.id.edtMessage, 4);
        sViewsWithIds.put(R.id.imgAddDocument, 5);
        sViewsWithIds.put(R.id.rvMedia, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
    }

    public final ToolbarSimpleBackBinding toolbar;
    public final TextView textViewProjectName;
    public final EditText edtSubject;
    public final EditText edtMessage;
    public final ImageView imgAddDocument;
    public final RecyclerView rvMedia;
    public final AppCompatButton btnSubmit;

    private final LinearLayout mboundView0;
    /**
     * Starts nonzero, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddComplainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAddComplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarSimpleBackBinding) bindings[1];
        // Registers the toolbar as a child of this binding, so its rebind requests run through
        // this one.
        setContainedBinding(this.toolbar);
        this.textViewProjectName = (TextView) bindings[2];
        this.edtSubject = (EditText) bindings[3];
        this.edtMessage = (EditText) bindings[4];
        this.imgAddDocument = (ImageView) bindings[5];
        this.rvMedia = (RecyclerView) bindings[6];
        this.btnSubmit = (AppCompatButton) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here takes a value, so after the flags are cleared the only work left is running
        // the toolbar's pending bindings.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar alone is enough to return true.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so a forced rebind refreshes the included views as well
        // as this one.
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
