/*
 * Binds the find-my-project screen: the selected ProjectItem fills three text views with its name,
 * city and phone number, and a null item sets null text on them. setProject stores the item in the
 * inherited field, marks bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, writes the texts, and runs the toolbar's and empty-state include's
 * bindings. invalidateAll and hasPendingBindings also reach those two includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.model.ProjectItem;

/**
 * The found project (project) shows its name, city and phone in the project row.
 */
public class ActivityFindMyProjectBasicUserBinding extends FindMyProjectBasicUserBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots. The toolbar is included under the root at slot 1. The second setIncludes
        // call places layout_no_data_found inside the view at slot 2, bound at slot 6.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sIncludes.setIncludes(2, new String[]{"layout_no_data_found"}, new int[]{6},
                new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        // These are views with IDs and no bound values; the three project texts at slots 9 to 11
        // are found by tag instead.
        sViewsWithIds.put(R.id.tvInstallerMessage, 3);
        sViewsWithIds.put(R.id.llSelectedInstaller, 4);
        sViewsWithIds.put(R.id.rvInstallers, 5);
        sViewsWithIds.put(R.id.edtConsumerNo, 7);
        sViewsWithIds.put(R.id.llProjects, 8);
        sViewsWithIds.put(R.id.rvProjects, 12);
        sViewsWithIds.put(R.id.btnSelectInstaller, 13);
        sViewsWithIds.put(R.id.btnFindMyProject, 14);
        sViewsWithIds.put(R.id.btnConnect, 15);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView9;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private long mDirtyFlags = -1L;

    public ActivityFindMyProjectBasicUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityFindMyProjectBasicUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[15]
                , (AppCompatButton) bindings[14]
                , (AppCompatButton) bindings[13]
                , (EditText) bindings[7]
                , (NoDataFoundBinding) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[3]
        );
        // layoutNoData is set by the superclass constructor, so it can be registered only after
        // that call.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        // The layout at slot 2 has no ID and is found by tag, since it is the parent of the
        // empty-state include; its tag is cleared like the others.
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProject(ProjectItem project) {
        this.mProject = project;
        synchronized (this) {
            // Set under the lock since executeBindings reads and resets the flags; the texts
            // change only on that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectItem project = this.mProject;
        // 0x3 takes a project change and the 0x2 full refresh. For example, the constructor's
        // invalidateAll leaves 0x2, so the first pass writes null text to all three while project
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (project != null) {
                // Name, city and phone go to the texts at slots 9, 10 and 11 in that order.
                TextViewBindingAdapter.setText(this.mboundView9, project.getProjectName());
                TextViewBindingAdapter.setText(this.mboundView10, project.getCity());
                TextViewBindingAdapter.setText(this.mboundView11, project.getPhoneNumber());
            } else {
                // A null project overwrites all three texts, so values from an earlier project are
                // not left on screen.
                TextViewBindingAdapter.setText(this.mboundView9, null);
                TextViewBindingAdapter.setText(this.mboundView10, null);
                TextViewBindingAdapter.setText(this.mboundView11, null);
            }
        }
        executeBindingsOn(this.layoutNoData);
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutNoData.hasPendingBindings()) {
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
            // A full refresh also invalidates both includes so their views are rebound.
            mDirtyFlags = 0x2L;
        }
        this.layoutNoData.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
