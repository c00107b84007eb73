/*
 * Four setters each store their value, set their own dirty bit, notify observers and schedule a
 * rebind. executeBindings snapshots and clears the flags, then updates only the views whose bit or
 * the invalidate-all bit 0x10 is set. Each variable drives its own views, so changing one flag
 * never touches the views of another. invalidateAll after construction makes the first pass apply
 * every current value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.model2.CheckList;

/**
 * Binds activity_assign_execution_checklist. The flags pick the assignee inputs of the member
 * type: enabled (internal) shows the internal members (thirdList) and hides the internal lead
 * (edtInternal); visible (external/dealer) shows the external members (firstList); loading
 * (partner registered installer) shows the installer picker. user fills mboundView2 with the
 * checklist's name; the quantities (secondList) always show.
 */
public class ActivityAssignExecutionChecklistBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{9},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds.put(R.id.edtCategory, 6);
        sViewsWithIds.put(R.id.secondList, 7);
    }

    // 0x1L: enabled changed, 0x2L: visible changed, 0x4L: loading changed, 0x8L: user changed, 0x10L: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText edtCategory;
    @NonNull
    public final EditText edtInternal;
    @NonNull
    public final EditText edtAhaRegisterInstaller;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final Button btnAssign;
    /**
     * The booleans start false and user starts null until the setters run. The first pass applies
     * these defaults: thirdList, firstList and the installer picker are GONE, and edtInternal is
     * VISIBLE.
     */
    protected boolean enabled;
    protected boolean visible;
    protected boolean loading;
    protected CheckList user;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;

    public ActivityAssignExecutionChecklistBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAssignExecutionChecklistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.edtCategory = (EditText) bindings[6];
        this.edtInternal = (EditText) bindings[3];
        this.edtAhaRegisterInstaller = (EditText) bindings[4];
        this.thirdList = (RecyclerView) bindings[1];
        this.secondList = (RecyclerView) bindings[7];
        this.firstList = (RecyclerView) bindings[2];
        this.btnAssign = (Button) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdList.setTag(null);
        this.firstList.setTag(null);
        this.edtInternal.setTag(null);
        this.edtAhaRegisterInstaller.setTag(null);
        this.mboundView2 = (TextView) bindings[5];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear that the variable changed. requestRebind then schedules
        // the pass that updates the views.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setUser(CheckList user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        boolean loading = this.loading;
        // Fields are copied to locals, so a setter running during the pass cannot change values
        // halfway through. Its new dirty bit brings another pass.
        CheckList user = this.user;

        // Mask 0x11 is the enabled bit 0x1 plus the invalidate-all bit 0x10. The two views get
        // opposite visibilities, so exactly one of thirdList and edtInternal is shown.
        if ((dirtyFlags & 0x11L) != 0) {
            this.thirdList.setVisibility(enabled ? View.VISIBLE : View.GONE);
            this.edtInternal.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }

        // Only firstList follows visible. No other view is swapped in when it is hidden.
        if ((dirtyFlags & 0x12L) != 0) {
            this.firstList.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        // For example, after setLoading(true) the flags are 0x4, and 0x4 & 0x14 = 0x4. The picker
        // becomes VISIBLE, and the other three blocks are skipped because their masks do not match
        // 0x4.
        if ((dirtyFlags & 0x14L) != 0) {
            this.edtAhaRegisterInstaller.setVisibility(loading ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // A null checklist clears the label instead of leaving the previous name.
            TextViewBindingAdapter.setText(this.mboundView2, user != null ? user.getText() : null);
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
            // Assigns rather than ORs, because the one 0x10 bit already selects every block in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
