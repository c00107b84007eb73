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
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInstallerMessage, 2);
        sViewsWithIds.put(R.id.llSelectedInstaller, 3);
        sViewsWithIds.put(R.id.rvInstallers, 4);
        sViewsWithIds.put(R.id.edtConsumerNo, 6);
        sViewsWithIds.put(R.id.llProjects, 7);
        sViewsWithIds.put(R.id.rvProjects, 11);
        sViewsWithIds.put(R.id.btnSelectInstaller, 12);
        sViewsWithIds.put(R.id.btnFindMyProject, 13);
        sViewsWithIds.put(R.id.btnConnect, 14);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private final TextView mboundView10;
    private long mDirtyFlags = -1L;

    public ActivityFindMyProjectBasicUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityFindMyProjectBasicUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[14]
                , (AppCompatButton) bindings[13]
                , (AppCompatButton) bindings[12]
                , (EditText) bindings[6]
                , (NoDataFoundBinding) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[2]
        );
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProject(ProjectItem project) {
        this.mProject = project;
        synchronized (this) {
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
        if ((dirtyFlags & 0x3L) != 0) {
            if (project != null) {
                TextViewBindingAdapter.setText(this.mboundView8, project.getProjectName());
                TextViewBindingAdapter.setText(this.mboundView9, project.getCity());
                TextViewBindingAdapter.setText(this.mboundView10, project.getPhoneNumber());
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
            mDirtyFlags = 0x2L;
        }
        this.layoutNoData.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
