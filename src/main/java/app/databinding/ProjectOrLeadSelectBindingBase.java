/*
 * Extends the route list binding with more view references and two nullable flags. The constructor
 * passes the button, both lists, the search bar, the empty state and the tab layout up to the
 * superclass. It then stores several of the same objects again in this class's own final fields,
 * along with the two tabs and the toolbar, which the superclass never receives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * The superclass ProjectOrLeadSelectBinding names for the route's project or lead choice: the
 * screen's views under the names that binding uses, the two tabs, the toolbar and its two flags.
 */
public abstract class ProjectOrLeadSelectBindingBase extends ActivitySelectProjectOrLeadRouteListBinding {

    /**
     * Each of these four fields holds the same object passed to the superclass constructor. Any
     * superclass field with the same name is hidden, so code reading through this type sees these
     * fields.
     */
    public final NoDataFoundBinding noDataFoundBinding;
    public final SearchBarBinding3 searchBarBinding;
    public final RecyclerView recyclerViewProjectOrLeadList;
    public final RecyclerView recyclerViewSelectedProjectOrLeadList;
    public final TabItem tabLead;
    public final TabItem tabProject;
    public final ToolbarSimpleBackBinding toolbarInclude;

    /**
     * Both flags are boxed and start null, so null is a third state beside true and false until
     * something assigns them.
     */
    @Bindable
    protected Boolean hasSelection;
    @Bindable
    protected Boolean isEmpty;

    protected ProjectOrLeadSelectBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnSelect, NoDataFoundBinding noDataFoundBinding,
            SearchBarBinding3 searchBarBinding, RecyclerView recyclerViewProjectOrLeadList,
            RecyclerView recyclerViewSelectedProjectOrLeadList, TabLayout tabLayout, TabItem tabLead,
            TabItem tabProject, ToolbarSimpleBackBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount, btnSelect, noDataFoundBinding,
                searchBarBinding, recyclerViewProjectOrLeadList,
                recyclerViewSelectedProjectOrLeadList, tabLayout);
        this.noDataFoundBinding = noDataFoundBinding;
        this.searchBarBinding = searchBarBinding;
        this.recyclerViewProjectOrLeadList = recyclerViewProjectOrLeadList;
        this.recyclerViewSelectedProjectOrLeadList = recyclerViewSelectedProjectOrLeadList;
        this.tabLead = tabLead;
        this.tabProject = tabProject;
        this.toolbarInclude = toolbarInclude;
    }
}
