/*
 * Abstract binding for the basic user's find-project screen. It holds the three buttons, the
 * consumer number field, two linear containers, two lists, the installer message and the no-data
 * layout's own binding. The only variable is a ProjectItem. setProject is left to the subclass,
 * which decides which views it fills, while getProject returns whatever the subclass stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ProjectItem;

/**
 * Finding one's project as a basic user: the installer message, the selected installers
 * (llSelectedInstaller, rvInstallers) or their empty state, the consumer number, the found project
 * (llProjects, rvProjects) and the select-installer, find-project and connect buttons.
 */
public abstract class FindMyProjectBasicUserBinding extends ViewDataBinding {

    public final AppCompatButton btnConnect;
    public final AppCompatButton btnFindMyProject;
    public final AppCompatButton btnSelectInstaller;
    public final EditText edtConsumerNo;
    /**
     * A nested binding, so its views are reached through it rather than looked up by id.
     */
    public final NoDataFoundBinding layoutNoData;
    public final LinearLayout llProjects;
    public final LinearLayout llSelectedInstaller;
    public final RecyclerView rvInstallers;
    public final RecyclerView rvProjects;
    public final TextView tvInstallerMessage;

    @Bindable
    protected ProjectItem mProject;

    protected FindMyProjectBasicUserBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnConnect,
            AppCompatButton btnFindMyProject,
            AppCompatButton btnSelectInstaller,
            EditText edtConsumerNo,
            NoDataFoundBinding layoutNoData,
            LinearLayout llProjects,
            LinearLayout llSelectedInstaller,
            RecyclerView rvInstallers,
            RecyclerView rvProjects,
            TextView tvInstallerMessage) {
        // Each view parameter goes to the field of the same name, so a subclass must pass the
        // views in this order. The three AppCompatButton parameters share one type and would still
        // compile if swapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnect = btnConnect;
        this.btnFindMyProject = btnFindMyProject;
        this.btnSelectInstaller = btnSelectInstaller;
        this.edtConsumerNo = edtConsumerNo;
        this.layoutNoData = layoutNoData;
        this.llProjects = llProjects;
        this.llSelectedInstaller = llSelectedInstaller;
        this.rvInstallers = rvInstallers;
        this.rvProjects = rvProjects;
        this.tvInstallerMessage = tvInstallerMessage;
    }

    public abstract void setProject(ProjectItem project);

    public ProjectItem getProject() {
        // Null until a subclass's setProject stores a value.
        return mProject;
    }
}
